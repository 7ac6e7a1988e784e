/* Stand-in for the Audience Network SDK (not served here): a plain placeholder, no ad network. */
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StubAds;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * In this stub a load succeeds for any non-empty placement id and is answered on the main
     * looper; the real SDK requests an ad over the network and may get none.
     */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        StubAds.load(placementId, () -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        }, error -> {
            if (listener != null) listener.onError(this, new AdError());
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows once: a shown ad is no longer loaded. */
    public boolean show() {
        if (!loaded || !(context instanceof Activity)) return false;
        loaded = false;
        StubAds.showFullScreen((Activity) context, placementId, new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (listener != null) listener.onInterstitialDisplayed(InterstitialAd.this);
            }

            @Override
            public void onAdImpression() {
                if (listener != null) listener.onLoggingImpression(InterstitialAd.this);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }

    public static class LoadConfig {
        private InterstitialAdListener listener;
    }

    public class LoadConfigBuilder {
        private final LoadConfig config = new LoadConfig();

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            config.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return config;
        }
    }
}
