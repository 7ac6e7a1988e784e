/*
 * Loads a splash interstitial and shows it as soon as it arrives, without keeping it for later.
 * The caller's callback gets onDismiss when the ad closes or when a guard stops the load. If the
 * ad fails to load or to show, the same callback is handed to OpenAdGAM.fetchAd instead.
 */
package com.galvino.sofware.ads.ga_net;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.ads.google_mgr_net.OpenAdGAM;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialSplash {
    private static InterstitialSplash mInterstitialSplash;

    public static InterstitialSplash getInstance() {
        if (mInterstitialSplash == null) {
            mInterstitialSplash = new InterstitialSplash();
        }
        return mInterstitialSplash;
    }

    private InterstitialSplash() {
    }

    public void loadAndShowAM(Activity activity, callback mCallBacksInterstitialAds) {
        // Each guard (null activity, no internet, premium, removed ads) reports onDismiss at once,
        // so a waiting splash screen can move on.
        if (activity == null) {
            if (mCallBacksInterstitialAds != null) mCallBacksInterstitialAds.onDismiss();
            return;
        }
        if (!PurchaseGeneral.checkInternet(activity)) {
            if (mCallBacksInterstitialAds != null) mCallBacksInterstitialAds.onDismiss();
            return;
        }

        if (!(RemoteController.getIsPremium(activity).equals("false"))) {
            if (mCallBacksInterstitialAds != null) mCallBacksInterstitialAds.onDismiss();
            return;
        }
        if (PurchaseGeneral.isRemoveAllAds(activity)) {
            if (mCallBacksInterstitialAds != null) mCallBacksInterstitialAds.onDismiss();
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad lives only as a local of onAdLoaded, so a second call starts a separate load
        // instead of reusing an earlier ad.
        InterstitialAd.load(activity, RemoteController.getIdInterstitialSplash(activity), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // With a null callback, a failure goes nowhere: no Ad Manager
                                // fallback is tried and nothing is reported.
                                if (mCallBacksInterstitialAds != null) {
                                    OpenAdGAM.getInstance().fetchAd(activity, mCallBacksInterstitialAds);
                                }
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                if (mCallBacksInterstitialAds != null)
                                    mCallBacksInterstitialAds.onDismiss();
                            }
                        });
                        // The ad is shown right after its handlers are set, so dismissal and
                        // show-failure events reach them.
                        mInterstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A load failure takes the same Ad Manager app-open path as a show
                        // failure.
                        if (mCallBacksInterstitialAds != null) {
                            OpenAdGAM.getInstance().fetchAd(activity, mCallBacksInterstitialAds);
                        }
                        // Hiển thị quảng cáo từ Google Ad Manager
                    }
                }
        );


    }
}
