/*
 * Parcelable creator for Video whose overrides delegate to helpers building a Video from a Parcel
 * or allocating a null-filled array of the given size.
 */
package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoCreator implements Parcelable.Creator<Video> {
    public Video createVideo(Parcel source) {
        return new Video(source);
    }

    public Video[] newVideoArray(int size) {
        return new Video[size];
    }

    @Override
    public Video createFromParcel(Parcel source) {
        return createVideo(source);
    }

    @Override
    public Video[] newArray(int size) {
        return newVideoArray(size);
    }
}
