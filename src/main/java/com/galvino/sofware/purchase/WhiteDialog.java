/*
 * A full-screen white dialog that the back key can't cancel, so whoever shows it must also dismiss
 * it.
 */
package com.galvino.sofware.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Plain white cover shown for the moment before a full-screen ad appears.
 */
public class WhiteDialog extends Dialog {

    public WhiteDialog(Activity context) {
        super(context);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Stretches the window to match the parent in both directions so it covers the whole
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
    }
}
