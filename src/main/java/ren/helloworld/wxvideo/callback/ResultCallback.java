package ren.helloworld.wxvideo.callback;

import java.io.IOException;

import ren.helloworld.wxvideo.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps a Retrofit callback so every outcome ends in exactly one onSuccess or onError call, always
 * followed by onFinish. A call that its caller cancelled reports nothing, since its screen is gone.
 */
public abstract class ResultCallback<T> implements Callback<T> {

  public abstract void onSuccess(Response<T> response);

  public abstract void onError(String err);

  public abstract void onFinish();

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    if (call.isCanceled()) return;
    // Placeholder kept if reading the message throws; a null message is logged as "NULL".
    String err = "err is null";
    try {
      err = t.getMessage();
    } catch (Exception e) {
      Logger.logException(e);
    } finally {
      Logger.logError(err);
      onError(err);
      onFinish();
    }
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    Logger.logInfo(response.code() + "");
    Logger.logInfo(response.message());
    // Non-2xx responses go to onError with the error body text rather than to onSuccess.
    if (!response.isSuccess()) {
      String err = "err is null";
      try {
        err = response.errorBody().string();
      } catch (IOException e) {
        Logger.logException(e);
      } finally {
        Logger.logError(err);
        onError(err);
        onFinish();
      }
    } else {
      onSuccess(response);
      onFinish();
    }
  }
}
