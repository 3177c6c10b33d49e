/*
 * Holds one grant code entry, an id and a code string, filled by Gson from JSON and carried
 * between components as a Parcelable through RecordCreator.
 */
package ren.helloworld.wxvideo.bean.authcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class Record implements Parcelable {

    public static final Creator<Record> CREATOR = new RecordCreator();

    // instance

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("code")
    private String code;//  兑换码

    // constructor

    public Record() {
    }

    /**
     * Field order must match writeToParcel, id then code; swapping either side would put each
     * value in the other field.
     */
    protected Record(Parcel in) {
        id = in.readString();
        code = in.readString();
    }

    // method

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);

    }

    @Override
    public String toString() {
        return "Record{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

    public String getCode() {
        return code;
    }
}
