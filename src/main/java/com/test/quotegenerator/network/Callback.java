/*
 * Turns Retrofit's separate success and failure calls into one onDataLoaded hook. Building the
 * callback raises the optional loading flag, so a Callback should be created only when its request
 * is actually sent. Both outcomes clear the flag before the hook runs. A failure is logged with
 * its request URL and then reported as null.
 */
package com.test.quotegenerator.network;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;

import retrofit.RetrofitError;
import retrofit.client.Response;
import timber.log.Timber;

// raises the loading flag (may be null) while the request runs; onDataLoaded gets null on failure
public abstract class Callback<T> implements retrofit.Callback<T> {
    private final ObservableField<Boolean> isDataLoading;

    /**
     * The Activity argument is not stored or used by this class.
     */
    public Callback(Activity activity, ObservableField<Boolean> isDataLoading) {
        this.isDataLoading = isDataLoading;
        setDataLoading(true);
    }

    public Callback(Activity activity) {
        this(activity, null);
    }

    private void setDataLoading(boolean loading) {
        if (isDataLoading != null) {
            isDataLoading.set(loading);
        }
    }

    @Override
    public void success(T t, Response response) {
        setDataLoading(false);
        onDataLoaded(t);
    }

    @Override
    public void failure(RetrofitError error) {
        setDataLoading(false);
        Timber.e(error, "Request failed: %s", error.getUrl());
        onDataLoaded(null);
    }

    /**
     * Must accept null, because every failure delivers null here.
     */
    public abstract void onDataLoaded(@Nullable T data);
}
