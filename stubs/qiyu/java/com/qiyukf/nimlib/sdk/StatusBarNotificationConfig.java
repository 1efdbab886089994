// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; this is how its notifications would look.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {

    /** Drawable id of the small notification icon. */
    public int notificationSmallIconId;
}
