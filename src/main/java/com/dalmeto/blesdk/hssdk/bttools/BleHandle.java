/*
 * Runs one BLE link to a device from a single shared instance. init starts a looper thread for the
 * connect timeout, listens for adapter state broadcasts, turns the adapter on and builds the scan
 * callback. Scanning keeps the devices that BleDataUtil accepts in a map keyed by address.
 * Connecting posts a 20 second timeout and opens GATT. The callbacks then run a fixed chain: MTU
 * request, service discovery, notifications, one info read, and a phone info message whose reply
 * picks the next state. The connection flags, the GATT client and mBleConnectDevice are shared by
 * the GATT, looper and write threads. They are reset in connectStateChange and the disconnect
 * callback.
 */
package com.dalmeto.blesdk.hssdk.bttools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.dalmeto.blesdk.hssdk.HsAgentSdk;
import com.dalmeto.blesdk.hssdk.alisocket.RideCodeManager;
import com.dalmeto.blesdk.hssdk.callback.BtVtransferCallback;
import com.dalmeto.blesdk.hssdk.callback.IBtScanCallback;
import com.dalmeto.blesdk.hssdk.callback.OnBleControlCallback;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.data.BleMsgReceiverHandler;
import com.dalmeto.blesdk.hssdk.data.BleMsgSendHandler;
import com.dalmeto.blesdk.hssdk.entity.AppTime;
import com.dalmeto.blesdk.hssdk.entity.E4MsgBody;
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.entity.MsgResponse;
import com.dalmeto.blesdk.hssdk.entity.PhoneInfo;
import com.dalmeto.blesdk.hssdk.util.BleDataUtil;
import com.dalmeto.blesdk.hssdk.util.BleUuidUtil;
import com.dalmeto.blesdk.hssdk.util.SobLog;
import com.dalmeto.blesdk.hssdk.util.SpUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Lint's missing-permission warning is turned off for the whole class. Checks happen at run time
 * instead: through checkBluePermission, and through explicit BLUETOOTH_CONNECT checks in creatBond
 * and removePairDevice on Android 12 and up.
 */
@SuppressLint("MissingPermission")
public class BleHandle {
    /**
     * Created on the first getInstance call and never replaced, so all connection state and flags
     * such as isBinded last as long as this object.
     */
    private static BleHandle sInstance;
    private String TAG = "BT_handle";
    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;

    private boolean mBluetoothEnable = false;//蓝牙打开关闭

    /**
     * Set by startScan and cleared only by stopScan. While it is true, startScan does nothing, so
     * a second scan cannot start over a running one.
     */
    public boolean mScanning = false;//扫描中

    private BluetoothLeScanner mBLEScanner;

    /**
     * Devices found by scanning, keyed by Bluetooth address. The connected device's entry is
     * removed on disconnect so a later scan reports it again. It is created in init only when the
     * device has BLE, so it is null before that.
     */
    private HashMap<String,HsWearDevice> mBleDeviceMap;
    /**
     * Receiver of scan lists and scan errors. stopScan clears it, so each new scan needs
     * setScancallback again before any results are reported.
     */
    private IBtScanCallback mIBtScanCallback;

    /**
     * Main service as looked up by readInitMsg. deviceWrite and deviceNotifyEnable look the
     * service up again into their own locals.
     */
    private BluetoothGattService gattService;
    /**
     * True from a successful GATT connect until the disconnect callback or a new connectDevice.
     * Notify setup, readInitMsg and deviceWrite do nothing while it is false. The timeout uses it
     * to choose between disconnecting and reporting directly.
     */
    private boolean mBluetoothDeviceConnected = false;
    /**
     * Set when connectDevice opens GATT and cleared by every connectStateChange call. While it is
     * set, further connectDevice calls return without doing anything.
     */
    public boolean isConnecting = false;

    /**
     * Set only when connectStateChange gets STATE_CONNECTED. It is cleared by every state in that
     * method's last branch. The adapter-off receiver reports a disconnect only while it is true.
     */
    public boolean isConnected = false;
    /**
     * Current GATT client. It is replaced in connectDevice and is closed and set to null in the
     * disconnect callback.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * App callback for connection states. setConnectCallBack ignores null, so once set it cannot
     * be removed through that setter.
     */
    private BtVtransferCallback mCalback;
    /**
     * Device of the current or last connect attempt. It is filled in from the info read and saved
     * as JSON under key_last_device on STATE_CONNECTED.
     */
    public HsWearDevice mBleConnectDevice;
    public static final String DEVICE_CID = "JH";
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private ScanCallback myScanCallback;
    private BluetoothStateReceiver stateReceiver;
    /**
     * Handler on the looper thread started in init. It is assigned inside that thread's run, so it
     * stays null until the thread has begun its loop.
     */
    private Handler mBleHand;
    private BleLooperThread bleLooperThread;
    private boolean isInit = false;

