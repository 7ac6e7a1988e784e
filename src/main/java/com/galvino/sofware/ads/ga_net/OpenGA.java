/*
 * Shows AdMob app-open ads at two moments: at start-up, where the caller waits for a dismiss
 * callback, and on return to the app, where nothing waits. showOpen checks internet, premium and
 * the remote enable flag, then initOpenAds loads and shows the start-up ad. showOpenResume
 * proceeds only while RemoteController's home-click flag is set and loads the resume ad unit
 * through showOpenOnResume. The shared isLoaded flag keeps start-up loads from overlapping, and
 * load or show failures fall back to OpenAdGAM.
 */
package com.galvino.sofware.ads.ga_net;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.ads.google_mgr_net.OpenAdGAM;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.galvino.sofware.purchase.WhiteDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class OpenGA {

    private static OpenGA instance;
    private AppOpenAd appOpenAd = null;
    /**
     * Millisecond timestamp that wasLoadTimeLessThanNHoursAgo subtracts from the current time.
     */
    public long loadTime;
    /**
     * showOpen starts a start-up load only while this is false. It is reset when the ad fails to
     * load, is dismissed or fails to show.
     */
    public boolean isLoaded = false;

    /**
     * Holds the caller of the latest initOpenAds. The dismissal handler reads this field, while
     * the failure handlers use the parameter captured when the load started.
     */
    private callback mOnDismissOpen;

    private WhiteDialog mWhiteDialog;
    /**
     * Each start-up or resume load replaces this, so only the most recent load callback is kept.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private OpenGA() {
    }

    public static OpenGA getInstance() {
        if (instance == null) {
            instance = new OpenGA();
        }
        return instance;
    }


    public void initOpenAds(Activity activity, callback mOnDismiss) {
        // This is stored before the guards, so every early return below reports to this caller.
        mOnDismissOpen = mOnDismiss;
        if (!(PurchaseGeneral.checkInternet(activity))) {
            if (mOnDismissOpen != null) {
                mOnDismissOpen.onDismiss();
            }
            return;
        }
        if (!(RemoteController.getIsPremium(activity).equals("false"))) {
            if (mOnDismissOpen != null) {
                mOnDismissOpen.onDismiss();
            }
            return;
        }
        if (PurchaseGeneral.isRemoveAllAds(activity)) {
            if (mOnDismissOpen != null) {
                mOnDismissOpen.onDismiss();
            }
            return;
        }
        // A cached ad that is still fresh counts as already served: the caller continues at once
        // and no load starts.
        if (isAdAvailable()) {
            if (mOnDismissOpen != null) {
                mOnDismissOpen.onDismiss();
            }
            return;
        }

        // Clearing the home-click flag makes showOpenResume return early until something sets the
        // flag again.
        RemoteController.setHomeClick(activity,false);
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Called when an app open ad has loaded.
                Log.e("CCCCCCCCCCCCCCCCC", "onAdLoaded: ");
                isLoaded = true;
                // The ad is shown as soon as it loads. The caller gets onDismiss from the
                // dismissal handler, or on failure the caller is handed to OpenAdGAM.fetchAd.
                ad.show(activity);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        isLoaded = false;
                        if (mOnDismiss != null) {

                            OpenAdGAM.getInstance().fetchAd(activity, mOnDismiss);
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isLoaded = false;
                        if (mOnDismissOpen != null) {

                            mOnDismissOpen.onDismiss();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });
            }
            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error.
                Log.e("CCCCCCCCCCCCCCCCC", "onAdFailedToLoad: "+loadAdError.getMessage() + "..." +RemoteController.getOpenAdsStartApp(activity));
                isLoaded = false;
                if (mOnDismiss != null) {

                    OpenAdGAM.getInstance().fetchAd(activity, mOnDismiss);
                }
            }
        };
        // Set as the load starts, so repeated calls while it is pending start no second request.
        isLoaded = true;
        // Start-up loads use the start-app ad unit in portrait orientation; the resume path loads
        // a separate unit.
        AppOpenAd.load(
                activity, RemoteController.getOpenAdsStartApp(activity), getAdRequest(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if the ad was loaded less than four hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is under 4 × 3,600,000 =
        // 14,400,000, so the ad counts as fresh.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }

    private boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private void showOpenOnResume(Activity activity) {
        // Unlike the start-up path, this one has no caller callback: failures pass null to
        // OpenAdGAM.fetchAd, and dismissal only clears the home-click flag and the dialog.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {

                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (mWhiteDialog != null) {
                            mWhiteDialog.dismiss();
                            mWhiteDialog = null;
                        }
                        OpenAdGAM.getInstance().fetchAd(activity, null);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        RemoteController.setHomeClick(activity, false);

                        if (mWhiteDialog != null) {
                            mWhiteDialog.dismiss();
                            mWhiteDialog = null;
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });

                // The dialog covers the screen until the ad shows. It is created only once and is
                // closed by either full-screen handler.
                try {
                    if (mWhiteDialog == null) {
                        mWhiteDialog = new WhiteDialog(activity);
                        mWhiteDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The Handler uses the looper of the thread running onAdLoaded and shows the ad
                // 500 ms after the dialog appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        appOpenAd.show(activity);
                    }
                }, 500);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                OpenAdGAM.getInstance().fetchAd(activity, null);
            }
        };
        AppOpenAd.load(activity, RemoteController.getOpenAdsResume(activity), getAdRequest(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    public void showOpen(Activity activity, callback mOnDismiss) {
        // Premium means any value other than the string "false", and the enable flag counts as on
        // when it contains "true" anywhere.
        if (PurchaseGeneral.checkInternet(activity) && RemoteController.getIsPremium(activity).equals("false")) {
            if (RemoteController.getEnableOpen(activity).contains("true")) {
                // While a start-up ad is loading or showing, a second caller goes on at once.
                if (!isLoaded) {
                    initOpenAds(activity, mOnDismiss);
                } else if (mOnDismiss != null) {
                    mOnDismiss.onDismiss();
                }
            } else {
                // With AdMob app-open disabled, both the start-up ad and the caller's continuation
                // go to OpenAdGAM.
                OpenAdGAM.getInstance().fetchAd(activity, mOnDismiss);
            }

        } else {
            if (mOnDismiss != null) mOnDismiss.onDismiss();
        }
    }


    public void showOpenResume(Activity activity) {
        if (PurchaseGeneral.checkInternet(activity) && RemoteController.getIsPremium(activity).equals("false")) {

            // Without the home-click flag set, nothing is shown, so only a flagged return to the
            // app brings a resume ad.
            if(!RemoteController.getHomeClick(activity)) return;


            if (RemoteController.getEnableOpen(activity).contains("true")) {
                showOpenOnResume(activity);
            } else {
                OpenAdGAM.getInstance().openResumeGAM(activity);
            }
            // The flag is cleared right after either resume path starts, so each setting of the
            // flag yields at most one resume request here.
            RemoteController.setHomeClick(activity,false);

        }
    }
}
