// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; gives the handler for an SDK event type, or null to leave it to the SDK.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {

    UnicornEventBase<?> eventOf(int eventType);
}
