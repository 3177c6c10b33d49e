package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Six string fields, counts included, parcelled in declaration order; there are no getters.
 */
public class UserInfoData implements Parcelable {
    public static final Creator<UserInfoData> CREATOR = new UserInfoDataCreator();
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "head_img")
    private String headImg;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "name")
    private String name;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "sex")
    private String sex;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "order_num")
    private String orderNum;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "address_num")
    private String addressNum;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "friends_num")
    private String friendsNum;

    public UserInfoData() {
    }

    /**
     * Reads mirror writeToParcel exactly; reordering either side mixes fields up, since all are
     * strings and no error is raised.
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
