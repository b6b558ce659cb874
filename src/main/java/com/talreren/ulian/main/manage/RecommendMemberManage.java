/*
 * Process-wide holder for the recommendation queue that callers walk one member at a time. The
 * list comes from setRecommendMemberList and is read in order by getNextRecommendMember, which
 * moves currentIndex forward. The data level, total count and missing-info list are plain values
 * stored beside the queue. clearData resets only the queue and cursor.
 */
package com.talreren.ulian.main.manage;

import com.talreren.ulian.main.bean.LevelMissBean;
import com.talreren.ulian.main.bean.RecommendListData;

import java.util.ArrayList;

public class RecommendMemberManage {
    /**
     * volatile together with the second null check inside the lock means at most one instance is
     * created, even if several threads call getInstance at once.
     */
    private volatile static RecommendMemberManage sInstance;
    private RecommendListData.RecommendListBean nextMemberBean;
    private int currentIndex = 0;
    private ArrayList<RecommendListData.RecommendListBean> recommendMemberList = new ArrayList<RecommendListData.RecommendListBean>();
    private ArrayList<LevelMissBean> missInfoList = new ArrayList<LevelMissBean>();//信息缺失列表
    private int memberDataLevel;//当前数据等级
    private int recommendTotalNum;//总共的推荐数量

    public static RecommendMemberManage getInstance() {
        if (sInstance == null) {
            synchronized (RecommendMemberManage.class) {
                if (sInstance == null) {
                    sInstance = new RecommendMemberManage();
                }
            }
        }
        return sInstance;
    }

    /**
     * Once the list is used up, the last returned bean is handed back again. It stays null if
     * nothing was ever read.
     */
    public RecommendListData.RecommendListBean getNextRecommendMember() {
        if (currentIndex < recommendMemberList.size()) {
            nextMemberBean = recommendMemberList.get(currentIndex);
            currentIndex++;
        }
        return nextMemberBean;
    }

    /**
     * Uses the list size, not currentIndex. For example, with a total of 20 and 5 members held,
     * the result is 20 - 5 + 1 = 16.
     */
    public int getCurrentMember() {
        int currentMember = recommendMemberList.size();
        return recommendTotalNum - currentMember + 1;
    }

    public int getMemberDataLevel() {
        return memberDataLevel;
    }

    public void setMemberDataLevel(int memberDataLevel) {
        this.memberDataLevel = memberDataLevel;
    }

    public int getRecommendTotalNum() {
        return recommendTotalNum;
    }

    public void setRecommendTotalNum(int recommendTotalNum) {
        this.recommendTotalNum = recommendTotalNum;
    }

    public ArrayList<RecommendListData.RecommendListBean> getRecommendMemberList() {
        return recommendMemberList;
    }

    /**
     * Stores the given list object itself. currentIndex is kept, so reading resumes at that
     * position of the new list.
     */
    public void setRecommendMemberList(ArrayList<RecommendListData.RecommendListBean> recommendMemberList) {
        this.recommendMemberList = recommendMemberList;
    }

    public ArrayList<LevelMissBean> getMissInfoList() {
        return missInfoList;
    }

    public void setMissInfoList(ArrayList<LevelMissBean> missInfoList) {
        this.missInfoList = missInfoList;
    }

    //清空数据
    public void clearData(){
        // clear() empties the stored list object in place, which is the same object a caller
        // passed to setRecommendMemberList. The level, total and missInfoList are left untouched.
        recommendMemberList.clear();
        currentIndex = 0;
        nextMemberBean = null;
    }
}
