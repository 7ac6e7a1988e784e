package com.zaldezo.beautyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelio.sweetcamera.sweeteditor.R;
import com.zaldezo.beautyeditor.custom_view.PhotoEditorView;
import com.zaldezo.beautyeditor.main.activity.SaveResultPhotoActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Follows the app as Android would: starts the screen that the last one asked for.
 */
public final class AppRun {
    private AppRun() {
    }

    /**
     * Forgets the singletons that outlive a test (the ads' and FileProvider's paths), and puts
     * the public folders under the external storage root, as on a device.
     */
    public static void freshDevice() {
        ShadowEnvironment.setExternalStorageDirectory(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
        for (String name : new String[]{"com.galvino.sofware.ads.ga_net.InterstitialGA:mInterstitialGA",
                "com.galvino.sofware.ads.google_mgr_net.IntersGAM:mIntersGAM", "com.galvino.sofware.ads.ga_net.OpenGA:instance",
                "com.galvino.sofware.ads.google_mgr_net.OpenAdGAM:openAdGAM", "com.galvino.sofware.ads.facebook_net.InterstitialFAN:interstitialFAN",
                "com.galvino.sofware.ads.flurry.RemoteController:configController", "com.google.firebase.remoteconfig.FirebaseRemoteConfig:instance",
                "com.zaldezo.beautyeditor.general.HomeWatcher:current", "androidx.core.content.FileProvider:sCache"}) {
            try {
                Field field = Class.forName(name.split(":")[0]).getDeclaredField(name.split(":")[1]);
                field.setAccessible(true);
                if (field.get(null) instanceof Map) {
                    ((Map<?, ?>) field.get(null)).clear();
                } else {
                    field.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The placeholder text of the full-screen ad on screen, or null when none is up. */
    public static String adOnScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return content instanceof TextView ? ((TextView) content).getText().toString() : null;
    }

    /** Taps the full-screen ad on screen, which closes it. */
    public static void closeAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
    }

    /** Taps a row of a list, laid out wide enough to hold every row. */
    public static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Touches the picture along a line, in parts of its width and height. */
    public static void stroke(PhotoEditorView view, float fromX, float fromY, float toX, float toY) {
        Bitmap picture = view.getResult();
        float scale = Math.min((float) view.getWidth() / picture.getWidth(), (float) view.getHeight() / picture.getHeight());
        float left = (view.getWidth() - picture.getWidth() * scale) / 2, top = (view.getHeight() - picture.getHeight() * scale) / 2;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            float x = left + (fromX + (toX - fromX) * i / 2) * picture.getWidth() * scale;
            float y = top + (fromY + (toY - fromY) * i / 2) * picture.getHeight() * scale;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], x, y, 0));
        }
    }

    public static void assertColor(int expected, int actual) {
        int distance = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("expected %08x but was %08x", expected, actual), distance < 40);
    }

    /** Types text into the dialog on screen and confirms it. */
    public static void answerDialog(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof EditText) ((EditText) view).setText(text);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps save, checks the result screen opened on a new file in the PhotoEditor folder, and reads it. */
    public static Bitmap save(Activity editor) {
        editor.findViewById(R.id.btn_save_image).performClick();
        idle();
        Activity result = next(editor);
        assertEquals(SaveResultPhotoActivity.class, result.getClass());
        File saved = new File(result.getIntent().getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS), "PhotoEditor"), saved.getParentFile());
        return BitmapFactory.decodeFile(saved.getPath());
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the check holds, for work that other threads hand back. */
    public static void idleUntil(BooleanSupplier check) {
        long end = System.currentTimeMillis() + 10000;
        while (!check.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        idle();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen that from started last, started; null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
