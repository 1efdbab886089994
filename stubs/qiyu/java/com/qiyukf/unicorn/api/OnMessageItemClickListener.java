// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; told of a link tapped in a chat message.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {

    void onURLClicked(Context context, String url);
}
