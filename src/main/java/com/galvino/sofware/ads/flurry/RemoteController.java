/*
 * Loads ad settings from Firebase Remote Config, optionally gathers user consent through UMP, and
 * copies the results into the app's private SharedPreferences for other code to read.
 * initRemoteConfig is the entry point. It fetches and activates the config, then either runs the
 * consent flow or goes straight to initDataFlurry, which reads plain keys and several encoded JSON
 * blobs and hands each blob to a query method. The query methods walk the JSON and store each ad
 * unit id under a fixed preference key through the static setters, and the public static getters
 * read those keys back. The onDismiss callback runs directly when there is no connection, the
 * fetch fails, consent does not allow ads, or the open-ad config does not parse; otherwise it is
 * handed to OpenGA's showOpen after MobileAds initializes.
 */
package com.galvino.sofware.ads.flurry;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.galvino.sofware.R;
import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.ga_net.OpenGA;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One process-wide instance comes from getConfigController. The instance holds only the Remote
 * Config handle and the UMP consent info; every parsed value lives in SharedPreferences, which is
 * why the getters are static and work without the instance.
 */
public class RemoteController {
    /**
     * Remote Config boolean key. When true, consent is gathered before any ad data is stored. A
     * key missing from both the fetched values and the XML defaults reads as false, so consent is
     * skipped.
     */
    public static final String CHECK_COUNTRY = "check_country";

    /**
     * Created on the first call to getConfigController and kept for the life of the process.
     */
    private static RemoteController configController = null;
    /**
     * Assigned in startShowForm before the consent request, so the form callback can query
     * canRequestAds on the same object.
     */
    private ConsentInformation consentInformation;

    /**
     * Assigned only when initRemoteConfig finds a connection. The completion listener reads this
     * field, while the later methods receive it as a parameter.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;


    /**
     * Returns the shared instance and creates it on the first call. The private constructor means
     * no other instance can be made.
     */
    public static RemoteController getConfigController() {
        if (configController == null) {
            configController = new RemoteController();
        }
        return configController;
    }

    private RemoteController() {
    }

