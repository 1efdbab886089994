/*
 * Builds a borderless loading dialog showing a message under the layout's loading views. The
 * private constructor inflates the layout, fills in the message and sets up the window. The two
 * static showDialog factories are the only way to create one, and they return the dialog without
 * showing it.
 */
package com.dalmeren.businesstravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dalmeren.businesstravel.databinding.CommonProgressLoadingLayoutBinding;

/**
 * The loading dialog shown while a request runs: a spinner over a short message
 * (common_progress_loading_layout). showDialog builds it; the caller shows and dismisses it.
 */
public class CustomDialog extends Dialog {
    private static final String DEFAULT_MESSAGE = "加载中...";

    private CustomDialog(@NonNull Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CommonProgressLoadingLayoutBinding binding =
                CommonProgressLoadingLayoutBinding.inflate(LayoutInflater.from(context));
        // loadingView is hidden from the start, and nothing in this class makes it visible again.
        binding.loadingView.setVisibility(View.GONE);
        // A null or empty message falls back to DEFAULT_MESSAGE, so showDialog(context, null)
        // looks the same as showDialog(context).
        binding.tvMsg.setText(TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent window background leaves only the layout's own shape visible, and
            // the 0.2 dim lightly darkens the screen behind it.
            window.setDimAmount(0.2f);
        }
        // Taps outside the dialog do not close it. Cancelability is left at the Dialog default, so
        // the back key still closes it.
        setCanceledOnTouchOutside(false);
    }

    public static CustomDialog showDialog(Context context) {
        return new CustomDialog(context, DEFAULT_MESSAGE);
    }

    public static CustomDialog showDialog(Context context, String message) {
        return new CustomDialog(context, message);
    }
}
