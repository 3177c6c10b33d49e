/*
 * Login and grant status mapped by Gson from the keys is_login and is_grant. Both are Integers
 * that may be null, and both are parcelled with writeValue in the same order the Parcel
 * constructor reads them.
 */
package ren.helloworld.wxvideo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthStatus implements Parcelable {
    public static final Creator<AuthStatus> CREATOR = new AuthStatusCreator();
    @Expose
    @SerializedName("is_login")
    private Integer isLogin;
    @Expose
    @SerializedName("is_grant")
    private Integer isGrant;

    public AuthStatus() {
    }

    protected AuthStatus(Parcel in) {
        // The read order isLogin, then isGrant, mirrors writeToParcel; swapping one side alone
        // would exchange the two values.
        this.isLogin = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.isGrant = ((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    public Integer getIsLogin() {
        return isLogin;
    }

    public Integer getIsGrant() {
        return isGrant;
    }

    @Override
    public String toString() {
        return "AuthStatus{" +
                "isLogin=" + isLogin +
                ", isGrant=" + isGrant +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isLogin);
        dest.writeValue(isGrant);
    }
}
