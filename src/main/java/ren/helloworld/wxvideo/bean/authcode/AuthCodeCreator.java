/*
 * Rebuilds AuthCode objects from a Parcel for the CREATOR field by calling the protected Parcel
 * constructor, and sizes arrays for Parcelable lists.
 */
package ren.helloworld.wxvideo.bean.authcode;

import android.os.Parcel;
import android.os.Parcelable;

final class AuthCodeCreator implements Parcelable.Creator<AuthCode> {
    @Override
    public AuthCode createFromParcel(Parcel in) {
        return new AuthCode(in);
    }

    @Override
    public AuthCode[] newArray(int size) {
        return new AuthCode[size];
    }
}
