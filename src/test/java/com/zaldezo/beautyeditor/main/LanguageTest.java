/*
 * Drives the language picker with Robolectric through its three entry points: the first-run choice
 * that leads through onboarding to home, the change started from settings that restarts home, and
 * an exit from settings that saves nothing. Each test begins from AppRun.freshDevice() in setUp.
 * The helper choose taps a row, presses a button and returns whatever screen AppRun.next reports.
 * The last two tests read and write the saved code directly through LanguageUtils.
 */
package com.zaldezo.beautyeditor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.AppRun;
import com.zaldezo.beautyeditor.main.activity.MainActivity;
import com.zaldezo.beautyeditor.main.activity.OnBoardActivity;
import com.zaldezo.beautyeditor.main.activity.SettingsActivity;
import com.zaldezo.beautyeditor.main.language.LanguageActivity;
import com.zaldezo.beautyeditor.main.language.LanguageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.freshDevice();
    }

    /** Taps the row of the language with this code and saves it; returns the next screen. */
    private Activity choose(LanguageActivity screen, String code, int saveOrExit) {
        // The row index is the code's position in LanguageActivity.LANGUAGES, so this assumes the
        // list shows that array in order; a code absent from it gives -1.
        int row = Arrays.asList(LanguageActivity.LANGUAGES).indexOf(code);
        AppRun.clickItem(screen.findViewById(R.id.recyclerViewLanguage), row);
        // saveOrExit names the button pressed after the tap: imgSelectLanguage saves the choice,
        // while img_exit_screen leaves, and the test that leaves expects null back here.
        screen.findViewById(saveOrExit).performClick();
        return AppRun.next(screen);
    }

    private static String homeGalleryLabel(Activity home) {
        View gallery = home.findViewById(R.id.ln_gallery);
        // The label is read as the second child (index 1) of the ln_gallery group, so the casts
        // fail if that layout puts another kind of view there.
        return ((TextView) ((ViewGroup) gallery).getChildAt(1)).getText().toString();
    }

    @Test
    public void firstOpenGoesFromTheChoiceThroughOnboardingToHomeInThatLanguage() {
        LanguageActivity language = AppRun.start(LanguageActivity.class, null);
        // With a null intent, as on first run, the exit button must be GONE, so the only way on is
        // saving a language.
        assertEquals(View.GONE, language.findViewById(R.id.img_exit_screen).getVisibility());
        OnBoardActivity onboard = (OnBoardActivity) choose(language, "fr", R.id.imgSelectLanguage);
        assertTrue(language.isFinishing());
        assertEquals("Suivant", ((TextView) onboard.findViewById(R.id.tv_next)).getText().toString());
        // Onboarding here has three steps: the first two taps on tv_next start no activity, and
        // only the third opens home, whose gallery label is in French.
        onboard.findViewById(R.id.tv_next).performClick();
        onboard.findViewById(R.id.tv_next).performClick();
        assertNull(Shadows.shadowOf(onboard).peekNextStartedActivity());
        onboard.findViewById(R.id.tv_next).performClick();
        assertEquals("Retoucher", homeGalleryLabel(AppRun.next(onboard)));
    }

    @Test
    public void settingsChangesTheLanguageAndRestartsHomeInIt() {
        SettingsActivity settings = AppRun.start(SettingsActivity.class, null);
        settings.findViewById(R.id.ln_language).performClick();
        LanguageActivity language = (LanguageActivity) AppRun.next(settings);
        // Opened from settings, the picker shows its exit button, unlike on first run.
        assertEquals(View.VISIBLE, language.findViewById(R.id.img_exit_screen).getVisibility());
        MainActivity main = (MainActivity) choose(language, "es", R.id.imgSelectLanguage);
        assertEquals("Editar foto", homeGalleryLabel(main));
        // The flags are compared whole, so home must be started with exactly NEW_TASK and
        // CLEAR_TASK, which clears the old task stack; any extra flag fails this.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getIntent().getFlags());
    }

    @Test
    public void leavingFromSettingsWithoutSavingKeepsTheOldLanguage() {
        LanguageUtils.setLanguage(app, "fr");
        LanguageActivity language = AppRun.start(LanguageActivity.class, new Intent(app, LanguageActivity.class).putExtra("Change_Language", true));
        // Choosing "es" and then pressing exit starts nothing and finishes the picker, and the
        // saved code stays "fr".
        assertNull(choose(language, "es", R.id.img_exit_screen));
        assertTrue(language.isFinishing());
        assertEquals("fr", LanguageUtils.getLanguage(app));
    }

    @Test
    public void noSavedLanguageKeepsTheDevicesAndAnUnknownOneFallsBackToDefaultStrings() {
        // With nothing saved, onAttach hands back the very same context rather than a wrapped one.
        assertSame(app, LanguageUtils.onAttach(app));
        // After saving the unknown code "xx", home still shows the default English label.
        LanguageUtils.setLanguage(app, "xx");
        assertEquals("Edit photo", homeGalleryLabel(AppRun.start(MainActivity.class, null)));
    }
}
