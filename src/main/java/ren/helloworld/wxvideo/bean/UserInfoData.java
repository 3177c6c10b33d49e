/*
 * Extended profile mapped by Gson: the same head_img, name and sex keys as UserInfo plus
 * order_num, address_num and friends_num. All six values are Strings, and it is parcelled as six
 * strings in declaration order.
 */
package ren.helloworld.wxvideo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoData implements Parcelable {
    public static final Creator<UserInfoData> CREATOR = new UserInfoDataCreator();
    @Expose
    @SerializedName("head_img")
    private String headImg;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sex")
    private String sex;
    /**
     * The three counts are typed String, so they are kept as text and any arithmetic needs an
     * explicit parse.
     */
    @Expose
    @SerializedName("order_num")
    private String orderNum;
    @Expose
    @SerializedName("address_num")
    private String addressNum;
    @Expose
    @SerializedName("friends_num")
    private String friendsNum;

    public UserInfoData() {
    }

    /**
     * The read order headImg, name, sex, orderNum, addressNum, friendsNum must match writeToParcel
     * exactly, since strings carry no field tags.
     */
    protected UserInfoData(Parcel in) {
        this.headImg = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.orderNum = in.readString();
        this.addressNum = in.readString();
        this.friendsNum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UserInfoData{" +
                "headImg='" + headImg + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", addressNum='" + addressNum + '\'' +
                ", friendsNum='" + friendsNum + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headImg);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(orderNum);
        dest.writeString(addressNum);
        dest.writeString(friendsNum);
    }
}
