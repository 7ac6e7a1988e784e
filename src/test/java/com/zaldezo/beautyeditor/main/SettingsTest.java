/*
 * Checks with Robolectric that each settings row starts the intent it should, and that the screen
 * shown after saving a photo shares the file given in its "path" extra. Every click is followed by
 * getNextStartedActivity, which takes that intent off the queue so the next check sees only the
 * next one. The general button shares through a chooser, an absent target app gives a toast, and
 * an installed one gets a direct ACTION_SEND to its package. Without a path nothing is started.
 */
package com.zaldezo.beautyeditor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.AppRun;
import com.zaldezo.beautyeditor.main.activity.SaveResultPhotoActivity;
import com.zaldezo.beautyeditor.main.activity.SettingsActivity;
import com.zaldezo.beautyeditor.main.language.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        AppRun.freshDevice();
    }

    @Test
    public void eachSettingStartsItsIntent() {
        SettingsActivity settings = AppRun.start(SettingsActivity.class, null);
        settings.findViewById(R.id.rate_us).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        // Rating opens the store page for this package through a market: URI.
        assertEquals(Uri.parse("market://details?id=" + settings.getPackageName()), rate.getData());

        settings.findViewById(R.id.share_app).performClick();
        // Share wraps an ACTION_SEND in a chooser, so the inner intent is read from EXTRA_INTENT;
        // its text ends with this package's id.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + settings.getPackageName()));

        settings.findViewById(R.id.feedback).performClick();
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals("mailto", feedback.getData().getScheme());
        // Feedback is a mailto intent whose subject holds the app name.
        assertTrue(feedback.getStringExtra(Intent.EXTRA_SUBJECT).contains(settings.getString(R.string.app_name)));

        settings.findViewById(R.id.ln_language).performClick();
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // From settings the picker gets Change_Language true, which LanguageTest shows makes its
        // exit button visible.
        assertTrue(language.getBooleanExtra("Change_Language", false));

        settings.findViewById(R.id.img_back_toolbar).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theResultScreenSharesTheSavedFileOrSaysTheAppIsMissing() throws Exception {
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "saved.jpg");
        // An empty file is enough, since only its path is passed to the screen.
        new FileOutputStream(saved).close();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SaveResultPhotoActivity.class).putExtra("path", saved.getPath());
        SaveResultPhotoActivity result = AppRun.start(SaveResultPhotoActivity.class, open);

        result.findViewById(R.id.ln_more).performClick();
        Intent more = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is a content: URI rather than a file path.
        assertEquals("content", ((Uri) more.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        result.findViewById(R.id.ln_fb).performClick();
        assertNull(shadowOf(result).getNextStartedActivity());
        // No package for that app is on the Robolectric device, so nothing starts and a toast says
        // so.
        assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());

        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Registering a PackageInfo with the shadow package manager makes the package count as
        // installed, and the Instagram button then sends ACTION_SEND aimed at that package.
        shadowOf(result.getPackageManager()).installPackage(instagram);
        result.findViewById(R.id.ln_insta).performClick();
        Intent direct = shadowOf(result).getNextStartedActivity();
        assertEquals("com.instagram.android", direct.getPackage());
        assertEquals(Intent.ACTION_SEND, direct.getAction());
    }

    @Test
    public void withoutAPathTheResultScreenSharesNothing() {
        // Started with no intent there is no "path" extra, so neither the general nor the Facebook
        // button starts anything.
        SaveResultPhotoActivity result = AppRun.start(SaveResultPhotoActivity.class, null);
        result.findViewById(R.id.ln_more).performClick();
        result.findViewById(R.id.ln_fb).performClick();
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
