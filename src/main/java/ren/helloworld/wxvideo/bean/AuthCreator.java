/*
 * Parcelable creator for Auth whose framework methods forward to helpers. These helpers build an
 * Auth from the Parcel or allocate an empty array of the given size.
 */
package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AuthCreator implements Parcelable.Creator<Auth> {
    public Auth createAuth(Parcel source) {
        return new Auth(source);
    }

    public Auth[] newAuthArray(int size) {
        return new Auth[size];
    }

    @Override
    public Auth createFromParcel(Parcel source) {
        return createAuth(source);
    }

    @Override
    public Auth[] newArray(int size) {
        return newAuthArray(size);
    }
}
