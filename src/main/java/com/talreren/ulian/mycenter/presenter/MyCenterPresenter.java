/*
 * Drives IMyCenterView screens from MyCenterMode results. Each public method asks the model to
 * start one request and receives that endpoint's shared MutableLiveData. It attaches a
 * ModelObserver bound to mView's lifecycle only when the holder has no observers, so the first
 * call installs the callback and later calls just trigger new requests whose results reach the
 * same callback. On success the observer forwards the data to the matching view method; on failure
 * most handlers dismiss the loading dialog and toast the server message. Several methods open a
 * loading dialog before requesting and close it in both handlers.
 */
package com.talreren.ulian.mycenter.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.BaseApplication;
import com.talreren.base.basic.mvp.BasicPresenter;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.ModelObserver;
import com.talreren.base.basic.net.ViewModelFactory;
import com.talreren.base.utils.log.LogUtils;
import com.talreren.ulian.mycenter.bean.BasciInfoBean;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.mycenter.bean.IdealLifeBean;
import com.talreren.ulian.mycenter.bean.MyBaseInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;
import com.talreren.ulian.mycenter.bean.SaveCardBean;
import com.talreren.ulian.mycenter.bean.SelectTagBean;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.mycenter.bean.ThreeQuesBean;
import com.talreren.ulian.mycenter.bean.VoiceIntroduceBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.widget.dialog.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class MyCenterPresenter extends BasicPresenter<IMyCenterView,MyCenterMode> {
    /**
     * Supplies the model behind the inherited mMode field. It is obtained from ViewModelFactory
     * with the view passed in, not constructed here.
     */
    @Override
    public MyCenterMode getModeInstance() {
        return ViewModelFactory.getInstance(MyCenterMode.class,mView);
    }


    public void getIdealLife(){
        MutableLiveData<BaseResponseBean<IdealLifeBean>> getIdealLife = mMode.getIdealLife();
        // Observe only once per holder: the model returns the same LiveData on every call, so
        // without this check each call would add another observer and one response would reach the
        // view several times.
        if (!getIdealLife.hasObservers()){
            // The observer is tied to mView's lifecycle, so LiveData drops it when that owner is
            // destroyed. hasObservers is then false and the next call attaches a fresh observer,
            // which first receives the stale value if the model still holds the last response.
            getIdealLife.observe(mView, new ModelObserver<IdealLifeBean>() {
                @Override
                public void onSuccess(IdealLifeBean data) {
                    // A null payload is ignored silently, so the view gets no callback at all in
                    // that case.
                    if (data == null) return;
                    mView.showIdealLifeDatas(data);
                    LogUtils.debug("TAG","---data---"+data);
                }

                @Override
                public void onFailed(int code, String message) {
                    // The toast shows the fixed text "onFailed" instead of the server message, and
                    // no loading dialog is dismissed here.
                    ToastUtil.toast(BaseApplication.getInstance(),"onFailed");
                }
            });
        }
    }


    public void addIdealLife(String idealLife, String idealLifeTags){
        MutableLiveData<BaseResponseBean<Object>> addIdealLife = mMode.addIdealLife(idealLife,idealLifeTags);
        if (!addIdealLife.hasObservers()){
            addIdealLife.observe(mView, new ModelObserver<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // The response body is not passed on; the view only learns that the save
                    // succeeded.
                    mView.addIdealLifeDatas();
                    LogUtils.debug("TAG","---data---"+data);
                }
                @Override
                public void onFailed(int code, String message) {
                    ToastUtil.toast(BaseApplication.getInstance(), "onFailed");
                }
            });
        }
    }

    /**
     * Sends the object tags and content; the view hears back through saveHeartHim with no payload.
     */
    public void addHeartHim(String membertag, String content) {
        MutableLiveData<BaseResponseBean<Object>> addHeartHimLiveData = mMode.addHeartHim(membertag, content);
        if (!addHeartHimLiveData.hasObservers()) {
            addHeartHimLiveData.observe(mView, new ModelObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    mView.saveHeartHim();
                    LogUtils.debug("TAG", "---data---" + o);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // The dialog is dismissed even though this method did not open one, so any
                    // dialog the screen opened before saving is closed on failure.
                    mView.dismissLoadingDialog();
                    // The toast shows the server's message, unlike the fixed text used by the two
                    // ideal-life handlers above.
                    ToastUtil.toast(BaseApplication.getInstance(), msg);
                }
            });
        }
    }
    /**
     * Loads the heart-him selection as a SelectTagBean for the view's getHeartHim callback.
     */
    public void getHeartHim(){
        MutableLiveData<BaseResponseBean<SelectTagBean>> getHeartHimLiveData = mMode.getHeartHim();
        if (!getHeartHimLiveData.hasObservers()) {
            getHeartHimLiveData.observe(mView, new ModelObserver<SelectTagBean>() {

                @Override
                public void onSuccess(SelectTagBean data) {
                    // Unlike getIdealLife, data reaches the view without a null check.
                    mView.getHeartHim(data);
                    LogUtils.debug("TAG","---data---"+data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(),msg);
                }
            });
        }
    }

    public void getAllTags() {
        MutableLiveData<BaseResponseBean<HashMap<String, List<TagBean>>>> getAllTagsLiveData = mMode.getAllTags();
        if (!getAllTagsLiveData.hasObservers()) {
            getAllTagsLiveData.observe(mView, new ModelObserver<HashMap<String, List<TagBean>>>() {
                @Override
                public void onSuccess(HashMap<String, List<TagBean>> allTagMap) {
                    // The whole tag map is handed over as received; this handler writes no log.
                    mView.getAllTags(allTagMap);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(),msg);
                }
            });
        }
    }

    /**
     * 新增三观
     * @param memberId
     * @param valuesId
     * @param valuesAnswer
     */
    public void saveMemberThreeValues(String memberId,int valuesId,String valuesAnswer){
        // If memberId is not numeric, the model's parse throws out of this call before any
        // observer is attached.
        MutableLiveData<BaseResponseBean<Object>> saveMemberThreeValues = mMode.saveMemberThreeValues(memberId, valuesId, valuesAnswer);
        if (!saveMemberThreeValues.hasObservers()){
            saveMemberThreeValues.observe(mView, new ModelObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    mView.saveThree(o);
                    LogUtils.debug("TAG","--data--"+o);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(),msg);
                }
            });
        }
    }

    /**
     * 删除三观
     * @param memberValuesId
     * @param checkStatus
     */
    public void delMemberThreeValues(int memberValuesId,int checkStatus){
        MutableLiveData<BaseResponseBean<Object>> delMemberThreeValues = mMode.delMemberThreeValues(memberValuesId, checkStatus);
        if (!delMemberThreeValues.hasObservers()){
            delMemberThreeValues.observe(mView, new ModelObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The delete response is forwarded untyped; this method does not reload the
                    // answer list itself.
                    mView.delThree(o);
                    LogUtils.debug("TAG","--data--"+o);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(),msg);
                }
            });
        }
    }

    /**
     * 获取三观问题列表
     */
    public void getThressQuesList(){
        MutableLiveData<BaseResponseBean<List<ThreeQuesBean>>> threeQuesBeanList = mMode.getThreeQuesList();
        if (!threeQuesBeanList.hasObservers()){
            threeQuesBeanList.observe(mView, new ModelObserver<List<ThreeQuesBean>>() {
                @Override
                public void onSuccess(List<ThreeQuesBean> data) {
                    // The question templates go to getThree; answered entries arrive separately
                    // through getThressAnswerList and getAnswerThree.
                    mView.getThree(data);
                    LogUtils.debug("TAG","--data--"+data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(),msg);
                }
            });
        }
    }

    /**
     * 获取已回答的三观列表
     */
    public void getThressAnswerList(String memberId){
        MutableLiveData<BaseResponseBean<List<ThreeAnswerQuesBean>>> threeAnswerList = mMode.getThreeAnswerList(memberId);
        if (!threeAnswerList.hasObservers()){
            threeAnswerList.observe(mView, new ModelObserver<List<ThreeAnswerQuesBean>>() {
                @Override
                public void onSuccess(List<ThreeAnswerQuesBean> data) {
                    // Answered entries are forwarded as a list. No loading dialog is opened for
                    // this request, though a failure still dismisses one.
                    mView.getAnswerThree(data);
                    LogUtils.debug("TAG","--data--"+data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(),msg);
                }
            });
        }
    }

    /**
     * 获取语音模板
     */
    public void getVoiceTemplate(){
        // Opens the dialog on every call, including repeats that reuse the existing observer, and
        // both handlers close it. This call uses the no-argument showLoadingDialog, while later
        // methods pass an empty String.
        mView.showLoadingDialog();
        MutableLiveData<BaseResponseBean<List<VoiceIntroduceBean>>> mutableLiveData = mMode.getVoiceTemplate();
        if (!mutableLiveData.hasObservers()){
            mutableLiveData.observe(mView, new ModelObserver<List<VoiceIntroduceBean>>() {
                @Override
                public void onSuccess(List<VoiceIntroduceBean> data) {
                    // Here the dialog is closed before the templates are shown; the methods below
                    // show the data first and close the dialog afterward.
                    mView.dismissLoadingDialog();
                    mView.showVoiceTemplete(data);
                    LogUtils.debug("TAG","--data--"+data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(),msg);
                }
            });
        }
    }

    /**
     * 获取个人信息
     */
    public void getBaseinfo(String memberId) {
        MutableLiveData<BaseResponseBean<MyBaseInfo>> baseInfo = mMode.getBaseInfo(memberId);
        if (!baseInfo.hasObservers()) {
            baseInfo.observe(mView, new ModelObserver<MyBaseInfo>() {
                @Override
                public void onSuccess(MyBaseInfo data) {
                    mView.getBaseInfo(data);
                    LogUtils.debug("TAG", "--data--" + data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // On failure the view still gets getBaseInfo, with null, so it must treat null
                    // as a failed load; the toast carries the server message.
                    mView.getBaseInfo(null);
                    ToastUtil.toast(BaseApplication.getInstance(), msg);
                }
            });
        }
    }

    /**
     * 获取个人编辑信息
     */
    public void getMemberEditInfo() {
        // Empty-string variant of showLoadingDialog; the dialog stays up until one of the two
        // handlers below runs.
        mView.showLoadingDialog("");
        MutableLiveData<BaseResponseBean<BasciInfoBean>> memberEditInfo = mMode.getMemberEditInfo();
        if (!memberEditInfo.hasObservers()) {
            memberEditInfo.observe(mView, new ModelObserver<BasciInfoBean>() {
                @Override
                public void onSuccess(BasciInfoBean data) {
                    // The data is shown before the dialog is dismissed, so the screen is filled
                    // while the dialog is still visible.
                    mView.showMemberEditInfo(data);
                    mView.dismissLoadingDialog();
                    LogUtils.debug("TAG", "--data--" + data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(), msg);
                }
            });
        }
    }

    /**
     * 获取我的配对列表
     * @param pageIndex
     * @param pageSize
     */
    public void getMyPairList(int pageIndex,int pageSize) {
        mView.showLoadingDialog("");
        // Each page is requested on the same holder. The view receives one page per response and
        // must combine pages itself if it lists more than one.
        MutableLiveData<BaseResponseBean<MyMatcherRecordsBean>> myPairList = mMode.getMyPairList(pageIndex, pageSize);
        if (!myPairList.hasObservers()) {
            myPairList.observe(mView, new ModelObserver<MyMatcherRecordsBean>() {
                @Override
                public void onSuccess(MyMatcherRecordsBean data) {
                    mView.showMyPairList(data);
                    mView.dismissLoadingDialog();
                    LogUtils.debug("TAG", "--data--" + data);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(), msg);
                }
            });
        }
    }

    /**
     * Shows a loading dialog, then requests the member's cards; both handlers close the dialog.
     */
    public void getMemberCards(String memberId) {
        mView.showLoadingDialog("");
        MutableLiveData<BaseResponseBean<List<HeartCardBean>>> memberCards = mMode.getMemberCards(memberId);
        if (!memberCards.hasObservers()) {
            memberCards.observe(mView, new ModelObserver<List<HeartCardBean>>() {
                @Override
                public void onSuccess(List<HeartCardBean> cardBeanList) {
                    // The card list is passed as received, with no null or empty check.
                    mView.showMemberCardsList(cardBeanList);
                    mView.dismissLoadingDialog();
                    LogUtils.debug("TAG", "--data--" + cardBeanList);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(), msg);
                }
            });
        }
    }

    public void saveMemberCards(SaveCardBean saveCardBean) {
        mView.showLoadingDialog("");
        // SaveCardBean reaches the model unchanged, and the view then receives the save response
        // untyped through saveMemberCardsList.
        MutableLiveData<BaseResponseBean<Object>> saveMemberCards = mMode.saveMemberCards(saveCardBean);
        if (!saveMemberCards.hasObservers()) {
            saveMemberCards.observe(mView, new ModelObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The view callback runs before the dialog is dismissed, in the same order as
                    // the other card and pairing handlers.
                    mView.saveMemberCardsList(o);
                    mView.dismissLoadingDialog();
                    LogUtils.debug("TAG", "--data--" + o);
                }

                @Override
                public void onFailed(int code, String msg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.toast(BaseApplication.getInstance(), msg);
                }
            });
        }
    }
}
