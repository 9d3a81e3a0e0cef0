/*
 * Callbacks through which DataRepository returns results: a translated string, a detected Lang, a
 * DictResult definition, a list of AdModel entries, or an error message. Each result goes to
 * exactly one of these methods.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Lang;

import java.util.ArrayList;

public interface IDataHandler {
    void onTranslated(String translation);

    void onLanguageDetected(Lang lang);

    void onGetDefinition(DictResult dictResult);

    void onError(String errorMessage);

    void onGetAdsList(ArrayList<AdModel> adsList);

}
