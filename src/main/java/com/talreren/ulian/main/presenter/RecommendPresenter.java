/*
 * Drives the recommendation screen. Each public method builds a parameter map, mostly of text
 * values and often keyed by the logged-in member id from UserLoginHelp. It asks RecommendMode for
 * the matching LiveData and attaches one ModelObserver bound to the view's lifecycle. Success
 * results go to the matching IRecommendView callback, sometimes after a null or empty check;
 * failures toast the server message, notify the view, or both. Because the mode returns the same
 * holder each time, the hasObservers check lets repeated calls re-send the request while the first
 * observer keeps handling every reply.
 */
package com.talreren.ulian.main.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.BaseApplication;
import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.mvp.BasicPresenter;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.ModelObserver;
import com.talreren.base.basic.net.ViewModelFactory;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.ulian.main.bean.CheckNextNewBean;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.main.bean.LikeResult;
import com.talreren.ulian.main.bean.MemberDetailBean;
import com.talreren.ulian.main.bean.MemberDynamicBean;
import com.talreren.ulian.main.bean.MemberLevelBean;
import com.talreren.ulian.main.bean.RecommendListData;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.main.bean.SevenDayBean;
import com.talreren.ulian.main.bean.SevenDayTask;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.widget.dialog.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class RecommendPresenter extends BasicPresenter {
    /**
     * Supplies the mode for the base presenter. Every load method casts mMode to RecommendMode, so
     * mMode must hold that type or the cast throws ClassCastException.
     */
    @Override
    public BasicMode getModeInstance() {
        return getRecommendMode();
    }

    /**
     * Looks the mode up through ViewModelFactory, keyed by the class and the current view, instead
     * of constructing it here.
     */
    public RecommendMode getRecommendMode() {
        return ViewModelFactory.getInstance(RecommendMode.class, mView);
    }

    public void loadMemberLevel() {
        HashMap<String, Object> params = new HashMap<>();
        // Prefixing with an empty string turns the numeric member id into text, which is the form
        // most parameters in this class take.
        params.put("memberId", "" + UserLoginHelp.getInstance().getUserMemberId());
        MutableLiveData<BaseResponseBean<MemberLevelBean>> result = ((RecommendMode) mMode).getMemberLevel(params);
        // Observe only once: a second call still fires the request inside getMemberLevel, and the
        // existing observer handles its reply. The observer is tied to mView as its lifecycle
        // owner, so LiveData drops it when that lifecycle is destroyed. After that, the next call
        // registers a fresh observer.
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<MemberLevelBean>() {
                @Override
                public void onSuccess(MemberLevelBean data) {
                    handleMemberLevel(data);
                }

                private void handleMemberLevel(MemberLevelBean data) {
                    if (data != null) {
                        // The level is stored in UserLoginHelp before the view is told, so code
                        // the view runs from showMemberLevel already sees the new value.
                        UserLoginHelp.getInstance().setMemberDataLevel(data.getMemberDataLevel());
                        ((IRecommendView) mView).showMemberLevel(data);
                    } else {
                        // A null body is treated like a failure and shows the same error toast as
                        // onFailed.
                        ToastUtil.show(BaseApplication.getContext(), "会员等级获取异常");
                    }
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), "会员等级获取异常");
                }
            });
        }
    }

    public void loadRecommendList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", "" + UserLoginHelp.getInstance().getUserMemberId());
        MutableLiveData<BaseResponseBean<RecommendListData>> result = ((RecommendMode) mMode).getRecommendList(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<RecommendListData>() {
                @Override
                public void onSuccess(RecommendListData data) {
                    handleRecommendList(data);
                }

                private void handleRecommendList(RecommendListData data) {
                    // A null list body is dropped without any message; only request failures
                    // produce a toast.
                    if (data == null) return;
                    ((IRecommendView) mView).showRecommendList(data);
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    // On failure, this toasts whatever message the failure callback supplies.
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void loadMemberDetail(int memberId) {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike the level and list requests, the member id here comes from the caller, so this
        // can load any member's detail.
        params.put("memberId", "" + memberId);
        MutableLiveData<BaseResponseBean<MemberDetailBean>> result = ((RecommendMode) mMode).getMemberDetail(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<MemberDetailBean>() {
                @Override
                public void onSuccess(MemberDetailBean data) {
                    handleMemberDetail(data);
                }

                private void handleMemberDetail(MemberDetailBean data) {
                    if (data == null) return;
                    ((IRecommendView) mView).showMemberDetail(data);
                }

                // Failures go only to the view's detail error callback, with no toast, which
                // leaves the message to the view.
                @Override
                public void onFailed(int errCode, String errMessage) {
                    ((IRecommendView) mView).showMemberDetailError(errCode, errMessage);
                }
            });
        }
    }

    public void loadSanGuanWenDa(int memberId) {
        HashMap<String, Object> params = new HashMap<>();
        // Uses the caller's member id, as the detail, card and dynamic loads do.
        params.put("memberId", "" + memberId);
        MutableLiveData<BaseResponseBean<List<ThreeAnswerQuesBean>>> result = ((RecommendMode) mMode).getSanGuanWenDa(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<List<ThreeAnswerQuesBean>>() {
                @Override
                public void onSuccess(List<ThreeAnswerQuesBean> data) {
                    handleSanGuanWenDa(data);
                }

                // There is no null check here; the view receives the list as delivered, including
                // null.
                private void handleSanGuanWenDa(List<ThreeAnswerQuesBean> data) {
                    ((IRecommendView) mView).showSanGuanWenDa(data);
                }

                // A failure both informs the view through showLoadError and toasts the server
                // message.
                @Override
                public void onFailed(int errCode, String errMessage) {
                    ((IRecommendView) mView).showLoadError(errCode, errMessage);
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void loadHeartCards(int memberId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        MutableLiveData<BaseResponseBean<List<HeartCardBean>>> result = ((RecommendMode) mMode).getHeartCards(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<List<HeartCardBean>>() {
                @Override
                public void onSuccess(List<HeartCardBean> data) {
                    handleHeartCards(data);
                }

                // As with the question list, null is passed through, and failures reach both the
                // view and a toast.
                private void handleHeartCards(List<HeartCardBean> data) {
                    ((IRecommendView) mView).showHeartCards(data);
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ((IRecommendView) mView).showLoadError(errCode, errMessage);
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void loadMemberDynamic(int memberId, int limit, String since) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("limit", "" + limit);
        // limit and since are sent as text under limit and lastTime. A null since becomes the text
        // null through string concatenation.
        params.put("lastTime", "" + since);
        MutableLiveData<BaseResponseBean<MemberDynamicBean>> result = ((RecommendMode) mMode).getMemberDynamic(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<MemberDynamicBean>() {
                @Override
                public void onSuccess(MemberDynamicBean data) {
                    handleMemberDynamic(data);
                }

                // The data is passed through unchecked, and failures only toast.
                private void handleMemberDynamic(MemberDynamicBean data) {
                    ((IRecommendView) mView).showMemberDynamic(data);
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void sendLoveLetter(int objectId, int likeStatus, String message) {
        // A loading dialog is shown before the request, and both result paths dismiss it, so the
        // dialog does not stay open after either kind of reply.
        if (mView != null) {
            ((IRecommendView) mView).showLoadingDialog();
        }
        HashMap<String, Object> params = new HashMap<>();
        // memberId goes in as the value getUserMemberId returns, not converted to text as the
        // other keys are; message goes in unchanged.
        params.put("memberId", UserLoginHelp.getInstance().getUserMemberId());
        params.put("objectId", "" + objectId);
        params.put("likeStatus", "" + likeStatus);
        params.put("loveLetter", message);
        MutableLiveData<BaseResponseBean<Object>> result = ((RecommendMode) mMode).sendLoveLetter(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<Object>() {
                // The result is handed to the view before the dialog is dismissed.
                @Override
                public void onSuccess(Object data) {
                    ((IRecommendView) mView).showLoveLetterResult(data);
                    ((IRecommendView) mView).dismissLoadingDialog();
                }

                // On failure, the dialog is dismissed first and then the server message is
                // toasted.
                @Override
                public void onFailed(int errCode, String errMessage) {
                    ((IRecommendView) mView).dismissLoadingDialog();
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void loadBeLikeStatus(int objectId) {
        HashMap<String, Object> params = new HashMap<>();
        // The current user is sent as likeMemberId and the given objectId as beLikeMemberId.
        params.put("likeMemberId", "" + UserLoginHelp.getInstance().getUserMemberId());
        params.put("beLikeMemberId", "" + objectId);
        MutableLiveData<BaseResponseBean<String>> result = ((RecommendMode) mMode).getBeLikeStatus(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<String>() {
                @Override
                public void onSuccess(String data) {
                    handleBeLikeStatus(data);
                }

                private void handleBeLikeStatus(String data) {
                    ((IRecommendView) mView).showBeLikeStatus(data);
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void updateObjectStatus(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", "" + id);
        // objectStatus is always sent as 1; only the record id varies.
        params.put("objectStatus", "1");
        MutableLiveData<BaseResponseBean<Object>> result = ((RecommendMode) mMode).updateObjectStatus(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<Object>() {
                // The reply body is ignored; the view only learns that the request succeeded.
                @Override
                public void onSuccess(Object data) {
                    ((IRecommendView) mView).onObjectStatusUpdated();
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void likeMember(int memberId, boolean isChangeId) {
        HashMap<String, Object> params = new HashMap<>();
        // isChangeId swaps the roles of the current user and the given member
        if (isChangeId) {
            // For example, with the current user 100 and memberId 200, true sends memberId 200 and
            // objectId 100, while false sends memberId 100 and objectId 200.
            params.put("memberId", "" + memberId);
            params.put("objectId", "" + UserLoginHelp.getInstance().getUserMemberId());
        } else {
            params.put("memberId", "" + UserLoginHelp.getInstance().getUserMemberId());
            params.put("objectId", "" + memberId);
        }
        MutableLiveData<BaseResponseBean<LikeResult>> result = ((RecommendMode) mMode).likeMember(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<LikeResult>() {
                @Override
                public void onSuccess(LikeResult data) {
                    handleLikeResult(data);
                }

                private void handleLikeResult(LikeResult data) {
                    // A null result is dropped silently.
                    if (data == null) return;
                    ((IRecommendView) mView).showLikeResult(data);
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void loadSevenDay() {
        HashMap<String, Object> params = new HashMap<>();
        // The only parameter is objectStatus 1; no member id is sent, unlike most requests here.
        params.put("objectStatus", "1");
        MutableLiveData<BaseResponseBean<SevenDayBean>> result = ((RecommendMode) mMode).getSevenDay(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<SevenDayBean>() {
                @Override
                public void onSuccess(SevenDayBean data) {
                    handleSevenDay(data);
                }

                private void handleSevenDay(SevenDayBean data) {
                    // A null body leaves the view untouched.
                    if (data != null) {
                        ((IRecommendView) mView).showSevenDay(data);
                    }
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void loadSevenDayTasks() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the same single objectStatus 1 parameter as loadSevenDay, but reads a task list.
        params.put("objectStatus", "1");
        MutableLiveData<BaseResponseBean<List<SevenDayTask>>> result = ((RecommendMode) mMode).getSevenDayTasks(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<List<SevenDayTask>>() {
                @Override
                public void onSuccess(List<SevenDayTask> data) {
                    handleSevenDayTasks(data);
                }

                private void handleSevenDayTasks(List<SevenDayTask> data) {
                    // Only a non-null, non-empty task list reaches the view; an empty list is
                    // ignored as if nothing came back.
                    if (data != null && data.size() > 0) {
                        ((IRecommendView) mView).showSevenDayTasks(data);
                    }
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    public void loadCheckNext(int status) {
        HashMap<String, Object> params = new HashMap<>();
        // likeStatus is stored as a boxed Integer rather than text, while memberId is text.
        params.put("likeStatus", status);
        params.put("memberId", "" + UserLoginHelp.getInstance().getUserMemberId());
        MutableLiveData<BaseResponseBean<CheckNextNewBean>> result = ((RecommendMode) mMode).getCheckNext(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<CheckNextNewBean>() {
                @Override
                public void onSuccess(CheckNextNewBean data) {
                    handleCheckNext(data);
                }

                // There is no null check; null data is forwarded to showCheckNext.
                private void handleCheckNext(CheckNextNewBean data) {
                    ((IRecommendView) mView).showCheckNext(data);
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }

    /**
     * Uses the same parameters as loadCheckNext, but sends them through getCheckNextNew, a
     * different endpoint and holder, and delivers results to showCheckNextNew; the two never share
     * an observer.
     */
    public void loadCheckNextNew(int status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("likeStatus", status);
        params.put("memberId", "" + UserLoginHelp.getInstance().getUserMemberId());
        MutableLiveData<BaseResponseBean<CheckNextNewBean>> result = ((RecommendMode) mMode).getCheckNextNew(params);
        if (!result.hasObservers()) {
            result.observe(mView, new ModelObserver<CheckNextNewBean>() {
                @Override
                public void onSuccess(CheckNextNewBean data) {
                    handleCheckNextNew(data);
                }

                private void handleCheckNextNew(CheckNextNewBean data) {
                    ((IRecommendView) mView).showCheckNextNew(data);
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    ToastUtil.show(BaseApplication.getContext(), errMessage);
                }
            });
        }
    }
}
