package com.galvino.sofware.ads.ga_net;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Process-wide singleton that fills a container with a native ad, or hides it when none can show.
 */
public class NativeGA {
    private static NativeGA nativeGA;

    public static NativeGA getInstance() {
        if (nativeGA == null) {
            nativeGA = new NativeGA();
        }
        return nativeGA;
    }

    private NativeGA() {
    }

    /**
     * Shown only online, with the premium flag exactly "false", native enabled and ads not removed.
     * The layout type is kept for callers; every slot gets the same view.
     */
    public void showNative(Activity activity, LinearLayout lnNative, int type) {
        if (!(PurchaseGeneral.checkInternet(activity) && RemoteController.getIsPremium(activity).equals("false")
                && RemoteController.getEnableNative(activity).contains("true") && !PurchaseGeneral.isRemoveAllAds(activity))) {
            lnNative.setVisibility(View.GONE);
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, RemoteController.getIdNativeInApp(activity))
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    adView.setNativeAd(nativeAd);
                    lnNative.removeAllViews();
                    lnNative.addView(adView);
                    lnNative.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        lnNative.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
