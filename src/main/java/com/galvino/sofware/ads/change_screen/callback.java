package com.galvino.sofware.ads.change_screen;

/**
 * Told when an ad flow is over, shown or not, so the caller's next step can run.
 */
public interface callback {
    void onDismiss();
}
