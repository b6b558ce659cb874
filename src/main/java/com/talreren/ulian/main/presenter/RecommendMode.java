/*
 * Issues member-related network requests and exposes each result as LiveData. Every public method
 * lazily creates its own MutableLiveData field on first use. It then passes the MemberApi call
 * built from the caller's parameters, together with that holder, to the inherited getRequestData,
 * and returns the same holder on every later call. Because the holder is reused, a caller that
 * observes it once receives the results of all repeated requests of that kind. The presenter
 * relies on this to register only one observer per holder.
 */
package com.talreren.ulian.main.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.ulian.main.api.MemberApi;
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

import java.util.HashMap;
import java.util.List;

public class RecommendMode extends BasicMode {
    /**
     * There is one holder per request kind; each stays null until its getter first runs, and once
     * created it is never replaced.
     */
    private MutableLiveData<BaseResponseBean<MemberLevelBean>> memberLevelData;
    private MutableLiveData<BaseResponseBean<RecommendListData>> recommendListData;
    private MutableLiveData<BaseResponseBean<MemberDetailBean>> memberDetailData;
    private MutableLiveData<BaseResponseBean<List<ThreeAnswerQuesBean>>> sanGuanWenDaData;
    private MutableLiveData<BaseResponseBean<List<HeartCardBean>>> heartCardData;
    private MutableLiveData<BaseResponseBean<MemberDynamicBean>> memberDynamicData;
    private MutableLiveData<BaseResponseBean<Object>> loveLetterData;
    private MutableLiveData<BaseResponseBean<String>> beLikeStatusData;
    private MutableLiveData<BaseResponseBean<Object>> objectStatusData;
    private MutableLiveData<BaseResponseBean<LikeResult>> likeResultData;
    private MutableLiveData<BaseResponseBean<SevenDayBean>> sevenDayData;
    private MutableLiveData<BaseResponseBean<List<SevenDayTask>>> sevenDayTaskData;
    /**
     * Two holders of the same type are kept apart because they are filled by different endpoints,
     * checkGoNextNew and checkDislikeGoNextNew, and the presenter reads them through different
     * view callbacks.
     */
    private MutableLiveData<BaseResponseBean<CheckNextNewBean>> checkNextData;
    private MutableLiveData<BaseResponseBean<CheckNextNewBean>> checkNextNewData;

    public MutableLiveData<BaseResponseBean<MemberLevelBean>> getMemberLevel(HashMap<String, Object> params) {
        // The null check makes creation happen once. Without it, each call would hand back a fresh
        // holder, and an observer attached earlier would miss the new result.
        if (memberLevelData == null) {
            memberLevelData = new MutableLiveData<>();
        }
        // The request is issued on every call, even when the holder already exists, so calling
        // again refreshes the data.
        getRequestData(getService(MemberApi.class).getMemberLevel(params), memberLevelData);
        return memberLevelData;
    }

    /**
     * The holder is returned at once and its value arrives later, so the return value is for
     * observing, not for reading a result.
     */
    public MutableLiveData<BaseResponseBean<RecommendListData>> getRecommendList(HashMap<String, Object> params) {
        if (recommendListData == null) {
            recommendListData = new MutableLiveData<>();
        }
        getRequestData(getService(MemberApi.class).getRecommendList(params), recommendListData);
        return recommendListData;
    }

    /**
     * Parameters are forwarded unchanged; which keys go in is decided by the caller.
     */
    public MutableLiveData<BaseResponseBean<MemberDetailBean>> getMemberDetail(HashMap<String, Object> params) {
        if (memberDetailData == null) {
            memberDetailData = new MutableLiveData<>();
        }
        getRequestData(getService(MemberApi.class).getMemberDetail(params), memberDetailData);
        return memberDetailData;
    }

    public MutableLiveData<BaseResponseBean<List<ThreeAnswerQuesBean>>> getSanGuanWenDa(HashMap<String, Object> params) {
        if (sanGuanWenDaData == null) {
            sanGuanWenDaData = new MutableLiveData<>();
        }
        // The question list comes from the getMemberValues endpoint.
        getRequestData(getService(MemberApi.class).getMemberValues(params), sanGuanWenDaData);
        return sanGuanWenDaData;
    }

