/*
 * Fills HomeActivity's drawer and navigation view fields from its layout and clears them again on
 * unbind. The toolbar is left to the base binding, which runs first.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseActivity_ViewBinding;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the drawer and its navigation view; the toolbar is bound by the base binding.
 */
public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no view given, the window's decor view is searched, which puts the whole content tree
    // in reach.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.navigationView = null;

    // This binding's own fields are cleared before the base clears the toolbar and drops its own
    // target.
    super.unbind();
  }
}
