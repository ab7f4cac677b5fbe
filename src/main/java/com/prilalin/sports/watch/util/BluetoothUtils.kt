/*
 * Checks whether the device has a Bluetooth adapter and whether it is switched on, and removes
 * pairings. removeBondByAddress first asks for the connect and scan permissions, then finds the
 * bonded device with the given address. It passes that device to removeBond, which calls the
 * platform's removeBond method through reflection and turns every failure into false.
 */
package com.prilalin.sports.watch.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.prilalin.library.ext.XXPermissionsKT
import unnamed.Logger2

object BluetoothUtils {

    fun isBluetoothEnabled(context: Context): Boolean {
        // Checking availability first means the hard cast below runs only after the safe cast has
        // found a BluetoothManager.
        if (!isBluetoothAvailable(context)) return false
        val manager: BluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter: BluetoothAdapter? = manager.adapter
        return bluetoothAdapter?.isEnabled ?: false
    }

    fun isBluetoothAvailable(context: Context): Boolean {
        // The safe cast makes a missing or non-Bluetooth service count as unavailable instead of
        // throwing.
        val manager: BluetoothManager? = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter != null
    }

    /**
     * 移除蓝牙配对信息
     */
    fun removeBond(device: BluetoothDevice?) : Boolean {
        if (device == null) return false
        return try {
            // removeBond is looked up by name at runtime, so if it does not exist the result is a
            // NoSuchMethodException and the method returns false.
            val method = device::class.java.getMethod("removeBond")
            val result = method.invoke(device) as Boolean
            Logger2.info("watch 移除蓝牙配对信息： Remove bond result for ${device.name}: $result")
            result
        } catch (e: NoSuchMethodException) {
            Logger2.error("watch 移除蓝牙配对信息：removeBond method not found: $e")
            false
        } catch (e: Exception) {
            Logger2.error("watch 移除蓝牙配对信息：Error removing bond: $e")
            false
        }
    }

    /**
     * 移除蓝牙配对信息
     */
    fun removeBondByAddress(context: Context, address: String, callRemove: (Boolean ) -> Unit = {}) {
        // The Bluetooth work runs only inside onGranted. The address must match a bonded device's
        // address string exactly.
        XXPermissionsKT.requestPermissions(
            context,
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            ),
            onGranted = {
                val device = BluetoothAdapter.getDefaultAdapter().bondedDevices.find {
                    it.address == address
                }
                if (device != null) {
                    val result = removeBond(device)
                    Logger2.info("watch 移除蓝牙配对信息： ${result}")
                    callRemove(result)
                } else {
                    Logger2.info("watch 移除蓝牙配对信息： Device with address $address not found in bonded devices")
                    // A device that is not in the bonded set reports false, the same result as a
                    // failed removal.
                    callRemove(false)
                }
            },
            onDenied = {
            })
    }

}
