/*
 * Display callbacks for the member-center screen: profile info and match records. Both default to
 * no-ops, so implementers override only what they display.
 */
package com.talreren.ulian.mine.service;

import com.talreren.base.basic.mvp.BasicView;
import com.talreren.ulian.mine.bean.MineCenterInfo;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;

public interface IMineCenterView extends BasicView {
    /**
     * 会员中心个人信息
     */
    default void showMineCenterInfo(MineCenterInfo mineCenterInfo) {

    }

    /**
     * 我的心动记录数据
     */
    default void showMatcherRecords(MyMatcherRecordsBean myMatcherRecordsBean) {

    }
}
