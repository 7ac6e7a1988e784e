package com.zaldezo.beautyeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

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
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
        for (String name : new String[]{"com.galvino.sofware.ads.ga_net.InterstitialGA:mInterstitialGA",
                "com.galvino.sofware.ads.google_mgr_net.IntersGAM:mIntersGAM", "com.galvino.sofware.ads.ga_net.OpenGA:instance",
                "com.galvino.sofware.ads.google_mgr_net.OpenAdGAM:openAdGAM", "com.galvino.sofware.ads.facebook_net.InterstitialFAN:interstitialFAN",
                "com.galvino.sofware.ads.flurry.RemoteController:configController", "com.google.firebase.remoteconfig.FirebaseRemoteConfig:instance",
                "com.zaldezo.beautyeditor.general.HomeWatcher:current", "androidx.core.content.FileProvider:sCache"}) {
            try {
                java.lang.reflect.Field field = Class.forName(name.split(":")[0]).getDeclaredField(name.split(":")[1]);
                field.setAccessible(true);
                if (field.get(null) instanceof java.util.Map) {
                    ((java.util.Map<?, ?>) field.get(null)).clear();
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
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        android.view.View content = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return content instanceof android.widget.TextView ? ((android.widget.TextView) content).getText().toString() : null;
    }

    /** Taps the full-screen ad on screen, which closes it. */
    public static void closeAd() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
    }

    /** Taps a row of a list, laid out wide enough to hold every row. */
    public static void clickItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Touches the picture along a line, in parts of its width and height. */
    public static void stroke(com.zaldezo.beautyeditor.custom_view.PhotoEditorView view, float fromX, float fromY, float toX, float toY) {
        android.graphics.Bitmap picture = view.getResult();
        float scale = Math.min((float) view.getWidth() / picture.getWidth(), (float) view.getHeight() / picture.getHeight());
        float left = (view.getWidth() - picture.getWidth() * scale) / 2, top = (view.getHeight() - picture.getHeight() * scale) / 2;
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            float x = left + (fromX + (toX - fromX) * i / 2) * picture.getWidth() * scale;
            float y = top + (fromY + (toY - fromY) * i / 2) * picture.getHeight() * scale;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, actions[i], x, y, 0));
        }
    }

    public static void assertColor(int expected, int actual) {
        int distance = Math.abs(android.graphics.Color.red(expected) - android.graphics.Color.red(actual)) + Math.abs(android.graphics.Color.green(expected) - android.graphics.Color.green(actual))
                + Math.abs(android.graphics.Color.blue(expected) - android.graphics.Color.blue(actual));
        org.junit.Assert.assertTrue(String.format("expected %08x but was %08x", expected, actual), distance < 40);
    }

    /** Types text into the dialog on screen and confirms it. */
    public static void answerDialog(String text) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.EditText) ((android.widget.EditText) view).setText(text);
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps save, checks the result screen opened on a new file in the PhotoEditor folder, and reads it. */
    public static android.graphics.Bitmap save(Activity editor) {
        editor.findViewById(com.fentelio.sweetcamera.sweeteditor.R.id.btn_save_image).performClick();
        idle();
        Activity result = next(editor);
        org.junit.Assert.assertEquals(com.zaldezo.beautyeditor.main.activity.SaveResultPhotoActivity.class, result.getClass());
        java.io.File saved = new java.io.File(result.getIntent().getStringExtra("path"));
        org.junit.Assert.assertEquals(new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOCUMENTS), "PhotoEditor"), saved.getParentFile());
        return android.graphics.BitmapFactory.decodeFile(saved.getPath());
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the check holds, for work that other threads hand back. */
    public static void idleUntil(java.util.function.BooleanSupplier check) {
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
