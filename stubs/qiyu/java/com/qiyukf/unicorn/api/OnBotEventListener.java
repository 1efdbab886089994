// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; the app subclasses this to hear of the chat robot's events, and overrides
// none of them.
package com.qiyukf.unicorn.api;

public abstract class OnBotEventListener {
}
