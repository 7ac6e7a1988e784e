/*
 * Shows a centered, full-width dialog with the dialog_sub_sale layout and its own window
 * animation; tapping the close icon or the continue row simply dismisses it.
 */
package com.galvino.sofware.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvino.sofware.R;

public class OneTimeSaleDialog extends Dialog {

    private onRefreshItem mOnRefreshItem;
    private Activity context;
    private TextView tvOld;
    private LinearLayout ll_continue;

    private ImageView img_close;


    public OneTimeSaleDialog(Activity context, onRefreshItem onRefreshItem) {
        super(context);
        this.context = context;
        mOnRefreshItem = onRefreshItem;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById searches this content view.
        setContentView(R.layout.dialog_sub_sale);
        initStyleDialog();
        initView();
    }

    public void initView() {
        tvOld = findViewById(R.id.tv_continue);
        ll_continue = findViewById(R.id.ll_continue);

        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    private void initStyleDialog() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimationDialog);
        // Lets the back key close the dialog.
        this.setCancelable(true);
        // A transparent window background leaves only the layout's own drawing visible, without
        // the default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Two-method listener taken by the constructor and stored in mOnRefreshItem.
     */
    public interface onRefreshItem {
        void onRefresh();

        void onFinishScreen();
    }

}
