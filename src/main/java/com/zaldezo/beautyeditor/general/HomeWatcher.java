/*
 * Forwards the system's close-system-dialogs broadcast to a listener: a home press when its reason
 * is "homekey", and a long press when it is "recentapps". A static field holds the one current
 * watcher, and the static startWatch and stopWatch act only on it. So a watcher must be
 * constructed before startWatch has any effect.
 */
package com.zaldezo.beautyeditor.general;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Reports the home key and the recent-apps key, read from the system's close-system-dialogs
 * broadcast. Only the newest watcher listens: creating one stops the one before it, and it stops
 * only when its own screen goes.
 */
public class HomeWatcher {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    /**
     * The newest watcher. Its registered flag records whether its receiver is registered, so
     * registering and unregistering are not repeated.
     */
    private static HomeWatcher current;

    private final Context mContext;
    private OnHomePressedListener mListener;
    private boolean registered;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // Broadcasts without a reason, or arriving before a listener is set, are ignored.
            if (mListener == null || reason == null) return;
            if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                mListener.onHomePressed();
            } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                mListener.onHomeLongPressed();
            }
        }
    };

    public HomeWatcher(Context context) {
        // Unregisters the previous watcher before this one takes its place.
        stop();
        mContext = context;
        current = this;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public static void startWatch() {
        if (current == null || current.registered) return;
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // The overload with flags exists from Android 13; RECEIVER_EXPORTED lets the system's
        // broadcast reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            current.mContext.registerReceiver(current.mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            current.mContext.registerReceiver(current.mReceiver, filter);
        }
        current.registered = true;
    }

    public static void stopWatch() {
        // Returns early while the current watcher's context is an Activity that is not yet
        // destroyed; a watcher with any other context is stopped at once.
        if (current != null && current.mContext instanceof Activity && !((Activity) current.mContext).isDestroyed()) return;
        stop();
    }

    private static void stop() {
        if (current == null || !current.registered) return;
        current.registered = false;
        current.mContext.unregisterReceiver(current.mReceiver);
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }
}
