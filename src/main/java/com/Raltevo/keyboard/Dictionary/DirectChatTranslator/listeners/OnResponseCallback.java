/*
 * Receives the raw results of DataReqHandler requests: a single object, a list, or an error
 * message.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

import java.util.ArrayList;

public interface OnResponseCallback {
    void onResponse(Object mObject);

    void onResponseArrayList(ArrayList<?> mObjectArrayList);

    void onError(String errorMessage);
}
