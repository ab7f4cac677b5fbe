/*
 * Holds the fixed UUIDs of the BLE services and characteristics the SDK uses, exposed through a
 * lazily created shared instance. A main and an RC service UUID sit alongside read, write and
 * notify characteristic UUIDs, and getWriteUUID picks a write characteristic by a numeric type.
 */
package com.dalmeto.blesdk.hssdk.util;

import java.util.UUID;

public class BleUuidUtil {
    private static BleUuidUtil sInstance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from creating separate
     * instances.
     */
    public static BleUuidUtil getInstance() {
        if (sInstance == null) {
            synchronized (BleUuidUtil.class) {
                if (sInstance == null) {
                    sInstance = new BleUuidUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Every id here shares the Bluetooth base UUID suffix and differs only in its 16-bit short id.
     */
    private UUID readUUID = UUID.fromString("00002ae2-0000-1000-8000-00805f9b34fb");
    private UUID writeUUID3 = UUID.fromString("00002ae3-0000-1000-8000-00805f9b34fb");
    private UUID writeUUID4 = UUID.fromString("00002ae4-0000-1000-8000-00805f9b34fb");
    private UUID writeUUID16 = UUID.fromString("00002ae0-0000-1000-8000-00805f9b34fb");
    private UUID writeUUID6 = UUID.fromString("00002ae6-0000-1000-8000-00805f9b34fb");
    private UUID mAudioNotifyUUID = UUID.fromString("00002ae8-0000-1000-8000-00805f9b34fb");

    private UUID writeUUID1 = UUID.fromString("00002ae1-0000-1000-8000-00805f9b34fb");
    private UUID mNotifyUUID = UUID.fromString("00002ae5-0000-1000-8000-00805f9b34fb");
    private UUID mFileNotifyUUID = UUID.fromString("00002ae7-0000-1000-8000-00805f9b34fb");
    private UUID mServiceUUID = UUID.fromString("000018e0-0000-1000-8000-00805f9b34fb");

    private UUID mRCServiceUUID = UUID.fromString("00001000-0000-1000-8000-00805f9b34fb");
    private UUID mRCNotifyUUID = UUID.fromString("00001001-0000-1000-8000-00805f9b34fb");
    private UUID mRCWriteUUID = UUID.fromString("00001002-0000-1000-8000-00805f9b34fb");

    public UUID getFileNotifyUUID() {
        return mFileNotifyUUID;
    }

    public UUID getNotifyUUID() {
        return mNotifyUUID;
    }

    public UUID getRCNotifyUUID() {
        return mRCNotifyUUID;
    }

    public UUID getRCServiceUUID() {
        return mRCServiceUUID;
    }

    public UUID getRCWriteUUID() {
        return mRCWriteUUID;
    }

    public UUID getReadUUID() {
        return readUUID;
    }

    public UUID getServiceUUID() {
        return mServiceUUID;
    }

    /**
     * Types 1, 3, 4, 6 and 16 each select their own characteristic; any other type, such as 2,
     * falls back to the same UUID as type 4.
     */
    public UUID getWriteUUID(int type) {
        if(type == 1){
            return writeUUID1;
        }else if(type == 3){
            return writeUUID3;
        }else if(type == 4){
            return writeUUID4;
        }else if(type == 16){
            return writeUUID16;
        }else if(type == 6){
            return writeUUID6;
        }else{
            return writeUUID4;
        }
    }

    public UUID getmAudioNotifyUUID() {
        return mAudioNotifyUUID;
    }
}
