/*
 * Generic wrapper for server replies: Gson puts the JSON data field into T, which getData returns.
 */
package ren.helloworld.wxvideo.bean.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 公用API返回抽象
 */
public class ApiResponse<T> {
    // instance

    @Expose
    @SerializedName("data")
    private T data;

    // method

    public T getData() {
        return data;
    }
}
