package unnamed;

import android.os.Environment;

/** The watch SDK's shared state: its folder on storage (for its log file) and the watch's MAC address. */
public class MacAddressHolder {
    public static MacAddressHolder instance;
    public String sdkDir;
    private String macAddress;

    public String getStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
