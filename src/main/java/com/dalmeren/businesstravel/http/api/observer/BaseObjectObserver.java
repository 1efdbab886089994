package com.dalmeren.businesstravel.http.api.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a plain value (e.g. a permission request's Boolean): each value goes to onSuccess,
 * an error to onFailure. The subscription is disposed on either terminal event.
 */
public abstract class BaseObjectObserver<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dispose();
        onFailure(e);
    }

    @Override
    public void onComplete() {
        dispose();
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(Throwable e);
}
