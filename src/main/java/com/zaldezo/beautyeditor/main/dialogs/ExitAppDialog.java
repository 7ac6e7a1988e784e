/*
 * Exit confirmation dialog built on BaseDialog with view binding. Cancel just dismisses it. Exit
 * dismisses it first and then calls onExit on the listener, if one was set, so the caller decides
 * what leaving does.
 */
package com.zaldezo.beautyeditor.main.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import com.fentelio.sweetcamera.sweeteditor.databinding.DialogExitAppBinding;
import com.zaldezo.beautyeditor.main.base.BaseDialog;

/**
 * Asks before leaving the app: exit hands over to the listener, cancel only closes the dialog.
 */
public class ExitAppDialog extends BaseDialog<DialogExitAppBinding> {
    private onListener mOnListener;

    public ExitAppDialog(Activity context) {
        super(context);
    }

    public void setOnListener(onListener onListener) {
        mOnListener = onListener;
    }

    @Override
    protected DialogExitAppBinding getViewBinding() {
        return DialogExitAppBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvent() {
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvExit.setOnClickListener(view -> {
            dismiss();
            // The listener is optional; without one, exit only closes the dialog.
            if (mOnListener != null) mOnListener.onExit();
        });
    }

    public interface onListener {
        void onExit();
    }
}
