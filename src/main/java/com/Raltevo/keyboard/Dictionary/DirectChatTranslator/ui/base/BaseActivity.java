package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.widgets.Dialogs;

/**
 * Base of the app's screens: sets getLayoutRes() as content, binds views, then calls onGetReady.
 * Fragments are shown one at a time in the layout's R.id.container.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    private Unbinder unbinder;

    public abstract int getLayoutRes();

    public abstract void onGetReady(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        unbinder = ButterKnife.bind(this);
        onGetReady(savedInstanceState);
    }

    /**
     * Replaces the shown fragment. The first fragment is the root; later ones go on the back stack
     * so back returns to the previous one.
     */
    public void loadFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        if (getCurrentFragment() == null) {
            fm.beginTransaction().replace(R.id.container, fragment, tag).commit();
        } else {
            fm.beginTransaction().replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
        }
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Pops the back stack; on the root fragment asks whether to leave the app.
     */
    public void backToBackstackFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            Dialogs.INSTANCE.showBackPressDialog(this, v -> {
                Dialogs.INSTANCE.dismissDialog();
                finish();
            });
        }
    }

    /**
     * Opens this app's store page.
     */
    public void rateUs() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
