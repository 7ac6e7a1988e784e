/*
 * Static helpers for purchase state: a remove-all-ads flag in the private CONSTANTS_PURCHASE
 * preferences file, the product ids remove_ads and sub_one_time, a connectivity check, and a
 * first-open flag kept in a preferences file named after the package.
 */
package com.galvino.sofware.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PurchaseGeneral {
    private static final String CONSTANT_RM = "CONSTANT_RM";
    private static final String CONSTANTS_PURCHASE = "CONSTANTS_PURCHASE";

    public static boolean isRemoveAllAds(Context context) {
        SharedPreferences editor = context.getSharedPreferences(CONSTANTS_PURCHASE, Context.MODE_PRIVATE);
        // Returns false until setRemoveAllAds has stored a value, so ads show by default.
        return editor.getBoolean(CONSTANT_RM, false);
    }

    public static void setRemoveAllAds(Context context, boolean removeCAds) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CONSTANTS_PURCHASE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(CONSTANT_RM, removeCAds);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a following isRemoveAllAds already sees the new value.
        editor.apply();
    }

    public static String getIdRemoveAds() {
        return "remove_ads";
    }

    public static String getIdOneTime() {
        return "sub_one_time";
    }

    public static final String LICENSES_KEY_PURCHASE =
            "YOUR_PLAY_LICENSE_KEY";

    public static boolean checkInternet(Context context) {
        try {
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final String FIRST_OPEN_APP = "FIRST_OPEN_APP";

    public static void setFirstOpenApps(Activity activity, boolean value) {
        SharedPreferences.Editor editor =
                activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_OPEN_APP, value);
        editor.apply();
    }

    public static boolean getFirstOpenApps(Activity activity) {
        // This is a separate file from the purchase flag, and the value reads false until
        // setFirstOpenApps stores true.
        SharedPreferences editor =
                activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return editor.getBoolean(FIRST_OPEN_APP, false);
    }
}
