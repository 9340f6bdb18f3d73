/*
 * Stand-in for the Unity Ads SDK. A load with a placement id makes that placement ready; showing
 * it reports start, then finish, as if the user watched the ad to the end. Every listener added
 * hears every event.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> ready = new HashSet<>();

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Needs no initialise here, unlike Unity Ads.
     */
    public static void load(final String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean missing = TextUtils.isEmpty(placementId);
            if (!missing) {
                ready.add(placementId);
            }
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                if (missing) {
                    listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "The placement id is missing.");
                } else {
                    listener.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * The activity is unused here; Unity Ads shows the ad over it.
     */
    public static void show(Activity activity, String placementId) {
        if (ready.remove(placementId)) {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        }
    }
}
