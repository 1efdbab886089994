// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; a product card sent in the chat.
package com.qiyukf.unicorn.api.msg.attachment;

public class ProductAttachment {

    private final String title;
    private final String desc;
    private final String picture;

    public ProductAttachment(String title, String desc, String picture) {
        this.title = title;
        this.desc = desc;
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /** Address of the product's picture. */
    public String getPicture() {
        return picture;
    }
}
