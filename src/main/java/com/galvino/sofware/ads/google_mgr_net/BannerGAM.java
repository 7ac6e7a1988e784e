/*
 * Fills a container with a standard-size Ad Manager banner. A new view is created on each call,
 * and the container is revealed only once a banner loads.
 */
package com.galvino.sofware.ads.google_mgr_net;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Ad Manager banner, also BannerGA's fallback when AdMob has none.
 */
public class BannerGAM {
    /**
     * Created on first getInstance call and reused afterwards.
     */
    private static BannerGAM bannerGAM;

    public static BannerGAM getInstance() {
        if (bannerGAM == null) {
            bannerGAM = new BannerGAM();
        }
        return bannerGAM;
    }

    private BannerGAM() {
    }

    /**
     * Same gates as BannerGA: online, premium exactly "false" and ads not removed. The container is
     * hidden whenever no banner can show.
     */
    public void showBannerGAM(Activity activity, LinearLayout lnBanner) {
        // If any gate fails, the container is hidden and no request is made.
        if (!(PurchaseGeneral.checkInternet(activity) && RemoteController.getIsPremium(activity).equals("false")
                && !PurchaseGeneral.isRemoveAllAds(activity))) {
            lnBanner.setVisibility(View.GONE);
            return;
        }
        // A fresh banner view per call; an earlier view stays in the container until a new load
        // succeeds.
        AdManagerAdView adView = new AdManagerAdView(activity);
        adView.setAdSize(AdSize.BANNER);
        // The ad unit id is taken from RemoteController for this activity.
        adView.setAdUnitId(RemoteController.getIdBannerAdx(activity));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                lnBanner.setVisibility(View.VISIBLE);
                // Clearing first keeps only the newly loaded banner in the container, even after
                // repeated calls.
                lnBanner.removeAllViews();
                lnBanner.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load hides the container, including any banner an earlier call left
                // there.
                lnBanner.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdManagerAdRequest.Builder().build());
    }
}
