/*
 * Fills the home screen's ViewPager with three child fragments and links a TabLayout to it, so
 * that tab titles and swipes follow the pager. Pages come from a FragmentPagerAdapter on the child
 * fragment manager. That makes them children of this fragment rather than of the activity.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Home screen: the translate, dictionary and promoted-apps screens as tabs.
 */
public class MainFragment extends BaseFragment {
    public static final String TAG = "MainFragment";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main;
    }

    @Override
    public void onGetReady(Bundle savedInstanceState) {
        // Only the shown tab is resumed, so each tab sets the toolbar title when it comes into view.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 are explicit; any other position gets the apps screen, and
                // with a count of 3 that is only position 2.
                switch (position) {
                    case 0:
                        return TranslateFragment.newInstance();
                    case 1:
                        return DictionaryFragment.newInstance();
                    default:
                        return AdsFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return TranslateFragment.TITLE;
                    case 1:
                        return getString(R.string.tab_dictionary);
                    default:
                        return getString(R.string.tab_apps);
                }
            }
        });
        // A limit of 2 with three pages keeps every page attached whichever tab is shown. For
        // example, from tab 0 both tabs 1 and 2 stay, so switching tabs does not rebuild a page.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager builds the tabs from getPageTitle, so tab 0 exists only after that
        // call, and the icon has to be set afterwards.
        tabLayout.getTabAt(0).setIcon(TranslateFragment.ICON);
    }
}
