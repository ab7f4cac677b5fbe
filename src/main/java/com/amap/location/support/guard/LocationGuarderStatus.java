/*
 * Holds one snapshot of location health, made of a UTC millisecond timestamp and five integer
 * codes: location type, GNSS error, satellite state, granted permissions and device state. It
 * converts that snapshot to and from a JSONObject using the six KEY_ names, so an object written
 * by toJson reads back through fromJson with the same field values. The constant groups name the
 * values stored in typeCode, gnssErrorCode and satelliteCode, while authCode and devCode are bit
 * masks built from the AUTH_ and DEV_ flags.
 */
package com.amap.location.support.guard;

import com.amap.location.support.log.ALLog;

import org.json.JSONObject;

public class LocationGuarderStatus {
    /**
     * These six names are the JSON field names shared by toJson and fromJson; renaming one stops
     * fromJson from reading JSON written under the old name.
     */
    public static final String KEY_TIME = "time";
    public static final String KEY_TYPE = "type";
    public static final String KEY_GNSSERROR = "gnssError";
    public static final String KEY_SATELLITE = "satellite";
    public static final String KEY_AUTH = "auth";
    public static final String KEY_DEV = "dev";

    public long timeUtcMs; // 状态时间
    public int typeCode; // 定位类型
    public int gnssErrorCode; // GNSS 错误码
    public int satelliteCode; // 卫星状态
    public int authCode; // 权限
    public int devCode; // 设备状态

    /**
     * Type codes are grouped by hundreds: 1xx for high precision, 2xx for standard GNSS, 300 for
     * indoor and 4xx for network, with -1 and 0 marking a missing or undecidable type.
     */
    public static final int TYPE_NONE = -1; // 未上报状态
    public static final int TYPE_UNKNOW = 0; // 无法判断
    public static final int TYPE_BEIDOU_HD = 100; // 北斗高精度
    public static final int TYPE_GNSS_HD = 101; // GNSS 高精度
    public static final int TYPE_BEIDOU_SD = 200; // 北斗标准
    public static final int TYPE_GNSS_SD = 201; // GNSS 标准
    public static final int TYPE_GNSS_BUILDING = 202; // GNSS 大楼内
    public static final int TYPE_GNSS_COMMUNITY = 203; // GNSS 小区内
    public static final int TYPE_GNSS_DISTRICT = 204; // GNSS 区域
    public static final int TYPE_INDOOR = 300; // 室内定位
    public static final int TYPE_NETWORK_BUILDING = 400; // 网络定位-大楼内
    public static final int TYPE_NETWORK_COMMUNITY = 401; // 网络定位-小区内
    public static final int TYPE_NETWORK_DISTRICT = 402; // 网络定位-区域

    /**
     * Only the normal state is positive; every failure reason is negative and grouped by hundreds:
     * -1xx permission, -2xx switch, -3xx environment, -4xx interference and -5xx system.
     */
    public static final int GNSS_ERROR_UNKNOW = 0; // 无法判断
    public static final int GNSS_ERROR_NONE = 1; // GNSS 正常
    // GNSS 环境：
    public static final int GNSS_ERROR_WEAK_ENV_OVERHEAD = -300; // 长时间处于上方遮挡环境
    public static final int GNSS_ERROR_WEAK_ENV_TUNNEL = -301; // 长时间处于隧道
    public static final int GNSS_ERROR_WEAK_ENV_LINK = -302; // 长时间处于立交桥下或两侧
    public static final int GNSS_ERROR_WEAK_ENV_UNDERPARK = -303; // 长时间处于地下停车库
    public static final int GNSS_ERROR_WEAK_ENV_INDOOR = -304; // 长时间处于室内
    // GNSS 权限：
    public static final int GNSS_ERROR_PER_COARSE = -101; // 长时间只有粗略定位权限
    public static final int GNSS_ERROR_PER_LAKE = -100; // 长时间没有定位权限
    // 用户设置：GNSS 开关：
    public static final int GNSS_ERROR_DEV_SWITCH = -200; // 长时间处于 GNSS 设置关闭状态
    // 干扰：
    public static final int GNSS_ERROR_WEAK_DISTURB_AREA = -400; // 干扰区域
    public static final int GNSS_ERROR_WEAK_DISTURB_METAL = -401; // 靠近金属
    // 系统原因：
    public static final int GNSS_ERROR_WEAK_SYSTEM_EXCEPTION = -500; // GNSS 系统异常

