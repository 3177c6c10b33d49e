/*
 * Parcelable creator for Grant. Its overrides delegate to helpers that call the Parcel constructor
 * or allocate a null-filled array of the requested size.
 */
package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GrantCreator implements Parcelable.Creator<Grant> {
    public Grant createGrant(Parcel source) {
        return new Grant(source);
    }

    public Grant[] newGrantArray(int size) {
        return new Grant[size];
    }

    @Override
    public Grant createFromParcel(Parcel source) {
        return createGrant(source);
    }

    @Override
    public Grant[] newArray(int size) {
        return newGrantArray(size);
    }
}
