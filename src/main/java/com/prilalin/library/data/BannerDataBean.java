/*
 * Plain holder for one banner entry, an image address and a type string; both are null until set
 * and are left out of toJson output while null.
 */
package com.prilalin.library.data;

public final class BannerDataBean extends BaseB {
    private String imaUrl;
    private String type;

    public final String getImaUrl() {
        return this.imaUrl;
    }

    public final String getType() {
        return this.type;
    }

    public final void setImaUrl(String imaUrl) {
        this.imaUrl = imaUrl;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
