/*
 * Stand-in for the smart watch, a BLE device this machine lacks. It runs on Robolectric's Bluetooth
 * shadows: it advertises to the LE scanner while a scan runs, accepts the GATT connection, serves the watch's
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
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.util.BleUuidUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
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
    private final ScanResult advert;
    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private MsgBody pending;
    private ByteArrayOutputStream pendingData;
    private int pendingTotal;
    private final ByteArrayOutputStream packets = new ByteArrayOutputStream();
    private boolean corruptNext;
    private int rawDue;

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
        advert = new ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0);
        advertise();
    }

    /** Advertises every 100 ms while no phone holds the link; a scan hears it while it runs, as on a phone. */
    private void advertise() {
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        if (gatt == null) {
            for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
                if (scan.scanCallback() != null) scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert);
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::advertise, 100);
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
        if (rawDue > 0 && uuid.equals(IDS.getWriteUUID(16))) {
            rawPage(frame);
            return;
        }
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
            // the watch checks the file before it answers
            byte[] state = {(byte) (file.length == length ? 1 : 0)};
            new Handler(Looper.getMainLooper()).postDelayed(() -> send(IDS.getFileNotifyUUID(), 0x0306, state), 100);
        }
    }

    /** A raw page of a file on the file channel; once all is in, the watch reports it received (0x2005). */
    private void rawPage(byte[] page) {
        packets.write(page, 0, page.length);
        rawDue -= page.length;
        if (rawDue > 0) return;
        file = packets.toByteArray();
        new Handler(Looper.getMainLooper()).postDelayed(() -> send(IDS.getFileNotifyUUID(), 0x2005, new byte[]{1}), 100);
    }

    private void answer(MsgBody message, UUID writtenTo) {
        UUID to = writtenTo.equals(IDS.getRCWriteUUID()) ? IDS.getRCNotifyUUID()
                : writtenTo.equals(IDS.getWriteUUID(6)) || writtenTo.equals(IDS.getWriteUUID(16)) ? IDS.getFileNotifyUUID()
                : IDS.getNotifyUUID();
        byte[] data = message.getData();
        if (refused.contains(message.getType())) {
            send(to, message.getType(), new byte[]{0});
            return;
        }
        Integer settingRead = WRITES.get(message.getType());
        if (settingRead != null) { // a setting written: kept, and read back by its read type
            settings.put(settingRead, message.getType() == 0x2102 ? alarmSlots(data)
                    : message.getType() == 0x1402 || message.getType() == 0x1C02 ? new byte[]{data[0]} : data); // a switch read back alone
            send(to, message.getType(), new byte[]{1});
            return;
        }
        if (settings.containsKey(message.getType())) {
            send(to, message.getType(), settings.get(message.getType()));
            return;
        }
        if (RECORD_SIZES.containsKey(message.getType())) { // a day's readings, or one workout's
            boolean ofWorkout = data.length == 4;
            long key = ofWorkout ? ByteTools.little_bytesToInt(data) : data[0];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Number[] r : readings.getOrDefault(message.getType(), List.of())) {
                if (ofWorkout ? r[0].longValue() != key : daysAgo(r[1].longValue()) != key) continue;
                out.writeBytes(ByteTools.little_intToByte(r[1].intValue(), 4));
                int size = RECORD_SIZES.get(message.getType());
                if (size == 8 && r[2] instanceof Float) out.writeBytes(ByteTools.little_intToByte(Float.floatToIntBits(r[2].floatValue()), 4));
                else for (int i = 2; i < r.length; i++) out.writeBytes(ByteTools.little_intToByte(r[i].intValue(), (size - 4) / (r.length - 2)));
            }
            send(to, message.getType(), out.toByteArray());
            return;
        }
        switch (message.getType()) {
            case 0x4B01: { // the sleeps that ended on a day
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(1);
                for (byte[] item : sleeps) {
                    if (daysAgo(ByteTools.little_bytesToInt(new byte[]{item[6], item[7], item[8], item[9]})) != data[0]) continue;
                    out.writeBytes(ByteTools.little_intToByte(item.length, 2));
                    out.writeBytes(item);
                }
                send(to, message.getType(), out.toByteArray());
                break;
            }
            case 0x4901: { // the workouts that began on a day
                StringBuilder recs = new StringBuilder();
                for (String[] w : workouts) {
                    if (daysAgo(Long.parseLong(w[0])) != data[0]) continue;
                    recs.append(recs.length() == 0 ? "" : ",").append(w[1]);
                }
                send(to, message.getType(), ("{\"recs\":[" + recs + "]}").getBytes(StandardCharsets.UTF_8));
                break;
            }
            case 0x1002: // phone info
                send(to, message.getType(), new byte[]{(byte) pairState});
                break;
            case 0x1001: // unbind: accepted, then the watch reports that it is unbound
                send(to, message.getType(), new byte[]{1});
                send(to, 0x1205, new byte[]{1});
                break;
            case MsgBody.TYPE_GET_BATTY:
                send(to, message.getType(), new byte[]{(byte) battery});
                break;
            case 0x2304: // check of a received file; a dial that came whole is installed
                boolean same = file != null && data.length == 1 && data[0] == ByteTools.getLRC(file);
                send(to, message.getType(), new byte[]{(byte) (same ? 1 : 0)});
                if (same && incomingDial > 0) {
                    dials.add(incomingDial);
                    incomingDial = 0;
                    send(to, 0x0405, new byte[]{1});
                }
                break;
            case 0x2804: // an ephemeris file is announced: count, index, name, then its length; its pages follow raw
                packets.reset();
                rawDue = ByteTools.little_bytesToInt(new byte[]{data[data.length - 4], data[data.length - 3], data[data.length - 2], data[data.length - 1]});
                send(to, message.getType(), new byte[]{1});
                break;
            case 0x2204: // a dial is announced: its id first, the count of its files last; a custom dial's backgrounds follow raw
                incomingDial = ByteTools.little_bytesToInt(new byte[]{data[0], data[1]});
                packets.reset();
                rawDue = backgroundSize * data[data.length - 1];
                send(to, message.getType(), new byte[]{1});
                break;
            case 0x2A01: { // the installed dials: their count, then each id in 2 bytes
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(dials.size());
                for (int id : dials) out.writeBytes(ByteTools.little_intToByte(id, 2));
                send(to, message.getType(), out.toByteArray());
                break;
            }
            case 0x1701: // the dial shown
                send(to, message.getType(), ByteTools.little_intToByte(currentDial, 2));
                break;
            case 0x0201: { // show an installed dial
                int id = ByteTools.little_bytesToInt(data);
                boolean installed = dials.contains(id);
                if (installed) currentDial = id;
                send(to, message.getType(), new byte[]{(byte) (installed ? 1 : 0)});
                break;
            }
            case 0x1B01: { // delete a dial; the watch shows its first one if that one was shown
                int id = ByteTools.little_bytesToInt(data);
                boolean removed = dials.remove(Integer.valueOf(id));
                if (currentDial == id && !dials.isEmpty()) currentDial = dials.get(0);
                send(to, message.getType(), new byte[]{(byte) (removed ? 1 : 0)});
                break;
            }
            case MsgBody.TYPE_RIDECODE_NETSTATE:
            case MsgBody.TYPE_RIDECODE_CONNECT:
            case MsgBody.TYPE_RIDECODE_MSG:
            case MsgBody.TYPE_RIDECODE_SPLIT:
                break;
            default: // settings, notices, time and file info: accepted
                send(to, message.getType(), new byte[]{1});
        }
    }

    /** The watch's settings as the phone last wrote them, by the type that reads them; its factory values first. */
    private final Map<Integer, byte[]> settings = new ConcurrentHashMap<>(Map.of(
            0x2B01, ByteTools.concatAll(ByteTools.little_intToByte(8000, 4), new byte[]{1, 1, 1}), // step goal; ring, vibrate, notice
            0x2C01, ByteTools.concatAll(ByteTools.little_intToByte(300, 2), new byte[]{3, 10, 30, 1, 1, 1}), // kcal, km, stand, minutes; flags
            0x3101, new byte[]{0, 9, 0, 18, 0, 60}, // sedentary reminder: off, 9:00 to 18:00, every 60 minutes
            0x2901, new byte[]{0, 22, 0, 7, 0, 0}, // sleep mode: off, 22:00 to 7:00, no reminder
            0x0101, "{\"alarms\":[]}".getBytes(StandardCharsets.UTF_8),
            0x1E01, new byte[]{3, 0, 1, (byte) 180}, // heart rate: every 3 minutes, alert off, above 180
            0x2401, new byte[]{0}, 0x2F01, new byte[]{0}, // drinking-water reminder off, no password
            0x3601, new byte[]{0})); // no emergency contacts
    /** Each setting's write type and the read type that returns it. */
    private static final Map<Integer, Integer> WRITES = Map.of(0x1602, 0x2B01, 0x1702, 0x2C01, 0x1D02, 0x3101, 0x1502, 0x2901,
            0x2102, 0x0101, 0x1202, 0x1E01, 0x1402, 0x2401, 0x1C02, 0x2F01, 0x2502, 0x3601);
    /** The dials installed on the watch, its own dial 1 first, and the one it shows. */
    public final List<Integer> dials = new CopyOnWriteArrayList<>(List.of(1));
    public volatile int currentDial = 1;
    private volatile int incomingDial;
    /** The bytes of one custom dial background, which this watch's screen fixes; 0 takes no custom dials. */
    public volatile int backgroundSize;

    /** Commands the watch answers with 0, refusing them. */
    public final Set<Integer> refused = ConcurrentHashMap.newKeySet();

    /** The alarms as the watch keeps them: numbered by their slot, from 1. */
    private static byte[] alarmSlots(byte[] data) {
        try {
            JSONObject alarms = new JSONObject(new String(data, StandardCharsets.UTF_8));
            JSONArray list = alarms.getJSONArray("alarms");
            for (int i = 0; i < list.length(); i++) list.getJSONObject(i).put("id", i + 1);
            return alarms.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The user stops the ringing of a watch that the phone looks for. */
    public void stopRinging() {
        send(IDS.getNotifyUUID(), 0x0401, new byte[]{2});
    }
    /** Record sizes of the readings' read types: time, then the value. */
    private static final Map<Integer, Integer> RECORD_SIZES = Map.of(0x4001, 5, 0x4101, 5, 0x4301, 8, 0x4601, 8,
            0x4F02, 12, 0x4B02, 5, 0x1802, 6);
    /** Readings by read type: {workout start or 0, time in seconds, value...}. */
    private final Map<Integer, List<Number[]>> readings = new ConcurrentHashMap<>();
    private final List<byte[]> sleeps = new CopyOnWriteArrayList<>();
    private final List<String[]> workouts = new CopyOnWriteArrayList<>();

    /**
     * A reading the watch took at {@code seconds}: 0x4001 heart rate, 0x4101 blood oxygen, 0x4301
     * steps, 0x4601 kilocalories (a Float).
     */
    public void reading(int type, long seconds, Number value) {
        readings.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(new Number[]{0, seconds, value});
    }

    /** A night's sleep, in minutes of each stage, and its stages: {seconds, status}. */
    public void sleep(long start, long end, int deep, int light, int rem, int awake, long[]... stages) {
        int total = deep + light + rem;
        ByteArrayOutputStream item = new ByteArrayOutputStream();
        item.writeBytes(new byte[]{1, 1});
        item.writeBytes(ByteTools.little_intToByte((int) start, 4));
        item.writeBytes(ByteTools.little_intToByte((int) end, 4));
        for (int minutes : new int[]{total, deep, light, rem, awake}) item.writeBytes(new byte[]{(byte) (minutes / 60), (byte) (minutes % 60)});
        for (long[] stage : stages) {
            item.writeBytes(ByteTools.little_intToByte((int) stage[0], 4));
            item.write((int) stage[1]);
        }
        sleeps.add(item.toByteArray());
    }

    /**
     * A workout as the watch records it (JSON with its start {@code st} in seconds), with its
     * track {seconds, latitude, longitude} and heart rates {seconds, bpm}.
     */
    public void workout(long start, String json, double[][] track, long[][] heartRates) {
        workouts.add(new String[]{String.valueOf(start), json});
        for (double[] p : track) readings.computeIfAbsent(0x4F02, t -> new CopyOnWriteArrayList<>())
                .add(new Number[]{start, (long) p[0], Math.round(p[1] * 1e7), Math.round(p[2] * 1e7)});
        for (long[] h : heartRates) readings.computeIfAbsent(0x4B02, t -> new CopyOnWriteArrayList<>()).add(new Number[]{start, h[0], h[1]});
    }

    /** How many days before today {@code seconds} falls, on this phone's calendar. */
    private static long daysAgo(long seconds) {
        LocalDate day = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        return ChronoUnit.DAYS.between(day, LocalDate.now());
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
