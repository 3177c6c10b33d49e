/*
 * Local video entry filled through setters with a name, playable path, duration text and thumbnail
 * path, plus an isCheck selection flag. VideoAdapter, VideoCheckListener and
 * VideoPlayClickListener all read or change that flag or path. It carries no Gson annotations. The
 * Parcelable form writes the four strings and then the flag as a byte.
 */
package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Video implements Parcelable {
    public static final Creator<Video> CREATOR = new VideoCreator();
    private String videoName;
    private String videoPath;
    /**
     * Shown verbatim in the row's time view, so it holds display text rather than a number.
     */
    private String videoTime;
    private String videoThumbPath;
    /**
     * Starts false so a new entry appears unchecked, and the adapter sets the checkbox from this
     * value on every bind.
     */
    private boolean isCheck = false;

    public Video() {
    }

    protected Video(Parcel in) {
        this.videoName = in.readString();
        this.videoPath = in.readString();
        this.videoTime = in.readString();
        this.videoThumbPath = in.readString();
        // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.isCheck = in.readByte() != 0;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getVideoThumbPath() {
        return videoThumbPath;
    }

    public void setVideoThumbPath(String videoThumbPath) {
        this.videoThumbPath = videoThumbPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    @Override
    public String toString() {
        return "Video{" +
                "videoName='" + videoName + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoTime='" + videoTime + '\'' +
                ", videoThumbPath='" + videoThumbPath + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoName);
        dest.writeString(this.videoPath);
        dest.writeString(this.videoTime);
        dest.writeString(this.videoThumbPath);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }
}
