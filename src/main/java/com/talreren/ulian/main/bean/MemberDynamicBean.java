/*
 * Holds one page of a member's dynamics: a flag for whether more pages follow, and a list of
 * entries. Each entry has its text, a moment with places and a creation time, and a list of
 * content items. The type only exposes getters. RecommendDynamicFragment reads it and copies each
 * entry into a MemberDynamicItem.
 */
package com.talreren.ulian.main.bean;

import java.util.List;

/**
 * 会员动态（分页）
 */
public class MemberDynamicBean {
    private boolean hasNext;
    private List<ListBean> list;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String text;
        private MomentBean moment;
        /**
         * Each content string is used as a thumbnail URL by RecommendDynamicFragment, and a null
         * list there yields an empty image list.
         */
        private List<ContentsBean> contents;

        public String getText() {
            return text;
        }

        public MomentBean getMoment() {
            return moment;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public static class MomentBean {
            private String address;
            private String detailAddress;
            private long createTime;

            public String getAddress() {
                return address;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public long getCreateTime() {
                return createTime;
            }
        }

        public static class ContentsBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
