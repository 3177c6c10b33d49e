package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory for UserInfo; newArray returns an array of nulls of the given size.
 */
final class UserInfoCreator implements Parcelable.Creator<UserInfo> {
    public UserInfo createUserInfo(Parcel source) {
        return new UserInfo(source);
    }

    public UserInfo[] newUserInfoArray(int size) {
        return new UserInfo[size];
    }

    @Override
    public UserInfo createFromParcel(Parcel source) {
        // Both overrides delegate to the named methods, so either path builds the same objects.
        return createUserInfo(source);
    }

    @Override
    public UserInfo[] newArray(int size) {
        return newUserInfoArray(size);
    }
}
