package com.dalmeren.businesstravel.widget.floatmenu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalmeren.businesstravel.databinding.LayoutMenuLeftBinding;
import com.dalmeren.businesstravel.databinding.LayoutMenuRightBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A logo floating over the activity's content at its left (location 0) or right (1) edge. A tap
 * on the logo unfolds the menu of FloatItems beside it; a tap on an item reports it and folds the
 * menu again. Dragging the logo moves it and its menu up or down its edge, uncovering what lies
 * under it. Built and shown by Builder.showWithListener, removed by destroyFloat.
 */
public class FloatLogoMenu {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private final LinearLayout root;
    private final FloatMenuView menuView;
    private final FloatMenuView.OnMenuClickListener listener;
    private float downRawY;
    private float downTranslationY;
    private boolean dragging;

    private FloatLogoMenu(Builder builder) {
        Activity activity = builder.activity;
        listener = builder.listener;
        LayoutInflater inflater = LayoutInflater.from(activity);
        boolean right = builder.location == RIGHT;
        ImageView logo;
        if (right) {
            LayoutMenuRightBinding binding = LayoutMenuRightBinding.inflate(inflater);
            root = binding.getRoot();
            logo = binding.logo;
        } else {
            LayoutMenuLeftBinding binding = LayoutMenuLeftBinding.inflate(inflater);
            root = binding.getRoot();
            logo = binding.logo;
        }
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        if (builder.logo != null) {
            logo.setImageBitmap(builder.logo);
        }

        menuView = new FloatMenuView(activity);
        Drawable background = builder.bgDrawable;
        if (background == null) {
            if (builder.circleMenuBg) {
                GradientDrawable rounded = new GradientDrawable();
                rounded.setColor(builder.backMenuColor);
                rounded.setCornerRadius(100f);
                background = rounded;
            } else {
                background = new ColorDrawable(builder.backMenuColor);
            }
        }
        menuView.setBackground(background);
        menuView.setItems(builder.items);
        menuView.setVisibility(View.GONE);
        menuView.setOnMenuClickListener(new FloatMenuView.OnMenuClickListener() {
            @Override
            public void onItemClick(int position, String title) {
                if (listener != null) {
                    listener.onItemClick(position, title);
                }
                fold();
            }

            @Override
            public void dismiss() {
                fold();
            }
        });
        // The menu unfolds towards the middle of the screen.
        root.addView(menuView, right ? 0 : root.getChildCount(),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        logo.setOnClickListener(v -> {
            if (menuView.getVisibility() == View.VISIBLE) {
                fold();
            } else {
                menuView.setVisibility(View.VISIBLE);
            }
        });
        // A move beyond the touch slop drags the logo along its edge (kept inside the content);
        // a touch that stays within it is a tap.
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        logo.setOnTouchListener((v, event) -> {
            float dy = event.getRawY() - downRawY;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downRawY = event.getRawY();
                downTranslationY = root.getTranslationY();
                dragging = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && (dragging || Math.abs(dy) > slop)) {
                dragging = true;
                menuView.measure(0, 0); // the unfolded menu, taller than the logo, stays inside too
                float room = (((View) root.getParent()).getHeight() - Math.max(v.getHeight(), menuView.getMeasuredHeight())) / 2f;
                root.setTranslationY(Math.max(-room, Math.min(room, downTranslationY + dy)));
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragging) {
                v.performClick();
            }
            return true;
        });

        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL | (right ? Gravity.END : Gravity.START)));
        }
    }

    private void fold() {
        if (menuView.getVisibility() == View.VISIBLE) {
            menuView.setVisibility(View.GONE);
            if (listener != null) {
                listener.dismiss();
            }
        }
    }

    /** Replaces the menu's entries, e.g. to show new badge counts. */
    public void setFloatItemList(List<FloatItem> items) {
        menuView.setItems(items);
    }

    /** Takes the logo and its menu off the screen. */
    public void destroyFloat() {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    public static class Builder {
        private Activity activity;
        private Bitmap logo;
        private boolean circleMenuBg;
        private int backMenuColor = 0xFFF0F0F0;
        private Drawable bgDrawable;
        private List<FloatItem> items = new ArrayList<>();
        private int location = LEFT;
        private FloatMenuView.OnMenuClickListener listener;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder logo(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        /** Draws the menu's background with round ends in backMenuColor (unless setBgDrawable). */
        public Builder drawCicleMenuBg(boolean circleMenuBg) {
            this.circleMenuBg = circleMenuBg;
            return this;
        }

        public Builder backMenuColor(int backMenuColor) {
            this.backMenuColor = backMenuColor;
            return this;
        }

        public Builder setBgDrawable(Drawable bgDrawable) {
            this.bgDrawable = bgDrawable;
            return this;
        }

        public Builder setFloatItems(List<FloatItem> items) {
            this.items = items;
            return this;
        }

        /** LEFT (0) or RIGHT (1) edge of the screen. */
        public Builder defaultLocation(int location) {
            this.location = location;
            return this;
        }

        /** Builds the menu and shows its logo; null when there is no activity to show it in. */
        public FloatLogoMenu showWithListener(FloatMenuView.OnMenuClickListener listener) {
            this.listener = listener;
            if (activity == null) {
                return null;
            }
            return new FloatLogoMenu(this);
        }
    }
}
