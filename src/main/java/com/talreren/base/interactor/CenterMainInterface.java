package com.talreren.base.interactor;

/**
 * 会员资料页按来源切换显示样式
 */
public interface CenterMainInterface {
    /**
     * @param type 1 我的资料，2 心动选择
     */
    void setViewType(int type);
}
