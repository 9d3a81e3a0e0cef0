/*
 * Supplies one drawable id list per emoji category, consumed by BaseEmojiAdapter together with the
 * matching EmojiTexts array. The adapter reads iconIds at the same position as emojiTexts, so each
 * list must keep the same count and order as its text array.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

import java.util.ArrayList;

/**
 * Icon set that shows a placeholder drawable of its own for every emoji, in the order of
 * EmojiTexts.
 */
public class Apple_EmojiIcons implements EmojiIcons {

    /**
     * Twelve ids, one per entry of EmojiTexts.peopleEmojiTexts; position i is drawn for the emoji
     * text at index i.
     */
    @Override
    public ArrayList<Integer> getPeopleIconIds() {
        return Utils.initArrayList(
                R.drawable.emoji_people_1, R.drawable.emoji_people_2,
                R.drawable.emoji_people_3, R.drawable.emoji_people_4,
                R.drawable.emoji_people_5, R.drawable.emoji_people_6,
                R.drawable.emoji_people_7, R.drawable.emoji_people_8,
                R.drawable.emoji_people_9, R.drawable.emoji_people_10,
                R.drawable.emoji_people_11, R.drawable.emoji_people_12);
    }

    /**
     * Ten ids matching the ten entries of thingsEmojiTexts; adding an emoji there needs an id
     * added here at the same index.
     */
    @Override
    public ArrayList<Integer> getThingsIconIds() {
        return Utils.initArrayList(
                R.drawable.emoji_things_1, R.drawable.emoji_things_2,
                R.drawable.emoji_things_3, R.drawable.emoji_things_4,
                R.drawable.emoji_things_5, R.drawable.emoji_things_6,
                R.drawable.emoji_things_7, R.drawable.emoji_things_8,
                R.drawable.emoji_things_9, R.drawable.emoji_things_10);
    }

    /**
     * Ten ids matching natureEmojiTexts, in the same order.
     */
    @Override
    public ArrayList<Integer> getNatureIconIds() {
        return Utils.initArrayList(
                R.drawable.emoji_nature_1, R.drawable.emoji_nature_2,
                R.drawable.emoji_nature_3, R.drawable.emoji_nature_4,
                R.drawable.emoji_nature_5, R.drawable.emoji_nature_6,
                R.drawable.emoji_nature_7, R.drawable.emoji_nature_8,
                R.drawable.emoji_nature_9, R.drawable.emoji_nature_10);
    }

    /**
     * Backed by the emoji_places drawables; ten ids matching transEmojiTexts.
     */
    @Override
    public ArrayList<Integer> getTransIconIds() {
        return Utils.initArrayList(
                R.drawable.emoji_places_1, R.drawable.emoji_places_2,
                R.drawable.emoji_places_3, R.drawable.emoji_places_4,
                R.drawable.emoji_places_5, R.drawable.emoji_places_6,
                R.drawable.emoji_places_7, R.drawable.emoji_places_8,
                R.drawable.emoji_places_9, R.drawable.emoji_places_10);
    }

    /**
     * Backed by the emoji_symbols drawables; ten ids matching otherEmojiTexts, and a shorter list
     * would make the adapter fail on the missing positions.
     */
    @Override
    public ArrayList<Integer> getOtherIconIds() {
        return Utils.initArrayList(
                R.drawable.emoji_symbols_1, R.drawable.emoji_symbols_2,
                R.drawable.emoji_symbols_3, R.drawable.emoji_symbols_4,
                R.drawable.emoji_symbols_5, R.drawable.emoji_symbols_6,
                R.drawable.emoji_symbols_7, R.drawable.emoji_symbols_8,
                R.drawable.emoji_symbols_9, R.drawable.emoji_symbols_10);
    }
}
