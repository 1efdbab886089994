/*
 * Builds the whole bar in code. The constructor removes the Toolbar's content insets, sets a 48 dp
 * minimum height and a blue background, and adds one full-width RelativeLayout. It then fills that
 * layout in a fixed order: back image, title, right image, right text. Later setters only change
 * the content, colours or visibility of those four views. The right image and right text start
 * GONE and appear only when content is given. The back image's click reads leftOnClickListener
 * each time it fires, so a screen can set or clear it at any point after construction.
 */
package com.dalmeren.businesstravel.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;

/**
 * The screens' title bar: a back image at the left, a centred title, and at the right a text
 * and/or an image sharing one click listener. Until a screen sets its own, the back image
 * finishes the activity showing the bar. It is a Toolbar, so a screen can make it its action bar.
 */
public class MyToolBar extends Toolbar {
    private final ImageView leftImageView;
    private final TextView titleTextView;
    private final TextView rightTextView;
    private final ImageView rightImageView;
    /**
     * This stays null until setLeftOnClickListener is called. While it is null, the back image
     * finishes the hosting Activity.
     */
    private View.OnClickListener leftOnClickListener;

    public MyToolBar(@NonNull Context context) {
        this(context, null);
    }

    public MyToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Removes the Toolbar's content insets so the inner bar reaches both edges of the Toolbar.
        setContentInsetsAbsolute(0, 0);
        setMinimumHeight(dp(48));
        setBackgroundColor(Color.parseColor("#208CFF"));

        RelativeLayout bar = new RelativeLayout(context);
        // The inner bar is a fixed 48 dp high, matching the minimum height set above.
        addView(bar, new Toolbar.LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        leftImageView = new ImageView(context);
        leftImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftImageView.setPadding(dp(14), dp(12), dp(14), dp(12));
        // The arrow is drawn white through a colour filter. setLeftImageView clears that filter.
        leftImageView.setImageResource(R.mipmap.left_arr_black);
        leftImageView.setColorFilter(Color.WHITE);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(dp(48), LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(leftImageView, leftParams);
        leftImageView.setOnClickListener(v -> {
            if (leftOnClickListener != null) {
                leftOnClickListener.onClick(v);
            } else {
                // findActivity may return null, and in that case the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine();
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setGravity(Gravity.CENTER);
        // The title spans the whole bar and centres its text. The 56 dp side padding keeps that
        // text clear of the 48 dp buttons on each side, and an overlong title ends in an ellipsis.
        titleTextView.setPadding(dp(56), 0, dp(56), 0);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bar.addView(titleTextView, titleParams);

        rightImageView = new ImageView(context);
        rightImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImageView.setPadding(dp(12), dp(12), dp(12), dp(12));
        rightImageView.setVisibility(GONE);
        RelativeLayout.LayoutParams rightImageParams = new RelativeLayout.LayoutParams(dp(48), LayoutParams.MATCH_PARENT);
        rightImageParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        // The right image and the right text are both aligned to the end edge. The text is added
        // later, so when both are visible it is drawn on top of the image.
        bar.addView(rightImageView, rightImageParams);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(12), 0, dp(14), 0);
        // This sets the 4 dp space between the text and the image that setRightTextImg places
        // before it.
        rightTextView.setCompoundDrawablePadding(dp(4));
        rightTextView.setVisibility(GONE);
        RelativeLayout.LayoutParams rightTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(rightTextView, rightTextParams);
    }

    public void setCenterTitle(String title) {
        titleTextView.setText(title);
    }

    public String getCenterTitle() {
        // Before any title is set, this returns an empty string rather than null.
        return titleTextView.getText().toString();
    }

    public void setTitleColor(int color) {
        titleTextView.setTextColor(color);
    }

    public void setBgColor(int color) {
        // This replaces the blue background set in the constructor.
        setBackgroundColor(color);
    }

    /** Replaces the back image; the image is shown in its own colours. */
    public void setLeftImageView(int resId) {
        leftImageView.clearColorFilter();
        leftImageView.setImageResource(resId);
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftOnClickListener = listener;
    }

    public View.OnClickListener getLeftOnClickListener() {
        return leftOnClickListener;
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        // Both right views get the same listener, and only its View argument tells them apart.
        rightTextView.setOnClickListener(listener);
        rightImageView.setOnClickListener(listener);
    }

    /** Shows text at the right; an empty text hides it. */
    public void setRightTextviewText(String text) {
        rightTextView.setText(text);
        // Visibility follows the text: null or an empty string hides the view, and any other text
        // shows it.
        rightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setRightImageview(int resId) {
        rightImageView.setImageResource(resId);
        // Setting an image always makes the right image visible.
        rightImageView.setVisibility(VISIBLE);
    }

    /** Shows text at the right in colorRes with imageRes before it. */
    public void setRightTextImg(Context context, String text, int colorRes, int imageRes) {
        setRightTextviewText(text);
        // colorRes is a colour resource id resolved here, whereas setRightColor takes a colour
        // value directly.
        rightTextView.setTextColor(ContextCompat.getColor(context, colorRes));
        Drawable image = ContextCompat.getDrawable(context, imageRes);
        // The image goes in the start slot at its intrinsic size. The nulls remove any drawables
        // in the other three slots.
        rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(image, null, null, null);
        // This shows the view even when the text is empty, overriding the hiding that
        // setRightTextviewText may have done just above, so the image can appear alone.
        rightTextView.setVisibility(VISIBLE);
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext links through wrapper contexts until it finds an Activity. A
        // wrapper chain that ends without one returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates the result, so 48 dp at density 2.75 gives 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
