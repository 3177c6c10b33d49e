/*
 * Wraps a single Integer read from the have_grant key. It is parcelled with writeValue and
 * readValue so a missing value stays null instead of failing on unboxing.
 */
package ren.helloworld.wxvideo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class Grant implements Parcelable {
    public static final Creator<Grant> CREATOR = new GrantCreator();
    @Expose
    @SerializedName("have_grant")
    private Integer haveGrant;

    public Grant() {
    }

    protected Grant(Parcel in) {
        // Reads back the one value writeToParcel writes, and a null stays null.
        this.haveGrant = ((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    public Integer getHaveGrant() {
        return haveGrant;
    }

    @Override
    public String toString() {
        return "Grant{" +
                "haveGrant=" + haveGrant +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(haveGrant);
    }
}
