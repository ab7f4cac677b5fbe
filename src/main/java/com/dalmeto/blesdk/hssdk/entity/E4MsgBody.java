/*
 * Builds the outgoing payloads for messages on the E4 channel. Each setter takes a settings
 * object, list or scalar and packs it either into bytes with ByteTools (fixed-width integer fields
 * and length-prefixed strings) or into JSON with Gson, then passes the result to the inherited
 * setData. Every setter builds its payload from fresh arrays, so successive calls do not
 * accumulate bytes. Only getSportOnce also sets the message type; the other setters rely on the
 * type given to the E4MsgBody(int) constructor or to setType. Many setters also keep their source
 * object in a field so the matching getter can return it.
 */
package com.dalmeto.blesdk.hssdk.entity;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.entity.weather.HsWeatherData;
import com.dalmeto.blesdk.hssdk.util.JsonUtils;
import com.dalmeto.blesdk.hssdk.util.SobLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class E4MsgBody extends MsgBody {

    public static final int TYPE_AI_REQ_CHAT = 2;
    public static final int TYPE_AI_REQ_ERROR = 0;
    public static final int TYPE_AI_REQ_TRANS = 1;

    /**
     * Both constructors fix the channel to CHANNEL_E4; this one leaves the type for a later
     * setType call.
     */
    public E4MsgBody() {
        setChannel(CHANNEL_E4);
    }

    public E4MsgBody(int type) {
        setChannel(CHANNEL_E4);
        setType(type);
    }


    /**
     * These fields hold the last object handed to the matching setter, and they are not read when
     * building bytes, except sao2Value inside setSao2Value. The payload is built at call time, so
     * changing one of these objects afterwards does not alter the data already set.
     */
    private PhoneInfo phoneInfo;

    private HsWeatherData weatherData;

    private HsAlramData alramData;

    private List<HsContact> contacts;

    private HsStepTargetValue stepTargetValue;

    private HsHeartRateValue heartRateValue;

    private HsO2Value sao2Value;

    private HsTrainTarget trainTarget;

    private HsOtherValue otherValue;

    private HsUserInfo userInfo;

    private HsSleepSetting sleepSetting;

    private HsWaterRemind waterRemind;

    private HsSettingValue settingValue;

    /**
     * Holds the seconds value exactly as passed to setGpsUnixTime, kept as a full long even though
     * only an int is packed.
     */
    private long gpsUnixTime;

    /**
     * Serializes a training target to JSON. "ty" always holds the type, and the value goes under
     * "di", "ca", "tm" or "st" when the type equals TRAIN_TARGET_KM, _CAL, _TM or _STEP
     * respectively; any other type yields only the "ty" key. For example, a step target of 8000
     * gives keys ty and st with st=8000. Key order in the JSON follows HashMap iteration and is
     * not fixed.
     */
    private byte[] fomartTarget(HsTrainTarget target) {
        HashMap<String, Object> params = new HashMap<>();
        int type = target.getType();
        params.put("ty", type);
        if (type == TRAIN_TARGET_KM) {
            params.put("di", target.getValue());
        }

        if (type == TRAIN_TARGET_CAL) {
            params.put("ca", target.getValue());
        }

        if (type == TRAIN_TARGET_TM) {
            params.put("tm", target.getValue());
        }

        if (type == TRAIN_TARGET_STEP) {
            params.put("st", target.getValue());
        }

        Gson gson = new Gson();
        String newjson = gson.toJson(params);
        Log.d("BleMsgSendHandler", newjson);
        return newjson.getBytes();
    }

    /**
     * 获取单次运动数据
     *
     * @param sportId
     */
    public void getSportOnce(long sportId) {
        // The id is narrowed to int before being packed into 4 bytes, so only the low 32 bits of
        // the long are sent.
        byte[] sportIds = ByteTools.little_intToByte((int) sportId, 4);
        // Unlike the other setters, this one also sets the type, so a single call prepares the
        // whole request.
        setType(TYPE_GET_SPORT_ONCE);
        setData(sportIds);
    }

    /**
     * Packs a 16-byte record in this order and width: age 1, gender 1, height 1, weight 2,
     * targetStep 4, targetTime 2, targetStands 1, hourFormat 1, targetCal 2, targetDistance 1.
     * There are no tags or lengths, so fields are told apart only by position and width, and
     * reordering or resizing any of them shifts everything after it.
     */
    public void setUserInfo(HsUserInfo info) {
        this.userInfo = info;
        SobLog.d("setUserInfo---" + JsonUtils.objectToString(info));
        byte[] age = ByteTools.little_intToByte(info.getAge(), 1);
        byte[] gender = ByteTools.little_intToByte(info.getGender(), 1);
        byte[] height = ByteTools.little_intToByte(info.getHeight(), 1);
        byte[] weight = ByteTools.little_intToByte(info.getWeight(), 2);
        byte[] targetStep = ByteTools.little_intToByte(info.getTargetStep(), 4);
        byte[] targetTime = ByteTools.little_intToByte(info.getTargetTime(), 2);
        byte[] targetStands = ByteTools.little_intToByte(info.getTargetStands(), 1);
        byte[] hourFormat = ByteTools.little_intToByte(info.getHourFormat(), 1);
        byte[] targetCal = ByteTools.little_intToByte(info.getTargetCal(), 2);
        byte[] targetDistance = ByteTools.little_intToByte(info.getTargetDistance(), 1);


        byte[] uinfos = ByteTools.concatAll(age, gender, height, weight, targetStep, targetTime, targetStands, hourFormat, targetCal, targetDistance);
        setData(uinfos);
    }

    /**
     * Weather, alarm and phone info are sent as Gson JSON of the whole object, so renaming a field
     * in those classes changes the JSON key sent.
     */
    public void setWeatherData(HsWeatherData data) {
        this.weatherData = data;
        setData(new Gson().toJson(data).getBytes());
    }

    public void setAlramData(HsAlramData data) {
        this.alramData = data;
        setData(new Gson().toJson(data).getBytes());
    }

    public void setPhoneInfo(PhoneInfo info) {
        this.phoneInfo = info;
        setData(new Gson().toJson(info).getBytes());
    }

    public void setHeartRateValue(HsHeartRateValue rateValue) {
        this.heartRateValue = rateValue;
        byte[] duration = ByteTools.little_intToByte(rateValue.getDuration(), 1);
        byte[] remind = ByteTools.little_intToByte(rateValue.isRemindOpen() ? 1 : 0, 1);
        byte[] range = ByteTools.little_intToByte(rateValue.getRange(), 1);
        byte[] rangeVal = ByteTools.little_intToByte(rateValue.getRangeValue(), 1);

        byte[] value = ByteTools.concatAll(duration, remind, range, rangeVal);
        setData(value);
    }

    /**
     * Writes three one-byte fields in the order given by the existing comment. The bytes are read
     * back from the sao2Value field just assigned, so that assignment must stay first.
     */
    public void setSao2Value(HsO2Value value) {
        this.sao2Value = value;
        //间隔时间  开关  范围值
        byte[] rateDur = ByteTools.little_intToByte(sao2Value.getRateDur(), 1);
        byte[] remind = ByteTools.little_intToByte(sao2Value.isRemindOpen() ? 1 : 0, 1);
        byte[] rangeVal = ByteTools.little_intToByte(sao2Value.getRangeValue(), 1);
        byte[] body = ByteTools.concatAll(rateDur, remind, rangeVal);
        setData(body);
    }

    /**
     * Layout is one count byte, then per contact: a gender byte, a name length byte and the name
     * bytes. Only if the contact has phones does a phone count byte follow, then for each phone
     * its length and number, ams length and ams, sp length and sp. An empty name still writes a
     * length byte of 0 (new byte[1] is zeroed). Example: gender 1, name "Al", phone "123", no ams
     * or sp gives 01 02 'A' 'l' 01 03 '1' '2' '3' 00 00.
     */
    public void setContacts(List<HsContact> contacts) {
        this.contacts = contacts;
        // The contact count occupies one byte; an empty list sends only this byte.
        byte[] contactCount = ByteTools.little_intToByte(contacts.size(), 1);
        if (contacts.size() > 0) {
            byte[] peoples = new byte[0];

            for (HsContact contact : contacts) {
                byte[] sex = ByteTools.little_intToByte(contact.getGender(), 1);
                byte[] nameLen = new byte[1];
                byte[] name = null;
                if (!TextUtils.isEmpty(contact.getName())) {
                    name = contact.getName().getBytes();
                    nameLen = ByteTools.little_intToByte(name.length, 1);

                }


                List<HsPhoneNumber> phones = contact.getPhones();
                byte[] phonesArr = new byte[0];

                //电话号码个数
                if (phones != null && phones.size() > 0) {
                    byte[] phoneNumber = ByteTools.little_intToByte(phones.size(), 1);
                    byte[] phoneInfo = new byte[0];
                    for (HsPhoneNumber info : phones) {
                        //电话号码
                        byte[] ph = info.getPhone().getBytes();
                        //电话号码长度
                        byte[] phLen = ByteTools.little_intToByte(ph.length, 1);

                        //长尾号码  如果长尾号码为空则长度为0
                        byte[] amsLen = new byte[]{0x00};
                        byte[] ams = null;
                        if (!TextUtils.isEmpty(info.getAms())) {
                            ams = info.getAms().getBytes();
                            amsLen = ByteTools.little_intToByte(ams.length, 1);
                        }

                        byte[] spLen = new byte[]{0x00};
                        byte[] sp = null;
                        if (!TextUtils.isEmpty(info.getSp())) {
                            sp = info.getSp().getBytes();
                            spLen = ByteTools.little_intToByte(sp.length, 1);
                        }

                        byte[] tmp = new byte[0];
                        // The ams and sp branches only avoid appending a null array; the length
                        // byte, 0 when the text is empty, is written either way.
                        if (ams == null) {
                            tmp = ByteTools.concatAll(phLen, ph, amsLen);
                        } else {
                            tmp = ByteTools.concatAll(phLen, ph, amsLen, ams);
                        }

                        if (sp == null) {
                            tmp = ByteTools.concatAll(tmp, spLen);
                        } else {
                            tmp = ByteTools.concatAll(tmp, spLen, sp);
                        }

                        SobLog.d("setContacts", "phone--" + ByteTools.byteArrToHex(tmp));
                        phoneInfo = ByteTools.concatAll(phoneInfo, tmp);
                    }

                    if (name == null) {
                        phonesArr = ByteTools.concatAll(sex, nameLen, phoneNumber, phoneInfo);
                    } else {
                        phonesArr = ByteTools.concatAll(sex, nameLen, name, phoneNumber, phoneInfo);
                    }
                } else {
                    // phonesArr is still empty here, so a contact without phones gets no phone
                    // count byte and its record ends right after the name.
                    if (name == null) {
                        phonesArr = ByteTools.concatAll(sex, nameLen, phonesArr);
                    } else {
                        phonesArr = ByteTools.concatAll(sex, nameLen, name, phonesArr);
                    }
                }


                peoples = ByteTools.concatAll(peoples, phonesArr);

            }

            byte[] info = ByteTools.concatAll(contactCount, peoples);
            setData(info);
        } else {
            setData(contactCount);
        }
    }

    /**
     * 循环：
     * 1字节：值
     * 1字节：键长度
     * N字节：键内容
     *
     * @param map
     */
    public void setMsgSendList(HashMap<String, Integer> map) {
        // Each entry becomes a value byte, a key length byte and the key bytes, in HashMap
        // iteration order, which is unspecified. No entry count precedes the list.
        byte[] bytes = new byte[0];
        //发送循环
        for (String key : map.keySet()) {
            bytes = ByteTools.concatAll(bytes, ByteTools.int2Bytes(map.get(key), 1),
                    ByteTools.int2Bytes(key.getBytes().length, 1), key.getBytes());
        }
        setData(bytes);

    }


    /**
     * 1字节：类型
     * 2字节：内容长度
     * N字节：内容
     *
     * @param type
     * @param msg
     */
    public void setAiValue(int type, String msg) {
        // Example: TYPE_AI_REQ_CHAT (2) with "hi" gives 02, a 2-byte length of 2, then 'h' 'i'.
        // The length counts bytes from getBytes, not characters, so multi-byte text gets a length
        // larger than msg.length().
        byte[] body;
        byte[] types = ByteTools.little_intToByte(type, 1);
        byte[] msgByte = msg.getBytes();
        byte[] len = ByteTools.little_intToByte(msgByte.length, 2);
        body = ByteTools.concatAll(types,len,msgByte);
        setData(body);

    }

    /**
     * 设备密码
     *
     * @param isOpen
     * @param msg
     */
    public void setDevicePwd(boolean isOpen, String msg) {
        // Writes a flag byte of 1 or 0, then one byte per password character holding
        // Character.getNumericValue of that character. "1234" with isOpen true gives 01 01 02 03
        // 04; a character with no numeric value yields -1, stored as 0xFF.
        byte[] open = new byte[]{(byte) (isOpen ? 0x01 : 0x00)};
        char[] ch = msg.toCharArray();
        byte[] bm = new byte[ch.length];
        for (int i = 0; i < ch.length; i++) {
            bm[i] = (byte) (Character.getNumericValue(ch[i]) & 0xFF);
        }
        byte[] pwd = ByteTools.concatAll(open, bm);
        setData(pwd);
    }

    /**
     * Schedules are concatenated with no leading count. Each item is id 2 bytes, title length 2,
     * title, start 4, end 4, message length 2, message. An empty or null title or message gets
     * length 0 and no text, an empty list sends empty data, and the list is not kept in a field.
     */
    public void setScheduleList(List<HsSchedule> scheduleList) {
        byte[] bytes = new byte[0];
        for (HsSchedule schedule : scheduleList) {
            byte[] id = ByteTools.little_intToByte(schedule.getId(), 2);
            byte[] title = new byte[0];
            if (!TextUtils.isEmpty(schedule.getTitle())) {
                title = schedule.getTitle().getBytes();
            }

            byte[] titleLen = ByteTools.little_intToByte(title.length,2);

            byte[] startTime = ByteTools.little_intToByte(schedule.getStartTime(), 4);
            byte[] endTime = ByteTools.little_intToByte(schedule.getEndTime(), 4);

            byte[] msg = new byte[0];
            if (!TextUtils.isEmpty(schedule.getMsg())) {
                msg = schedule.getMsg().getBytes();
            }

            byte[] msgLen = ByteTools.little_intToByte(msg.length,2);
            bytes = ByteTools.concatAll(bytes, id, titleLen, title, startTime, endTime, msgLen, msg);

        }
        setData(bytes);

    }

    /**
     * The first byte is a function code. Types 0 and 1 send their own type value, while type 2
     * sends 0, type 4 sends 1 and type 6 sends 3, so the setting type and the function byte
     * differ. Any other type makes no setData call and leaves the payload as it was.
     */
    public void setSettingValue(HsSettingValue settingValue) {
        this.settingValue = settingValue;
        if (settingValue.getType() == 0) {
            //背光
            setData(ByteTools.concatAll(ByteTools.little_intToByte(settingValue.getType(), 1),
                    ByteTools.little_intToByte(settingValue.getBright(), 1)));
        } else if (settingValue.getType() == 1) {
            //抬腕亮屏
            setData(ByteTools.concatAll(ByteTools.little_intToByte(settingValue.getType(), 1),
                    ByteTools.little_intToByte(settingValue.getDuration(), 1),
                    ByteTools.little_intToByte(settingValue.isRaising() ? 1 : 0, 1)));
        } else if (settingValue.getType() == 2) {
            //来电音量
            setData(ByteTools.concatAll(ByteTools.little_intToByte(0, 1),
                    ByteTools.little_intToByte(settingValue.getVolume(), 1)));
        }else if (settingValue.getType() == 4) {
            //信息通知音量
            setData(ByteTools.concatAll(ByteTools.little_intToByte(1, 1),
                    ByteTools.little_intToByte(settingValue.getVolume(), 1)));
        }else if (settingValue.getType() == 6) {
            //耳机参数：功能号3，提醒开关 + 震动强度
            setData(ByteTools.concatAll(ByteTools.little_intToByte(3, 1),
                    ByteTools.little_intToByte(settingValue.isRingSwitch() ? 1 : 0, 1),
                    ByteTools.little_intToByte(settingValue.getVibMode(), 1)));
        }
    }

    /**
     * Sends six bytes: open flag, start hour, start minute, end hour, end minute and interval,
     * each cut to its low 8 bits by the mask. The value object is not stored.
     */
    public void setSitValue(HsSitValue value) {
        byte[] body = new byte[]{(byte) (value.isOpen() ? 1 : 0),
                (byte) (value.getStartH() & 0xFF),
                (byte) (value.getStartM() & 0xFF),
                (byte) (value.getEndH() & 0xFF),
                (byte) (value.getEndM() & 0xFF),
                (byte) (value.getInterval() & 0xFF)};
        setData(body);
    }

    /**
     * When closed, only the flag byte is sent. When open, five more bytes follow: shour, sminute,
     * ehour, eminute, then the befRemind flag.
     */
    public void setSleepSetting(HsSleepSetting sleepSetting) {
        byte[] openByte = ByteTools.little_intToByte(sleepSetting.isOpen() ? 1 : 0, 1);
        if (sleepSetting.isOpen()) {
            byte[] sh = ByteTools.little_intToByte(sleepSetting.getShour(), 1);
            byte[] sm = ByteTools.little_intToByte(sleepSetting.getSminute(), 1);

            byte[] eh = ByteTools.little_intToByte(sleepSetting.getEhour(), 1);
            byte[] em = ByteTools.little_intToByte(sleepSetting.getEminute(), 1);

            byte[] remind = ByteTools.little_intToByte(sleepSetting.isBefRemind() ? 1 : 0, 1);

            byte[] setting = ByteTools.concatAll(openByte, sh, sm, eh, em, remind);

            setData(setting);
        } else {
            setData(openByte);
        }

        this.sleepSetting = sleepSetting;

    }

    /**
     * When closed, only the flag byte is sent. When open, 9 bytes are sent: flag, remindMode 1,
     * target 2, shour, sminute, ehour, eminute, rate 1.
     */
    public void setWaterRemind(HsWaterRemind remind) {
        this.waterRemind = remind;
        byte[] openByte = ByteTools.little_intToByte(remind.isOpen() ? 1 : 0, 1);
        if (remind.isOpen()) {
            byte[] ty = ByteTools.little_intToByte(remind.getRemindMode(), 1);
            byte[] target = ByteTools.little_intToByte(remind.getTarget(), 2);
            byte[] sh = ByteTools.little_intToByte(remind.getShour(), 1);
            byte[] sm = ByteTools.little_intToByte(remind.getSminute(), 1);

            byte[] eh = ByteTools.little_intToByte(remind.getEhour(), 1);
            byte[] em = ByteTools.little_intToByte(remind.getEminute(), 1);

            byte[] r = ByteTools.little_intToByte(remind.getRate(), 1);

            byte[] setting = ByteTools.concatAll(openByte, ty, target, sh, sm, eh, em, r);

            setData(setting);
        } else {
            setData(openByte);
        }

    }

    /**
     * Sends seven bytes: the 4-byte step target, then the ring, vibrate and notice flags as 1 or
     * 0.
     */
    public void setStepTargetValue(HsStepTargetValue stepTargetValue) {
        this.stepTargetValue = stepTargetValue;

        byte[] target = ByteTools.little_intToByte(stepTargetValue.getTargetStep(), 4);
        byte[] ring = ByteTools.little_intToByte(stepTargetValue.isRingOpen() ? 1 : 0, 1);
        byte[] vibrate = ByteTools.little_intToByte(stepTargetValue.isVibrateOpen() ? 1 : 0, 1);
        byte[] notice = ByteTools.little_intToByte(stepTargetValue.isNoticeOpen() ? 1 : 0, 1);

        byte[] value = ByteTools.concatAll(target, ring, vibrate, notice);
        setData(value);
    }

    /**
     * Unlike most settings, this one is sent as JSON text from fomartTarget rather than as
     * fixed-width fields.
     */
    public void setTrainTarget(HsTrainTarget trainTarget) {
        this.trainTarget = trainTarget;
        setData(fomartTarget(trainTarget));
    }

    public void setTrainType(int trainType) {
        byte[] typeBody = ByteTools.little_intToByte(trainType, 1);
        setData(typeBody);
    }

    /**
     * 时间单位为秒
     *
     * @param unixTime
     */
    public void setGpsUnixTime(long unixTime) {
        gpsUnixTime = unixTime;
        // A seconds value fits the int cast; a milliseconds value would lose its high bits here.
        byte[] body = ByteTools.little_intToByte((int) unixTime, 4);
        setData(body);
    }

    /**
     * Sends eight bytes: calorie 2, distance 1, stand 1, burTime 1, then the ring, vibrate and
     * notice flags.
     */
    public void setOtherValue(HsOtherValue otherValue) {
        this.otherValue = otherValue;
        byte[] calorie = ByteTools.little_intToByte(otherValue.getCalorie(), 2);
        byte[] distance = ByteTools.little_intToByte(otherValue.getDistance(), 1);
        byte[] stand = ByteTools.little_intToByte(otherValue.getStand(), 1);
        byte[] burTime = ByteTools.little_intToByte(otherValue.getBurTime(), 1);
        byte[] ring = ByteTools.little_intToByte(otherValue.isRingOpen() ? 1 : 0, 1);
        byte[] vibrate = ByteTools.little_intToByte(otherValue.isVibrateOpen() ? 1 : 0, 1);
        byte[] notice = ByteTools.little_intToByte(otherValue.isNoticeOpen() ? 1 : 0, 1);

        byte[] value = ByteTools.concatAll(calorie, distance, stand, burTime, ring, vibrate, notice);
        setData(value);
    }

    /**
     * Each getter returns the object last passed to its setter, or null if that setter was never
     * called.
     */
    public HsHeartRateValue getHeartRateValue() {
        return heartRateValue;
    }

    public HsO2Value getSao2Value() {
        return sao2Value;
    }

    public HsUserInfo getUserInfo() {
        return userInfo;
    }

    public HsSleepSetting getSleepSetting() {
        return sleepSetting;
    }

    public HsWaterRemind getWaterRemind() {
        return waterRemind;
    }

    public HsSettingValue getSettingValue() {
        return settingValue;
    }

    public long getGpsUnixTime() {
        return gpsUnixTime;
    }


    /**
     * 1个字节：个数
     * 循环：性别 + 名称长度 + 名称 + 号码长度 + 号码
     */
    public void setSos(ArrayList<HsSos> sos) {
        // The count byte is built first but prepended after the loop, giving the count, then per
        // entry: sex, name length, name, phone length, phone. Name and phone are read without an
        // empty check, so both must be non-null. Example: one entry with sex 0, name "Bo", phone
        // "12" gives 01 00 02 'B' 'o' 02 '1' '2'.
        byte[] sosLen = ByteTools.little_intToByte(sos.size(), 1);
        byte[] sl = new byte[0];
        for (HsSos info : sos) {
            byte[] sex = ByteTools.little_intToByte(info.getSex(), 1);
            byte[] name = info.getName().getBytes();
            byte[] nameLen = ByteTools.little_intToByte(name.length, 1);
            byte[] phone = info.getPhone().getBytes();
            byte[] phoneLen = ByteTools.little_intToByte(phone.length, 1);

            byte[] values = ByteTools.concatAll(sex, nameLen, name, phoneLen, phone);
            sl = ByteTools.concatAll(sl, values);
        }
        sl = ByteTools.concatAll(sosLen, sl);
        setData(sl);
    }

    /**
     * 删除音频
     *
     * @param ids
     */
    public void delectMusicFiles(ArrayList<Integer> ids) {
        // The header is the id count in one byte followed by a fixed byte 2, then each id as 2
        // bytes. For example, ids [5, 9] give 02 02 followed by the two 2-byte ids.
        byte[] mfl = ByteTools.concatAll(ByteTools.little_intToByte(ids.size(), 1),
                ByteTools.little_intToByte(2, 1));

        for (Integer id : ids) {
            byte[] tmp = ByteTools.little_intToByte(id, 2);
            mfl = ByteTools.concatAll(mfl, tmp);
        }

        setData(mfl);

    }

}
