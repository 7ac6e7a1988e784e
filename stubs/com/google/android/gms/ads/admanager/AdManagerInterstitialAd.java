/* Stand-in for the Google Mobile Ads SDK (not served here): a plain placeholder, no ad network. */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.StubAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        StubAds.load(adUnitId, () -> loadCallback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)), loadCallback::onAdFailedToLoad);
    }
}
