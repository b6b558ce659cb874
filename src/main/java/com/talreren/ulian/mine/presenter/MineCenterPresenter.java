/*
 * Connects the personal-center view to MineCenterMode. Each load method triggers a request and, on
 * the first call only, attaches an observer that passes the result to IMineCenterView or shows the
 * error text as a toast. Because the mode reuses one LiveData per request, later loads deliver
 * through the observer attached on the first call.
 */
package com.talreren.ulian.mine.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.BaseApplication;
import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.mvp.BasicPresenter;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.ModelObserver;
import com.talreren.base.basic.net.ViewModelFactory;
import com.talreren.ulian.mine.bean.MineCenterInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;
import com.talreren.ulian.mine.service.IMineCenterView;
import com.talreren.widget.dialog.ToastUtil;

public class MineCenterPresenter extends BasicPresenter {
    @Override
    public BasicMode getModeInstance() {
        return createMode();
    }

    public MineCenterMode createMode() {
        return ViewModelFactory.getInstance(MineCenterMode.class, mView);
    }

    /**
    * 个人中心数据请求
    * */
    public void loadMineCenter(String memberId) {
        MutableLiveData<BaseResponseBean<MineCenterInfo>> data = ((MineCenterMode) mMode).requestMineCenter(memberId);
        // Keeps a single observer on the reused LiveData. Without this guard, each reload would
        // add another observer and show the info once per observer.
        if (!data.hasObservers()) {
            data.observe(mView, new ModelObserver() {
                @Override
                public void onSuccess(Object o) {
                    handleMineCenterInfo((MineCenterInfo) o);
                }

                public void handleMineCenterInfo(MineCenterInfo bean) {
                    ((IMineCenterView) mView).showMineCenterInfo(bean);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // This request uses no loading dialog, so a failure only shows the message,
                    // using the application context.
                    ToastUtil.show(BaseApplication.getContext(), errorMsg);
                }
            });
        }
    }

    /**
     * 我的匹配记录数据请求
     * */
    public void loadMatcherRecords(int pageNo, int pageSize) {
        // A dialog with an empty message is shown for each page request and dismissed in both
        // callbacks below.
        mView.showLoadingDialog("");
        MutableLiveData<BaseResponseBean<MyMatcherRecordsBean>> data = ((MineCenterMode) mMode).requestMatcherRecords(pageNo, pageSize);
        // Same once-only guard: later pages arrive through the observer attached by the first
        // call.
        if (!data.hasObservers()) {
            data.observe(mView, new ModelObserver() {
                @Override
                public void onSuccess(Object o) {
                    handleMatcherRecords((MyMatcherRecordsBean) o);
                }

                public void handleMatcherRecords(MyMatcherRecordsBean bean) {
                    ((IMineCenterView) mView).showMatcherRecords(bean);
                    // Dismissed only after the view has received the records.
                    mView.dismissLoadingDialog();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                  mView.dismissLoadingDialog();
                  ToastUtil.show(BaseApplication.getContext(), errorMsg);
                }
            });
        }
    }
}
