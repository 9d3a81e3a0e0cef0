/*
 * Main screen that hosts a navigation drawer and swaps fragments into one container. onGetReady
 * runs the startup steps in order: it asks the Play update service whether an immediate update is
 * allowed, wires the toolbar and drawer toggle, then shows the main fragment. Drawer items and the
 * public load methods check the current fragment's type, so a screen already shown is not
 * reloaded, and they set a matching toolbar title. A back press closes an open drawer first and
 * otherwise falls back to the base class's back-stack handling.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.Common;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.AboutFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.HistoryFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.MainFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.SettingsFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

public class HomeActivity extends BaseActivity
    implements NavigationView.OnNavigationItemSelectedListener {


  @BindView(R.id.drawer_layout) DrawerLayout drawer;
  @BindView(R.id.nav_view) NavigationView navigationView;
  public final String TAG = "HomeActivity";
  /**
   * Static, so the toolbar found by initToolbar can be reached without an activity instance; each
   * run of initToolbar overwrites it.
   */
  public static Toolbar toolbarr;
  private ActionBarDrawerToggle toggle;
  /**
   * Points to this activity for use inside anonymous listeners, where this would mean the
   * listener.
   */
  private HomeActivity mCurrentActivity;

  @Override public void onGetReady(Bundle savedInstanceState) {
    mCurrentActivity = this;
    // The update check is asynchronous, so the toolbar setup and fragment load below run without
    // waiting for it.
    updateApp();
    initToolbar();
    loadHomeFragment();
    Logger.logFabric("APP LAUNCH");
  }

  private void updateApp() {

    AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
    appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
      @Override public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Only an available update that allows the IMMEDIATE type starts the full-screen flow;
        // 3334 is the request code passed to the flow.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
          try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                HomeActivity.this,
                3334);
          } catch (IntentSender.SendIntentException e) {
            // A failed launch of the flow is only printed, and the activity carries on.
            e.printStackTrace();
          }
        }
      }
    });
  }

  //The below method is used to initialize toolbar
  private void initToolbar() {
    toolbarr = findViewById(R.id.toolbar);
    setToolbarTitle(App.getstring(R.string.title_translate));
    // The toggle links drawer slides to the toolbar's drawer icon, and syncState matches the icon
    // to the drawer's current open state.
    toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawer.addDrawerListener(toggle);
    toggle.syncState();
    // Unlike the toggle's navigation listener set next, this click also hides the soft keyboard
    // before toggling.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Utils.hideKeyboard(mCurrentActivity);
        toggleDrawer();
      }
    });
    // The toggle calls this listener when its drawer indicator is disabled, for example while
    // animateDrawerIndicator has turned it off.
    toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        toggleDrawer();
      }
    });
    navigationView.setNavigationItemSelectedListener(this);
  }

  private void toggleDrawer() {
      if (drawer.isDrawerOpen(GravityCompat.START)) {
                 drawer.closeDrawer(GravityCompat.START);
             } else {
                 drawer.openDrawer(GravityCompat.START);
             }
  }

  /**
   * With true, the drawer indicator is turned off at once and the value runs from 0 to 1. With
   * false, the value runs from 1 to 0 over 500 ms and the indicator comes back when it reaches 0.
   */
  public void animateDrawerIndicator(final boolean shouldAnimate) {
      final ValueAnimator valueAnimator;
      if (shouldAnimate) {
          valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
          toggle.setDrawerIndicatorEnabled(false);
      } else {
          valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
      }

      valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
              float slideOffSet = (float) valueAnimator.getAnimatedValue();
              // With DecelerateInterpolator the value reaches exactly 0 only on the final frame,
              // so the indicator returns at the end of the 500 ms run.
              if (!shouldAnimate && slideOffSet == 0) {
                  toggle.setDrawerIndicatorEnabled(true);
              }
          }
      });
      valueAnimator.setInterpolator(new DecelerateInterpolator());
      valueAnimator.setDuration(500);
      valueAnimator.start();

  }

  //The below method will load the home fragment
  private void loadHomeFragment() {
    // The instanceof check skips reloading when MainFragment is already showing.
    if (getCurrentFragment() == null || !(getCurrentFragment() instanceof MainFragment)) {
      loadFragment(new MainFragment(), MainFragment.TAG);
      // When the fragment loads, this title replaces the one initToolbar set.
      setToolbarTitle(App.getstring(R.string.app_name));
    }
  }

  public void loadHistoryFragment() {
    if (getCurrentFragment() == null || !(getCurrentFragment() instanceof HistoryFragment)) {
      loadFragment(HistoryFragment.newInstance(), "HistoryFragment");
      setToolbarTitle(App.getstring(R.string.title_history));
    }
  }

  public void loadSettingsFragment() {
    if (getCurrentFragment() == null || !(getCurrentFragment() instanceof SettingsFragment)) {
      Logger.logFabric("SETTINGS CLICKED");
      // Checks the matching drawer item, so the menu highlights settings even when this method is
      // called directly rather than from the drawer.
      navigationView.setCheckedItem(R.id.nav_settings);
      loadFragment(SettingsFragment.newInstance(), "SettingsFragment");
      setToolbarTitle(App.getstring(R.string.title_settings));
    }
  }

  public void loadAboutFragment() {
    if (getCurrentFragment() == null || !(getCurrentFragment() instanceof AboutFragment)) {
      Logger.logFabric("ABOUT CLICKED");
      navigationView.setCheckedItem(R.id.nav_about);
      loadFragment(AboutFragment.newInstance(), "AboutFragment");
      setToolbarTitle(App.getstring(R.string.title_about));
    }
  }

  private void setToolbarTitle(String title) {
    toolbar.setTitle(title);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Nothing is inflated here, so this class adds no items to the options menu.
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here. The action bar will
    // automatically handle clicks on the Home/Up button, so long
    // as you specify a parent activity in AndroidManifest.xml.
    int id = item.getItemId();

    // The settings action is consumed without doing anything else.
    if (id == R.id.action_settings) {
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @SuppressWarnings("StatementWithEmptyBody")
  @Override public boolean onNavigationItemSelected(MenuItem item) {
    // Handle navigation view item clicks here.
    int id = item.getItemId();

    // Any id not matched below only closes the drawer.
    switch (id) {
      case R.id.nav_about:
        loadAboutFragment();
        break;
      case R.id.nav_privacy:
        // Opens the privacy policy page in an external viewer through ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://policy.example/2019/06/our-privacy-policy.html?m=1")));
        break;
      case R.id.nav_rate_us:
        rateUs();
        break;
      case R.id.nav_settings:
        loadSettingsFragment();
          break;
      case R.id.nav_share:
        Common.shareApp(mCurrentActivity);
          break;
    }

    // The drawer closes after every selection, and returning true shows the item as selected.
    drawer.closeDrawer(GravityCompat.START);
    return true;
  }

  /**
   * Opens the maker's page in the store.
   */
  public void moreApps() {
    // Opens the developer's store page through ACTION_VIEW.
    startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/developer?id=Raltevo")));
  }

  public void showKeyboardDialog() {
    // Starts KeyboardActivity as a separate screen on top of this one.
    startActivity(new Intent(mCurrentActivity, KeyboardActivity.class));
  }

  @Override public void onBackPressed() {
    // An open drawer takes the back press; only when the drawer is closed does control pass to
    // backToBackstackFragment.
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      backToBackstackFragment();
    }
  }

  @Override public int getLayoutRes() {
    // This layout must contain drawer_layout and nav_view for the bound fields to resolve.
    return R.layout.activity_home;
  }
}
