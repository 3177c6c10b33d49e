/*
 * Parcelable creator for AuthCodeCheck. Each overridden method delegates to a named helper, which
 * calls the protected Parcel constructor (reachable because both classes share a package) or
 * returns an array of the requested size with null slots.
 */
package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AuthCodeCheckCreator implements Parcelable.Creator<AuthCodeCheck> {
    public AuthCodeCheck createAuthCodeCheck(Parcel source) {
        return new AuthCodeCheck(source);
    }

    public AuthCodeCheck[] newAuthCodeCheckArray(int size) {
        return new AuthCodeCheck[size];
    }

    @Override
    public AuthCodeCheck createFromParcel(Parcel source) {
        return createAuthCodeCheck(source);
    }

    @Override
    public AuthCodeCheck[] newArray(int size) {
        return newAuthCodeCheckArray(size);
    }
}
