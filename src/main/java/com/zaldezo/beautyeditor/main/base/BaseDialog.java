/*
 * Base for dialogs built from a ViewBinding: onCreate sets the subclass's binding root as content,
 * styles the window, then calls initViews and then initEvent.
 */
package com.zaldezo.beautyeditor.main.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<B extends ViewBinding> extends Dialog {


    protected B binding;
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must return a non-null binding; it is called on each onCreate.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        funcStyle();
        initViews();
        initEvent();
    }

    /**
     * Centres the dialog, makes it full width and as tall as its content, makes it cancelable, and
     * clears the window background so that only the layout's own background shows.
     */
    private void funcStyle(){
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCancelable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }



    protected abstract B getViewBinding();

    public abstract void initViews();

    public  abstract void initEvent();

}