    private int mtuChangeNum = 0;
    private OnBleControlCallback onBleControlCallback;
    /**
     * Each callback here starts the next step of the connect chain: connected leads to an MTU
     * request, the MTU result to discovery, discovery to the info read, and the read to the phone
     * info message.
     */
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.e(TAG,"onConnectionStateChange!!---"+status+"--"+newState);
            if(status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    // Without permission this returns before the connected flag is set, so the
                    // pending timeout later reports STATE_BLE_TIMEOUT directly instead of
                    // disconnecting.
                    if(!checkBluePermission()){
                        return;
                    }
                    SobLog.d(TAG,"BLE Connect!!!");
                    mBluetoothDeviceConnected = true;
                    mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                    // onMtuChanged continues the setup with whatever size the peripheral grants,
                    // so nothing else happens on this link until that callback arrives.
                    mBluetoothGatt.requestMtu(498);
                }
            }
            // A disconnect is handled whatever the status. The cache refresh drops stored services
            // before close, and isRead is cleared so the next link reads device info again.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mBluetoothDeviceConnected = false;
                if (mBluetoothGatt != null) {
                    SobLog.d(TAG,"BLE DisConnect!!!");
                    refreshDeviceCache();
                    mBluetoothGatt.close();
                    mBluetoothGatt = null;
                }
                isRead = false;
            }
            // Any state other than connected, including the raw disconnected code, goes to
            // connectStateChange. The connected state is not reported from here, because the setup
            // chain still has to run first.
            if(newState != BluetoothGatt.STATE_CONNECTED) {
                connectStateChange(newState);
            }
            SobLog.d(TAG,"蓝牙连接状态---"+newState+"--"+gatt.getDevice().getName());
            // Dropping the map entry lets the next scan report this device again. The API release
            // runs on every disconnect, whether or not the device was in the map.
            if(newState == BluetoothGatt.STATE_DISCONNECTED){
                if(mBleDeviceMap.containsKey(mBleConnectDevice.getAddress())){
                    mBleDeviceMap.remove(mBleConnectDevice.getAddress());
                    SobLog.d(TAG,"mBleDeviceMap--remove---"+mBleConnectDevice.toString());
                }
                HsAgentSdk.getInstance().getAPI().release();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
           // requestMtu 完成之后回调
            SobLog.d(TAG,"onMtuChanged!!!"+mtu);
            // Service discovery starts only from here, so it always waits for the MTU exchange.
            // BleMsgSendHandler gets the new size before the first message of the chain is sent.
            if(checkBluePermission()) {
                mBluetoothGatt.discoverServices();
                mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                BleMsgSendHandler.getInstance().setMtu(mtu);
                if(onBleControlCallback != null)onBleControlCallback.onMtuChange(mtu);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            //在discoverServices() 完成之后回调这个方法
            for(BluetoothGattService gattService : gatt.getServices()){
                if(gattService != null) {
                    SobLog.d(TAG, "discovered Service: " + gattService.getUuid() + " : " + gattService.getCharacteristics().toString());
                    if (BleUuidUtil.getInstance().getServiceUUID().toString()
                            .equals(gattService.getUuid().toString())) {
                        SobLog.d(TAG, "BLE Discover Service Success!!!");
                        //设置Notify
                        deviceNotifyEnable();
                        readInitMsg();
                    }  else if (BleUuidUtil.getInstance().getRCServiceUUID().toString()
                            .equals(gattService.getUuid().toString())){
                        SobLog.d(TAG, "BLE Discover RC Service Success!!!");
                        //设置Notify
                        deviceRcNotifyEnable();
                    }
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed read is dropped without any report, which leaves the attempt to end through
            // the 20 second timeout.
            if(status == BluetoothGatt.GATT_SUCCESS){
                byte[] data= characteristic.getValue();
                SobLog.d(TAG, "onCharacteristicRead--" + (data.length > 100 ? data.length : ByteTools.byteArrToHex(data)));
                // updataDevice reads bytes 0 to 19, so the value must be at least 20 bytes long.
                // The phone info message goes out only after the device fields are filled in.
                updataDevice(data);
                SobLog.d(TAG, "mBleConnectDevice--" + new Gson().toJson(mBleConnectDevice));
                sendPhoneInfo();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            SobLog.d(TAG, "onCharacteristicWrite--" + status+"--");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            SobLog.d(TAG, "onCharacteristicChanged--" + characteristic.getUuid().toString() + ":" + (data.length > 500 ? data.length : ByteTools.byteArrToHex(data)));

            // Notify, audio and RC notifications all go to the shared receiver handler. Data on
            // the file notify characteristic is routed by its second byte.
            if(BleUuidUtil.getInstance().getNotifyUUID().toString().equals(characteristic.getUuid().toString())
                    || BleUuidUtil.getInstance().getmAudioNotifyUUID().toString().equals(characteristic.getUuid().toString())
                    || BleUuidUtil.getInstance().getRCNotifyUUID().toString().equals(characteristic.getUuid().toString())){
                BleMsgReceiverHandler.getInstance().receiverData(data);
            }else if(BleUuidUtil.getInstance().getFileNotifyUUID().toString().equals(characteristic.getUuid().toString())){
                // A second byte of 0x08 sends the packet to the message receiver. Any other value
                // goes unchanged to the control callback's onE7Receiver, and is dropped when no
                // callback is set. The payload needs at least two bytes.
                if(data[1] == 0x08){
                    BleMsgReceiverHandler.getInstance().receiverData(data);
                }else{
                    if(onBleControlCallback != null)onBleControlCallback.onE7Receiver(data);
                }
            }
        }
    };

    /**
     * Sends the phone maker, type 0 and the saved key_mac address as a list of ints; an empty
     * saved value sends an empty list. The reply body is cast to Integer. Status 3 or 0 cancels
     * the timeout, reports STATE_BLE_ISBINDED and drops the link, and any other value moves to
     * STATE_CHECK_BLE. A failure reply does nothing, so the timeout ends the attempt.
     */
    private void sendPhoneInfo(){
        E4MsgBody msgBody = new E4MsgBody(BleMsgSendHandler.TYPE_SET_PHONEINFO);
        PhoneInfo phoneInfo = new PhoneInfo();
        phoneInfo.setPn(Build.MANUFACTURER);
        phoneInfo.setTp(0);
        String mac = SpUtils.getInstance().getStringValue("key_mac");
        SobLog.d(TAG, "sendPhoneInfo--mac-" + mac);
        ArrayList<Integer> macList = new ArrayList<>();
        if(!TextUtils.isEmpty(mac)) macList = getMac(mac);
        phoneInfo.setMac(macList);
        SobLog.d(TAG, "sendPhoneInfo---" + phoneInfo.toString());
        msgBody.setPhoneInfo(phoneInfo);
        BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
            @Override
            public void onFailure(int errorID, String msg) {

            }

            @Override
            public void onResponse(MsgResponse msgResponse) {
                int status = (Integer) msgResponse.getBody();
                if(status == 3 || status == 0){
                    mBleHand.removeMessages(MSG_CONNECT_TIMEOUT);
                    if (mCalback != null)
                        mCalback.onConnectStateChange(BtVtransferCallback.STATE_BLE_ISBINDED, mBleConnectDevice);
                    disconnectDevice();
                }else{
                    getInstance().connectStateChange(BtVtransferCallback.STATE_CHECK_BLE);
                }
            }
        });
    }

    private void sendTime(){
        AppTime appTime = new AppTime();
        appTime.setTime(System.currentTimeMillis()/1000);
        Calendar mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR)-2000;
        int month = mCalendar.get(Calendar.MONTH)+1;
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        int second = mCalendar.get(Calendar.SECOND);
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        appTime.setDay(day);
        appTime.setHour(hour);
        appTime.setMonth(month);
        appTime.setYear(year);
        appTime.setMinute(minute);
        appTime.setSecond(second);
        if(week == Calendar.SUNDAY)week = 7;
        else week = week -1;
        appTime.setWeek(week);
        SobLog.d(TAG, "sendappTime---" + new Gson().toJson(appTime));
        MsgBody msgBody = new E4MsgBody(MsgBody.TYPE_SET_TIME);
        msgBody.setData(new Gson().toJson(appTime).getBytes());
        BleMsgSendHandler.getInstance().sendMsg(msgBody, null);
    }

    /**
     * Splits on ':' and turns each part through ByteTools.hexToByte and byte2Int, one entry per
     * part, so a six-part address gives a six-entry list.
     */
    private ArrayList<Integer> getMac(String macString) {
        String[] mac = macString.split(":");
        ArrayList<Integer> macList = new ArrayList<>();
        for (String s : mac) {
            macList.add(ByteTools.byte2Int(ByteTools.hexToByte(s)));
        }
        return macList;
    }

    /**
     * Resets both message handlers. It is called whenever connectStateChange takes its last
     * branch, so nothing held in them carries over to the next link.
     */
    private void clear() {
        BleMsgSendHandler.getInstance().clear();
        BleMsgReceiverHandler.getInstance().clear();
    }

    private boolean isBinded = false;
    /**
     * The only message code the looper handler acts on. connectDevice posts it, and it is removed
     * before each new post, on STATE_CONNECTED and on a bound reply.
     */
    private final int MSG_CONNECT_TIMEOUT = 101;
    /**
     * Guards the single info read per link. It is set in readInitMsg and cleared on disconnect, on
     * STATE_DISCONNECTED, and when connectDevice closes an old client.
     */
    private boolean isRead = false;

    public static BleHandle getInstance() {
        if(sInstance == null){
            sInstance = new BleHandle();
        }
        return sInstance;
    }

    /**
     * Runs once per instance, so later calls return at the first check even with a different
     * context. The looper thread starts before the BLE feature check. On a device without BLE the
     * adapter, map and receiver stay unset. The receiver is registered on the given context, and
     * the adapter is switched on if the permission check passes.
     */
    public void init(Context context){
        Log.e(TAG, "Bluetooth Handle Start---" + isInit);
        if(isInit)return;
        isInit = true;
        mContext = context;
        if(bleLooperThread == null){
            bleLooperThread = new BleLooperThread();
            bleLooperThread.start();
        }
        if (!mContext.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            SobLog.d(TAG,"当前设备不支持蓝牙");
            return;
        }
        BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mBleDeviceMap = new HashMap<>();

        stateReceiver = new BluetoothStateReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(stateReceiver, filter);
        openBle();
        initScanCallback();
        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * Each scan result's raw advertisement bytes go to scanResult. Batch results and failures are
     * only logged.
     */
    private void initScanCallback(){
        myScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                SobLog.d(TAG," onScanResult:");
                BluetoothDevice device = result.getDevice();
                scanResult(device,result.getScanRecord().getBytes());
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                SobLog.d(TAG," batch scan result:");
            }

            @Override
            public void onScanFailed(int errorCode) {
                SobLog.d(TAG,"Scan failed:"+errorCode);
            }
        };
    }

    /**
     * Returns whether the adapter is on. When it is off and the permission check passes, it asks
     * the system to enable it and returns whether that request was accepted. That can be true
     * before the adapter has actually finished turning on.
     */
    private boolean openBle(){
        if(mBluetoothAdapter.isEnabled() == false){
            if (checkBluePermission()) {
                boolean isenable = mBluetoothAdapter.enable();
                SobLog.d(TAG,"openBle--"+isenable);
                return isenable;
            }
        }
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * Null is ignored, so the callback can only be removed by stopScan.
     */
    public void setScancallback(IBtScanCallback scancallback) {
        if (scancallback != null) {
            mIBtScanCallback = scancallback;
        }
    }

    /**
     * Passes only when init has set a context, the device has BLE and ACCESS_COARSE_LOCATION is
     * granted. Nearly every Bluetooth call in this class is gated on it.
     */
    public boolean checkBluePermission(){
        SobLog.d(TAG,"checkBluePermission Context-"+mContext);
        if(mContext == null){
            Log.e(TAG,"Context is null");
            return false;
        }
        if (!mContext.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            SobLog.d(TAG,"当前设备不支持蓝牙");
            return false;
        }
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
            SobLog.d(TAG,"no ble permission");
            return false;
        }
        return true;
    }

    public static int ERROR_CODE_NO_PERMISSION = 1001;

    /**
     * Does nothing without permission or while a scan is running. If the adapter is off and cannot
     * be turned on, error 1002 is reported. Every advertisement the scanner sees then reaches
     * scanResult, where BleDataUtil decides which ones to keep. Classic discovery is started
     * alongside the LE scan.
     */
    public void startScan(){
        if (checkBluePermission()){
            if((!mScanning)) {
                //首先检查蓝牙是否打开，没有打开进行提示
                if(openBle() == false){
                    if (mIBtScanCallback != null) {
                        mIBtScanCallback.onError("蓝牙功能已关闭 请手动打开蓝牙", 1002);
                    }
                    return;
                }
                Log.d(TAG, "startScan222");

                // Set before the scanner is fetched, so it stays true until stopScan even when no
                // scanner is available below.
                mScanning = true;

                ScanSettings settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                        .build();

                List<ScanFilter> filters = new ArrayList<>();
                ScanFilter filter = new ScanFilter.Builder()
                        .setServiceUuid(new ParcelUuid(BleUuidUtil.getInstance().getServiceUUID()))
                        .build();
                filters.add(filter);

                mBLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
                if (mBLEScanner != null){
                    mBLEScanner.startScan(myScanCallback);

                    // 开始蓝牙扫描
                    boolean state = mBluetoothAdapter.startDiscovery();
                    Log.d(TAG, "state--"+state);
                }else {
                    if (mIBtScanCallback != null) {
                        mIBtScanCallback.onError("蓝牙功能已关闭 ", 1002);
                    }
                }
            }
        }
    }

    /**
     * The scan callback and flag are cleared before the scanner is touched, so no more lists reach
     * the app even when the scanner was never created. Without permission it returns first and
     * changes nothing.
     */
    public void stopScan(){
        if(!checkBluePermission())return;
        mIBtScanCallback = null;
        mScanning = false;
        if(mBLEScanner == null)return;
        mBLEScanner.stopScan(myScanCallback);
    }

    /**
     * BleDataUtil.filterDevice returns null for advertisements that are not kept. A new address is
     * stored, and the whole map is sent as a fresh list in HashMap order. A repeated address is
     * ignored, so each device is reported once until its entry is removed.
     */
    final void scanResult(BluetoothDevice device, byte[] scanRecord) {
        if(!checkBluePermission()){
            if(mIBtScanCallback != null)mIBtScanCallback.onError("NO PERMISSION",ERROR_CODE_NO_PERMISSION);
            return;
        }
        SobLog.d(TAG, "result000:" + device.getAddress());
        SobLog.d(TAG, "result111:" + "---record--" + ByteTools.byteArrToHex(scanRecord));
        HsWearDevice hsWearDevice = BleDataUtil.filterDevice(scanRecord);
        if(hsWearDevice != null){
            SobLog.d(TAG, "result222:" + device.getName());
            if(!mBleDeviceMap.containsKey(device.getAddress())){
                mBleDeviceMap.put(device.getAddress(),hsWearDevice);
                if (mIBtScanCallback != null) {
                    List<HsWearDevice> deviceList = new ArrayList<>();
                    for (String in : mBleDeviceMap.keySet()) {
                        deviceList.add(mBleDeviceMap.get(in));
                    }
                    mIBtScanCallback.onScanResultUpdate(deviceList);
                }
            }

        }
    }

    //设置设备存储信息
    public void setDeviceStor(long stor) {
        // Needs a device already set by connectDevice. Only the stored copy changes; nothing is
        // sent to the device.
        mBleConnectDevice.setStorage(stor);
    }

    /**
     * Registered in init for adapter state changes. Turning Bluetooth off reports
     * STATE_DISCONNECTED only while isConnected is true, and every other state is ignored.
     */
    public class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    if (isConnected) {
                        SobLog.d(TAG, "蓝牙已关闭");
                        connectStateChange(BtVtransferCallback.STATE_DISCONNECTED);
                    }
                }
            }
        }
    }

    /**
     * Checks run in this order: context, permission, an attempt in progress, null device, adapter
     * on. Only the context, null device and adapter cases report a state. After that it posts the
     * timeout, ends any scan, reports STATE_CONNECTING, closes an old client and opens a new LE
     * connection with autoConnect off.
     */
    public void connectDevice(HsWearDevice hsWearDevice) {// 连接设备
        SobLog.d(TAG, "--connectDevice--" + isConnected + "isConnecting " + isConnecting+"--context--"+mContext);
        if(mContext == null) {
            Log.e(TAG, "Context is null");
            connectStateChange(BtVtransferCallback.STATE_CONTEXT_NULL);
            return;
        }
        if (!checkBluePermission()) return;
        if(isConnecting)return;
        if(hsWearDevice == null){
            connectStateChange(BtVtransferCallback.STATE_DEVICE_NULL);
            return;
        }
        SobLog.d(TAG, "--connectDevice--" + isConnected + "--" + hsWearDevice.getAddress());
        // Stored before the adapter check, so an attempt that fails there still leaves this device
        // as mBleConnectDevice.
        mBleConnectDevice = hsWearDevice;
        if (!mBluetoothAdapter.isEnabled()){
            connectStateChange(BtVtransferCallback.STATE_BLE_DISENBLE);
            return;
        }
        // Any earlier timeout is removed first so only one is pending. After 20000 ms the looper
        // thread reports STATE_BLE_TIMEOUT.
        mBleHand.removeMessages(MSG_CONNECT_TIMEOUT);
        mBleHand.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT,20000);// 防止出现发起连接但是不响应的问题
        stopScan();
        connectStateChange(BtVtransferCallback.STATE_CONNECTING);
        // This must come after the STATE_CONNECTING report, because connectStateChange always
        // clears isConnecting.
        isConnecting = true;
        // The old client's flags are reset here, rather than relying on its disconnect callback,
        // since it is closed right away.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothDeviceConnected = false;
            isRead = false;
        }
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mBleConnectDevice.getAddress());
        // autoConnect false makes one direct attempt, and TRANSPORT_LE forces an LE link on
        // dual-mode devices.
        mBluetoothGatt = device.connectGatt(mContext, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Uses the active network's connected flag. Returns false when there is no manager or no
     * active network. Needs the context set in init.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        }
        return false;
    }

    /**
     * Always clears isConnecting. STATE_CONNECTED marks the link up, refreshes the name from the
     * bonded list, saves the device as key_last_device, sends the network state and cancels the
     * timeout. STATE_CHECK_BLE and STATE_PAIRING are only forwarded. Every other code marks the
     * link down and clears both handlers.
     */
    public void connectStateChange(int state) {
        SobLog.d(TAG, "connectStateChange--" + state);
        isConnecting = false;
        if(state == BtVtransferCallback.STATE_CONNECTED){
            // Without permission it returns after isConnecting is cleared but before isConnected
            // is set or the timeout is removed.
            if(!checkBluePermission()) return;
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            // When the address matches, the name from the bonded list replaces the stored one. An
            // unbonded device keeps its current name.
            for (BluetoothDevice device : pairedDevices) {
                if (device.getAddress().equals(mBleConnectDevice.getAddress())) {
                        mBleConnectDevice.setName(device.getName());
                }
                String deviceName = device.getName();
                System.out.println("Connected Bluetooth Device Name: " + deviceName);
            }
            if(mCalback != null)mCalback.onConnectStateChange(state, mBleConnectDevice);
            isConnected = true;
            SpUtils.getInstance().saveValue("key_last_device", new Gson().toJson(mBleConnectDevice));
            RideCodeManager.getInstance().sendNetWorkState(isNetworkAvailable());
            mBleHand.removeMessages(MSG_CONNECT_TIMEOUT);
        }else if(state == BtVtransferCallback.STATE_CHECK_BLE || state == BtVtransferCallback.STATE_PAIRING){
            if (mCalback != null)
                mCalback.onConnectStateChange(state, mBleConnectDevice);
        }else {
            // isBinded is never reset on this instance. Once STATE_BLE_ISBINDED has been seen,
            // STATE_DISCONNECTED is no longer forwarded to the callback.
            if (state == BtVtransferCallback.STATE_BLE_ISBINDED) isBinded = true;
            // The timeout state is never forwarded here, because it is handled below so that it
            // reaches the callback at most once.
            if ((!isBinded || state != BtVtransferCallback.STATE_DISCONNECTED) && state != BtVtransferCallback.STATE_BLE_TIMEOUT) {
                if (mCalback != null)
                    mCalback.onConnectStateChange(state, mBleConnectDevice);
            }
            if (state == BtVtransferCallback.STATE_DISCONNECTED) isRead = false;
            // When the link is up, the timeout only disconnects, and the resulting disconnect
            // callback reports the outcome. When it is not up, the timeout goes to the callback directly.
            if(state == BtVtransferCallback.STATE_BLE_TIMEOUT)//连接超时
            {
                if (mBluetoothDeviceConnected) {
                    disconnectDevice();
                } else {
                    if (mCalback != null)
                        mCalback.onConnectStateChange(state, mBleConnectDevice);
                }
            }
            // Runs for every state in this branch, so the STATE_CONNECTING report from
            // connectDevice also clears both handlers.
            isConnected = false;
            clear();
        }

    }

    /**
     * Null is ignored, so the previous callback stays in place.
     */
    public void setConnectCallBack(BtVtransferCallback calback) {
        if (calback != null)
            mCalback = calback;
    }

    /**
     * Only asks the stack to disconnect. Closing the client and the state reports follow in
     * onConnectionStateChange.
     */
    public void disconnectDevice() {
        if (checkBluePermission() && mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Calls BluetoothGatt's hidden refresh method through reflection to drop cached services. It
     * returns false when there is no client or the call throws, and the exception is only logged.
     */
    public boolean refreshDeviceCache() {
        if(mBluetoothGatt != null) {
            try {
                BluetoothGatt localBluetoothGatt = mBluetoothGatt;
                Method localMethod = localBluetoothGatt.getClass().getMethod("refresh", new Class[0]);
                if (localMethod != null) {
                    boolean bool = (Boolean) localMethod.invoke(localBluetoothGatt, new Object[0]);
                    return bool;
                }
            } catch (Exception localException) {
                SobLog.d(TAG, "An exception occured while refreshing device");
            }
        }
        return false;
    }

    /**
     * Removes any existing bond to the device, then starts a new one. On Android 12 and up without
     * BLUETOOTH_CONNECT, neither step runs, because removePairDevice makes the same check. Needs
     * mBleConnectDevice to be set.
     */
    public void creatBond(){
        BluetoothDevice btDevice = mBluetoothAdapter.getRemoteDevice(mBleConnectDevice.getAddress());
        removePairDevice();
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
           if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
               Log.d(TAG, "无配对权限");
               return;
           }
       }
        btDevice.createBond();
        Log.d(TAG, "开始配对");
    }

    /**
     * Receives MTU changes and file-channel data whose second byte is not 0x08. Null is allowed
     * and silences both.
     */
    public void setOnBleControlCallback(OnBleControlCallback onBleControlCallback) {
        this.onBleControlCallback = onBleControlCallback;
    }

    /**
     * Reads the info characteristic once per link. A missing main service, or a read the stack
     * refuses to start, disconnects and reports STATE_DISCONNECTED. A missing characteristic does
     * nothing and leaves the attempt to the timeout.
     */
    private void readInitMsg(){
        if(!mBluetoothDeviceConnected)return;
        if(!checkBluePermission())return;
        gattService = mBluetoothGatt.getService(BleUuidUtil.getInstance().getServiceUUID());
        if(gattService == null){
            SobLog.d(TAG,"readInitMsg gattService null");
            disconnectDevice();
            connectStateChange(BtVtransferCallback.STATE_DISCONNECTED);
            return;
        }
        SobLog.d(TAG, "readInitMsg-isRead-" + isRead);
        if(isRead)return;
        isRead = true;
        BluetoothGattCharacteristic readChar = gattService.getCharacteristic(BleUuidUtil.getInstance().getReadUUID()); //具体字符,该处适用于读指令
        if(readChar!=null) {
            boolean state = mBluetoothGatt.readCharacteristic(readChar);
            SobLog.d(TAG, "readInitMsg--"+state);
            if(!state){
                disconnectDevice();
                connectStateChange(BtVtransferCallback.STATE_DISCONNECTED);
            }
        }
    }

    /**
     * Writes to the characteristic that BleUuidUtil maps to type 6, on the main service.
     */
    public void sendE6Msg(byte[] data){
        deviceWrite(data, 6,0);
    }

    /**
     * Service 1 selects the RC service and its write characteristic. Any other value selects the
     * main service with the write UUID for the given type. Each call starts its own thread and
     * returns at once, so two calls have no fixed order between them.
     */
    public void deviceWrite(byte[] msg, int type, int service) {
        if(!mBluetoothDeviceConnected)return;
        if(mContext == null)return;
        // The listener set for this write hears its result, and no other write's: a write that ends
        // later on its own thread would otherwise release a file loop before its packet is out.
        final OnSendStateChangeListener listener = onSendStateChangeListener;
        onSendStateChangeListener = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(!mBluetoothDeviceConnected)return;
                if(!checkBluePermission())return;

                UUID uuid = BleUuidUtil.getInstance().getWriteUUID(type);
                if(service == 1){
                    uuid = BleUuidUtil.getInstance().getRCWriteUUID();
                }
                SobLog.d(TAG, "---btsend-uuid--" + uuid.toString());
                // The field is copied once, so the whole write uses one client even if the
                // disconnect callback sets the field to null meanwhile.
                final BluetoothGatt gatt = mBluetoothGatt;
                if(gatt == null)return;
                BluetoothGattService gattService = gatt.getService(BleUuidUtil.getInstance().getServiceUUID());
                if(service == 1){
                    gattService = gatt.getService(BleUuidUtil.getInstance().getRCServiceUUID());
                }
                if(gattService == null){
                    SobLog.d(TAG,"deviceWrite gattService null");
                    return;
                }
                BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(uuid); //具体字符,该处适用于写指令
                boolean wState;
                // Locking the characteristic keeps setValue and the write together when two
                // threads use the same characteristic. A refused write is retried once after 3 ms,
                // and the second result is the one reported.
                synchronized (characteristic) {
                    characteristic.setValue(msg);
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

                    wState = gatt.writeCharacteristic(characteristic);
                    if(!wState){
                        SobLog.d(TAG, "---send fail---" + (msg.length > 100 ? msg.length : ByteTools.byteArrToHex(msg)));
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            SobLog.d(TAG,"InterruptedException---"+e.getMessage());
                        }
                        wState = gatt.writeCharacteristic(characteristic);
                    }
                }
                // Called on the worker thread, not the caller's thread.
                if(listener != null)listener.onSendStateRespose(wState);
                SobLog.d(TAG, "---btsend---" + (msg.length > 100 ? msg.length : ByteTools.byteArrToHex(msg))+"---sendStatus---"+wState);
            }
        }).start();
    }

    /**
     * Applies only to the next deviceWrite, which takes it and clears it. Set it just before the
     * write it is meant for.
     */
    public void setOnSendStateChangeListener(OnSendStateChangeListener onSendStateChangeListener) {
        this.onSendStateChangeListener = onSendStateChangeListener;
    }

    private OnSendStateChangeListener onSendStateChangeListener;
    public interface OnSendStateChangeListener{
        void onSendStateRespose(boolean state);
    }

    /**
     * Unbonds every bonded device whose address matches the current device. On Android 12 and up
     * without BLUETOOTH_CONNECT it does nothing.
     */
    public void removePairDevice() {
        if (mBluetoothAdapter != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            for (BluetoothDevice device : pairedDevices) {
                Log.d(TAG,"device--"+device.getAddress());
                if (device.getAddress().equals(mBleConnectDevice.getAddress())) {
                    unpairDevice(device);
                }
            }
            Log.d(TAG, "removePairDevice");
        }
    }

    /**
     * Calls BluetoothDevice's hidden removeBond method through reflection, and any failure is only
     * logged.
     */
    private void unpairDevice(
            BluetoothDevice bluetoothDevice) {
        try {
            Method removeBond = bluetoothDevice.getClass().getMethod("removeBond"
                    , (Class<?>[]) null);
            removeBond.invoke(bluetoothDevice, (Object[]) null);
            Log.d(TAG, "unpairDevice");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Needs at least 20 bytes. Byte 0 goes to setBatty and bytes 1-2 to setDialId through
     * little_bytesToInt. Bytes 3-5, 16-17 and 18-19 become dotted strings for setVersion,
     * setHardware and setBtVersion.
     */
    private void updataDevice(byte[] data) {
        //            0	电量	       1-2	用户自定义表盘ID	3-5	版本号
        //            6-11	GPS版本号	       12	电池是否处于充电状态	13	电池是否需要充电
        //            14	电池是否需要关机	        15	气压传感器是否接入	16-17	硬件版本号	18-19	资源包版本号

        byte[] btty = new byte[1];
        System.arraycopy(data, 0, btty, 0, 1);
        byte[] dialId = new byte[2];
        System.arraycopy(data, 1, dialId, 0, 2);
        byte[] ver = new byte[3];
        System.arraycopy(data, 3, ver, 0, 3);
        byte[] gps = new byte[6];
        System.arraycopy(data, 6, gps, 0, 6);
        SobLog.d(TAG,"updataDevice--111");
        byte ischarge = data[12];
        byte isneedcharge = data[13];
        byte iscloseable = data[14];
        byte needpress = data[15];
        byte[] hard = new byte[2];
        System.arraycopy(data, 16, hard, 0, 2);
        byte[] source = new byte[2];
        System.arraycopy(data, 18, source, 0, 2);
        SobLog.d(TAG,"updataDevice--222");
        mBleConnectDevice.setBatty(ByteTools.byte2Int(btty[0]));
        SobLog.d(TAG,"updataDevice--221");
        mBleConnectDevice.setDialId(ByteTools.little_bytesToInt(dialId));
        SobLog.d(TAG,"updataDevice--223");
        // Each byte becomes a number through byte2Int, and the numbers are joined with dots only
        // between them: three bytes give "a.b.c", and the two-byte fields below give "a.b".
        StringBuffer verBuff = new StringBuffer();
        for (int i = 0; i < 3; i++) {
            verBuff.append("" + (ByteTools.byte2Int(ver[i])));
            if(i!=2)verBuff.append(".");
        }
        mBleConnectDevice.setVersion(verBuff.toString());
        StringBuffer hardBuff = new StringBuffer();
        for (int i = 0; i < 2; i++) {
            hardBuff.append("" + ByteTools.byte2Int(hard[i]));
            if(i != 1)hardBuff.append(".");
        }
        SobLog.d(TAG,"updataDevice--333");
        mBleConnectDevice.setHardware(hardBuff.toString());
        StringBuffer sourceBuff = new StringBuffer();
        for (int i = 0; i < 2; i++) {
            sourceBuff.append("" + ByteTools.byte2Int(source[i]));
            if(i!=1)sourceBuff.append(".");
        }
        SobLog.d(TAG,"updataDevice--444");
        mBleConnectDevice.setBtVersion(sourceBuff.toString());
    }

    /**
     * Turns on local notifications for up to four characteristics of the main service, skipping
     * any the device lacks. A missing service disconnects and reports STATE_DISCONNECTED, as
     * readInitMsg does.
     */
    private void deviceNotifyEnable() {
        if (!mBluetoothDeviceConnected)return;
        if(!checkBluePermission())return;
        BluetoothGattService gattService = mBluetoothGatt.getService(BleUuidUtil.getInstance().getServiceUUID());
        if(gattService == null){
            SobLog.d(TAG,"deviceNotifyEnable gattService null");
            disconnectDevice();
            connectStateChange(BtVtransferCallback.STATE_DISCONNECTED);
            return;
        }
        BluetoothGattCharacteristic notifyChar = gattService.getCharacteristic(BleUuidUtil.getInstance().getNotifyUUID());
        if(notifyChar!=null) {
            mBluetoothGatt.setCharacteristicNotification(notifyChar, true);
        }
        BluetoothGattCharacteristic charac = gattService.getCharacteristic(BleUuidUtil.getInstance().getReadUUID());
        if(charac!=null) {
            mBluetoothGatt.setCharacteristicNotification(charac, true);
        }
        BluetoothGattCharacteristic fileCharac1 = gattService.getCharacteristic(BleUuidUtil.getInstance().getFileNotifyUUID());
        if(fileCharac1!=null) {
            mBluetoothGatt.setCharacteristicNotification(fileCharac1, true);
        }
        BluetoothGattCharacteristic audioCharac2 = gattService.getCharacteristic(BleUuidUtil.getInstance().getmAudioNotifyUUID());
        if(audioCharac2!=null) {
            mBluetoothGatt.setCharacteristicNotification(audioCharac2, true);
        }
    }

    /**
     * Turns on notifications for the RC service's notify and write characteristics. It is called
     * only after discovery has found that service.
     */
    private void deviceRcNotifyEnable() {
        if (!mBluetoothDeviceConnected)return;
        if(!checkBluePermission())return;
        BluetoothGattService gattService = mBluetoothGatt.getService(BleUuidUtil.getInstance().getRCServiceUUID());
        BluetoothGattCharacteristic notifyChar = gattService.getCharacteristic(BleUuidUtil.getInstance().getRCNotifyUUID());
        if(notifyChar!=null) {
            mBluetoothGatt.setCharacteristicNotification(notifyChar, true);
        }
        BluetoothGattCharacteristic charac = gattService.getCharacteristic(BleUuidUtil.getInstance().getRCWriteUUID());
        if(charac!=null) {
            mBluetoothGatt.setCharacteristicNotification(charac, true);
        }
    }

    /**
     * Owns the looper behind mBleHand. The timeout message runs connectStateChange on this thread,
     * separate from the GATT callback and write threads.
     */
    public class BleLooperThread extends Thread {

        private BleLooperThread() {
        }

        @Override
        public void run() {
            Looper.prepare();// 给当前线程初始化Looper
            mBleHand = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if(msg.what == MSG_CONNECT_TIMEOUT){
                        connectStateChange(BtVtransferCallback.STATE_BLE_TIMEOUT);
                    }
                }
            };
            Looper.loop();// 启动当前线程的消息循环
        }
    }
}
