/*
 * Runs two start-ups: the app from its launcher and the keyboard typing into another app's field,
 * and prints what each shows under a "[start]" prefix. app() launches the splash screen with a
 * launcher intent and advances the clock 2 seconds. It follows the activity the splash started
 * into HomeActivity, then prints the toolbar title and tabs and saves a PNG of the window.
 * keyboard() types "good morning" key by key, taps translate against the local server and prints
 * the result. It then lays out the keyboard view and saves a PNG of it. Native graphics mode makes
 * drawing produce real pixels, so the saved images show the screens.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard.MyInputMethodService;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app in its host as Android would start it and reports
 * what shows. Not a test; surefire runs it only when named with -Dtest=Start. Its Application is
 * the app's App (through TestApp, which first clears what an earlier run in the same JVM left).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void app() throws IOException {
        Host.startProviders();
        // The server is started before launch, so the app's service addresses point at it from the
        // first request.
        Host.startServer();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(App.getInstance(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Two seconds of main-looper time let the splash screen's delayed start of the next
        // activity run; next is read straight after, so the splash must have started one by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("[start] splash opened " + next.getComponent().getClassName()
                + ", splash finishing: " + splash.isFinishing());

        // HomeActivity is built from the splash's own intent, so it receives whatever the splash
        // passed.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        System.out.println("[start] showing " + home.getClass().getSimpleName() + ", toolbar title: " + toolbar.getTitle());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("[start] tab " + i + ": " + tabs.getTabAt(i).getText());
        }
        // The path is relative to the working directory, so the target directory must already
        // exist there.
        screenshot(home.getWindow().getDecorView(), "target/start.png");
    }

    @Test
    public void keyboard() throws IOException {
        Host.startServer();
        MyInputMethodService ime = Host.startKeyboardService();
        View keyboard = ime.onCreateInputView();
        EditText field = Host.focusedField();
        Host.startInput(ime, field);

        // The key ids spell "good", a space is tapped, and the next ids spell "morning".
        for (int id : new int[]{R.id.g, R.id.o, R.id.o, R.id.d}) {
            tap(keyboard.findViewById(id));
        }
        tap(keyboard.findViewById(R.id.space));
        for (int id : new int[]{R.id.m, R.id.o, R.id.r, R.id.n, R.id.i, R.id.n, R.id.g}) {
            tap(keyboard.findViewById(id));
        }
        System.out.println("[start] typed: " + field.getText());
        TextView from = keyboard.findViewById(R.id.tvFromLang);
        TextView to = keyboard.findViewById(R.id.tvToLang);
        // The typed text is captured so the wait can tell when translation has replaced it; the
        // wait gives up after 10 seconds.
        String typed = field.getText().toString();
        tap(keyboard.findViewById(R.id.btnTranslate));
        Host.waitUntil(() -> !field.getText().toString().equals(typed));
        System.out.println("[start] translated " + from.getText() + " -> " + to.getText() + ": " + field.getText());

        // The input view is in no window, so it has no size until measured: exactly the field's
        // width, and whatever height it needs.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(field.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        keyboard.layout(0, 0, keyboard.getMeasuredWidth(), keyboard.getMeasuredHeight());
        screenshot(keyboard, "target/keyboard.png");
    }

    private static void tap(View key) {
        key.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screenshot(View root, String path) throws IOException {
        // Bitmap.createBitmap rejects a zero width or height, so the view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen saved to " + path + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
