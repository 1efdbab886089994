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

import com.dalmeren.businesstravel.databinding.DownloadDialogLayoutBinding;

/**
 * A dialog with a title, a message and a positive and a negative button (download_dialog_layout),
 * e.g. the new-version prompt. In single mode only the positive button is shown. The buttons
 * report to OnClickBottomListener and leave closing the dialog to it.
 */
public class CommonDialog extends Dialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    private final DownloadDialogLayoutBinding binding;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DownloadDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (TextUtils.isEmpty(binding.negative.getText())) {
            binding.negative.setText("取消");
        }
        if (TextUtils.isEmpty(binding.positive.getText())) {
            binding.positive.setText("确定");
        }
        binding.positive.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        binding.negative.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegativeClick();
            }
        });
    }

    public CommonDialog setTitle(String title) {
        binding.title.setText(title);
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setMessage(String message) {
        binding.message.setText(message);
        return this;
    }

    public CommonDialog setPositive(String positive) {
        binding.positive.setText(positive);
        return this;
    }

    /** true shows only the positive button (a choice that cannot be declined). */
    public CommonDialog setSingle(boolean single) {
        binding.negative.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
