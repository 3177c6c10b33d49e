/*
 * Profile mapped by Gson from the keys head_img, name and sex, all kept as Strings. It has no
 * getters, so its values leave the object only through toString and writeToParcel.
 */
package ren.helloworld.wxvideo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public static final Creator<UserInfo> CREATOR = new UserInfoCreator();
    @Expose
    @SerializedName("head_img")
    private String headImg;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sex")
    private String sex;

    public UserInfo() {
    }

    /**
     * Reads headImg, name and sex in the order writeToParcel writes them, and a field added on one
     * side alone would misalign the rest.
     */
    protected UserInfo(Parcel in) {
        this.headImg = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "headImg='" + headImg + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headImg);
        dest.writeString(name);
        dest.writeString(sex);
    }
}
