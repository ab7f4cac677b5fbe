/*
 * Decodes raw byte payloads received from a wearable over BLE into SDK entities. anscyData splits
 * a received frame into a ReceiverData header plus content, and keeps it only when its trailing
 * check byte matches. filterDevice passes a scan record through getADByBytes and setDeviceData to
 * build an HsWearDevice, and accepts only matching devices. The getValueItem*, getGPSValueItem12
 * and getSleepItem methods turn fixed-width or length-prefixed content into item lists. All
 * methods are static and keep no state, and their length checks make short or misaligned input
 * yield null or an empty list.
 */
package com.dalmeto.blesdk.hssdk.util;

import android.text.TextUtils;
import android.util.Log;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.data.bean.ReceiverData;
import com.dalmeto.blesdk.hssdk.entity.HsGPSItem;
import com.dalmeto.blesdk.hssdk.entity.HsSleepItem;
import com.dalmeto.blesdk.hssdk.entity.HsSleepState;
import com.dalmeto.blesdk.hssdk.entity.HsValueItem;
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BleDataUtil {
    /**
     * Frame layout read here: byte 0 is skipped, bytes 1-2 hold the type, 3-6 the data count, 7-10
     * the data length, 11-14 the page id and 15-16 a page-length field, then the content, then one
     * check byte. The minimum of 18 is the 17-byte header plus that check byte. Returns null when
     * the frame is shorter than 18 bytes or the check fails.
     */
    public static ReceiverData anscyData(byte[] all){
        if(all == null || all.length < 18){
            return null;
        }
        byte[] type = new byte[2];
        byte[] dataNum = new byte[4];
        byte[] dataLen = new byte[4];
        byte[] pageId = new byte[4];
        byte[] pageLen = new byte[2];
        System.arraycopy(all, 1, type, 0, 2);
        System.arraycopy(all, 3, dataNum, 0, 4);
        System.arraycopy(all, 7, dataLen, 0, 4);
        System.arraycopy(all, 11, pageId, 0, 4);
        System.arraycopy(all, 15, pageLen, 0, 2);

        int realType = ByteTools.little_bytesToInt(type);
        int realDataNum = ByteTools.little_bytesToInt(dataNum);
        int realDataLen = ByteTools.little_bytesToInt(dataLen);
        int realPageId = ByteTools.little_bytesToInt(pageId);
        // Page length is taken from the array size rather than from bytes 15-16: a 25-byte frame
        // gives 7 content bytes at indexes 17-23 and the check byte at 24.
        int realPageLen = all.length - 18;

        ReceiverData receiverData = new ReceiverData();
        receiverData.setType(realType);
        receiverData.setDataNum(realDataNum);
        receiverData.setDataLen(realDataLen);
        receiverData.setPageId(realPageId);
        receiverData.setPageLen(realPageLen);

        byte[] contentB = new byte[realPageLen];
        System.arraycopy(all, 17, contentB, 0, realPageLen);
        SobLog.d("anscyData", "contentB--" + ByteTools.byteArrToHex(contentB));
        // The check byte is ByteTools.getLRC over the content only, so the header bytes are not
        // covered; a mismatch discards the whole frame.
        byte lrc = ByteTools.getLRC(contentB);
        SobLog.d("anscyData", "lrc--" + ByteTools.byteToHex(lrc) + "/" + ByteTools.byteToHex(all[all.length - 1]));
        if(lrc == all[all.length - 1]){
            receiverData.setContent(contentB);
        }else{
            return null;
        }

        return receiverData;
    }

    /**
     * Accepts a scan record whose first byte gives the length of a leading section to skip; the
     * bytes after that section are parsed as length-prefixed blocks. Returns a device only when
     * its type string is "JH" and its mid is 4 or 5, otherwise null.
     */
    public static HsWearDevice filterDevice(byte[] result){
        ByteTools.byteArrToHex(result);
        // Records under 23 bytes are rejected before any indexing.
        if(result.length < 23){
            return null;
        }
        int lenFront = ByteTools.byte2Int(result[0]);
        // Counts the bytes left after the skipped section: with 31 bytes and result[0] = 2,
        // indexes 0-2 are skipped, option is 28 and the copy starts at index 3.
        int option = result.length - lenFront - 1;
        if(option < 1){
            return null;
        }
        byte[] realD = new byte[option];
        System.arraycopy(result, lenFront + 1, realD, 0, option);
        SobLog.d("filterDevice", "filterDevice--111--result:" + ByteTools.byteArrToHex(realD));
        HsWearDevice device = getADByBytes(realD);
        SobLog.d("filterDevice", "scanDevice:" + (device==null?"null":device.toString()));

        // isEmpty is checked first so that equals is never reached on a null type.
        if(device != null &&
            !TextUtils.isEmpty(device.getDeviceType()) &&
            device.getDeviceType().equals("JH") && (device.getMid() == 5 || device.getMid() == 4)){
            return device;
        }
        return null;
    }

    /**
     * Reads three required blocks and an optional fourth from realD, each laid out as a length
     * byte followed by that many content bytes. Returns null as soon as a length byte or its
     * content would run past the array. With realD = 02 AA BB 01 CC ..., block 1 is AA BB and
     * block 2's length byte sits at index 3.
     */
    private static HsWearDevice getADByBytes(byte[] realD) {
        int len1 = ByteTools.byte2Int(realD[0]);
        if(len1 + 1 > realD.length){
            return null;
        }
        byte[] content1B = new byte[len1];
        System.arraycopy(realD, 1, content1B, 0, len1);
        SobLog.d("getADByBytes", "content1Byte--byte--" + ByteTools.byteArrToHex(content1B));

        // Each block's length byte is bounds-checked before it is read, and its content range is
        // checked before copying.
        if(len1 + 2 > realD.length){
            return null;
        }
        int len2 = ByteTools.byte2Int(realD[len1 + 1]);
        if(len1 + len2 + 2 > realD.length){
            return null;
        }
        byte[] content2B = new byte[len2];
        System.arraycopy(realD, len1 + 2, content2B, 0, len2);
        SobLog.d("getADByBytes", "content2Byte--byte--" + ByteTools.byteArrToHex(content2B));

        if(len1 + len2 + 3 > realD.length){
            return null;
        }
        int len3 = ByteTools.byte2Int(realD[len1 + len2 + 2]);
        if(len1 + len2 + len3 + 3 > realD.length){
            return null;
        }
        byte[] content3B = new byte[len3];
        System.arraycopy(realD, len1 + len2 + 3, content3B, 0, len3);
        SobLog.d("getADByBytes", "content3Byte--byte--" + ByteTools.byteArrToHex(content3B));

        byte[] content4B = null;
        // A fourth block is read only when at least two bytes remain after block 3, that is its
        // length byte plus one more; otherwise any trailing byte is ignored.
        if(len1 + len2 + len3 + 4 < realD.length){
            int len4 = ByteTools.byte2Int(realD[len1 + len2 + len3 + 3]);
            if(len1 + len2 + len3 + len4 + 4 > realD.length){
                return null;
            }
            content4B = new byte[len4];
            System.arraycopy(realD, len1 + len2 + len3 + 4, content4B, 0, len4);
            SobLog.d("getADByBytes", "content4Byte--byte--" + ByteTools.byteArrToHex(content4B));
        }

        // Blocks are applied in order, so a later block of the same type overwrites fields set by
        // an earlier one.
        HsWearDevice device = new HsWearDevice();
        setDeviceData(device, content1B);
        setDeviceData(device, content2B);
        setDeviceData(device, content3B);
        if(content4B != null){
            setDeviceData(device, content4B);
        }

        return device;
    }

    /**
     * Interprets one block by its first byte. Type 9 sets the name from the remaining bytes as
     * UTF8 text. Type 0xFF sets the device type from bytes 1-2; when that type is "JH" and the
     * block has at least 15 bytes, it also sets bond state, address, mic, mid and version. Blocks
     * shorter than 2 bytes, and blocks of other types, are ignored.
     */
    private static void setDeviceData(HsWearDevice device, byte[] contentB){
        if(contentB.length < 2){
            return;
        }
        if(contentB[0] == 9){
            //name
            byte[] byteString = new byte[contentB.length - 1];
            System.arraycopy(contentB, 1, byteString, 0, contentB.length - 1);
            String deviceName = ByteTools.getString(byteString, "UTF8");
            SobLog.d("getADByBytes", "deviceName--str--" + deviceName);
            device.setName(deviceName);
        }else if(ByteTools.byteToHex(contentB[0]).equals("FF") && contentB.length >= 3){
            byte[] byteString = new byte[2];
            System.arraycopy(contentB, 1, byteString, 0, 2);
            String product = ByteTools.getString(byteString, "UTF8");
            device.setDeviceType(product);
            SobLog.d("getADByBytes", "product--str--" + product);
            if(product.equals("JH") && contentB.length >= 15){

                device.setBondState(ByteTools.byte2Int(contentB[3]));

                // Address bytes 4-9 are written last byte first and joined by colons: bytes 11 22
                // 33 44 55 66 become 66:55:44:33:22:11.
                byte[] addressB = new byte[6];
                System.arraycopy(contentB, 4, addressB, 0, 6);
                StringBuffer sb = new StringBuffer();
                for (int l = addressB.length - 1; l >= 0; l--) {
                    sb.append(ByteTools.byteToHex(addressB[l]));
                    if(l != 0){
                        sb.append(":");
                    }
                }
                device.setAddress(sb.toString());

                device.setMic(ByteTools.byte2Int(contentB[10]));
                device.setMid(ByteTools.byte2Int(contentB[11]));

                // Version is bytes 12-14 as decimals joined by dots; values 1, 2 and 10 give
                // "1.2.10".
                byte[] versionB = new byte[3];
                System.arraycopy(contentB, 12, versionB, 0, 3);
                StringBuffer sb2 = new StringBuffer();
                for (int l = 0; l < versionB.length; l++) {
                    sb2.append(ByteTools.byte2Int(versionB[l]) + "");
                    if(l != 2){
                        sb2.append(".");
                    }
                }
                device.setVersion(sb2.toString());
            }
        }
    }

    /**
     * Splits content into 8-byte records, each a 4-byte seconds timestamp followed by a 4-byte
     * float decoded by ByteTools.bytesToFloat. A length that is not a multiple of 8 returns an
     * empty list, as does empty input; 24 bytes give 3 items.
     */
    public static List<HsValueItem> getFValueItem8(byte[] dataB){
        List<HsValueItem> valueItemList = new ArrayList<>();
        if(dataB.length % 8 == 0){
            for (int i = 0; i < dataB.length; i = i+8) {
                Log.i("getValueItem", "item--" + i);

                byte[] timeB = new byte[4];
                System.arraycopy(dataB, i, timeB, 0, 4);
                byte[] valueB = new byte[4];
                System.arraycopy(dataB, i + 4, valueB, 0, 4);

                long time = ByteTools.little_bytesToInt(timeB);
                SobLog.i("getValueItem", "time--" + time);
                float value = ByteTools.bytesToFloat(valueB);
                SobLog.i("getValueItem", "value--" + value);

                // The timestamp is in seconds and is scaled to milliseconds for formatting; time
                // is a long, so time*1000 cannot overflow int. The date uses the default time
                // zone.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(time*1000);
                HsValueItem hsValueItem = new HsValueItem();
                hsValueItem.setDate(date);
                hsValueItem.setTime(time + "");
                hsValueItem.setValue(value + "");

                valueItemList.add(hsValueItem);
            }
        }
        return valueItemList;
    }

    /**
     * Same 8-byte layout as getFValueItem8, but the value is read as an integer with
     * ByteTools.little_bytesToInt.
     */
    public static List<HsValueItem> getValueItem8(byte[] dataB){
        List<HsValueItem> valueItemList = new ArrayList<>();
        if(dataB.length % 8 == 0){
            for (int i = 0; i < dataB.length; i = i+8) {
                Log.i("getValueItem", "item--" + i);

                byte[] timeB = new byte[4];
                System.arraycopy(dataB, i, timeB, 0, 4);
                byte[] valueB = new byte[4];
                System.arraycopy(dataB, i + 4, valueB, 0, 4);

                long time = ByteTools.little_bytesToInt(timeB);
                SobLog.i("getValueItem", "time--" + time);
                int value = ByteTools.little_bytesToInt(valueB);
                SobLog.i("getValueItem", "value--" + value);

                String date = new SimpleDateFormat("yyyy-MM-dd").format(time*1000);
                HsValueItem hsValueItem = new HsValueItem();
                hsValueItem.setDate(date);
                hsValueItem.setTime(time + "");
                hsValueItem.setValue(value + "");

                valueItemList.add(hsValueItem);
            }
        }
        return valueItemList;
    }

    /**
     * Uses 5-byte records: a 4-byte timestamp plus one value byte converted with
     * ByteTools.byte2Int. 10 bytes give 2 items; 11 bytes give none.
     */
    public static List<HsValueItem> getValueItem5(byte[] dataB){
        List<HsValueItem> valueItemList = new ArrayList<>();
        if(dataB.length % 5 == 0){
            for (int i = 0; i < dataB.length; i = i+5) {
                Log.i("getValueItem", "item--" + i);

                byte[] timeB = new byte[4];
                System.arraycopy(dataB, i, timeB, 0, 4);
                byte valueB = dataB[i+4];

                long time = ByteTools.little_bytesToInt(timeB);
                SobLog.i("getValueItem", "time--" + time);
                int value = ByteTools.byte2Int(valueB);

                String date = new SimpleDateFormat("yyyy-MM-dd").format(time*1000);
                HsValueItem hsValueItem = new HsValueItem();
                hsValueItem.setDate(date);
                hsValueItem.setTime(time + "");
                hsValueItem.setValue(value + "");

                valueItemList.add(hsValueItem);
            }
        }
        return valueItemList;
    }

    /**
     * Uses 6-byte records: a 4-byte timestamp plus a 2-byte integer value. A length not divisible
     * by 6 returns an empty list.
     */
    public static List<HsValueItem> getValueItem2(byte[] dataB){
        List<HsValueItem> valueItemList = new ArrayList<>();
        if(dataB.length % 6 == 0){
            for (int i = 0; i < dataB.length; i = i+6) {
                Log.i("getValueItem", "item--" + i);

                byte[] timeB = new byte[4];
                System.arraycopy(dataB, i, timeB, 0, 4);
                byte[] valueB = new byte[2];
                System.arraycopy(dataB, i + 4, valueB, 0, 2);

                long time = ByteTools.little_bytesToInt(timeB);
                SobLog.i("getValueItem", "time--" + time);
                int value = ByteTools.little_bytesToInt(valueB);
                SobLog.i("getValueItem", "value--" + value);

                String date = new SimpleDateFormat("yyyy-MM-dd").format(time*1000);
                HsValueItem hsValueItem = new HsValueItem();
                hsValueItem.setDate(date);
                hsValueItem.setTime(time + "");
                hsValueItem.setValue(value + "");

                valueItemList.add(hsValueItem);
            }
        }
        return valueItemList;
    }

    /**
     * Uses 12-byte records: a timestamp, then two 4-byte integers at offsets 4 and 8, each divided
     * by 1e7 into a double; a raw 1234567890 becomes 123.456789.
     */
    public static List<HsGPSItem> getGPSValueItem12(byte[] dataB){
        List<HsGPSItem> codeItems = new ArrayList<>();
        if(dataB.length % 12 == 0){
            for (int i = 0; i < dataB.length; i = i+12) {
                Log.i("getValueItem", "item--" + i);

                byte[] timeB = new byte[4];
                System.arraycopy(dataB, i, timeB, 0, 4);
                byte[] valueB = new byte[4];
                System.arraycopy(dataB, i + 4, valueB, 0, 4);

                long time = ByteTools.little_bytesToInt(timeB);
                SobLog.i("getValueItem", "time--" + time);
                int value = ByteTools.little_bytesToInt(valueB);
                double dvalue = value/1e7;
                SobLog.i("getGPSValueItem8", "value1--" + value + "--" + dvalue);

                byte[] valueB2 = new byte[4];
                System.arraycopy(dataB, i + 8, valueB2, 0, 4);
                int value2 = ByteTools.little_bytesToInt(valueB2);
                double dvalue2 = value2/1e7;
                SobLog.i("getGPSValueItem8", "value2--" + value2 + "--" + dvalue2);

                // The value from offset 8 is passed before the one from offset 4, so HsGPSItem's
                // second argument is dvalue2.
                codeItems.add(new HsGPSItem(time, dvalue2, dvalue));
            }
        }
        return codeItems;
    }

    /**
     * Byte 0 is a version, and a version of 0 yields an empty list. The rest is a sequence of
     * entries, each a 2-byte length followed by a record. All entries are split out first and then
     * decoded one by one into HsSleepItem.
     */
    public static ArrayList<HsSleepItem> getSleepItem(byte[] dataB) {
        SobLog.d("getSleepItem", "content-" + ByteTools.byteArrToHex(dataB) + "--len-" + dataB.length);
        ArrayList<HsSleepItem> list = new ArrayList<>();
        if(dataB.length == 0)
            return list;

        int version = ByteTools.byte2Int(dataB[0]);
        if(version != 0){
            ArrayList<byte[]> dataList = new ArrayList<>();
            byte[] realData = new byte[dataB.length - 1];
            System.arraycopy(dataB, 1, realData, 0, dataB.length - 1);

            int index = 0;
            // Splitting stops at the first entry whose length header is cut off or whose declared
            // length exceeds the bytes left, keeping the entries already read. For example, with
            // 10 bytes left at index, a header of 9 is rejected because only 8 bytes follow it.
            while (index < realData.length){
                if(index + 2 > realData.length){
                    break;
                }
                byte[] dataLenB = new byte[2];
                System.arraycopy(realData, index, dataLenB, 0, 2);
                int dataLen = ByteTools.little_bytesToInt(dataLenB);
                SobLog.d("getSleepItem", "dataLen-" + dataLen);
                if(dataLen < 0 || dataLen > realData.length - index - 2){
                    break;
                }

                byte[] sleepBy = new byte[dataLen];
                System.arraycopy(realData, index + 2, sleepBy, 0, dataLen);
                // Advances past the 2-byte header and the payload to the next entry.
                index = index + dataLen + 2;
                dataList.add(sleepBy);
            }

            for (byte[] sleepBy:dataList) {
                SobLog.d("getSleepItem", "datasss--" + ByteTools.byteArrToHex(sleepBy));
                // Records under 12 bytes cannot hold id, type, start, end and total, so they are
                // skipped.
                if(sleepBy.length < 12){
                    continue;
                }
                HsSleepItem item = new HsSleepItem();
                int sleepid = ByteTools.byte2Int(sleepBy[0]);
                item.setSleepid(sleepid);
                int sleepType = ByteTools.byte2Int(sleepBy[1]);
                SobLog.d("getSleepItem", "sleepType--" + sleepType);
                item.setSleeptype(sleepType);
                byte[] startTimeB = new byte[4];
                System.arraycopy(sleepBy, 2, startTimeB, 0, 4);
                byte[] endTimeB = new byte[4];
                System.arraycopy(sleepBy, 6, endTimeB, 0, 4);
                int startTime = ByteTools.little_bytesToInt(startTimeB);
                item.setStarttime(startTime);
                int endTime = ByteTools.little_bytesToInt(endTimeB);
                item.setEndtime(endTime);
                // Durations are stored as an hour byte and a minute byte and converted to seconds:
                // 7 and 30 give 7*3600 + 30*60 = 27000.
                int total = ByteTools.byte2Int(sleepBy[10]) * 3600 + ByteTools.byte2Int(sleepBy[11]) * 60;
                item.setTotal(total);


                // Only type 1 records of at least 20 bytes carry the four extra hour/minute pairs
                // at bytes 12-19.
                if(sleepType == 1 && sleepBy.length >= 20){
                    int deepsleep = ByteTools.byte2Int(sleepBy[12]) * 3600 + ByteTools.byte2Int(sleepBy[13]) * 60;
                    item.setDeepsleep(deepsleep);
                    int lightsleep = ByteTools.byte2Int(sleepBy[14]) * 3600 + ByteTools.byte2Int(sleepBy[15]) * 60;
                    item.setLightsleep(lightsleep);
                    int rem = ByteTools.byte2Int(sleepBy[16]) * 3600 + ByteTools.byte2Int(sleepBy[17]) * 60;
                    item.setRem(rem);
                    int sober = ByteTools.byte2Int(sleepBy[18]) * 3600 + ByteTools.byte2Int(sleepBy[19]) * 60;
                    item.setSober(sober);

                    // Bytes after index 19 are 5-byte state entries, each a 4-byte time and a
                    // 1-byte status. If none remain, the item's list is left unset; if the count
                    // is not a multiple of 5, an empty list is set.
                    byte[] sleepStateB = new byte[sleepBy.length - 20];
                    if(sleepStateB.length > 0){
                        System.arraycopy(sleepBy, 20, sleepStateB, 0, sleepStateB.length);
                        SobLog.d("getSleepItem", "states--" + ByteTools.byteArrToHex(sleepStateB));

                        List<HsSleepState> stateList = new ArrayList<>();
                        if(sleepStateB.length %5 == 0){
                            for (int i = 0; i < sleepStateB.length; i=i+5) {
                                byte[] protimeB = new byte[4];
                                System.arraycopy(sleepStateB, i, protimeB, 0, 4);
                                byte statusB = sleepStateB[i + 4];

                                int protime = ByteTools.little_bytesToInt(protimeB);
                                int status = ByteTools.byte2Int(statusB);

                                HsSleepState sleepState = new HsSleepState();
                                sleepState.setProtime(protime);
                                sleepState.setStatus(status);
                                stateList.add(sleepState);
                            }
                        }

                        item.setList(stateList);
                    }
                }

                list.add(item);
            }
        }
        return list;
    }
}
