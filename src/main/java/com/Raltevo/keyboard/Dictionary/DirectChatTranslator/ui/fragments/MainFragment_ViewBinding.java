/*
 * Looks up MainFragment's tab layout and pager by id into its fields, failing with
 * IllegalStateException at bind time if either is missing or of another type. unbind clears them
 * again before BaseFragment_ViewBinding releases its own bindings.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // target is set to null on the first unbind, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
