/*
 * Keeps one shared AdMob interstitial and shows it on request, falling back to an Ad Manager or
 * Audience Network interstitial when none is ready. loadInters or loadAM fetch the ad into
 * publisherInterstitialAd. showInters or showIntersAdMob check internet, premium and remove-ads
 * state, then showAdmob puts up a WhiteDialog and shows the ad half a second later. When an ad is
 * dismissed, the time is recorded, the spent ad is cleared and the next load starts, and showAdmob
 * will not show again until the remote minimum gap has passed.
 */
package com.galvino.sofware.ads.ga_net;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.facebook_net.InterstitialFAN;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.ads.google_mgr_net.IntersGAM;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.galvino.sofware.purchase.WhiteDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialGA {

    public static final String TAG = InterstitialGA.class.getName();
    private static InterstitialGA mInterstitialGA;
    /**
     * Holds the callback of the latest showIntersAdMob call; the full-screen handlers read this
     * field when the ad closes, so a later show request changes who is told of the dismissal.
     */
    public callback mCallBacksInterstitialAds;
    private WhiteDialog mWhiteResumeDialog;
    private InterstitialAd publisherInterstitialAd;
    /**
     * Time of the last dismissal in milliseconds; it starts at 0, so the first show passes the gap
     * check.
     */
    private long timeLoad = 0;
    /**
     * This is public so other code can tell that an interstitial is on screen: it is set on
     * impression and cleared on dismissal.
     */
    public boolean isIntersShow = false;

    private InterstitialGA() {
    }

    public static InterstitialGA getInstance() {
        if (mInterstitialGA == null) {
            mInterstitialGA = new InterstitialGA();
        }
        return mInterstitialGA;
    }

    public void loadAM(Activity activity) {
        // A null activity, no internet, premium or removed ads each end the load silently, with
        // nothing reported.
        if (activity == null) return;
        if (!(PurchaseGeneral.checkInternet(activity) && RemoteController.getIsPremium(activity).equals("false") && !PurchaseGeneral.isRemoveAllAds(activity)))
            return;
        AdRequest adRequestInter = new AdRequest.Builder().build();

        InterstitialAd.load(activity, RemoteController.getIdInterstitialAdMob(activity), adRequestInter, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd i) {
                publisherInterstitialAd = i;
                // The handlers are attached to each loaded ad and capture this activity, which the
                // reload after dismissal also uses.
                i.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        publisherInterstitialAd = null;

                        // A show failure drops the ad, preloads an Ad Manager interstitial
                        // instead, closes the dialog and lets the caller continue.
                        IntersGAM.getInstance().loadIntersGAM(activity);
                        if (mWhiteResumeDialog != null) {
                            mWhiteResumeDialog.dismiss();
                            mWhiteResumeDialog = null;
                        }
                        if (mCallBacksInterstitialAds != null)
                            mCallBacksInterstitialAds.onDismiss();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Starts the minimum gap, drops the spent ad and preloads the next one
                        // right away, because an interstitial that has been shown cannot be shown
                        // again.
                        timeLoad = System.currentTimeMillis();
                        isIntersShow = false;
                        publisherInterstitialAd = null;
                        loadAM(activity);
                        if (mWhiteResumeDialog != null) {
                            mWhiteResumeDialog.dismiss();
                            mWhiteResumeDialog = null;
                        }
                        if (mCallBacksInterstitialAds != null)
                            mCallBacksInterstitialAds.onDismiss();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdImpression() {
                        isIntersShow = true;
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                publisherInterstitialAd = null;
                // A failed load leaves the field null and preloads Ad Manager, so that
                // showIntersAdMob can take its second branch.
                IntersGAM.getInstance().loadIntersGAM(activity);
            }
        });
    }

    public void showIntersAdMob(Activity activity, callback mCallBacksInterstitialAds) {
        this.mCallBacksInterstitialAds = mCallBacksInterstitialAds;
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
        // Fallback order is a ready AdMob ad, then a loaded Ad Manager ad, then Audience Network;
        // both fallback branches also start a fresh AdMob load.
        if (publisherInterstitialAd != null) {
            showAdmob(activity);
        } else if (IntersGAM.getInstance().mAdManagerInterstitialAd != null) {
            loadAM(activity);
            IntersGAM.getInstance().showIntersGAM(activity, mCallBacksInterstitialAds);
        } else {
            loadAM(activity);
            InterstitialFAN.getInstance().showIntersFAN(activity, mCallBacksInterstitialAds);
        }
    }

    private void showAdmob(Activity activity) {
        if (publisherInterstitialAd != null) {
            // The gap comes as a decimal string of milliseconds. Example: with a gap of 30000 and
            // a dismissal 20000 ms ago, 20000 < 30000, so nothing shows and onDismiss runs.
            long timeShow = Long.valueOf(RemoteController.getTimeShowInters(activity));
            if (System.currentTimeMillis() - timeLoad < timeShow) {
                if (mCallBacksInterstitialAds != null) mCallBacksInterstitialAds.onDismiss();
                return;
            }
            try {
                if (mWhiteResumeDialog == null) {
                    mWhiteResumeDialog = new WhiteDialog(activity);
                    mWhiteResumeDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The Handler binds to the calling thread's looper, so this runs on the main thread;
            // the 500 ms delay lets the dialog appear before the ad.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The field is read when the runnable runs, and any exception from show,
                    // including a missing ad, becomes onDismiss.
                    try {
                        publisherInterstitialAd.show(activity);
                    } catch (Exception e) {
                        if (mCallBacksInterstitialAds != null)
                            mCallBacksInterstitialAds.onDismiss();
                    }
                }
            }, 500);

        } else {
            if (mCallBacksInterstitialAds != null) mCallBacksInterstitialAds.onDismiss();
        }
    }


    public void loadInters(Activity activity) {
        // The enable flag counts as on whenever it contains "true"; this entry leaves the
        // remove-ads check to loadAM.
        if (PurchaseGeneral.checkInternet(activity) && RemoteController.getIsPremium(activity).equals("false")) {
            if (RemoteController.getEnableFullAM(activity).contains("true")) {
                loadAM(activity);
            } else {
                IntersGAM.getInstance().loadIntersGAM(activity);
            }
        }
    }

    public void showInters(Activity activity, callback mCallBacksInterstitialAds) {
        if (PurchaseGeneral.checkInternet(activity) && RemoteController.getIsPremium(activity).equals("false")) {
            if (RemoteController.getEnableFullAM(activity).contains("true")) {
                showIntersAdMob(activity, mCallBacksInterstitialAds);
            } else {
                IntersGAM.getInstance().showIntersGAM(activity, mCallBacksInterstitialAds);
            }
        } else {
            if (mCallBacksInterstitialAds != null) mCallBacksInterstitialAds.onDismiss();
        }
    }
}
