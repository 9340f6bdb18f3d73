/*
 * Stand-in for the Tapdaq SDK. initialize succeeds when both ids are given; loads, which take no
 * id, fail until it has. A loaded video is ready until shown; showing it reports displayed, then
 * closed, as if the user closed the ad.
 */
package com.tapdaq.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class Tapdaq {
    private static final Tapdaq instance = new Tapdaq();
    private final TapdaqConfig config = new TapdaqConfig();
    private boolean initialised;
    private TMAdListener videoListener;
    private boolean videoReady;

    public static Tapdaq getInstance() {
        return instance;
    }

    public TapdaqConfig config() {
        return config;
    }

    /**
     * The config argument is ignored here, unlike Tapdaq.
     */
    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config,
                           TMInitListener listener) {
        post(() -> {
            initialised = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(clientKey);
            if (initialised) {
                listener.didInitialise();
            } else {
                listener.didFailToInitialise(new TMAdError("The app id or client key is missing."));
            }
        });
    }

    /** Posts a load's result: loaded once Tapdaq has initialised, else a failure. */
    void load(TMAdListener listener, Runnable onLoaded) {
        post(() -> {
            if (initialised) {
                onLoaded.run();
                listener.didLoad();
            } else {
                listener.didFailToLoad(new TMAdError("Tapdaq is not initialised."));
            }
        });
    }

    public void loadVideo(Activity activity, TMAdListener listener) {
        load(listener, () -> {
            videoListener = listener;
            videoReady = true;
        });
    }

    /**
     * The tag is ignored here; Tapdaq checks readiness per placement tag.
     */
    public boolean isVideoReady(Activity activity, String placementTag) {
        return videoReady;
    }

    public void showVideo(Activity activity, TMAdListener listener) {
        if (videoReady) {
            videoReady = false;
            TMAdListener shown = listener != null ? listener : videoListener;
            shown.didDisplay();
            shown.didClose();
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
