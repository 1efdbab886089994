// Stand-in for the in-house pickerview module (com.jiangquan.pickerview; not served by any
// registry): told when a picker dialog closes, however it was closed.
package com.jiangquan.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