    /**
     * Satellite codes are single values from 0 to 6, not flags.
     */
    public static final int SATELLITE_NULL = 0; // 卫星信息缺失
    public static final int SATELLITE_NONE = 1; // 没有卫星
    public static final int SATELLITE_PHANTOM = 2;
    public static final int SATELLITE_WEAK = 3; // 卫星信号弱
    public static final int SATELLITE_STRONG = 4; // 卫星信号强
    public static final int SATELLITE_FIX = 5; // 已定位
    public static final int SATELLITE_BEIDOU_FIX = 6; // 北斗已定位

    /**
     * Each AUTH_ flag is a separate bit, so authCode can hold several at once; for example,
     * location plus fine location is 1|2 = 3, and a flag is tested with (authCode &
     * AUTH_LOCATION_FINE) != 0.
     */
    public static final int AUTH_LOCATION = 1 << 0;// 定位权限
    public static final int AUTH_LOCATION_FINE = 1 << 1;// 精确定位权限
    public static final int AUTH_LOCATION_FOREGROUND = 1 << 2;// 前台定位权限
    public static final int AUTH_BLUETOOTH = 1 << 3;// 蓝牙权限
    public static final int AUTH_PHONE = 1 << 4;// 电话权限
    public static final int AUTH_STORAGE = 1 << 5;// 外部存储权限

    /**
     * The DEV_ flags use bits 0 to 10 of devCode; for example, Wi-Fi on and connected to Wi-Fi
     * gives 2|16 = 18.
     */
    public static final int DEV_LOCATION = 1 << 0;// 定位
    public static final int DEV_WIFI = 1 << 1;// WIFI
    public static final int DEV_BLUETOOTH = 1 << 2;// 蓝牙
    public static final int DEV_AIRMODE = 1 << 3;// 飞行模式
    public static final int DEV_CONNECTED_WIFI = 1 << 4;// 连接 wifi
    public static final int DEV_CONNECTED_MOBILE = 1 << 5;// 连接 流量数据
    public static final int DEV_POWER_MODE_SAFE = 1 << 6;// 省电模式
    public static final int DEV_LOCK = 1 << 7;// 锁屏中
    public static final int DEV_FOREGROUND = 1 << 8;// APP在前台
    public static final int DEV_CARPLAY_CONNECTED = 1 << 9; // CARPLAY已连接
    public static final int DEV_HICAR_CONNECTED = 1 << 10; // HICAR已连接

    /**
     * Stores every argument as given, with no range or flag checks; the time argument becomes
     * timeUtcMs.
     */
    public LocationGuarderStatus(long time, int typeCode, int gnssErrorCode, int satelliteCode, int authCode, int devCode) {
        this.timeUtcMs = time;
        this.typeCode = typeCode;
        this.gnssErrorCode = gnssErrorCode;
        this.satelliteCode = satelliteCode;
        this.authCode = authCode;
        this.devCode = devCode;
    }

    /**
     * The catch only logs; if a put fails, the returned object holds just the keys written before
     * the failure instead of being null.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_TIME, timeUtcMs);
            jsonObject.put(KEY_TYPE, typeCode);
            jsonObject.put(KEY_GNSSERROR, gnssErrorCode);
            jsonObject.put(KEY_SATELLITE, satelliteCode);
            jsonObject.put(KEY_AUTH, authCode);
            jsonObject.put(KEY_DEV, devCode);
        } catch (Exception e) {
            ALLog.d(e);
        }
        return jsonObject;
    }

    /**
     * Returns null when the input is null, or when any of the six keys is missing or unreadable as
     * a number; the failure is logged and no partial status is built.
     */
    public static LocationGuarderStatus fromJson(JSONObject jsonObject) {
        LocationGuarderStatus status = null;
        if (jsonObject != null) {
            try {
                long timeUtcMs = jsonObject.getLong(KEY_TIME);
                int type = jsonObject.getInt(KEY_TYPE);
                int gnssErrorCode = jsonObject.getInt(KEY_GNSSERROR);
                int satelliteCode = jsonObject.getInt(KEY_SATELLITE);
                int auth = jsonObject.getInt(KEY_AUTH);
                int devCode = jsonObject.getInt(KEY_DEV);
                status = new LocationGuarderStatus(timeUtcMs, type, gnssErrorCode, satelliteCode, auth, devCode);
            } catch (Exception e) {
                ALLog.d(e);
            }
        }
        return status;
    }

    /**
     * Joins the five codes with '-' and leaves out the time; for example, type 201, error 1,
     * satellite 5, auth 3 and dev 18 give "201-1-5-3-18". A negative error code yields a double
     * dash, as in "201--300-5-3-18".
     */
    public String toSimpleString() {
        return typeCode + "-" + gnssErrorCode + "-" + satelliteCode + "-" + authCode + "-" + devCode;
    }

    /**
     * Gives the same text as toSimpleString.
     */
    public String toDetailString() {
        return toSimpleString();
    }
}
