package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import butterknife.internal.DebouncingOnClickListener;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.AppDatabase;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard.MyInputMethodService;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.network.RestClient;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.widgets.Dialogs;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.AdUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import localserver.LocalApiServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the host does for the app in tests and in the start command: the library content provider
 * Android would run, the local API server the app's web addresses point at, and waiting for the
 * app's background work to come back to the main thread.
 */
public final class Host {
    private static LocalApiServer server;

    private Host() {
    }

    /** Runs the libraries' content providers, as Android does from their manifests. */
    public static void startProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Creates the input method service as Android does. Android's service context hands out a
     * LayoutInflater whose context is the service itself; Robolectric's gives the application's,
     * so the service's inflater is set to one in the service's context.
     */
    public static MyInputMethodService startKeyboardService() {
        MyInputMethodService ime = Robolectric.buildService(MyInputMethodService.class).create().get();
        try {
            Field inflater = InputMethodService.class.getDeclaredField("mInflater");
            inflater.setAccessible(true);
            inflater.set(ime, LayoutInflater.from(ime.getApplicationContext()).cloneInContext(ime));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return ime;
    }

    /** A text field in another app's window that has the focus, where the keyboard types. */
    public static EditText focusedField() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        EditText field = new EditText(controller.get());
        controller.get().setContentView(field);
        field.requestFocus();
        controller.windowFocusChanged(true);
        return field;
    }

    /** Starts input on a text field, as the system does when the field gets focus. */
    public static void startInput(MyInputMethodService ime, EditText field) {
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
    }

    /** Starts the local API server (once) and points the app's service addresses at it. */
    public static LocalApiServer startServer() {
        if (server == null) {
            server = LocalApiServer.start(0);
        }
        System.setProperty("translator.google.url", server.baseUrl());
        System.setProperty("translator.yandex.url", server.baseUrl());
        System.setProperty("translator.dictionary.url", server.baseUrl() + "/api/v2/entries/en/");
        resetField(RestClient.class, "retrofitCalls");
        resetField(RestClient.class, "retrofitGoogleApiCalls");
        return server;
    }

    /** Stops the local API server, so only offline answers remain. */
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds, while background threads finish. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Retrofit picks its platform once, by the VM's name: on Android ("Dalvik") it calls back on
     * the main thread, elsewhere on OkHttp's thread. The app runs on Android, so Retrofit is told so.
     */
    private static void retrofitOnAndroid() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Clears the app's singletons, which outlive one test's Application under Robolectric, and
     * makes Retrofit call back as on Android.
     */
    static void resetStatics() {
        retrofitOnAndroid();
        resetField(AppPreferences.class, "sharedPrefs");
        resetField(AdUtils.class, "instance");
        resetField(AppDatabase.class, "instance");
        resetField(RestClient.class, "retrofitCalls");
        resetField(RestClient.class, "retrofitGoogleApiCalls");
        resetField(Dialogs.INSTANCE, "mDialog");
        resetField(Picasso.class, "singleton");
        // A click's debounce is lifted by a main-looper message, which a test's end may drop.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The lifecycle library registers its activity callbacks once per process, and each test
        // is a new process to the app.
        try {
            Field done = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
            done.setAccessible(true);
            ((AtomicBoolean) done.get(null)).set(false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void resetField(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void resetField(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
