/*
 * Base for activities that use a ViewBinding: onCreate gets the binding from the subclass, sets
 * its root as content, then calls initViews and then initEvent, so both may use binding.
 * LanguageUtils.onAttach wraps the base context before it is attached. Each onResume registers a
 * HomeWatcher listener and calls OpenGA's showOpenResume, and onDestroy stops the watcher.
 */
package com.zaldezo.beautyeditor.main.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zaldezo.beautyeditor.general.HomeWatcher;
import com.zaldezo.beautyeditor.main.language.LanguageUtils;
import com.galvino.sofware.ads.flurry.RemoteController;
import com.galvino.sofware.ads.ga_net.OpenGA;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {


    protected B binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContentView, and must return a non-null binding.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initViews();
        initEvent();
    }


    protected abstract B getViewBinding();

    public abstract void initViews();

    public  abstract void initEvent();



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.onAttach(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each resume creates a new HomeWatcher and listener.
        initHomeWatcher();
        OpenGA.getInstance().showOpenResume(this);
    }


    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void initHomeWatcher() {
        HomeWatcher mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {

            }

            @Override
            public void onHomeLongPressed() {
                // A long press records a home click through RemoteController for this activity.
                RemoteController.setHomeClick(BaseActivity.this,true);
            }
        });
        HomeWatcher.startWatch();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopWatch is static; any exception it throws is printed and swallowed so the rest of
        // destruction goes on.
        try {
            HomeWatcher.stopWatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
