// Stand-in for the Facebook Audience Network ad SDK, which has no network here: not the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial that never fills: loadAd() reports "No fill" through the listener's onError on
 * the main thread, isAdLoaded() is always false and show() shows nothing. The placement id is
 * ignored.
 */
public class InterstitialAd implements Ad {

    public static final int NO_FILL = 1001;

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * The real SDK requests an ad over the network and may call onAdLoaded; this stub always posts
     * onError.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError(NO_FILL, "No fill"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
