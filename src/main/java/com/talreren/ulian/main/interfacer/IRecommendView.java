/*
 * Callbacks through which RecommendPresenter hands request results and errors to the screen. Every
 * method has an empty default body, so an implementing view overrides only the results it shows,
 * and any callback it leaves alone silently drops its data. The loading-dialog calls the presenter
 * makes on this type come from BasicView, since none are declared here.
 */
package com.talreren.ulian.main.interfacer;

import com.talreren.base.basic.mvp.BasicView;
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

import java.util.List;

public interface IRecommendView extends BasicView {
    default void showLoveLetterResult(Object data) {
    }

    default void showBeLikeStatus(String data) {
    }

    default void showHeartCards(List<HeartCardBean> data) {
    }

    /**
     * Carries no payload; it only signals that the status update request succeeded.
     */
    default void onObjectStatusUpdated() {
    }

    default void showLoadError(int errCode, String errMessage) {
    }

    /**
     * Both this and showCheckNext take a CheckNextNewBean, but they are fed by different requests.
     */
    default void showCheckNextNew(CheckNextNewBean data) {
    }

    default void showSevenDayTasks(List<SevenDayTask> data) {
    }

    default void showSanGuanWenDa(List<ThreeAnswerQuesBean> data) {
    }

    default void showMemberLevel(MemberLevelBean data) {
    }

    default void showRecommendList(RecommendListData data) {
    }

    default void showMemberDetail(MemberDetailBean data) {
    }

    default void showMemberDetailError(int errCode, String errMessage) {
    }

    default void showLikeResult(LikeResult result) {
    }

    default void showMemberDynamic(MemberDynamicBean data) {
    }

    default void showSevenDay(SevenDayBean data) {
    }

    default void showCheckNext(CheckNextNewBean data) {
    }
}
