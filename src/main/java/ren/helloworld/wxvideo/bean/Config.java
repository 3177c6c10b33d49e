/*
 * Configuration reply mapped by Gson into seven Strings, covering version data, a log text, a
 * download path and two website addresses. Only the two website values have getters, so the rest
 * leave the object only through toString and the parcel. All seven fields travel as strings in one
 * fixed order.
 */
package ren.helloworld.wxvideo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class Config implements Parcelable {
    public static final Creator<Config> CREATOR = new ConfigCreator();
    @Expose
    @SerializedName("versions")
    private String versions;
    @Expose
    @SerializedName("versionCode")
    private String versionCode;
    @Expose
    @SerializedName("versionName")
    private String versionName;
    @Expose
    @SerializedName("log")
    private String log;
    @Expose
    @SerializedName("downloadPath")
    private String downloadPath;
    @Expose
    @SerializedName("use_website")
    private String useWebsite;
    /**
     * The field name differs from the JSON key get_grant_website, and Gson matches on the
     * annotation value, so the field can be renamed but editing the annotation changes which key
     * is parsed.
     */
    @Expose
    @SerializedName("get_grant_website")
    private String grantWebsite;

    public Config() {
    }

    /**
     * The seven strings are read in the same order writeToParcel writes them. A new field must be
     * inserted at the same position on both sides or every later value shifts.
     */
    protected Config(Parcel in) {
        this.versions = in.readString();
        this.versionCode = in.readString();
        this.versionName = in.readString();
        this.log = in.readString();
        this.downloadPath = in.readString();
        this.useWebsite = in.readString();
        this.grantWebsite = in.readString();
    }

    public String getUseWebsite() {
        return useWebsite;
    }

    public String getGrantWebsite() {
        return grantWebsite;
    }

    @Override
    public String toString() {
        return "Config{" +
                "versions='" + versions + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", versionName='" + versionName + '\'' +
                ", log='" + log + '\'' +
                ", downloadPath='" + downloadPath + '\'' +
                ", useWebsite='" + useWebsite + '\'' +
                ", getGrantWebsite='" + grantWebsite + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versions);
        dest.writeString(versionCode);
        dest.writeString(versionName);
        dest.writeString(log);
        dest.writeString(downloadPath);
        dest.writeString(useWebsite);
        dest.writeString(grantWebsite);
    }
}
