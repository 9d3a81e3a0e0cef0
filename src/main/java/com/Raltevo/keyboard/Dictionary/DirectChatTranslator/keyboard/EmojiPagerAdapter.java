/*
 * Shows five emoji pages in a ViewPager, one per category, with every page built up front in the
 * constructor. Each page pairs a category's emoji text array with matching icon ids from the
 * chosen icon set, wrapped in a StaticEmojiAdapter inside a KeyboardSinglePageView. The resulting
 * views stay in a list for the adapter's lifetime, and the pager attaches and detaches the same
 * objects as it scrolls. Page count and titles come from TITLES, so its order and length must
 * match the order pages are added.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class EmojiPagerAdapter extends PagerAdapter {

    private final String[] TITLES = { "people", "things", "nature", "places",
            "symbols" };
    private ArrayList<View> pages;
    private ViewPager pager;
    /**
     * Passed to ViewGroup.addView as the child's height each time a page is attached.
     */
    private int keyboardHeight;

    public EmojiPagerAdapter(Context context, ViewPager pager,
                             int keyboardHeight) {
        this.pager = pager;
        this.keyboardHeight = keyboardHeight;
        pages = new ArrayList<View>();
        EmojiIcons emojiIcons = getPreferedIconSet();
        // Add order fixes each page's position, so it has to line up with TITLES (people, things,
        // nature, places, symbols).
        pages.add(new KeyboardSinglePageView(context,
                new StaticEmojiAdapter(context,
                        EmojiTexts.peopleEmojiTexts,
                        emojiIcons.getPeopleIconIds())).getView());

        pages.add(new KeyboardSinglePageView(context,
                new StaticEmojiAdapter(context,
                        EmojiTexts.thingsEmojiTexts,
                        emojiIcons.getThingsIconIds())).getView());

        pages.add(new KeyboardSinglePageView(context,
                new StaticEmojiAdapter(context,
                        EmojiTexts.natureEmojiTexts,
                        emojiIcons.getNatureIconIds())).getView());

        pages.add(new KeyboardSinglePageView(context,
                new StaticEmojiAdapter(context,
                        EmojiTexts.transEmojiTexts,
                        emojiIcons.getTransIconIds())).getView());

        pages.add(new KeyboardSinglePageView(context,
                new StaticEmojiAdapter(context,
                        EmojiTexts.otherEmojiTexts,
                        emojiIcons.getOtherIconIds())).getView());

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check works because instantiateItem returns the page view itself as the key
        // object.
        return view == object;
    }

    @Override
    public int getCount() {
        // Counts titles, not pages; if TITLES grew beyond pages, pages.get would throw for the
        // extra positions.
        return TITLES.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Attaches the cached view, so a page keeps its state when it scrolls back into range.
        pager.addView(pages.get(position), position, keyboardHeight);
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in pages and is re-added on the next instantiateItem.
        pager.removeView(pages.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /**
     * Always returns Apple_EmojiIcons; no preference is read.
     */
    private EmojiIcons getPreferedIconSet() {
        return new Apple_EmojiIcons();
    }
}
