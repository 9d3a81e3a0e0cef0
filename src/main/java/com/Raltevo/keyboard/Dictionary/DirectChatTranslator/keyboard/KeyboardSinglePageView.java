package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

/**
 * One page of the emoji pager: a grid of the emoji its adapter holds.
 */
public class KeyboardSinglePageView {

    private final GridView gridView;

    public KeyboardSinglePageView(Context context, BaseEmojiAdapter adapter) {
        gridView = new GridView(context);
        gridView.setNumColumns(7);
        gridView.setAdapter(adapter);
    }

    public View getView() {
        return gridView;
    }
}
