/*
 * Parcelable creator for Config that forwards the two framework calls to helpers building a Config
 * from a Parcel or an empty array of the given size.
 */
package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ConfigCreator implements Parcelable.Creator<Config> {
    public Config createConfig(Parcel source) {
        return new Config(source);
    }

    public Config[] newConfigArray(int size) {
        return new Config[size];
    }

    @Override
    public Config createFromParcel(Parcel source) {
        return createConfig(source);
    }

    @Override
    public Config[] newArray(int size) {
        return newConfigArray(size);
    }
}
