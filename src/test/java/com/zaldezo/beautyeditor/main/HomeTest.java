/*
 * Checks Home's entries, the runtime permission flow behind them, the timed slider, the sale and
 * exit dialogs and the policy page. ENTRIES, CODES and OPENS are read by the same index, so entry
 * i must ask with CODES[i] and open OPENS[i]. opened filters out Robolectric's record of
 * permission requests, so each check sees only the screen or action an entry started, or null.
 */
package com.zaldezo.beautyeditor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.AppRun;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.picker.EditPictureActivity;
import com.zaldezo.beautyeditor.collage_image.featuresfoto.puzzle.photopicker.activity.SelectedPictureActivity;
import com.zaldezo.beautyeditor.main.activity.ListImageEditActivity;
import com.zaldezo.beautyeditor.main.activity.MainActivity;
import com.zaldezo.beautyeditor.main.activity.PolicyActivity;
import com.zaldezo.beautyeditor.main.activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final int[] ENTRIES = {R.id.ln_list_edit, R.id.img_bg_1, R.id.img_bg_2, R.id.ln_collage, R.id.btn_camera, R.id.ln_gallery};
    /**
     * The codes are compared as they stand: the two image entries share one, and collage and
     * camera share another.
     */
    private static final int[] CODES = {272, 273, 273, 274, 274, 275};
    /**
     * Class names for in-app screens and an action for the camera, which starts a system intent.
     */
    private static final String[] OPENS = {ListImageEditActivity.class.getName(), EditPictureActivity.class.getName(),
            EditPictureActivity.class.getName(), SelectedPictureActivity.class.getName(), MediaStore.ACTION_IMAGE_CAPTURE,
            EditPictureActivity.class.getName()};
    private MainActivity home;

    @Before
    public void setUp() {
        AppRun.freshDevice();
        home = AppRun.start(MainActivity.class, null);
    }

    private String opened() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Robolectric records requestPermissions as a started intent with this action, so those
        // are skipped.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        if (intent == null) return null;
        // Explicit intents are matched by class name and implicit ones by action, which is how
        // OPENS lists the camera.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void theSliderMovesOnItsTimer() throws Exception {
        ViewPager2 slider = home.findViewById(R.id.mainFragment_viewPager);
        assertEquals(0, slider.getCurrentItem());
        // The slider advances on its own timer; idleUntil waits for the first move.
        AppRun.idleUntil(() -> slider.getCurrentItem() == 1);
        assertEquals(1, slider.getCurrentItem());
        // Once Home is gone, its timer stops.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        // Idling, waiting 2.5 s of real time and idling again gives a timer that still ran the
        // chance to move the page.
        AppRun.idle();
        Thread.sleep(2500);
        AppRun.idle();
        assertEquals(1, slider.getCurrentItem());
    }

    @Test
    public void eachEntryOpensItsScreenWithThePermissionGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        for (int i = 0; i < ENTRIES.length; i++) {
            home.findViewById(ENTRIES[i]).performClick();
            assertEquals(OPENS[i], opened());
        }
        // A second Collage tap is read directly to check the limits it sends, 9 and 2, which the
        // picker enforces.
        home.findViewById(R.id.ln_collage).performClick();
        Intent collage = shadowOf(home).getNextStartedActivity();
        assertEquals(9, collage.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
        assertEquals(2, collage.getIntExtra("KEY_LIMIT_MIN_IMAGE", 0));
    }

    @Test
    public void aDeniedEntryAsksWithItsCodeAndTheGrantResumesIt() {
        int granted = PackageManager.PERMISSION_GRANTED;
        for (int i = 0; i < ENTRIES.length; i++) {
            home.findViewById(ENTRIES[i]).performClick();
            // Without the permission nothing starts, and the request made instead is read back.
            assertNull(opened());
            String permission = shadowOf(home).getLastRequestedPermission().requestedPermissions[0];
            assertEquals(CODES[i], shadowOf(home).getLastRequestedPermission().requestCode);
            // Only the camera entry asks for CAMERA; every other entry asks to read images.
            assertEquals(ENTRIES[i] == R.id.btn_camera ? Manifest.permission.CAMERA : Manifest.permission.READ_MEDIA_IMAGES, permission);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            // The result is delivered by hand, and the permission is granted first so the resumed
            // entry passes its check.
            home.onRequestPermissionsResult(CODES[i], new String[]{permission}, new int[]{granted});
            assertEquals(OPENS[i], opened());
            // Denying again restores the starting state for the next entry.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission);
        }
        // A denial for code 272 starts nothing.
        home.onRequestPermissionsResult(272, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(opened());
    }

    @Test
    public void settingIconOpensSettingsAndNoAdsShowsTheSaleDialogThatCloses() {
        home.findViewById(R.id.img_setting).performClick();
        assertEquals(SettingsActivity.class.getName(), opened());
        // Both close controls are checked, each on a freshly shown dialog.
        for (int close : new int[]{R.id.img_close, R.id.ll_continue}) {
            home.findViewById(R.id.img_no_ads).performClick();
            Dialog sale = ShadowDialog.getLatestDialog();
            assertTrue(sale.isShowing());
            sale.findViewById(close).performClick();
            assertFalse(sale.isShowing());
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void backAsksBeforeLeaving() {
        // Back shows a confirmation dialog instead of finishing.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        int[] exitStatus = {-1};
        // The exit button calls System.exit; this manager records the status and throws instead,
        // so the test JVM keeps running, while checkPermission allows everything else, including
        // putting back the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        } catch (SecurityException expected) {
        } finally {
            // Restoring in finally removes the manager even if the click fails.
            System.setSecurityManager(before);
        }
        assertEquals(0, exitStatus[0]);
        // Exit also finishes Home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void policyPageLoadsItsUrl() {
        PolicyActivity policy = AppRun.start(PolicyActivity.class, null);
        // The WebView's last loaded URL is read from its shadow, and the loading bar is already
        // gone.
        assertEquals("https://policy.example/home", shadowOf((WebView) policy.findViewById(R.id.wv_policy)).getLastLoadedUrl());
        assertEquals(View.GONE, policy.findViewById(R.id.pb_loading).getVisibility());
        policy.findViewById(R.id.btn_back).performClick();
        assertTrue(policy.isFinishing());
    }
}
