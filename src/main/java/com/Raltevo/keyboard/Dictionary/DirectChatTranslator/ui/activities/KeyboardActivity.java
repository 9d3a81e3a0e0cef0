package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

/**
 * Setup screen of the keyboard, with one row per step: enable it, make it the default input
 * method and allow it to draw over other apps. Each row opens the screen for its step, and its
 * tick shows once the step is done. Ticks are refreshed in onResume, so they are current when the
 * user comes back from those screens.
 */
public class KeyboardActivity extends AppCompatActivity {

    private ImageView ivTickEnableKeyboard;
    private ImageView ivTickDefaultKeyboard;
    private ImageView ivTickOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard);

        ivTickEnableKeyboard = findViewById(R.id.ivTickEnableKeyboard);
        ivTickDefaultKeyboard = findViewById(R.id.ivTickDefaultKeyboard);
        ivTickOverlay = findViewById(R.id.ivTickOverlay);

        findViewById(R.id.llEnableKeyboard).setOnClickListener(
                v -> startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)));
        findViewById(R.id.llSetDefault).setOnClickListener(v -> Utils.requestDefaultKeyboard());
        findViewById(R.id.llOverlayPermission).setOnClickListener(v -> Utils.requestOverlayPermission(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTick(ivTickEnableKeyboard, Utils.isKeyboardEnabled());
        showTick(ivTickDefaultKeyboard, Utils.isMyKeyboardDefault());
        // Before API 23 the overlay permission is granted at install time.
        showTick(ivTickOverlay, Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this));
    }

    private static void showTick(ImageView tick, boolean done) {
        tick.setVisibility(done ? View.VISIBLE : View.INVISIBLE);
    }
}
