package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

/**
 * The app's Application for tests: Robolectric keeps static fields between tests of one run, so
 * the app's singletons are cleared before the real App.onCreate sets them up again.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        Host.resetStatics();
        super.onCreate();
    }
}
