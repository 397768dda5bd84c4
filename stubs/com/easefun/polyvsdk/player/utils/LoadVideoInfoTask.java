// Stand-in for the Polyv player demo's LoadVideoInfoTask: loads a video's information from the
// video service (/polyv/<vid>.json on the app's server) off the main thread and hands it (or null
// on failure) to the callback on the main thread.
package com.easefun.polyvsdk.player.utils;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoadVideoInfoTask {
    public interface LoadVideoInfoListener {
        void onLoaded(PolyvVideoVO videoVO);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final LoadVideoInfoListener listener;

    public LoadVideoInfoTask(LoadVideoInfoListener listener) {
        this.listener = listener;
    }

    public void execute(String vid) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PolyvVideoVO vo = null;
            Request request = new Request.Builder().url(PolyvDownloaderManager.address("/polyv/" + vid + ".json")).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    vo = new Gson().fromJson(response.body().string(), PolyvVideoVO.class);
                }
            } catch (Exception e) {
                vo = null;
            }
            final PolyvVideoVO result = vo;
            main.post(() -> listener.onLoaded(result));
        }).start();
    }
}
