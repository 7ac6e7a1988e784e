/*
 * Drives the app's ad flow under Robolectric: each test serves a config answer with
 * RemoteConfigFile, starts the splash or Home through AppRun, then checks which full-screen ad is
 * up, which screen was started next and which ids RemoteController stored. A full-screen ad is
 * read as the text of the latest dialog's content and closed by tapping it. setUp resets the
 * process-wide singletons and tearDown clears the served answer, so no test sees another's ads or
 * config; loops that repeat a scenario call freshDevice between rounds for the same reason.
 */
package com.galvino.sofware;

import static com.zaldezo.beautyeditor.AppRun.adOnScreen;
import static com.zaldezo.beautyeditor.AppRun.closeAd;
import static com.zaldezo.beautyeditor.AppRun.idle;
import static com.zaldezo.beautyeditor.AppRun.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.ads.ga_net.InterstitialSplash;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zaldezo.beautyeditor.AppRun;
import com.zaldezo.beautyeditor.main.activity.ListImageEditActivity;
import com.zaldezo.beautyeditor.main.activity.MainActivity;
import com.zaldezo.beautyeditor.main.activity.SplashActivity;
import com.zaldezo.beautyeditor.main.language.LanguageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Application context shared by the tests for preferences and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.freshDevice();
        // Grants image reading before any screen starts, so no test runs into a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        // Clears the served path so the next test fetches nothing unless it serves its own answer.
        RemoteConfigFile.serveNothing();
    }

    /** Runs the splash on the config; returns it with the start-up open ad up, if one shows. */
    private SplashActivity splash(RemoteConfigFile config) throws Exception {
        // A null config serves nothing new; after tearDown that means no answer at all.
        if (config != null) config.serve();
        SplashActivity splash = AppRun.start(SplashActivity.class, null);
        // Runs the queued main-looper work so the fetch and the open ad load finish before the
        // caller asserts.
        idle();
        return splash;
    }

    private MainActivity homeAfterSplash(RemoteConfigFile config) throws Exception {
        // Marks the first open as done so the splash routes to Home instead of the language
        // screen; a bare Activity serves as the context.
        PurchaseGeneral.setFirstOpenApps(AppRun.start(Activity.class, null), true);
        SplashActivity splash = splash(config);
        // The splash starts its next screen only once the open ad closes, so the ad must be closed
        // first.
        if (adOnScreen() != null) closeAd();
        // The cast holds because the flag set on the first line routes the splash to Home.
        return (MainActivity) AppRun.next(splash);
    }

    @Test
    public void splashStoresTheConfigShowsTheOpenAdThenRoutesOn() throws Exception {
        // Runs with the country check off and on; both must store the ids and show the start-up
        // ad.
        for (String checkCountry : new String[]{"false", "true"}) {
            SplashActivity splash = splash(new RemoteConfigFile().put("check_country", checkCountry));
            assertEquals("Ad open-start", adOnScreen());
            // Nothing is started while the open ad is up: routing waits for it to close.
            assertNull(shadowOf(splash).peekNextStartedActivity());
            assertEquals("inters-am", RemoteController.getIdInterstitialAdMob(splash));
            assertEquals("inters-adx", RemoteController.getIdIntersAdAdx(splash));
            assertEquals("banner-adx", RemoteController.getIdBannerAdx(splash));
            assertEquals("native-am", RemoteController.getIdNativeInApp(splash));
            assertEquals("native-fan", RemoteController.getIdNativeFAN(splash));
            assertEquals("open-resume", RemoteController.getOpenAdsResume(splash));
            // The interstitial gap comes back as the string the constructor default set.
            assertEquals("30000", RemoteController.getTimeShowInters(splash));
            closeAd();
            assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // Resets the singletons so the second round starts without the first round's ads or
            // config.
            AppRun.freshDevice();
        }
    }

    @Test
    public void splashRoutesOnWithNothingToFetchOrOffline() throws Exception {
        // With nothing served, the splash still goes on to the language screen.
        assertEquals(LanguageActivity.class, AppRun.next(splash(null)).getClass());
        // Drops the active network, so the served answer is not stored and premium reads back
        // empty.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(LanguageActivity.class, AppRun.next(splash(new RemoteConfigFile())).getClass());
        assertEquals("", RemoteController.getIsPremium(app));
    }

    @Test
    public void aMalformedBlockIsSkippedWhileTheOthersAreStored() throws Exception {
        // Replaces only the interstitial block with the test's malformed value: its id reads empty
        // while the banner block is still stored, so each block is parsed on its own.
        SplashActivity splash = splash(new RemoteConfigFile().put("full", "bm90IGpzb24="));
        assertEquals("", RemoteController.getIdInterstitialAdMob(splash));
        assertEquals("banner-am", RemoteController.getIdBannerAdMob(splash));
        // The open ads block is untouched, so the start-up ad still shows.
        assertEquals("Ad open-start", adOnScreen());
        // A broken open ads block, or an open ad without its flag, still lets the splash go on.
        for (RemoteConfigFile config : new RemoteConfigFile[]{new RemoteConfigFile().put("open_ads", "bm90IGpzb24="),
                new RemoteConfigFile().openAds("open-start", null)}) {
            AppRun.freshDevice();
            splash = splash(config);
            // The intact banner block is stored in both rounds.
            assertEquals("banner-am", RemoteController.getIdBannerAdMob(splash));
            assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aStartUpOpenAdThatFailsToLoadFallsBackAndTheNextSplashLoadsOneAgain() throws Exception {
        // The start-up AdMob id is empty with the flag on, so the ad that shows is the adx one
        // from the open ads block.
        splash(new RemoteConfigFile().openAds("", "true"));
        assertEquals("Ad open-adx", adOnScreen());
        closeAd();
        // No freshDevice in between: the failed load is not remembered, and a later splash with a
        // valid id shows the AdMob ad again.
        splash(new RemoteConfigFile());
        assertEquals("Ad open-start", adOnScreen());
    }

    @Test
    public void aSplashTurnedWhileItsOpenAdIsUpStillGoesOn() throws Exception {
        // A flag of true shows the AdMob start-up ad; false shows the adx one.
        for (String showAdMob : new String[]{"true", "false"}) {
            AppRun.freshDevice();
            new RemoteConfigFile().openAds("open-start", showAdMob).serve();
            // Built directly to keep the controller, which recreate needs to replace the activity.
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            idle();
            assertEquals(showAdMob.equals("true") ? "Ad open-start" : "Ad open-adx", adOnScreen());
            // Recreating while the ad is up must still leave the new instance starting the
            // language screen.
            SplashActivity turned = splash.recreate().get();
            idle();
            assertEquals(LanguageActivity.class.getName(), shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void interstitialShowsBeforeTheScreenOnceInItsGapAndNeverAgain() throws Exception {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (String adMobFirst : new String[]{"true", "false"}) {
            AppRun.freshDevice();
            // The first argument is the mediation flag: true puts the AdMob interstitial first,
            // false the adx one.
            MainActivity home = homeAfterSplash(new RemoteConfigFile().inters(adMobFirst, "inters-am", "inters-adx", "inters-fan"));
            // Kept to restore the connection after the ad closes offline.
            NetworkInfo online = network.getActiveNetworkInfo();
            home.findViewById(R.id.ln_list_edit).performClick();
            // Advances the looper clock 600 ms so work posted with a delay runs before the check.
            idleFor(600);
            assertEquals(adMobFirst.equals("true") ? "Ad inters-am" : "Ad inters-adx", adOnScreen());
            // The editor list is not opened until the interstitial closes.
            assertNull(shadowOf(home).peekNextStartedActivity());
            // Offline as it closes, so no ad is loaded in its place.
            shadowOf(network).setActiveNetworkInfo(null);
            closeAd();
            shadowOf(network).setActiveNetworkInfo(online);
            // With no gap the closed ad is not put up again, and in the gap no ad shows.
            for (String gap : new String[]{"0", "30000"}) {
                // Each round first takes the screen the previous click opened, so the next click's
                // result is checked alone.
                assertEquals(ListImageEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
                // Gap 0 first: with no ad reloaded, none can show; then a 30000 gap, inside which
                // none shows either.
                RemoteController.setTimeShowInters(home, gap);
                home.findViewById(R.id.ln_list_edit).performClick();
                idleFor(600);
                assertNull(adOnScreen());
            }
            // The last click opened the list directly.
            assertEquals(ListImageEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutAnAdMobAdTheAdManagerThenTheAudienceNetworkOneShows() throws Exception {
        // Each row is AdMob, adx, Audience Network ids and the expected text; blank ids make the
        // next network's ad show, so in the first row the adx ad shows and the "fan" id is never
        // reached.
        String[][] cases = {{"", "inters-adx", "fan", "Ad inters-adx"}, {"", "", "inters-fan", "Ad inters-fan"}};
        for (String[] ids : cases) {
            AppRun.freshDevice();
            MainActivity home = homeAfterSplash(new RemoteConfigFile().inters("true", ids[0], ids[1], ids[2]));
            // Lets the interstitials load before the tap, so the ad is up with no delay to
            // advance.
            idle();
            home.findViewById(R.id.ln_list_edit).performClick();
            assertEquals(ids[3], adOnScreen());
            closeAd();
            assertEquals(ListImageEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void premiumOrRemovedAdsOpenTheScreenAtOnceWithNoAdAnywhere() throws Exception {
        // The premium value comes from the config, so the click opens the list with no
        // interstitial.
        MainActivity premium = homeAfterSplash(new RemoteConfigFile().put("premium", "true"));
        premium.findViewById(R.id.ln_list_edit).performClick();
        assertEquals(ListImageEditActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());

        AppRun.freshDevice();
        // Remove-ads is set before the splash, so no open ad shows and Home hides both ad slots.
        PurchaseGeneral.setRemoveAllAds(app, true);
        SplashActivity splash = splash(new RemoteConfigFile());
        assertNull(adOnScreen());
        MainActivity home = (MainActivity) AppRun.next(splash);
        assertEquals(View.GONE, home.findViewById(R.id.bannerView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ln_native).getVisibility());
        home.findViewById(R.id.ln_list_edit).performClick();
        assertNull(adOnScreen());
        assertEquals(ListImageEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsItsBannerAndNativeAd() throws Exception {
        MainActivity home = homeAfterSplash(new RemoteConfigFile());
        LinearLayout banner = home.findViewById(R.id.bannerView);
        // The banner slot holds an AdView whose first child shows the adx banner id from the bn
        // block.
        assertEquals("Ad banner-adx", ((TextView) ((AdView) banner.getChildAt(0)).getChildAt(0)).getText().toString());
        LinearLayout nativeSlot = home.findViewById(R.id.ln_native);
        assertTrue(nativeSlot.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void aRecentAppsPressShowsOneOpenAdAtTheNextResume() throws Exception {
        MainActivity home = homeAfterSplash(new RemoteConfigFile());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        home.findViewById(R.id.img_setting).performClick();
        instrumentation.callActivityOnPause(home);
        Activity settings = AppRun.next(home);
        settings.findViewById(R.id.img_back_toolbar).performClick();
        instrumentation.callActivityOnPause(settings);
        instrumentation.callActivityOnResume(home);
        instrumentation.callActivityOnDestroy(settings);
        // The recent-apps reason on this broadcast is what sets the home-click flag checked below.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        idle();
        assertTrue(RemoteController.getHomeClick(home));
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        // The resume after that press shows the resume open ad and clears the flag.
        idleFor(600);
        assertEquals("Ad open-resume", adOnScreen());
        assertTrue(!RemoteController.getHomeClick(home));
        closeAd();
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        // A further pause and resume shows nothing: one press gives one ad.
        idleFor(600);
        assertNull(adOnScreen());
    }

    @Test
    public void splashInterstitialShowsThenHandsBack() throws Exception {
        // Runs the splash so the splash interstitial id is stored before it is loaded.
        homeAfterSplash(new RemoteConfigFile());
        // An array, so the lambda can set it.
        boolean[] dismissed = {false};
        InterstitialSplash.getInstance().loadAndShowAM(AppRun.start(Activity.class, null), () -> dismissed[0] = true);
        idle();
        assertEquals("Ad inters-splash", adOnScreen());
        closeAd();
        // Closing the ad ran the callback.
        assertTrue(dismissed[0]);
    }
}
