package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import java.util.ArrayList;

/**
 * Drawable ids for the emoji pages, one list per category. Each list has one id per emoji of the
 * matching EmojiTexts array, in the same order.
 */
public interface EmojiIcons {

    ArrayList<Integer> getPeopleIconIds();

    ArrayList<Integer> getThingsIconIds();

    ArrayList<Integer> getNatureIconIds();

    ArrayList<Integer> getTransIconIds();

    ArrayList<Integer> getOtherIconIds();
}
