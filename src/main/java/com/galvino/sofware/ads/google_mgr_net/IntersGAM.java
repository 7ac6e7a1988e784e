/*
 * Keeps one Ad Manager interstitial ad for the whole app and shows it no more often than a
 * remotely configured interval. loadIntersGAM requests an ad when the device is online and ads are
 * not removed, stores it, and attaches callbacks that clear it and notify the caller stored by
 * showIntersGAM. showIntersGAM always ends with that caller's onDismiss: at once when nothing is
 * shown, or later when the ad closes or fails to show. A failed load or a failed show calls
 * InterstitialFAN's initIntersFAN with the same activity.
 */
package com.galvino.sofware.ads.google_mgr_net;

import android.app.Activity;

import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.facebook_net.InterstitialFAN;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Single shared interstitial holder. A loaded ad stays here until it is dismissed, a show fails, a
 * load fails, or a newer load replaces it.
 */
public class IntersGAM {
    public AdManagerInterstitialAd mAdManagerInterstitialAd;
    private callback mCallBacksInterstitialAds;
    private static IntersGAM mIntersGAM;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * the loaded ad, the callback and the timestamp are shared across the app.
     */
    public static IntersGAM getInstance() {
        if (mIntersGAM == null)
            mIntersGAM = new IntersGAM();
        return mIntersGAM;
    }

    private IntersGAM() {
    }


    public void loadIntersGAM(final Activity activity) {
        if (PurchaseGeneral.checkInternet(activity) && !PurchaseGeneral.isRemoveAllAds(activity)) {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAdLoadCallback adLoadCallback = new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                    mAdManagerInterstitialAd = interstitialAd;
                    mAdManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Read when the ad is dismissed, so the caller of the most recent
                            // showIntersGAM is the one notified. A shown ad cannot be shown again.
                            mAdManagerInterstitialAd = null;
                            if (mCallBacksInterstitialAds != null)
                                mCallBacksInterstitialAds.onDismiss();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mAdManagerInterstitialAd = null;
                            InterstitialFAN.getInstance().initIntersFAN(activity);
                            if (mCallBacksInterstitialAds != null)
                                mCallBacksInterstitialAds.onDismiss();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing here also drops any ad kept from an earlier successful load, so
                    // showIntersGAM then releases the caller without showing anything.
                    mAdManagerInterstitialAd = null;
                    InterstitialFAN.getInstance().initIntersFAN(activity);
                }
            };
            AdManagerInterstitialAd.load(activity, RemoteController.getIdIntersAdAdx(activity), adRequest, adLoadCallback);
        }
    }

    /**
     * Time of the last show attempt in milliseconds. It is set whether or not an ad was actually
     * loaded, and its starting value of 0 lets the first call through.
     */
    private long timeLoad = 0;

    public void showIntersGAM(final Activity activity, final callback callback) {
        mCallBacksInterstitialAds = callback;
        // Minimum gap between show attempts, in milliseconds, because it is added to timeLoad and
        // compared with currentTimeMillis.
        long delta_show = Long.valueOf(RemoteController.getTimeShowInters(activity));

        if (PurchaseGeneral.checkInternet(activity) && !PurchaseGeneral.isRemoveAllAds(activity)) {
            // Example: with delta_show 30000 and timeLoad 100000, a call at 120000 tests 130000 <
            // 120000, which is false, so the caller is released without an ad; a call at 140000
            // passes.
            if ((timeLoad + delta_show) < System.currentTimeMillis()) {
                if (mAdManagerInterstitialAd != null) {
                    // No new load is started here, so after this ad is dismissed the field stays
                    // null until loadIntersGAM runs again.
                    mAdManagerInterstitialAd.show(activity);
                } else {
                    if (mCallBacksInterstitialAds != null)
                        mCallBacksInterstitialAds.onDismiss();
                }
                timeLoad = System.currentTimeMillis();
            } else {
                if (mCallBacksInterstitialAds != null)
                    mCallBacksInterstitialAds.onDismiss();
            }
        } else {
            if (mCallBacksInterstitialAds != null)
                mCallBacksInterstitialAds.onDismiss();
        }
    }
}
