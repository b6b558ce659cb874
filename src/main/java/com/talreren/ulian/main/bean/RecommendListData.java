/*
 * Carries the payload of getRecommendList in MemberApi: a count plus a list of recommended
 * members, each with an id, a reason text and an int tag.
 */
package com.talreren.ulian.main.bean;

import java.util.ArrayList;

public class RecommendListData {
    /**
     * Stored apart from the list and not derived from its size, so the two can differ.
     */
    private int recommendCount;
    /**
     * No initializer, so this is null when the key is missing; check before iterating.
     */
    private ArrayList<RecommendListBean> recommendList;

    public int getRecommendCount() {
        return this.recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public ArrayList<RecommendListBean> getRecommendList() {
        return this.recommendList;
    }

    public void setRecommendList(ArrayList<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public static class RecommendListBean {
        private int memberId;
        private String recommendReason;
        private int tag;

        public int getMemberId() {
            return this.memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getRecommendReason() {
            return this.recommendReason;
        }

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public int getTag() {
            return this.tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
