package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Short names for the schedulers used by the Rx chains: io() for background work, ui() for the
 * main thread.
 */
public class Threads {

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
