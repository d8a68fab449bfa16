/*
 * An immutable value that pairs an int resource id with a deep-link string and is passed between
 * components as a Parcelable. writeToParcel and createFromParcel must stay in step: the int is
 * written and read first, then the string. equals and hashCode both use the two fields, so equal
 * items produce equal hashes.
 */
package com.elvalia.homepagelib.stories.detail;

import android.os.Parcel;
import android.os.Parcelable;

import cv.i_2;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class StoryItem implements Parcelable {
    public final int storyItemRes;
    public final String deepLinkUrl;

    public StoryItem(int storyItemRes, String deepLinkUrl) {
        this.storyItemRes = storyItemRes;
        this.deepLinkUrl = deepLinkUrl;
    }

    public static final Creator<StoryItem> CREATOR = new Creator<StoryItem>() {
        public StoryItem createFromParcel(Parcel in) {
            i_2.f(in, "parcel");
            // Reads the fields in the exact order writeToParcel writes them; reading them in a
            // different order would misread the parcel.
            return new StoryItem(in.readInt(), in.readString());
        }

        public StoryItem[] newArray(int size) {
            return new StoryItem[size];
        }
    };

    public String toString() {
        return "StoryItem(storyItemRes=" + this.storyItemRes + ", deepLinkUrl=" + this.deepLinkUrl + ")";
    }

    public int hashCode() {
        // For example, storyItemRes 2 with a link hash of 5 gives 2 * 31 + 5 = 67.
        return this.storyItemRes * 31 + this.deepLinkUrl.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoryItem) {
                StoryItem item = (StoryItem) other;
                if (this.storyItemRes == item.storyItemRes && i_2.b(this.deepLinkUrl, item.deepLinkUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        // Returns 0 because the parcel carries only an int and a string, with no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        out.writeInt(this.storyItemRes);
        out.writeString(this.deepLinkUrl);
    }

    public final int getStoryItemRes() {
        return this.storyItemRes;
    }

    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }
}
