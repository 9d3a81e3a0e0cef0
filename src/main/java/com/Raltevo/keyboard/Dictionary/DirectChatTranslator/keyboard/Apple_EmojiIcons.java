package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Icon set that shows one placeholder drawable for every emoji of a category.
 */
public class Apple_EmojiIcons implements EmojiIcons {

    @Override
    public ArrayList<Integer> getPeopleIconIds() {
        return repeat(R.drawable.emoji_people, EmojiTexts.peopleEmojiTexts.length);
    }

    @Override
    public ArrayList<Integer> getThingsIconIds() {
        return repeat(R.drawable.emoji_things, EmojiTexts.thingsEmojiTexts.length);
    }

    @Override
    public ArrayList<Integer> getNatureIconIds() {
        return repeat(R.drawable.emoji_nature, EmojiTexts.natureEmojiTexts.length);
    }

    @Override
    public ArrayList<Integer> getTransIconIds() {
        return repeat(R.drawable.emoji_places, EmojiTexts.transEmojiTexts.length);
    }

    @Override
    public ArrayList<Integer> getOtherIconIds() {
        return repeat(R.drawable.emoji_symbols, EmojiTexts.otherEmojiTexts.length);
    }

    /**
     * The list holds iconId count times, so it lines up with a text array of that length.
     */
    private static ArrayList<Integer> repeat(int iconId, int count) {
        int[] ids = new int[count];
        Arrays.fill(ids, iconId);
        return Utils.initArrayList(ids);
    }
}