    public MutableLiveData<BaseResponseBean<List<HeartCardBean>>> getHeartCards(HashMap<String, Object> params) {
        if (heartCardData == null) {
            heartCardData = new MutableLiveData<>();
        }
        // Heart cards are fetched through getMemberCards.
        getRequestData(getService(MemberApi.class).getMemberCards(params), heartCardData);
        return heartCardData;
    }

    public MutableLiveData<BaseResponseBean<MemberDynamicBean>> getMemberDynamic(HashMap<String, Object> params) {
        if (memberDynamicData == null) {
            memberDynamicData = new MutableLiveData<>();
        }
        getRequestData(getService(MemberApi.class).getMemberDynamic(params), memberDynamicData);
        return memberDynamicData;
    }

    public MutableLiveData<BaseResponseBean<Object>> sendLoveLetter(HashMap<String, Object> params) {
        if (loveLetterData == null) {
            loveLetterData = new MutableLiveData<>();
        }
        // Sends through the submitLike endpoint; the reply body is kept as an untyped Object.
        getRequestData(getService(MemberApi.class).submitLike(params), loveLetterData);
        return loveLetterData;
    }

    public MutableLiveData<BaseResponseBean<String>> getBeLikeStatus(HashMap<String, Object> params) {
        if (beLikeStatusData == null) {
            beLikeStatusData = new MutableLiveData<>();
        }
        // The be-liked status string comes from the getMessageTemplate endpoint.
        getRequestData(getService(MemberApi.class).getMessageTemplate(params), beLikeStatusData);
        return beLikeStatusData;
    }

    public MutableLiveData<BaseResponseBean<Object>> updateObjectStatus(HashMap<String, Object> params) {
        if (objectStatusData == null) {
            objectStatusData = new MutableLiveData<>();
        }
        // Backed by the saveObjectFeeling endpoint.
        getRequestData(getService(MemberApi.class).saveObjectFeeling(params), objectStatusData);
        return objectStatusData;
    }

    public MutableLiveData<BaseResponseBean<LikeResult>> likeMember(HashMap<String, Object> params) {
        if (likeResultData == null) {
            likeResultData = new MutableLiveData<>();
        }
        // The LikeResult comes from the getLikeResult endpoint.
        getRequestData(getService(MemberApi.class).getLikeResult(params), likeResultData);
        return likeResultData;
    }

    public MutableLiveData<BaseResponseBean<SevenDayBean>> getSevenDay(HashMap<String, Object> params) {
        if (sevenDayData == null) {
            sevenDayData = new MutableLiveData<>();
        }
        // Seven-day data is read from getBulletWindow.
        getRequestData(getService(MemberApi.class).getBulletWindow(params), sevenDayData);
        return sevenDayData;
    }

    public MutableLiveData<BaseResponseBean<List<SevenDayTask>>> getSevenDayTasks(HashMap<String, Object> params) {
        if (sevenDayTaskData == null) {
            sevenDayTaskData = new MutableLiveData<>();
        }
        // The task list comes from getTodayExperienceTasks.
        getRequestData(getService(MemberApi.class).getTodayExperienceTasks(params), sevenDayTaskData);
        return sevenDayTaskData;
    }

    public MutableLiveData<BaseResponseBean<CheckNextNewBean>> getCheckNext(HashMap<String, Object> params) {
        if (checkNextData == null) {
            checkNextData = new MutableLiveData<>();
        }
        getRequestData(getService(MemberApi.class).checkGoNextNew(params), checkNextData);
        return checkNextData;
    }

    public MutableLiveData<BaseResponseBean<CheckNextNewBean>> getCheckNextNew(HashMap<String, Object> params) {
        if (checkNextNewData == null) {
            checkNextNewData = new MutableLiveData<>();
        }
        getRequestData(getService(MemberApi.class).checkDislikeGoNextNew(params), checkNextNewData);
        return checkNextNewData;
    }
}
