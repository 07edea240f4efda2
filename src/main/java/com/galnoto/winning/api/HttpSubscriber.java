package com.galnoto.winning.api;

import android.widget.Toast;

import com.galnoto.winning.qianggeng.MyApplication;

import rx.Subscriber;

/**
 * Shows a failed request's message (the server's message) in a Toast.
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(MyApplication.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
