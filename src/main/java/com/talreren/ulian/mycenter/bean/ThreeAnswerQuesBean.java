/*
 * Carries one answered question: ids, answer text, title, default prompt, two timestamps and a
 * review status with a reject reason. It implements Parcelable, so it can be passed in an Intent
 * or a Bundle. writeToParcel and the Parcel constructor must list the eleven fields in the same
 * order and with the same types.
 */
package com.talreren.ulian.mycenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThreeAnswerQuesBean implements Parcelable {


    /**
     * id : 2
     * memberValuesId : 6
     * memberId : 675
     * valuesId : 4
     * valuesAnswer : 12数据观察结论
     * createTime : null
     * updateTime : null
     * valuesTitle : 旅游视频
     * defaultContent : 说出一天的工作和生活真实的情况
     * checkStatus : 2
     * rejectReason : 参与失败
     */

    private int id;
    private int memberValuesId;
    private int memberId;
    private int valuesId;
    private String valuesAnswer;
    /**
     * Primitive longs, so a missing time stays 0 and can never be null.
     */
    private long createTime;
    private long updateTime;
    private String valuesTitle;
    private String defaultContent;
    private int checkStatus;
    private String rejectReason;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberValuesId() {
        return memberValuesId;
    }

    public void setMemberValuesId(int memberValuesId) {
        this.memberValuesId = memberValuesId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getValuesId() {
        return valuesId;
    }

    public void setValuesId(int valuesId) {
        this.valuesId = valuesId;
    }

    public String getValuesAnswer() {
        return valuesAnswer;
    }

    public void setValuesAnswer(String valuesAnswer) {
        this.valuesAnswer = valuesAnswer;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getValuesTitle() {
        return valuesTitle;
    }

    public void setValuesTitle(String valuesTitle) {
        this.valuesTitle = valuesTitle;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back strictly by position, so a field added or moved here without the
        // same change in the constructor below shifts every later value.
        dest.writeInt(this.id);
        dest.writeInt(this.memberValuesId);
        dest.writeInt(this.memberId);
        dest.writeInt(this.valuesId);
        // writeString accepts null, and readString gives null back, so unset strings survive a
        // round trip.
        dest.writeString(this.valuesAnswer);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeString(this.valuesTitle);
        dest.writeString(this.defaultContent);
        dest.writeInt(this.checkStatus);
        dest.writeString(this.rejectReason);
    }

    /**
     * The Parcel constructor below is the only other constructor, so this no-argument one is
     * needed for plain creation.
     */
    public ThreeAnswerQuesBean() {
    }

    /**
     * Protected, so outside this package only CREATOR or a subclass can build an instance from a
     * parcel.
     */
    protected ThreeAnswerQuesBean(Parcel in) {
        this.id = in.readInt();
        this.memberValuesId = in.readInt();
        this.memberId = in.readInt();
        this.valuesId = in.readInt();
        this.valuesAnswer = in.readString();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.valuesTitle = in.readString();
        this.defaultContent = in.readString();
        this.checkStatus = in.readInt();
        this.rejectReason = in.readString();
    }

    /**
     * Android finds this static field by its exact name, CREATOR, when unparceling, so renaming it
     * stops the bean from being read back.
     */
    public static final Parcelable.Creator<ThreeAnswerQuesBean> CREATOR = new Parcelable.Creator<ThreeAnswerQuesBean>() {
        @Override
        public ThreeAnswerQuesBean createFromParcel(Parcel source) {
            return new ThreeAnswerQuesBean(source);
        }

        @Override
        public ThreeAnswerQuesBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new ThreeAnswerQuesBean[size];
        }
    };
}
