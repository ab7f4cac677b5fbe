// Stand-in for Tencent IM SDK's user profile (com.tencent.imsdk.v2): the fields the app reads and sets.
package com.tencent.imsdk.v2;

import java.util.HashMap;

/**
 * Only these fields exist here; the IM SDK's profile also has gender, birthday and signature.
 */
public class V2TIMUserFullInfo {
    String userID = "";
    private String nickName = "";
    private String faceUrl = "";
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public void setNickname(String nickName) { this.nickName = nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public HashMap<String, byte[]> getCustomInfo() { return customInfo; }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) { this.customInfo = customInfo; }
}
