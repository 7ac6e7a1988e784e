/*
 * Loads and shows one interstitial, held in a lazily created singleton. initIntersFAN starts a
 * load, and the listener clears the held ad when it is dismissed or fails. showIntersFAN either
 * shows a loaded ad and defers the callback until it is dismissed, or calls the callback at once.
 */
package com.galvino.sofware.ads.facebook_net;

import android.app.Activity;

import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Audience Network interstitial, the last fallback of the interstitial chain.
 */
public class InterstitialFAN {
    private static InterstitialFAN interstitialFAN;
    /**
     * Set as soon as a load starts and cleared on dismissal or error, so a later show finds null
     * and skips straight to the callback.
     */
    private InterstitialAd interstitialAd;
    /**
     * Replaced on every show call and read when the ad is dismissed, so only the latest caller is
     * notified.
     */
    private callback mCallBack;

    public static InterstitialFAN getInstance() {
        if (interstitialFAN == null) {
            interstitialFAN = new InterstitialFAN();
        }
        return interstitialFAN;
    }

    private InterstitialFAN() {
    }

    public void initIntersFAN(Activity activity) {
        // Offline or with ads removed, no load starts and the previously held ad is kept.
        if (!PurchaseGeneral.checkInternet(activity) || PurchaseGeneral.isRemoveAllAds(activity)) return;
        InterstitialAd ad = new InterstitialAd(activity, RemoteController.getIdIntersFAN(activity));
        interstitialAd = ad;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Cleared first, so the next show needs a new initIntersFAN call before it can
                // display anything.
                interstitialAd = null;
                if (mCallBack != null) mCallBack.onDismiss();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On a load error the ad is dropped without calling back, because showIntersFAN
                // reports to its caller directly.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Shows a loaded ad and reports when it closes; with none loaded, or the gates failing, the
     * caller goes on at once.
     */
    public void showIntersFAN(Activity activity, callback callback) {
        mCallBack = callback;
        // Short-circuit order matters: isAdLoaded is checked before show() is attempted, and the
        // method returns early only when show() reports success, leaving the callback to
        // onInterstitialDismissed.
        if (PurchaseGeneral.checkInternet(activity) && RemoteController.getIsPremium(activity).equals("false")
                && !PurchaseGeneral.isRemoveAllAds(activity)
                && interstitialAd != null && interstitialAd.isAdLoaded() && interstitialAd.show()) {
            return;
        }
        // Reached when any gate fails or show() returns false, so the caller's next step runs
        // immediately.
        if (callback != null) callback.onDismiss();
    }
}