    /**
     * Without a connection nothing is fetched and onDismiss runs at once, so values stored by an
     * earlier run stay in place. With a connection the work is asynchronous: the listeners run
     * after fetchAndActivate completes. The caller must wait for onDismiss, which may be null,
     * rather than for this method to return.
     */
    public void initRemoteConfig(Activity activity, callback onDismiss) {
        if (PurchaseGeneral.checkInternet(activity)) {
            firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // Built with builder defaults only, so the library's default minimum fetch interval
            // applies.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // In-app defaults from the XML resource. They answer any key the fetch does not
            // supply.
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config);


            // The Boolean result only says whether newly fetched values were activated, and it is
            // ignored. Cached values therefore flow through the same path as fresh ones.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    // An unsuccessful task does nothing here. Its failure is left to the failure
                    // listener below, which is where onDismiss runs.
                    if (task.isSuccessful()) {
                        // True means consent first, and initDataFlurry runs later only if ads may
                        // be requested. False stores the ad data straight away.
                        if (firebaseRemoteConfig.getBoolean(CHECK_COUNTRY)) {
                            startShowForm(firebaseRemoteConfig, activity, onDismiss);
                        } else {
                            initDataFlurry(firebaseRemoteConfig, activity, onDismiss);
                        }
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // The fetch failed, so the caller is released without any stored value being
                    // updated.
                    if (onDismiss != null) {
                        onDismiss.onDismiss();
                    }
                    e.printStackTrace();
                }
            });
        } else {
            if (onDismiss != null) {
                onDismiss.onDismiss();
            }
        }
    }

    // Asks for user consent through UMP before loading the ad configuration.
    private void startShowForm(FirebaseRemoteConfig firebaseRemoteConfig, Activity activity, callback onDismiss) {
        // The consent request marks the user as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder().setAdMobAppId("ca-app-pub-0000000000000000~0000000000")
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // There are two outcomes. On a successful info update, UMP loads and shows the form only
        // if it is required. On an update error, onDismiss runs and no ad data is stored.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        loadAndShowError -> {
                            // This runs after the form closes, or at once when no form was needed.
                            // loadAndShowError is not inspected, so after a form error the
                            // decision still rests only on canRequestAds.
                            if (consentInformation.canRequestAds()) {
                                initDataFlurry(firebaseRemoteConfig, activity, onDismiss);
                                // Consent has been gathered.
                            } else if (onDismiss != null) {
                                // Consent does not allow ads, so ad data is not stored and the
                                // caller is released.
                                onDismiss.onDismiss();
                            }
                        }),
                requestConsentError -> {
                    if (onDismiss != null) {
                        onDismiss.onDismiss();
                    }
                });
    }

    /**
     * Plain string keys are stored first, then four encoded blobs are parsed. Each blob has its
     * own try block, so a parse error in one still lets the others run. Only the open-ads path
     * receives onDismiss; the other blobs are stored without notifying anyone. A key missing from
     * Remote Config reads as an empty string and is stored as one.
     */
    private void initDataFlurry(FirebaseRemoteConfig firebaseRemoteConfig, Activity activity, callback onDismiss) {
        setIsPremium(activity, firebaseRemoteConfig.getString("premium"));
        setTimeShowInters(activity, firebaseRemoteConfig.getString("time_show_inters"));
        setIdInterstitialSplash(activity, firebaseRemoteConfig.getString("id_inters_splash"));
        setIdNativeFirst(activity, firebaseRemoteConfig.getString("id_native_first"));
        setIdOnBoard(activity, firebaseRemoteConfig.getString("id_native_onboard"));
        try {
            // The value goes through EndCodeCtr.decode and must yield a JSON object. Its open_ads
            // field is read as a string, and queryOpen parses that inner text.
            String open_ads = EndCodeCtr.decode(firebaseRemoteConfig.getString("open_ads"));
            JSONObject jsonObject = new JSONObject(open_ads);
            queryOpen(activity, jsonObject.getString("open_ads"), onDismiss);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error here means queryOpen never runs, so onDismiss is called here instead.
            // Parsing of the remaining blobs still continues afterwards on this thread.
            if (onDismiss != null) onDismiss.onDismiss();
        }
        try {
            // Interstitial blob. Its full_ads field is read as a string and handed to
            // queryInterstitial.
            String full_ads = EndCodeCtr.decode(firebaseRemoteConfig.getString("full"));
            JSONObject jsonObject = new JSONObject(full_ads);
            queryInterstitial(activity, jsonObject.getString("full_ads"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String bn_ads = EndCodeCtr.decode(firebaseRemoteConfig.getString("bn"));
            JSONObject jsonObject = new JSONObject(bn_ads);
            // The banner blob nests one level deeper. bn_ads is parsed again, and its param_banner
            // field is the text passed to queryBanner.
            String config_ads = jsonObject.getString("bn_ads");
            queryBanner(activity, new JSONObject(config_ads).getString("param_banner"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String nt_ads = EndCodeCtr.decode(firebaseRemoteConfig.getString("nt"));
            JSONObject jsonObject = new JSONObject(nt_ads);
            // Native blob. Its nt_ads field is read as a string and handed to queryNative.
            queryNative(activity, jsonObject.getString("nt_ads"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reward ids sit outside every try block, so they are written even when a blob fails
        // to parse.
        setIdRewardFAN(activity, firebaseRemoteConfig.getString("id_reward_fan"));
        setIdRewardAM(activity, firebaseRemoteConfig.getString("id_reward_am"));
    }


    /**
     * Expected shape: {"ads":[{"start_app":{"ads":[...]}, "onResume":{"ads":[...]}}]}. Only the
     * first element of the outer "ads" array is read. A missing key throws, which skips everything
     * after it, including MobileAds.initialize and the call to showOpen; onDismiss then runs at
     * once.
     */
    private void queryOpen(Activity activity, String config, callback onDismiss) {
        try {
            JSONObject confObj = new JSONObject(config);
            JSONArray jsonArray = confObj.getJSONArray("ads");
            JSONObject confObject = jsonArray.getJSONObject(0);

            // The start_app list and the onResume list share the same entry shape: type, id and,
            // for admob, isShow_am.
            JSONObject startAppObj = confObject.getJSONObject("start_app");

            JSONArray start_app_arr = startAppObj.getJSONArray("ads");
            for (int j = 0; j < start_app_arr.length(); j++) {
                JSONObject confAppsOpenObj = start_app_arr.getJSONObject(j);
                // Entries whose type is neither admob nor adx are skipped. Both loops write the
                // same ENABLE_OPEN and adx keys, so the last matching entry processed wins.
                // Example: start_app admob with isShow_am "1" followed by onResume admob with "0"
                // leaves ENABLE_OPEN as "0".
                switch (confAppsOpenObj.getString("type")) {
                    case "admob":
                        setOpenAdsStartApp(activity, confAppsOpenObj.getString("id"));
                        setEnableOpen(activity, confAppsOpenObj.getString("isShow_am"));
                        break;
                    case "adx":
                        setIdOpenAdAdx(activity, confAppsOpenObj.getString("id"));
                        break;
                }
            }
            // A missing onResume key throws here, after the start_app ids are already stored.
            JSONObject onResumeObj = confObject.getJSONObject("onResume");

            JSONArray resume_app_arr = onResumeObj.getJSONArray("ads");

            for (int j = 0; j < resume_app_arr.length(); j++) {
                JSONObject confResumeObj = resume_app_arr.getJSONObject(j);
                switch (confResumeObj.getString("type")) {
                    case "admob":
                        setOpenAdsResume(activity, confResumeObj.getString("id"));
                        setEnableOpen(activity, confResumeObj.getString("isShow_am"));

                        break;
                    case "adx":
                        setIdOpenAdAdx(activity, confResumeObj.getString("id"));
                        break;
                }
            }

            // MobileAds.initialize runs only after every open-ad id above is stored, so showOpen
            // can read them. Its listener is called once the SDK reports that initialization is
            // complete.
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // With a null onDismiss the open ad is never shown.
                    if (onDismiss != null) {
                        OpenGA.getInstance().showOpen(activity, onDismiss);
                    }
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
            // No open ad will be shown, so the caller is released. Ids stored before the failing
            // key remain written.
            if (onDismiss != null) onDismiss.onDismiss();
        }
    }

    /**
     * Expects {"param_native": text}, where the text parses to an object with enable_is and an ads
     * array of {type, id} entries. admob entries also need id_exit_admob. A missing key stops
     * processing at that point, and everything already stored stays.
     */
    private void queryNative(Activity activity, String config) {
        try {
            JSONObject nativeConfig = new JSONObject(config);
            String param_native = nativeConfig.getString("param_native");

            // The enable flag is stored before the ads array is read, so it survives an error
            // inside the array.
            setEnableNative(activity, new JSONObject(param_native).getString("enable_is"));
            // param_native is parsed a second time here, and both parses read the same text.
            JSONArray all_ads = new JSONObject(param_native).getJSONArray("ads");
            for (int i = 0; i < all_ads.length(); i++) {
                JSONObject jsonObject1 = all_ads.getJSONObject(i);
                // Unknown types are ignored. A repeated type overwrites the earlier one, so the
                // last entry of each type wins.
                switch (jsonObject1.getString("type")) {

                    case "admob":
                        setIdNativeExitAdMob(activity, jsonObject1.getString("id_exit_admob"));
                        setIdNativeInApp(activity, jsonObject1.getString("id"));
                        break;
                    case "fb":
                        setIdNativeFAN(activity, jsonObject1.getString("id"));
                        break;
                    case "adx":
                        setIdNativeAdx(activity, jsonObject1.getString("id"));
                        break;

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * config is the param_banner text: an object with enable_is and an ads array of {type, id}. As
     * with native ads, the enable flag is saved before the array, and for each type the last entry
     * wins.
     */
    private void queryBanner(Activity activity, String config) {
        try {
            setEnableBanner(activity, new JSONObject(config).getString("enable_is"));
            JSONArray all_ads = new JSONObject(config).getJSONArray("ads");

            for (int i = 0; i < all_ads.length(); i++) {
                JSONObject jsonObject1 = all_ads.getJSONObject(i);
                switch (jsonObject1.getString("type")) {

                    case "admob":
                        setIdBannerAdMob(activity, jsonObject1.getString("id"));
                        break;
                    case "fb":
                        setIdBannerFAN(activity, jsonObject1.getString("id"));
                        break;
                    case "adx":
                        setIdBannerAdx(activity, jsonObject1.getString("id"));
                        break;

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects {"ads":[{"mediation":{enable, priority}, "full":{"run_app": ...}}]}. Unlike
     * queryOpen, every element of the outer array is processed, so with several elements the
     * values of the last one remain.
     */
    private void queryInterstitial(Activity activity, String config) {
        try {
            JSONObject jsonObject = new JSONObject(config);
            JSONArray confFullObj = jsonObject.getJSONArray("ads");
            for (int j = 0; j < confFullObj.length(); j++) {
                JSONObject confFullObj_child = confFullObj.getJSONObject(j);
                //mediation
                JSONObject jsonObjectMediation = confFullObj_child.getJSONObject("mediation");
                // The same mediation.enable string is saved under both ID_MEDIATION and
                // ENABLE_INTERS.
                setEnableMediation(activity, jsonObjectMediation.getString("enable"));
                setPriorityAds(activity, jsonObjectMediation.getString("priority"));
                setEnableFull(activity, jsonObjectMediation.getString("enable"));

                JSONObject object = confFullObj_child.getJSONObject("full");
                // run_app is read through getString and parsed again as its own object, which must
                // contain an ads array of {type, id}.
                JSONObject obj_run_app = new JSONObject(object.getString("run_app"));
                JSONArray object_array = obj_run_app.getJSONArray("ads");
                for (int i = 0; i < object_array.length(); i++) {
                    JSONObject jsonObject1 = object_array.getJSONObject(i);
                    switch (jsonObject1.getString("type")) {

                        case "admob":
                            setIdInterstitialAdMob(activity, jsonObject1.getString("id"));
                            break;
                        case "fb":
                            setIdIntersFAN(activity, jsonObject1.getString("id"));
                            break;
                        case "adx":
                            setIdIntersAdx(activity, jsonObject1.getString("id"));
                            break;

                    }
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every setter and getter here uses one preferences file, named after the package and private
     * to the app. apply() updates the in-memory copy at once and writes to disk in the background,
     * so a getter called right after a setter already sees the new value.
     */
    public static void setIdNativeFirst(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_NATIVE_FIRST", id);
        mEditor.apply();
    }

    public static String getIdNativeFirst(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // Returns an empty string when the key was never written. An empty result can therefore
        // mean either that no id was stored or that an empty one was.
        return mSharedPreferences.getString("ID_NATIVE_FIRST", "");
    }

    public static void setIdOnBoard(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_NATIVE_ON_BOARD", id);
        mEditor.apply();
    }

    public static String getIdOnBoard(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_NATIVE_ON_BOARD", "");
    }


    /**
     * Filled from admob entries of the start_app open-ad list.
     */
    private static void setOpenAdsStartApp(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_OPEN_ADS_START", id);
        mEditor.apply();
    }

    public static String getOpenAdsStartApp(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_OPEN_ADS_START", "");
    }

    /**
     * Filled from admob entries of the onResume open-ad list.
     */
    private static void setOpenAdsResume(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_OPEN_ADS_RESUME", id);
        mEditor.apply();
    }

    public static String getOpenAdsResume(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_OPEN_ADS_RESUME", "");
    }


    /**
     * Holds mediation.enable from the interstitial config, stored as text.
     */
    private static void setEnableMediation(Activity activity, String isEnable) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_MEDIATION", isEnable);
        mEditor.apply();
    }


    /**
     * Stores mediation.priority exactly as given, without any check of its value.
     */
    private static void setPriorityAds(Activity activity, String priority) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_CONSTANT_PRIORITY", priority);
        mEditor.apply();
    }


    /**
     * Filled from admob entries of the banner ads array.
     */
    private static void setIdBannerAdMob(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_BANNER_ADMOB", id);
        mEditor.apply();
    }

    public static String getIdBannerAdMob(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_BANNER_ADMOB", "");
    }

    /**
     * Filled from admob entries of the run_app interstitial list.
     */
    private static void setIdInterstitialAdMob(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_INTERSTITIAL_ADMOB", id);
        mEditor.apply();
    }

    public static String getIdInterstitialAdMob(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_INTERSTITIAL_ADMOB", "");
    }

    /**
     * Filled directly from the id_inters_splash Remote Config key, outside any JSON blob.
     */
    private static void setIdInterstitialSplash(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_INTERSTITIAL_SPLASH", id);
        mEditor.apply();
    }

    public static String getIdInterstitialSplash(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_INTERSTITIAL_SPLASH", "");
    }

    /**
     * The only boolean preference here, and nothing in the config flow writes it. getHomeClick
     * reads false until it is set.
     */
    public static void setHomeClick(Activity activity, boolean isClick) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putBoolean("ID_HOME_CLICK", isClick);
        mEditor.apply();
    }

    public static boolean getHomeClick(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean("ID_HOME_CLICK", false);
    }

    /**
     * Filled from the id_exit_admob field of admob native entries.
     */
    public static void setIdNativeExitAdMob(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_NATIVE_EXIT", id);
        mEditor.apply();
    }

    public static String getIdNativeExitAdMob(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_NATIVE_EXIT", "");
    }

    public static void setIdNativeInApp(Activity activity, String id) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_NATIVE_IN_APP", id);
        mEditor.apply();
    }

    public static String getIdNativeInApp(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_NATIVE_IN_APP", "");
    }

    /**
     * Takes a Context rather than an Activity, unlike most setters here. It stores the raw premium
     * string from Remote Config without interpreting it.
     */
    public static void setIsPremium(Context context, String isCharge) {
        SharedPreferences.Editor mEditor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("IS_PREMIUM", isCharge);
        mEditor.apply();
    }

    /**
     * Returns the stored premium string, which is empty before the first successful config run.
     */
    public static String getIsPremium(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("IS_PREMIUM", "");
    }

    /**
     * The interval is stored as text exactly as it comes from Remote Config. Converting it to a
     * number is left to the code that reads it.
     */
    public static void setTimeShowInters(Activity activity, String time) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("TIME_SHOW_INTERS", time);
        mEditor.apply();
    }

    public static String getTimeShowInters(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("TIME_SHOW_INTERS", "");
    }

    public static void setIdBannerAdx(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_BANNER_ADX", data);
        mEditor.apply();
    }

    public static String getIdBannerAdx(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_BANNER_ADX", "");
    }

    public static void setIdNativeAdx(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_NATIVE_ADX", data);
        mEditor.apply();
    }

    public static String getIdNativeAdx(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_NATIVE_ADX", "");
    }

    /**
     * Written by adx entries in both open-ad lists, so the onResume entry, processed last, wins
     * when both lists have one.
     */
    public static void setIdOpenAdAdx(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_OPEN_AD_ADX", data);
        mEditor.apply();
    }

    public static String getIdOpenAdAdx(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_OPEN_AD_ADX", "");
    }

    public static void setIdIntersAdx(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ID_INTERS_ADX", data);
        mEditor.apply();
    }

    /**
     * The name differs from setIdIntersAdx, but it reads the same ID_INTERS_ADX key.
     */
    public static String getIdIntersAdAdx(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ID_INTERS_ADX", "");
    }

    public static void setIdIntersFAN(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("INTERSTITIAL_FAN", data);
        mEditor.apply();
    }

    public static String getIdIntersFAN(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("INTERSTITIAL_FAN", "");
    }

    public static void setIdBannerFAN(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("BANNER_FAN", data);
        mEditor.apply();
    }

    public static String getIdBannerFAN(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("BANNER_FAN", "");
    }

    public static void setIdNativeFAN(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("NATIVE_FAN", data);
        mEditor.apply();
    }

    public static String getIdNativeFAN(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("NATIVE_FAN", "");
    }

    /**
     * Filled directly from the id_reward_fan Remote Config key.
     */
    public static void setIdRewardFAN(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("REWARD_FAN", data);
        mEditor.apply();
    }

    public static String getIdRewardFAN(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("REWARD_FAN", "");
    }

    /**
     * Stores the id_reward_am value under the key NATIVE_AM, the key getIdRewardAM reads back.
     */
    public static void setIdRewardAM(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("NATIVE_AM", data);
        mEditor.apply();
    }

    public static String getIdRewardAM(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("NATIVE_AM", "");
    }

    /**
     * Stores the banner enable_is value as text.
     */
    public static void setEnableBanner(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ENABLE_BANNER", data);
        mEditor.apply();
    }

    public static String getEnableBanner(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ENABLE_BANNER", "");
    }

    /**
     * Stores the native enable_is value as text.
     */
    public static void setEnableNative(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ENABLE_NATIVE", data);
        mEditor.apply();
    }

    public static String getEnableNative(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ENABLE_NATIVE", "");
    }

    /**
     * Shares the ENABLE_INTERS key with getEnableFullAM. queryInterstitial fills it from
     * mediation.enable.
     */
    public static void setEnableFull(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ENABLE_INTERS", data);
        mEditor.apply();
    }

    public static String getEnableFullAM(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ENABLE_INTERS", "");
    }

    /**
     * Written once for each admob entry in both open-ad lists, so the final write decides the
     * stored value.
     */
    public static void setEnableOpen(Activity activity, String data) {
        SharedPreferences.Editor mEditor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        mEditor.putString("ENABLE_OPEN", data);
        mEditor.apply();
    }

    public static String getEnableOpen(Activity activity) {
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        return mSharedPreferences.getString("ENABLE_OPEN", "");
    }
}
