/*
 * Drives face verification in two stages against a FaceVerifyMode, sharing the token and the
 * pending request between them as fields. requestBizToken fetches a token, stores it and asks the
 * view to start face authentication with it. submitFaceVerify then sends that stored token to
 * fetch the face-auth result and, only when that succeeds, submits the verification info. The
 * token must have arrived before submitFaceVerify is called, or a null token is sent. Outcomes
 * reach the FaceVerifyView through startFaceAuth and showVerifyResult.
 */
package com.talreren.ulian.mine.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.mvp.BasicPresenter;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.ModelObserver;
import com.talreren.base.basic.net.ViewModelFactory;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.ulian.mine.bean.BizTokenBean;
import com.talreren.ulian.mine.bean.FaceIdCard;
import com.talreren.ulian.mine.bean.FaceVerifyBean;
import com.talreren.ulian.mine.bean.FaceVerifyInfo;
import com.talreren.ulian.mine.bean.GetFaceVerifyResBean;
import com.talreren.ulian.mine.view.FaceVerifyView;

public class FaceVerifyPresenter extends BasicPresenter {
    /**
     * Set only in the token success callback and read by submitFaceVerify. It stays null until a
     * token request succeeds.
     */
    String bizToken;
    /**
     * Kept as a field because the nested callback is registered once and must submit whatever the
     * latest submitFaceVerify call stored.
     */
    FaceVerifyInfo verifyReq;

    @Override
    public BasicMode getModeInstance() {
        return createMode();
    }

    public FaceVerifyMode createMode() {
        return ViewModelFactory.getInstance(FaceVerifyMode.class, mView);
    }

    public void requestBizToken() {
        //请求人脸识别所需的bizToken
        mView.showLoadingDialog("加载中");
        // The loading dialog shown just before is dismissed on both the success and the failure
        // path below.
        MutableLiveData<BaseResponseBean<BizTokenBean>> data = ((FaceVerifyMode) mMode).requestBizToken(UserLoginHelp.getInstance().getUserMemberId());
        // The mode returns the same LiveData on every call, so the observer is attached only the
        // first time. Later calls just trigger a new request, whose result reaches the existing
        // observer.
        if (!data.hasObservers()) {
            data.observe(mView, new ModelObserver() {
                @Override
                public void onSuccess(Object o) {
                    handleBizToken((BizTokenBean) o);
                }

                public void handleBizToken(BizTokenBean bizTokenBean) {
                    bizToken = bizTokenBean.getBizToken();
                    ((FaceVerifyView) mView).startFaceAuth(bizTokenBean.getBizToken());
                    mView.dismissLoadingDialog();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    mView.dismissLoadingDialog();
                    ((FaceVerifyView) mView).showVerifyResult(false, "获取bizToken失败:" + errorMsg);
                }
            });
        }

    }

    /**
     * No loading dialog is shown on this path. Each failure reports a message prefixed by the
     * stage that failed.
     */
    public void submitFaceVerify(FaceVerifyInfo verifyInfo) {
        //先获取身份证信息，成功后再提交认证信息
        verifyReq = verifyInfo;
        // The face-auth lookup is keyed by the member id plus the token saved by requestBizToken.
        GetFaceVerifyResBean request = new GetFaceVerifyResBean();
        request.setMemberId(UserLoginHelp.getInstance().getUserMemberId());
        request.setBizToken(bizToken);
        MutableLiveData<BaseResponseBean<FaceIdCard>> data = ((FaceVerifyMode) mMode).requestFaceIdCard(request);
        if (!data.hasObservers()) {
            data.observe(mView, new ModelObserver() {
                @Override
                public void onSuccess(Object o) {
                    handleFaceIdCard((FaceIdCard) o);
                }

                // The FaceIdCard payload is not used. Its success only gates the submission of
                // verifyReq.
                public void handleFaceIdCard(FaceIdCard bean) {
                    MutableLiveData<BaseResponseBean<FaceVerifyBean>> data = ((FaceVerifyMode) mMode).requestFaceVerify(verifyReq);
                    // Same once-only observer guard, here for the submission stream. It is
                    // attached the first time an id-card lookup succeeds.
                    if (!data.hasObservers()) {
                        data.observe(mView, new ModelObserver() {
                            @Override
                            public void onSuccess(Object o) {
                                handleFaceVerify((FaceVerifyBean) o);
                            }

                            public void handleFaceVerify(FaceVerifyBean bean) {
                                ((FaceVerifyView) mView).showVerifyResult(true, "");
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                ((FaceVerifyView) mView).showVerifyResult(false, "上传身份证失败:" + errorMsg);
                            }
                        });
                    }

                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    ((FaceVerifyView) mView).showVerifyResult(false, "获取身份证信息失败:" + errorMsg);
                }
            });
        }

    }
}
