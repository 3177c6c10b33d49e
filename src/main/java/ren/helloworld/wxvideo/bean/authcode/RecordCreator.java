/*
 * Rebuilds Record objects from a Parcel for the CREATOR field by calling the protected Parcel
 * constructor, and sizes arrays for Parcelable lists.
 */
package ren.helloworld.wxvideo.bean.authcode;

import android.os.Parcel;
import android.os.Parcelable;

final class RecordCreator implements Parcelable.Creator<Record> {
    @Override
    public Record createFromParcel(Parcel in) {
        return new Record(in);
    }

    @Override
    public Record[] newArray(int size) {
        return new Record[size];
    }
}
