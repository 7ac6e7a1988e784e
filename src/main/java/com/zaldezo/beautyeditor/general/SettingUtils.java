/*
 * Static helpers that start other apps through intents: the store page for rating, a plain-text
 * share of the store link, a mail draft for feedback, and picture shares. Picture shares build
 * their intent in shareIntent, which turns the file into a content URI under the authority of
 * package name plus ".provider" and grants read access to it. When no handler is found,
 * funcRateAppOnStore falls back to the web page and funcSendFeedback shows a toast. shareApp and
 * sharePicture open a chooser instead of naming one target.
 */
package com.zaldezo.beautyeditor.general;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fentelio.sweetcamera.sweeteditor.R;

import java.io.File;

/**
 * Rate, share and feedback actions of Settings, and the picture share of the result screens.
 */
public class SettingUtils {
    /**
     * Prefix of the store's web page for a package; the package id is appended both for rating and
     * in the shared app link.
     */
    private static final String STORE_WEB = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the store app on pkg's page, or the web page when no store app answers.
     */
    public static void funcRateAppOnStore(Activity activity, String pkg) {
        try {
            // The market scheme needs an installed store app; when none is registered,
            // startActivity throws ActivityNotFoundException, which the catch below handles.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB + pkg)));
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The shared text is the web link to this app's own package, so it opens in any browser.
        intent.putExtra(Intent.EXTRA_TEXT, STORE_WEB + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }

    public static void funcSendFeedback(Activity activity) {
        // ACTION_SENDTO with a bare mailto URI limits the handlers to mail apps; no recipient is
        // set, so the user fills it in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback) + ": " + activity.getString(R.string.app_name));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without a mail app the user gets a toast instead of an uncaught exception.
            Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the picture through a content URI; a null file shares nothing.
     */
    public static void sharePicture(Activity activity, File file) {
        Intent intent = shareIntent(activity, file);
        if (intent != null) {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
        }
    }

    /**
     * Shares the picture straight to the app pkg; when it is not installed a toast names label.
     */
    public static void shareImageWhatsApp(Activity activity, String pkg, String label, File file) {
        Intent intent = shareIntent(activity, file);
        if (intent == null) return;
        try {
            // getPackageInfo throws NameNotFoundException when pkg is not installed; this is the
            // only check made before targeting it.
            activity.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.app_not_installed, label), Toast.LENGTH_SHORT).show();
            return;
        }
        // setPackage sends the intent to that app alone, with no chooser.
        intent.setPackage(pkg);
        activity.startActivity(intent);
    }

    private static Intent shareIntent(Activity activity, File file) {
        if (file == null) return null;
        // The authority must match the app's declared provider, and getUriForFile throws
        // IllegalArgumentException for a file outside the paths that provider shares.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
