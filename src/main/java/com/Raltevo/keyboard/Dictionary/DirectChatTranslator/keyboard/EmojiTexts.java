package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

/**
 * The emoji each page of the emoji keyboard sends, one array per category in page order.
 */
public class EmojiTexts {

    public static final String[] peopleEmojiTexts = {
            "😀", "😂", "😊", "😍", "😉", "😎", "😢", "😡", "👍", "👏", "🙏", "👋"
    };

    public static final String[] thingsEmojiTexts = {
            "📱", "💻", "📷", "🎁", "📚", "🔑", "💡", "⏰", "🎧", "⚽"
    };

    public static final String[] natureEmojiTexts = {
            "🌸", "🌳", "🌵", "🌻", "🍀", "🐶", "🐱", "🐦", "🌙", "🌈"
    };

    public static final String[] transEmojiTexts = {
            "🚗", "🚌", "🚲", "🚆", "🚀", "🚢", "🏠", "🏫", "🏥", "🗽"
    };

    public static final String[] otherEmojiTexts = {
            "❤️", "⭐", "✅", "❌", "❓", "❗", "💯", "🔔", "🎵", "🔥"
    };
}
