// Stand-in for Play Core's Task: here always a task that has already succeeded.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * The result of an asynchronous call. Every stand-in task has already succeeded with its result.
 */
public class Task<T> {

    private final T result;

    /** A task that succeeded with the given result. */
    public Task(T result) {
        this.result = result;
    }

    /** Posts the result to the listener on the main thread. */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
