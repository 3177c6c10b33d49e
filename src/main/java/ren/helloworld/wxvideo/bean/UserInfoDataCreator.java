/*
 * Parcelable creator for UserInfoData. createFromParcel and newArray forward to named helpers that
 * call the shared-package Parcel constructor or return an array whose slots start null.
 */
package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class UserInfoDataCreator implements Parcelable.Creator<UserInfoData> {
    public UserInfoData createUserInfoData(Parcel source) {
        return new UserInfoData(source);
    }

    public UserInfoData[] newUserInfoDataArray(int size) {
        return new UserInfoData[size];
    }

    @Override
    public UserInfoData createFromParcel(Parcel source) {
        return createUserInfoData(source);
    }

    @Override
    public UserInfoData[] newArray(int size) {
        return newUserInfoDataArray(size);
    }
}
