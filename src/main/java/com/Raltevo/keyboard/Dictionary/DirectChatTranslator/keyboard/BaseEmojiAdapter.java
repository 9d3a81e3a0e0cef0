package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;

import java.util.ArrayList;

/**
 * Grid adapter for one emoji page. Each cell shows the icon at its position, and tapping it sends
 * the emoji text at the same position to the editor, so subclasses must fill both lists with the
 * same number of entries.
 */
public abstract class BaseEmojiAdapter extends BaseAdapter {

    protected ArrayList<String> emojiTexts;
    protected ArrayList<Integer> iconIds;

    private final MyInputMethodService inputMethodService;

    public BaseEmojiAdapter(MyInputMethodService inputMethodService) {
        this.inputMethodService = inputMethodService;
    }

    @Override
    public int getCount() {
        return emojiTexts.size();
    }

    @Override
    public Object getItem(int position) {
        return emojiTexts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(inputMethodService);
            int size = inputMethodService.getResources().getDimensionPixelSize(R.dimen.kb_emoji_item_size);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        imageView.setImageResource(iconIds.get(position));
        // Set on every call because a recycled cell may now stand for another position.
        imageView.setOnClickListener(v -> inputMethodService.sendText(emojiTexts.get(position)));
        return imageView;
    }
}
