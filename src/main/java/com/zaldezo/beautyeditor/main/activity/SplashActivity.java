/*
 * Launch screen: it starts analytics and fetches remote config when a connection is available. It
 * then preloads an interstitial and opens either the home screen or the language screen before
 * finishing itself. The first-open flag that decides the route is set by MainActivity.initViews.
 */
package com.zaldezo.beautyeditor.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldezo.beautyeditor.main.language.LanguageActivity;
import com.zaldezo.beautyeditor.main.language.LanguageUtils;
import com.galvino.sofware.ads.change_screen.callback;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.ads.ga_net.InterstitialGA;
import com.galvino.sofware.purchase.PurchaseGeneral;
import com.flurry.android.FlurryAgent;
import com.fentelio.sweetcamera.sweeteditor.R;

public class SplashActivity extends AppCompatActivity {
    private static SplashActivity splashActivity;

    public static SplashActivity getInstance() {
        return splashActivity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initViews();
    }

    public void initViews() {
        splashActivity = this;
        new FlurryAgent.Builder()
                .withLogEnabled(false)
                .build(this, "YOUR_FLURRY_API_KEY");
        // Without a connection, the remote config fetch is skipped and routing happens at once;
        // with one, routing waits for the config callback.
        if (PurchaseGeneral.checkInternet(this)) {
            RemoteController.getConfigController().initRemoteConfig(this, new callback() {
                @Override
                public void onDismiss() {
                    startMainActivity();
                }
            });
        } else {
            startMainActivity();
        }
    }

    private void startMainActivity() {
        InterstitialGA.getInstance().loadInters(SplashActivity.this);
        // The flag is true once MainActivity has opened, so only first launches go through
        // language selection.
        if (PurchaseGeneral.getFirstOpenApps(SplashActivity.this)) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
        }
        finish();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LanguageUtils so this screen's resources resolve through the
        // context it returns.
        super.attachBaseContext(LanguageUtils.onAttach(newBase));
    }


    @Override
    protected void onDestroy() {
        splashActivity = null;
        super.onDestroy();
    }

    /**
     * Back is ignored while the splash is routing.
     */
    @Override
    public void onBackPressed() {

    }
}
