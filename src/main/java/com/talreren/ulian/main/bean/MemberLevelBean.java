/*
 * Read-only view of a member's data level as an int, plus two lists of missing profile details.
 * Each detail holds a type name and a type detail. The two nested detail types have identical
 * fields but are separate classes for the B and C lists.
 */
package com.talreren.ulian.main.bean;

import java.util.List;

/**
 * 会员资料等级及缺失的资料
 */
public class MemberLevelBean {
    private int memberDataLevel;
    /**
     * Neither list is initialised here, so each is null unless populated and must be checked
     * before iterating.
     */
    private List<MissingDetailForBListBean> missingDetailForBList;
    private List<MissingDetailForCListBean> missingDetailForCList;

    public int getMemberDataLevel() {
        return memberDataLevel;
    }

    public List<MissingDetailForBListBean> getMissingDetailForBList() {
        return missingDetailForBList;
    }

    public List<MissingDetailForCListBean> getMissingDetailForCList() {
        return missingDetailForCList;
    }

    public static class MissingDetailForBListBean {
        private String typeName;
        private String typeDetail;

        public String getTypeName() {
            return typeName;
        }

        public String getTypeDetail() {
            return typeDetail;
        }
    }

    public static class MissingDetailForCListBean {
        private String typeName;
        private String typeDetail;

        public String getTypeName() {
            return typeName;
        }

        public String getTypeDetail() {
            return typeDetail;
        }
    }
}
