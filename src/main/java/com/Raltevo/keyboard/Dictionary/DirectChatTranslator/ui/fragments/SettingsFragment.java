/*
 * Copies the stored preferences into the radio buttons when the screen is ready, and refreshes the
 * two keyboard ticks from the system's input-method state on every resume. Each preference row
 * toggles its stored flag and then reads the flag back to set its button, so the button shows what
 * AppPreferences returns rather than the tap itself. The two keyboard rows hand off to system
 * screens, and their ticks change only on the next onResume.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Settings: enabling the keyboard and making it default, and the history, key-sound and
 * language-dialog preferences. Ticks and radio buttons show the stored state.
 */
public class SettingsFragment extends BaseFragment {
    public static final String TAG = "SettingsFragment";

    ImageView ivTickEnableKeyboard;
    ImageView ivTickDefaultKeyboard;
    MaterialRadioButton switchHistory;
    MaterialRadioButton switchKeyboardHistory;
    MaterialRadioButton swShouldPlaySound;

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onGetReady(Bundle savedInstanceState) {
        switchHistory.setChecked(AppPreferences.canSaveHistory());
        switchKeyboardHistory.setChecked(AppPreferences.canSaveKeyboardHistory());
        swShouldPlaySound.setChecked(AppPreferences.shouldPlaySound());
        // A radio button only checks itself on a tap, so the stored value decides the state.
        swShouldPlaySound.setOnClickListener(v -> {
            // For example, with sound on, the tap stores false and the read-back unchecks the
            // button.
            AppPreferences.setPlaySound(!AppPreferences.shouldPlaySound());
            swShouldPlaySound.setChecked(AppPreferences.shouldPlaySound());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard may have been enabled or made default in the system screens meanwhile.
        ivTickEnableKeyboard.setVisibility(Utils.isKeyboardEnabled() ? View.VISIBLE : View.INVISIBLE);
        ivTickDefaultKeyboard.setVisibility(Utils.isMyKeyboardDefault() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Dispatches on the clicked row's id; an id not listed falls through and is ignored.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.llEnableKeyboard:
                // Opens the system list of keyboards; the enable tick updates only when the user
                // comes back and onResume runs.
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                break;
            case R.id.llSetDefault:
                Utils.requestDefaultKeyboard();
                break;
            case R.id.llSaveHistory:
                AppPreferences.setSaveHistory(!AppPreferences.canSaveHistory());
                switchHistory.setChecked(AppPreferences.canSaveHistory());
                break;
            case R.id.llSaveKeyboardHistory:
                AppPreferences.setKeyboardHistory(!AppPreferences.canSaveKeyboardHistory());
                switchKeyboardHistory.setChecked(AppPreferences.canSaveKeyboardHistory());
                break;
            case R.id.llShowLanguageExDialog:
                // Passes the current shouldShowLanguageDialog result to
                // setNeverShowLanguageDialog, so each tap flips the stored choice; no view on this
                // screen shows that choice.
                AppPreferences.setNeverShowLanguageDialog(AppPreferences.shouldShowLanguageDialog());
                break;
        }
    }
}
