/*
 * Declares the Retrofit endpoints for sign-up, login, session status, SMS code, grant checks, app
 * config and grant code records. Each method returns an unexecuted Call that callers enqueue or
 * execute, and every reply except the status one is wrapped in ApiResponse, so callers read the
 * payload through getData. Paths are relative and resolve against the base URL of the Retrofit
 * instance that builds this interface.
 */
package ren.helloworld.wxvideo.api;

import ren.helloworld.wxvideo.bean.Auth;
import ren.helloworld.wxvideo.bean.AuthCodeCheck;
import ren.helloworld.wxvideo.bean.AuthStatus;
import ren.helloworld.wxvideo.bean.Config;
import ren.helloworld.wxvideo.bean.Grant;
import ren.helloworld.wxvideo.bean.authcode.AuthCode;
import ren.helloworld.wxvideo.bean.response.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {

    @FormUrlEncoded
    @POST("auth/register")
    Call<ApiResponse<Auth>> register(@Field("phone_num") String phone, @Field("password") String password, @Field("verify_msg_code") String code, @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("auth/login")
    Call<ApiResponse<Auth>> login(@Field("phone_num") String phone, @Field("password") String password, @Field("client_id") String clientId);

    @POST("auth/status")
    Call<AuthStatus> getAuthStatus();

    @GET("auth/code")
    Call<ApiResponse<Object>> getAuthCode(@Query("phone") String phone);

    @GET("user_grant/have_grant")
    Call<ApiResponse<Grant>> getHaveGrant();

    @FormUrlEncoded
    @POST("user_grant/check_grant")
    Call<ApiResponse<AuthCodeCheck>> checkGrant(@Field("grant") String grant);

    @GET("public_api/config")
    Call<ApiResponse<Config>> getConfig();

    @FormUrlEncoded
    @POST("user_api/user_grant/user_get_grant")
    Call<ApiResponse<AuthCode>> getUserGrant(@Field("num") int num);

    @GET("user_api/user_grant/grant_data_record")
    Call<ApiResponse<AuthCode>> getGrantDataRecord();

}
