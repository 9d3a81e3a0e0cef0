/*
 * An IDataHandler whose callbacks are all empty, so an instance ignores every translation,
 * detection, definition, ad-list and error result. A subclass or anonymous instance can override
 * just the callbacks it needs.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.DictResult;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.Lang;

import java.util.ArrayList;

public class DataHandler implements IDataHandler {
    @Override
    public void onTranslated(String translation) {

    }

    @Override
    public void onLanguageDetected(Lang lang) {

    }

    @Override
    public void onGetDefinition(DictResult dictResult) {

    }

    /**
     * Errors are dropped unless this is overridden, so a bare DataHandler reports nothing on
     * failure.
     */
    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onGetAdsList(ArrayList<AdModel> adModels) {

    }
}
