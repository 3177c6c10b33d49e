/*
 * Session reply mapped by Gson from the JSON keys session_id, token, expire and is_grant, and able
 * to cross Android components as a Parcelable. The Parcel constructor must read sessionId, token,
 * expire and isGrant in exactly the order writeToParcel writes them, because reordering either
 * side shifts every later value into the wrong field.
 */
package ren.helloworld.wxvideo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class Auth implements Parcelable {
    public static final Creator<Auth> CREATOR = new AuthCreator();
    @Expose
    @SerializedName("session_id")
    private String sessionId;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("expire")
    private Integer expire;
    @Expose
    @SerializedName("is_grant")
    private Integer isGrant;

    public Auth() {
    }

    protected Auth(Parcel in) {
        this.sessionId = in.readString();
        this.token = in.readString();
        // The Integer fields go through readValue and writeValue so a null left by a missing JSON
        // key survives the round trip, which writeInt could not do without unboxing.
        this.expire = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.isGrant = ((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public Integer getExpire() {
        return expire;
    }

    public Integer getIsGrant() {
        return isGrant;
    }

    @Override
    public String toString() {
        return "Auth{" +
                "sessionId='" + sessionId + '\'' +
                ", token='" + token + '\'' +
                ", expire=" + expire +
                ", isGrant=" + isGrant +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(token);
        dest.writeValue(expire);
        dest.writeValue(isGrant);
    }
}
