/*
 * Launches the splash as the launcher would and follows it to the screen it starts, checking that
 * the route depends on the first-open flag. Each screen reached is dumped by show: its visible
 * texts printed in tree order and its window drawn into a PNG named after the screen's class under
 * target.
 */
package com.zaldezo.beautyeditor;

import static org.junit.Assert.assertEquals;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvino.sofware.purchase.PurchaseGeneral;
import com.zaldezo.beautyeditor.main.activity.MainActivity;
import com.zaldezo.beautyeditor.main.activity.SplashActivity;
import com.zaldezo.beautyeditor.main.language.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app from its launcher, as Android does: the splash routes a first open to the
 * language screen and later opens to Home. Prints each screen's texts and saves a picture of it
 * under target/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Before
    public void setUp() {
        AppRun.freshDevice();
    }

    private Activity launch() {
        // No config is served here, so the splash runs on whatever its fetch yields without one.
        Activity screen = AppRun.next(AppRun.start(SplashActivity.class, null));
        show(screen);
        return screen;
    }

    @Test
    public void firstOpenShowsLanguageThenHome() throws Exception {
        assertEquals(LanguageActivity.class, launch().getClass());
        // An activity built but not created is enough as the context for setting the first-open
        // flag.
        PurchaseGeneral.setFirstOpenApps(Robolectric.buildActivity(SplashActivity.class).get(), true);
        assertEquals(MainActivity.class, launch().getClass());
    }

    static void show(Activity screen) {
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":" + texts);
        // At least 1 by 1, because a bitmap cannot be created with a zero size when the window has
        // not been laid out.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target folder must already exist; a failed write ends the test with an
        // AssertionError.
        try (FileOutputStream out = new FileOutputStream(new File("target", screen.getClass().getSimpleName() + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            // Depth first, so the texts print in the order of the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
