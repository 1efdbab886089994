/*
 * Extends RadioGroup's single-choice rule to RadioButtons nested inside child layouts. When a
 * layout is added, hookNestedButtons walks it depth first, gives each button an id and attaches
 * the shared nestedListener. That listener turns a user's check into the group's check(id), so the
 * group tracks one checked id across all nesting levels.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose RadioButtons may sit inside nested layouts (e.g. one per row with other
 * views): checking any of them unchecks the others and reports it like a direct child would.
 */
public class MyRadioGroup extends RadioGroup {
    /**
     * This flag is set while nestedListener is inside check(), so any checked-change events that
     * check() triggers are not turned into another check() call.
     */
    private boolean protectFromCheckedChange;
    private final CompoundButton.OnCheckedChangeListener nestedListener = (button, isChecked) -> {
        if (isChecked && !protectFromCheckedChange) {
            protectFromCheckedChange = true;
            check(button.getId());
            protectFromCheckedChange = false;
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Direct RadioButton children go to RadioGroup's own handling, and only ViewGroups are
        // walked. Buttons added to a layout after it has joined the group are not hooked.
        if (!(child instanceof RadioButton) && child instanceof ViewGroup) {
            hookNestedButtons((ViewGroup) child);
        }
    }

    private void hookNestedButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton button = (RadioButton) view;
                // check() works by id, so a button without one gets a generated id.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                // This replaces any checked-change listener the button already had.
                button.setOnCheckedChangeListener(nestedListener);
                if (button.isChecked()) {
                    // A button that is already checked becomes the group's selection. If several
                    // are checked, the last one visited wins.
                    check(button.getId());
                }
            } else if (view instanceof ViewGroup) {
                hookNestedButtons((ViewGroup) view);
            }
        }
    }
}
