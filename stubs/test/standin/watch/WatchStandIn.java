/*
 * Stand-in for the smart watch, a BLE device this machine lacks. It runs on Robolectric's Bluetooth
 * shadows: it advertises to the LE scanner, accepts the GATT connection, serves the watch's
 * services and answers each frame the SDK writes with the frame the SDK's parser reads, built with
 * the SDK's MsgBody and ByteTools. It takes file packets, and opens the socket relay to an address
 * it is given.
 */
package standin.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.util.BleUuidUtil;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class WatchStandIn extends BluetoothGattCallback implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    private static final int TYPE_FILE_PACKET = 0x0206;
    private static final BleUuidUtil IDS = BleUuidUtil.getInstance();

    /** Every message the phone wrote, in order; service 1 marks the relay's. */
    public final List<MsgBody> received = new CopyOnWriteArrayList<>();
    /** The answer to the phone info: 2 bound to this phone, 3 bound to another. */
    public int pairState = 2;
    public int battery = 80;
    /** The file packet after which the watch drops the link; -1 never. */
    public int dropAfterPacket = -1;
    public volatile byte[] file;

    private final BluetoothDevice device;
    private final BluetoothGattService service;
    private final BluetoothGattService relayService;
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private MsgBody pending;
    private ByteArrayOutputStream pendingData;
    private int pendingTotal;
    private final ByteArrayOutputStream packets = new ByteArrayOutputStream();
    private boolean corruptNext;

    public WatchStandIn(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this);
        service = new BluetoothGattService(IDS.getServiceUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        for (int type : new int[]{1, 3, 4, 6, 16}) add(service, IDS.getWriteUUID(type), write);
        add(service, IDS.getNotifyUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        add(service, IDS.getFileNotifyUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        add(service, IDS.getmAudioNotifyUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        // battery, dial id 2, version 3, GPS version 6, four battery and sensor flags, hardware 2, resources 2
        add(service, IDS.getReadUUID(), BluetoothGattCharacteristic.PROPERTY_READ).setValue(ByteTools.concatAll(
                new byte[]{(byte) battery}, ByteTools.little_intToByte(7, 2), new byte[]{1, 2, 3}, new byte[10], new byte[]{1, 0, 1, 0}));
        relayService = new BluetoothGattService(IDS.getRCServiceUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        add(relayService, IDS.getRCNotifyUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        add(relayService, IDS.getRCWriteUUID(), write);

        // flags; complete name; maker data "JH": bond state, address last byte first, mic, mid 5,
        // version; 16-bit service id
        byte[] nameBytes = name.getBytes();
        byte[] maker = ByteTools.concatAll(new byte[]{15, (byte) 0xFF, 'J', 'H', 0}, reversedAddress(address), new byte[]{0, 5, 1, 0, 0});
        byte[] record = ByteTools.concatAll(new byte[]{2, 1, 6, (byte) (nameBytes.length + 1), 9}, nameBytes, maker,
                new byte[]{3, 3}, ByteTools.little_intToByte(0x18E0, 2));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0));
    }

    private static byte[] reversedAddress(String address) {
        String[] parts = address.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) bytes[parts.length - 1 - i] = ByteTools.hexToByte(parts[i]);
        return bytes;
    }

    private static BluetoothGattCharacteristic add(BluetoothGattService service, UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, 0);
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /** Takes the phone's new GATT client and accepts the connection once the phone holds it. */
    @Override
    public void onNewGattConnection(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        phone = shadow.getGattCallback();
        shadow.setGattCallback(this);
        shadow.addDiscoverableService(service);
        shadow.addDiscoverableService(relayService);
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(device.getAddress()));
    }

    /** The watch ends the link, as when it goes out of range. */
    public void dropConnection() {
        shadowOf(gatt).notifyDisconnection(device.getAddress());
    }

    /** The next frame the watch sends carries a wrong check byte. */
    public void corruptNextReply() {
        corruptNext = true;
    }

    /** Asks the phone to open the relay socket to 127.0.0.1 at the port. */
    public void openRelay(int port) {
        send(IDS.getRCNotifyUUID(), MsgBody.TYPE_RIDECODE_CONNECT, ByteTools.concatAll(new byte[]{127, 0, 0, 1}, ByteTools.little_intToByte(port, 2)));
    }

    /** Data the watch sends to the relay's server. */
    public void relayToServer(byte[] data) {
        send(IDS.getRCNotifyUUID(), MsgBody.TYPE_RIDECODE_MSG, data);
    }

    /** Asks the phone to close the relay socket. */
    public void closeRelay() {
        send(IDS.getRCNotifyUUID(), MsgBody.TYPE_RIDECODE_DISCONNECT, new byte[0]);
    }

    public MsgBody lastReceived(int type) {
        MsgBody found = null;
        for (MsgBody body : received) if (body.getType() == type) found = body;
        return found;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        phone.onConnectionStateChange(g, status, newState);
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        phone.onMtuChanged(g, mtu, status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        phone.onServicesDiscovered(g, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        phone.onCharacteristicRead(g, characteristic, status);
    }

    /** A write reached the watch: a file packet, a message frame, or a page of one. */
    @Override
    public synchronized void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        byte[] frame = characteristic.getValue().clone();
        phone.onCharacteristicWrite(g, characteristic, status);
        UUID uuid = characteristic.getUuid();
        boolean relay = uuid.equals(IDS.getRCWriteUUID());
        if (pending == null || relay) {
            int type = ByteTools.little_bytesToInt(new byte[]{frame[1], frame[2]});
            int size = ByteTools.little_bytesToInt(new byte[]{frame[15], frame[16]});
            if (type == TYPE_FILE_PACKET) {
                filePacket(frame, size);
                return;
            }
            if (pending == null) {
                pending = new MsgBody();
                pending.setType(type);
                pending.setService(relay ? 1 : 0);
                pendingData = new ByteArrayOutputStream();
                pendingTotal = ByteTools.little_bytesToInt(new byte[]{frame[7], frame[8], frame[9], frame[10]});
            }
            pendingData.write(frame, 17, size);
        } else {
            // a page without header; the last one ends with the check byte
            pendingData.write(frame, 0, Math.min(frame.length, pendingTotal - pendingData.size()));
        }
        if (pendingData.size() < pendingTotal) return;
        MsgBody message = pending;
        message.setData(pendingData.toByteArray());
        pending = null;
        received.add(message);
        answer(message, uuid);
    }

    private void filePacket(byte[] frame, int size) {
        int count = ByteTools.little_bytesToInt(new byte[]{frame[3], frame[4], frame[5], frame[6]});
        int length = ByteTools.little_bytesToInt(new byte[]{frame[7], frame[8], frame[9], frame[10]});
        int index = ByteTools.little_bytesToInt(new byte[]{frame[11], frame[12], frame[13], frame[14]});
        if (index == 0) packets.reset();
        packets.write(frame, 17, size);
        if (index == dropAfterPacket) {
            dropConnection();
        } else if (index == count - 1) {
            file = packets.toByteArray();
            send(IDS.getFileNotifyUUID(), 0x0306, new byte[]{(byte) (file.length == length ? 1 : 0)});
        }
    }

    private void answer(MsgBody message, UUID writtenTo) {
        UUID to = writtenTo.equals(IDS.getRCWriteUUID()) ? IDS.getRCNotifyUUID()
                : writtenTo.equals(IDS.getWriteUUID(6)) || writtenTo.equals(IDS.getWriteUUID(16)) ? IDS.getFileNotifyUUID()
                : IDS.getNotifyUUID();
        byte[] data = message.getData();
        switch (message.getType()) {
            case 0x1002: // phone info
                send(to, message.getType(), new byte[]{(byte) pairState});
                break;
            case MsgBody.TYPE_GET_BATTY:
                send(to, message.getType(), new byte[]{(byte) battery});
                break;
            case 0x2304: // check of a received file
                boolean same = file != null && data.length == 1 && data[0] == ByteTools.getLRC(file);
                send(to, message.getType(), new byte[]{(byte) (same ? 1 : 0)});
                break;
            case MsgBody.TYPE_RIDECODE_NETSTATE:
            case MsgBody.TYPE_RIDECODE_CONNECT:
            case MsgBody.TYPE_RIDECODE_MSG:
            case MsgBody.TYPE_RIDECODE_SPLIT:
                break;
            default: // settings, notices, time and file info: accepted
                send(to, message.getType(), new byte[]{1});
        }
    }

    private synchronized void send(UUID to, int type, byte[] payload) {
        MsgBody body = new MsgBody();
        body.setType(type);
        body.setData(payload);
        byte[] data = body.getData();
        byte check = (byte) (ByteTools.getLRC(data) + (corruptNext ? 1 : 0));
        corruptNext = false;
        byte[] frame = ByteTools.concatAll(new byte[]{0x72}, ByteTools.little_intToByte(body.getType(), 2),
                ByteTools.little_intToByte(1, 4), ByteTools.little_intToByte(data.length, 4), ByteTools.little_intToByte(1, 4),
                ByteTools.little_intToByte(data.length, 2), data, new byte[]{check});
        BluetoothGattCharacteristic characteristic = (to.equals(IDS.getRCNotifyUUID()) ? relayService : service).getCharacteristic(to);
        characteristic.setValue(frame);
        phone.onCharacteristicChanged(gatt, characteristic);
    }
}
