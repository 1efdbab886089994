// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; a handler of one SDK event, whose data is a T.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {

    /** Handles event and reports the outcome through callback. */
    void onEvent(T event, Context context, EventCallback<T> callback);
}
