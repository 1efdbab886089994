/*
 * Shows a clear icon in the end compound-drawable slot of an EditText and empties the field when
 * that icon is tapped. init runs from every constructor: it loads and sizes the icon, then
 * re-evaluates the icon's visibility through updateClearButton after each text change and each
 * focus change. setEnabled re-evaluates it too. onTouchEvent decides whether an ACTION_UP landed
 * on the icon by comparing the touch x with the end padding area.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end, shown while it has focus, text and is enabled; a
 * tap on the button empties it.
 */
public class DelEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public DelEditText(Context context) {
        super(context);
        init();
    }

    public DelEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DelEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // The icon's side is 1.2 times the text size in pixels, so 40 px text gives a 48 × 48
            // icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // This listener is replaced by any later setOnFocusChangeListener call, and after that the
        // icon no longer follows focus changes.
        setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
        updateClearButton();
    }

    private void updateClearButton() {
        // The icon shows only when all four conditions hold: the view has focus, is enabled, has
        // text, and that text is not empty.
        boolean show = hasFocus() && isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Relative drawable order is start, top, end, bottom. Only index 2 (end) is replaced, so
        // drawables that layouts set on the other sides are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // clearDrawable is null before init has run, for example during the superclass
        // constructor, and it stays null if the icon fails to load. In those cases the update is
        // skipped.
        if (clearDrawable != null) {
            updateClearButton();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // getTotalPaddingEnd covers the end padding plus the icon and its drawable padding, so
            // it serves as the width of the tap area. In RTL the end is on the left. Example: with
            // width 300 and tap area 60, a tap at x 250 clears the text in LTR.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            int buttonWidth = getTotalPaddingEnd();
            if (rtl ? x <= buttonWidth : x >= getWidth() - buttonWidth) {
                // setText fires afterTextChanged, which hides the icon again. Returning true
                // consumes the UP event, so the superclass never sees it.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
