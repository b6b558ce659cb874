/*
 * Member profile with getters only: basic numbers, ready-to-show description strings, photos, a
 * voice clip, a matchmaker evaluation, a shop link, children, houses, family, an ideal-partner
 * block and life tags. Each group lives in its own nested type. Unset ints read 0, the boxed date
 * reads null, and every string, object and list reads null, so callers check lists and nested
 * objects before reading into them.
 */
package com.talreren.ulian.main.bean;

import com.talreren.ulian.mycenter.bean.MyBaseInfo;

import java.util.List;

/**
 * 会员详情
 */
public class MemberDetailBean {
    /**
     * Plain ints, so an unset value reads 0 and cannot be told from a real 0.
     */
    private int sex;
    private int age;
    private int height;
    /**
     * house and car are numeric, kept beside the houseDesc and carDesc strings and the house list.
     */
    private int house;
    private int car;
    /**
     * Boxed Long, so an unset value stays null, unlike birthday below, which reads 0.
     */
    private Long dddate;
    private long birthday;
    private String trueName;
    /**
     * Description strings ready to show; each is null when unset.
     */
    private String workCityDescNoDistrict;
    private String occupationDesc;
    private String introduceContent;
    private String personalityDesc;
    private String interestDesc;
    private String constellationDesc;
    private String animalsDesc;
    private String marriageDesc;
    private String homeTownDesc;
    private String companyNatureDesc;
    private String incomeDesc;
    private String educationDesc;
    private String schoolDesc;
    private String houseDesc;
    private String carDesc;
    private String idealLife;
    /**
     * The main photo and the full photo list share the MyBaseInfo.HeadPhotoBean type.
     */
    private MyBaseInfo.HeadPhotoBean memberPhoto;
    private List<MyBaseInfo.HeadPhotoBean> memberPhotos;
    /**
     * Null when unset, in which case no voice string or duration is available.
     */
    private VoiceBean voice;
    private MatchmakerEvaluationBean matchmakerEvaluation;
    private OfflineShopRelationBean offlineShopRelation;
    /**
     * Lists are null, not empty, when unset.
     */
    private List<ChildrenInfoListBean> childrenInfoList;
    private List<HouseInfoDescListBean> houseInfoDescList;
    private List<FamilyListBean> familyList;
    private MyHeartTaDTOBean myHeartTaDTO;
    /**
     * Separate from the idealLife free-text string above.
     */
    private List<IdealLifeTagListBean> idealLifeTagList;

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getHouse() {
        return house;
    }

    public int getCar() {
        return car;
    }

    /**
     * May return null; unboxing it into a primitive long throws NullPointerException.
     */
    public Long getDddate() {
        return dddate;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getWorkCityDescNoDistrict() {
        return workCityDescNoDistrict;
    }

    public String getOccupationDesc() {
        return occupationDesc;
    }

    public String getIntroduceContent() {
        return introduceContent;
    }

    public String getPersonalityDesc() {
        return personalityDesc;
    }

    public String getInterestDesc() {
        return interestDesc;
    }

    public String getConstellationDesc() {
        return constellationDesc;
    }

    public String getAnimalsDesc() {
        return animalsDesc;
    }

    public String getMarriageDesc() {
        return marriageDesc;
    }

    public String getHomeTownDesc() {
        return homeTownDesc;
    }

    public String getCompanyNatureDesc() {
        return companyNatureDesc;
    }

    public String getIncomeDesc() {
        return incomeDesc;
    }

    public String getEducationDesc() {
        return educationDesc;
    }

    public String getSchoolDesc() {
        return schoolDesc;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public String getIdealLife() {
        return idealLife;
    }

    public MyBaseInfo.HeadPhotoBean getMemberPhoto() {
        return memberPhoto;
    }

    public List<MyBaseInfo.HeadPhotoBean> getMemberPhotos() {
        return memberPhotos;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public MatchmakerEvaluationBean getMatchmakerEvaluation() {
        return matchmakerEvaluation;
    }

    public OfflineShopRelationBean getOfflineShopRelation() {
        return offlineShopRelation;
    }

    public List<ChildrenInfoListBean> getChildrenInfoList() {
        return childrenInfoList;
    }

    public List<HouseInfoDescListBean> getHouseInfoDescList() {
        return houseInfoDescList;
    }

    public List<FamilyListBean> getFamilyList() {
        return familyList;
    }

    public MyHeartTaDTOBean getMyHeartTaDTO() {
        return myHeartTaDTO;
    }

    public List<IdealLifeTagListBean> getIdealLifeTagList() {
        return idealLifeTagList;
    }

    /**
     * Voice clip: a string plus an int duration that reads 0 when unset.
     */
    public static class VoiceBean {
        private String voice;
        private int duration;

        public String getVoice() {
            return voice;
        }

        public int getDuration() {
            return duration;
        }
    }

    /**
     * Matchmaker's avatar, name and evaluation text.
     */
    public static class MatchmakerEvaluationBean {
        private String avatar;
        private String workerName;
        private String evaluationContent;

        public String getAvatar() {
            return avatar;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getEvaluationContent() {
            return evaluationContent;
        }
    }

    /**
     * Only the department name is mapped.
     */
    public static class OfflineShopRelationBean {
        private String deptName;

        public String getDeptName() {
            return deptName;
        }
    }

    /**
     * Each child as three ints, sex, age and belonging, each 0 when unset.
     */
    public static class ChildrenInfoListBean {
        private int childrenSex;
        private int childrenAge;
        private int childrenBelong;

        public int getChildrenSex() {
            return childrenSex;
        }

        public int getChildrenAge() {
            return childrenAge;
        }

        public int getChildrenBelong() {
            return childrenBelong;
        }
    }

    /**
     * One house: a city description and a mortgage description.
     */
    public static class HouseInfoDescListBean {
        private String houseCityDesc;
        private String mortgageDesc;

        public String getHouseCityDesc() {
            return houseCityDesc;
        }

        public String getMortgageDesc() {
            return mortgageDesc;
        }
    }

    /**
     * One family member: relationship and company or job text.
     */
    public static class FamilyListBean {
        private String relationshipDesc;
        private String companyOrJobDesc;

        public String getRelationshipDesc() {
            return relationshipDesc;
        }

        public String getCompanyOrJobDesc() {
            return companyOrJobDesc;
        }
    }

    /**
     * Ideal-partner block: free text plus a list of tag names.
     */
    public static class MyHeartTaDTOBean {
        private String objectContent;
        private List<ObjectTagListBean> objectTagList;

        public String getObjectContent() {
            return objectContent;
        }

        public List<ObjectTagListBean> getObjectTagList() {
            return objectTagList;
        }

        /**
         * Only the tag name is mapped.
         */
        public static class ObjectTagListBean {
            private String tagName;

            public String getTagName() {
                return tagName;
            }
        }
    }

    /**
     * Life tag; like ObjectTagListBean, only the name is mapped.
     */
    public static class IdealLifeTagListBean {
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }
}
