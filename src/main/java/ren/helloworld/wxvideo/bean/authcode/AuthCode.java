/*
 * Holds one page of grant codes from the server: a total count and a list of Record entries. Gson
 * fills it from JSON, and it moves between Android components as a Parcelable through
 * AuthCodeCreator.
 */
package ren.helloworld.wxvideo.bean.authcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AuthCode implements Parcelable {

    public static final Creator<AuthCode> CREATOR = new AuthCodeCreator();

    // instance

    @Expose
    @SerializedName("count")
    private Integer count;// 兑换码总数
    @Expose
    @SerializedName("record")
    private ArrayList<Record> records;// 兑换码列表

    // constructor

    public AuthCode() {
        // Starts empty so that a JSON reply without a record key still yields a list, since Gson
        // uses this no-arg constructor.
        records = new ArrayList<>();
    }

    protected AuthCode(Parcel in) {
        records = new ArrayList<>();

        // Reads in the same order writeToParcel writes: count first, then the list.
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        records = in.createTypedArrayList(Record.CREATOR);
    }

    // method

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
        dest.writeTypedList(records);
    }

    @Override
    public String toString() {
        return "AuthCode{" +
                "count=" + count +
                ", record=" + records +
                '}';
    }

    public Integer getCount() {
        return count;
    }

    public ArrayList<Record> getRecords() {
        return records;
    }

}
