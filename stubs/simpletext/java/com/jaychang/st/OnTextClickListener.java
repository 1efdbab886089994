/*
 * Stand-in for SimpleText 2.x (com.jaychang.st, not served by any registry): told which stretch
 * of a SimpleText was tapped.
 */
package com.jaychang.st;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object tag);
}
