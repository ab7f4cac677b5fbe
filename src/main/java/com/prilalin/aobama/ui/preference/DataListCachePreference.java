/*
 * Stores lists of PopupDateIdModel as Gson JSON strings under a caller-chosen key in the
 * "dataList" preference file, and reads them back. Access goes through a lazily created single
 * instance that keeps the first context it was given.
 */
package com.prilalin.aobama.ui.preference;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvovel.repository.bean.response.PopupDateIdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 将dataList存入sp，取出来为List<PopupDateIdModel>
 */
public class DataListCachePreference extends BasePreferences {

    /**
     * 弹框列表
     */
    public static final String PREF_NAME_POPUP_LIST = "popupList";

    private static final String PREF_NAME_DATA_LIST = "dataList";

    private static DataListCachePreference mInstance;

    private DataListCachePreference(Context context) {
        this.mContext = context;
    }

    /**
     * Not synchronized. Later calls ignore their context argument and return the first instance.
     */
    public static DataListCachePreference getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DataListCachePreference(context);
        }
        return mInstance;
    }

    public void setDataList(String key, List<PopupDateIdModel> dataList) {
        // A null or empty list writes nothing, so any list stored earlier under the key stays in
        // place.
        if (dataList != null && dataList.size() > 0) {
            setString(key, new Gson().toJson(dataList));
        }
    }

    public List<PopupDateIdModel> getDataList(String key) {
        List<PopupDateIdModel> list = new ArrayList<>();
        String json = getString(key);
        // A missing key reads as "" through getString, which gives a new empty list instead of a
        // Gson parse.
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        return new Gson().fromJson(json, new TypeToken<List<PopupDateIdModel>>() {}.getType());
    }

    @Override
    protected String getPreferenceName() {
        return PREF_NAME_DATA_LIST;
    }
}
