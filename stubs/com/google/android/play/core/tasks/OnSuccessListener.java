// Stand-in for Play Core's OnSuccessListener: told the result of a task that succeeded.
package com.google.android.play.core.tasks;

/**
 * Told the result of a task that succeeded.
 */
public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
