/*
 * Loads and shows Ad Manager app open ads in portrait, keeping one ad, its load time and a showing
 * flag in a single shared instance. fetchAd checks connectivity and the ad-removal flag and skips
 * loading when a fresh ad is already held. Otherwise it loads and passes the result straight to
 * showAdIfAvailable, which shows the ad and calls the listener's onDismiss on close or failure.
 * openResumeGAM is a separate path that loads and shows at once, with no checks and no listener,
 * and clears the home-click flag. Both paths write the same appOpenAd, loadTime and isShowingAd
 * fields.
 */
package com.galvino.sofware.ads.google_mgr_net;

import android.app.Activity;

import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * App open ad holder. An ad counts as available for four hours after loading and is dropped once
 * dismissed or once it fails to show.
 */
public class OpenAdGAM {
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Listener from the latest fetchAd call. When showAdIfAvailable has to fetch, it passes this
     * listener on, not its own argument.
     */
    private callback openAdsListener;
    private boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load. Its starting value of 0 does not matter,
     * because appOpenAd stays null until a load succeeds.
     */
    private long loadTime = 0;
    private static OpenAdGAM openAdGAM;

    public static OpenAdGAM getInstance() {
        if (openAdGAM == null) {
            openAdGAM = new OpenAdGAM();
        }
        return openAdGAM;
    }

    private OpenAdGAM() {
    }

    public void fetchAd(Activity activity, callback onListener) {
        openAdsListener = onListener;

        if (!PurchaseGeneral.checkInternet(activity) || PurchaseGeneral.isRemoveAllAds(activity)) {
            if (onListener != null) {
                onListener.onDismiss();
            }
        } else {
            // A still-valid ad is kept and no new load is started; the caller goes on at once.
            if (isAdAvailable()) {
                if (onListener != null) {
                    onListener.onDismiss();
                }
                return;
            }

            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    loadTime = (new Date()).getTime();
                    // Shows the ad straight away with the same listener, so the caller's onDismiss
                    // comes only after the ad closes or fails to show.
                    showAdIfAvailable(activity, onListener);

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // No retry is made; the caller goes on without an ad.
                    if (onListener != null) {
                        onListener.onDismiss();
                    }

                }
            };
            AppOpenAd.load(
                    activity,
                    RemoteController.getIdOpenAdAdx(activity),
                    getAdRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
        }
    }

    public void showAdIfAvailable(Activity activity, callback onListener) {
        // isShowingAd turns true only in onAdShowedFullScreenContent. A second call during display
        // goes to the fetch branch, which releases the caller while the shown ad is still held.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    if (onListener != null) {
                        onListener.onDismiss();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    if (onListener != null) {
                        onListener.onDismiss();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);
        } else {
            // This call can release the caller at once (offline, ads removed, or a fresh ad
            // already held) or start a new load whose ad is shown when it arrives.
            fetchAd(activity, openAdsListener);
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: 4 hours is 14,400,000 ms. An ad loaded 3 h 59 min ago gives 14,340,000, still
        // under the limit, while one loaded exactly 4 h ago no longer counts.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void openResumeGAM(Activity activity) {
        // Overwrites loadCallback. Unlike fetchAd, this path does not check connectivity, the
        // ad-removal flag, or whether a fresh ad is already held.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();

                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isShowingAd = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        };
        AppOpenAd.load(
                activity,
                RemoteController.getIdOpenAdAdx(activity),
                getAdRequest(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
        // Runs right after the load is requested, not after the ad appears, so the flag is cleared
        // even if the load later fails.
        RemoteController.setHomeClick(activity, false);
    }
}
