/* Stand-in for the Google Mobile Ads SDK (not served here): a plain placeholder, no ad network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The real AdView throws when the size or unit id is unset; this stub instead reports a load
     * failure for a missing unit id.
     */
    public void loadAd(AdRequest request) {
        StubAds.load(adUnitId, () -> {
            removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            addView(StubAds.label(getContext(), adUnitId), new LayoutParams(Math.round(adSize.getWidth() * density),
                    Math.round(adSize.getHeight() * density)));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
