// Stand-in for the 7moor customer chat SDK (not served): a card shown at the top of a chat.
package com.moor.imkf.model.entity;

public class CardInfo {
    public final String icon, title, content, rightText, url;

    public CardInfo(String icon, String title, String content, String rightText, String url) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.rightText = rightText;
        this.url = url;
    }
}
