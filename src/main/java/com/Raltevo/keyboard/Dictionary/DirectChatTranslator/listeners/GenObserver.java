/*
 * A default RxJava observer for both Single and Completable sources. It logs a success value or an
 * error message through Logger.logRed and does nothing on subscription or completion. Callers
 * replace onSuccess and onError with their own handling, as DataRepository's two-argument
 * translate does.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class GenObserver<T> implements SingleObserver<T>, CompletableObserver {
    public GenObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T t) {
        // Logs the value's toString, so a success is only visible in the log unless this is
        // overridden.
        Logger.logRed("GenObserver", t.toString());
    }

    @Override
    public void onError(Throwable e) {
        Logger.logRed("GenObserver", e.getMessage());
    }

    @Override
    public void onComplete() {


    }
}
