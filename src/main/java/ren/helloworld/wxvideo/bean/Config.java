package ren.helloworld.wxvideo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Seven strings, parcelled in declaration order; only the two website getters are exposed.
 */
public class Config implements Parcelable {
    public static final Creator<Config> CREATOR = new ConfigCreator();
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "versions")
    private String versions;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "versionCode")
    private String versionCode;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "versionName")
    private String versionName;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "log")
    private String log;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "downloadPath")
    private String downloadPath;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "use_website")
    private String useWebsite;
    @a.a.a.a.a_2
    @a.a.a.a.c_2(a = "get_grant_website")
    private String grantWebsite;

    public Config() {
    }

    /**
     * Reads must follow the order of writeToParcel; adding a field means adding it at the same
     * place in both methods.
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
        // The label getGrantWebsite differs from the field name grantWebsite, which matters when
        // searching logs.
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

    /**
     * All fields are strings, so null is kept by writeString.
     */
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
