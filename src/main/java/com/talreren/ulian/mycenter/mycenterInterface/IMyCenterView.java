/*
 * Declares the callbacks MyCenterPresenter uses to hand server results to a screen. Every method
 * is a default with an empty body, so an implementing view overrides only the results it shows and
 * ignores the rest. The presenter calls them from its LiveData success handlers, and also calls
 * getBaseInfo with null when that request fails.
 */
package com.talreren.ulian.mycenter.mycenterInterface;

import com.talreren.base.basic.mvp.BasicView;
import com.talreren.ulian.mycenter.bean.BasciInfoBean;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.mycenter.bean.IdealLifeBean;
import com.talreren.ulian.mycenter.bean.MyBaseInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;
import com.talreren.ulian.mycenter.bean.SelectTagBean;
import com.talreren.ulian.mycenter.bean.TagBean;
import com.talreren.ulian.mycenter.bean.ThreeAnswerQuesBean;
import com.talreren.ulian.mycenter.bean.ThreeQuesBean;
import com.talreren.ulian.mycenter.bean.VoiceIntroduceBean;

import java.util.HashMap;
import java.util.List;

public interface IMyCenterView extends BasicView {
    /**
     * Carries no payload: the presenter calls it once the ideal-life save succeeds and drops the
     * response body.
     */
    public default void addIdealLifeDatas(){};
    public default void showIdealLifeDatas(IdealLifeBean idealLife){};

    public default void saveHeartHim() {};
    public default void getHeartHim(SelectTagBean selectTagBean) {};

    public default void getAllTags(HashMap<String, List<TagBean>> dataMap){};

    /**
     * Receives the raw save response as an untyped Object, which the presenter forwards without
     * inspecting it.
     */
    public default void saveThree(Object o){};
    public default void saveMemberCardsList(Object o){};

    public default void getThree(List<ThreeQuesBean> threeQuesBeanList){};
    public default void getAnswerThree(List<ThreeAnswerQuesBean> threeAnswerQuesBeanList){};
    public default void delThree(Object o){};

    public default void showMemberCardsList(List<HeartCardBean> cardsList){};

    /**
     * 语音模板回显
     * @param voiceTemplete
     */
    public default void showVoiceTemplete(List<VoiceIntroduceBean> voiceTemplete){};

    /**
     * 个人信息
     * @param myBaseInfo
     */
    public default void getBaseInfo(MyBaseInfo myBaseInfo){};

    /**
     * 编辑帐号信息
     * @param basciInfoBean
     */
    public default void showMemberEditInfo(BasciInfoBean basciInfoBean){};
    /**
     * 已配对列表
     * @param record
     */
    public default void showMyPairList(MyMatcherRecordsBean record){};
}
