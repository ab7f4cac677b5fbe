package com.amap.location.support.icecream;

import org.json.JSONObject;

/**
 * One plugin ("icecream") of a cloud list entry: its name and the class that it starts from.
 */
public class IcecreamInfo {
    public String name;
    public String mainClass;

    public static IcecreamInfo buildIcecream(JSONObject config) {
        IcecreamInfo info = new IcecreamInfo();
        info.name = config.optString("name", "");
        info.mainClass = config.optString("main", "");
        return info;
    }
}
