/* Stand-in for the Google Mobile Ads SDK (not served here): a plain placeholder, no ad network. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * What every stand-in ad shares: loading answers on the main thread, an empty unit id fails, and
 * a full-screen ad is a plain dialog naming its unit id that closes on a tap or back.
 */
public class StubAds {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Answers onLoaded when the unit id is non-empty, else onFailed with a no-fill error. */
    public static void load(String adUnitId, Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError("No ad unit id"));
            }
        });
    }

    /** A placeholder view naming the unit id, for banners and native ads. */
    public static TextView label(Context context, String adUnitId) {
        TextView view = new TextView(context);
        view.setText("Ad " + adUnitId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        return view;
    }

    /** Puts up the full-screen placeholder and reports to callback when shown and closed. */
    public static void showFullScreen(Activity activity, String adUnitId, FullScreenContentCallback callback) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = label(activity, adUnitId);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
