// Stand-in for the 7moor customer chat SDK (not served): the chat's settings. No chat service
// runs here, so they are kept and never sent.
package com.moor.imkf;

import com.moor.imkf.model.entity.CardInfo;

import org.json.JSONObject;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private static boolean useForegroundService;
    private CardInfo cardInfo;
    private JSONObject otherParams;

    public static IMChatManager getInstance() { return INSTANCE; }

    public static void setUSE_ForegroundService(boolean use) { useForegroundService = use; }

    public void setCardInfo(CardInfo cardInfo) { this.cardInfo = cardInfo; }

    public void setUserOtherParams(String tag, JSONObject customField, boolean isNew, JSONObject otherParams) {
        this.otherParams = otherParams;
    }
}
