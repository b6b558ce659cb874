/*
 * A tag made of an int id and a name, compared by value and passed between components as an
 * Android Parcelable. equals and hashCode both use the id and the name, so tags work as keys in
 * sets and maps. The parcel constructor must read fields in the same order writeToParcel writes
 * them.
 */
package com.talreren.ulian.mycenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 标签
 */
public class TagBean implements Parcelable {
    private int tagId;
    private String tagName;

    public TagBean() {
    }

    /**
     * Reads the int and then the string, matching writeToParcel. Swapping the order would scramble
     * both fields.
     */
    protected TagBean(Parcel in) {
        tagId = in.readInt();
        tagName = in.readString();
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TagBean)) {
            return false;
        }
        TagBean other = (TagBean) o;
        // Also accepts subclasses through instanceof. Two null names count as equal.
        return tagId == other.tagId && (tagName == null ? other.tagName == null : tagName.equals(other.tagName));
    }

    @Override
    public int hashCode() {
        // For example, tagId 2 with a null name hashes to 62. Equal tags always get equal hashes
        // because both methods use the same two fields.
        return 31 * tagId + (tagName == null ? 0 : tagName.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tagId);
        dest.writeString(tagName);
    }

    public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel in) {
            return new TagBean(in);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };
}
