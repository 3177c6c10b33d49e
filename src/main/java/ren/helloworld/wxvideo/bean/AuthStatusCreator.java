/*
 * Parcelable creator for AuthStatus. createFromParcel and newArray delegate to helpers that call
 * the package-visible Parcel constructor or allocate a null-filled array of the requested size.
 */
package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AuthStatusCreator implements Parcelable.Creator<AuthStatus> {
    public AuthStatus createAuthStatus(Parcel source) {
        return new AuthStatus(source);
    }

    public AuthStatus[] newAuthStatusArray(int size) {
        return new AuthStatus[size];
    }

    @Override
    public AuthStatus createFromParcel(Parcel source) {
        return createAuthStatus(source);
    }

    @Override
    public AuthStatus[] newArray(int size) {
        return newAuthStatusArray(size);
    }
}
