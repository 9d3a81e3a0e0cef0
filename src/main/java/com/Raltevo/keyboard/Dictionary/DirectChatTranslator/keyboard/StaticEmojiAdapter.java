/*
 * Fills the inherited emoji-text and icon-id lists from a fixed array; the context is cast, so it
 * must be a MyInputMethodService.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public class StaticEmojiAdapter extends BaseEmojiAdapter {
  public StaticEmojiAdapter (Context context, String[] emojiArray, ArrayList<Integer> iconIds) {
    super((MyInputMethodService)context);
    this.emojiTexts = new ArrayList<>(Arrays.asList(emojiArray));
    this.iconIds = iconIds;
  }
}
