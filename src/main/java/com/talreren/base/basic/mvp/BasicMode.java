/*
 * ViewModel base that builds Retrofit services and runs requests off the main thread, posting each
 * result or error into a LiveData as a response bean. Subscriptions are collected and dropped when
 * the ViewModel is cleared, so nothing is delivered afterwards.
 */
package com.talreren.base.basic.mvp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.RetrofitManager;
import com.talreren.base.basic.net.exception.ApiException;
import com.talreren.base.basic.net.exception.RxErrorHandler;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Mode基类：发起网络请求，结果放入LiveData
 */
public class BasicMode extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public <S> S getService(Class<S> service) {
        return RetrofitManager.getInstance().create(service);
    }

    public <T> void getRequestData(Observable<BaseResponseBean<T>> source, MutableLiveData<BaseResponseBean<T>> liveData) {
        // Observables are bridged to the Flowable overload, keeping only the latest item under
        // backpressure.
        getRequestData(source.toFlowable(io.reactivex.BackpressureStrategy.LATEST), liveData);
    }

    public <T> void getRequestData(Flowable<BaseResponseBean<T>> source, MutableLiveData<BaseResponseBean<T>> liveData) {
        // Work runs on the io scheduler and results come back on the main thread, which setValue
        // requires; errors become a failure bean, so observers get a bean either way.
        disposables.add(source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, e -> liveData.setValue(failure(e))));
    }

    /**
     * 请求异常转成失败的返回
     */
    private static <T> BaseResponseBean<T> failure(Throwable e) {
        ApiException apiException = new RxErrorHandler().handleError(e);
        BaseResponseBean<T> bean = new BaseResponseBean<>();
        bean.setCode(apiException.getCode());
        bean.setMsg(apiException.getMsg());
        return bean;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
