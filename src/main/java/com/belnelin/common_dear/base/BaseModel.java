/*
 * Shared ViewModel base that keeps list paging and loading state as LiveData flags, holds the
 * hosting Activity and a CompositeDisposable, and reacts to lifecycle callbacks. Screens report
 * results through onLoadResult or finishLoad, which set loadingLive, refreshLive and moreLive.
 * onDestroy disposes every subscription and drops the Activity, and resumed follows onResume and
 * onStop.
 */
package com.belnelin.common_dear.base;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lifecycle.LifecycleCallbacks;

public abstract class BaseModel extends ViewModel implements LifecycleCallbacks {

    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public MutableLiveData<Integer> countLive = new MutableLiveData<>();
    /**
     * Starts at 0; finishLoad steps it back by one while it is above 1.
     */
    public int page;
    public int startPage = 1;
    public int pageSize = 10;
    public boolean resumed = false;
    public Activity activity;
    public CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<Boolean> refreshLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> moreLive = new MutableLiveData<>();
    public MutableLiveData<Integer> statusLive = new MutableLiveData<>();

    //刷新加载完成
    public void finishLoad() {
        // For page 3 this leaves page 2 and changes no LiveData. Flags change only at page 0 or 1:
        // a true loadingLive is switched off; otherwise refreshLive goes false unless moreLive
        // holds true.
        if (page > 1) {
            page--;
        } else {
            if (loadingLive.getValue() != null) {
                if (loadingLive.getValue()) {
                    loadingLive.setValue(false);
                } else {
                    if (moreLive.getValue() != null) {
                        if (!moreLive.getValue()) {
                            refreshLive.setValue(false);
                        }
                    } else {
                        refreshLive.setValue(false);
                    }
                }
            } else {
                refreshLive.setValue(false);
            }
        }
    }

    /**
     * With data, loading goes off and refresh on; without data, the reverse. moreLive is reset to
     * false either way. LiveData.setValue must run on the main thread, here and in finishLoad.
     */
    public void onLoadResult(boolean hasData) {
        if (hasData) {
            loadingLive.setValue(false);
            refreshLive.setValue(true);
        } else {
            loadingLive.setValue(true);
            refreshLive.setValue(false);
        }
        moreLive.setValue(false);
    }

    public void attach(Activity lifecycleOwner) {
        activity = lifecycleOwner;
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run twice. After it runs, disposables is null, so adding
        // to it throws.
        if (null != disposables) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        activity = null;
    }


    @Override
    public void onAny(LifecycleOwner source, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        resumed = true;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {
        resumed = false;
    }
}
