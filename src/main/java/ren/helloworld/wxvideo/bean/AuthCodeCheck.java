/*
 * Status reply mapped by Gson from the keys status and msg. It is parcelled as status first, then
 * msg, matching the read order in its Parcel constructor.
 */
package ren.helloworld.wxvideo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthCodeCheck implements Parcelable {
    public static final Creator<AuthCodeCheck> CREATOR = new AuthCodeCheckCreator();
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("msg")
    private String msg;

    public AuthCodeCheck() {
    }

    protected AuthCodeCheck(Parcel in) {
        // status is read first because writeToParcel writes it first. It uses readValue so a null
        // Integer comes back as null.
        this.status = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.msg = in.readString();
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AuthCodeCheck{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(msg);
    }
}
