/*
 * Static helpers that turn ints, longs and floats into byte arrays and back, join arrays, compute
 * a one-byte checksum and convert between bytes and hex text. The little_ methods, byteArrayToLong
 * and bytesToFloat put the lowest byte first. bytes2Int and int2Bytes put the highest byte first.
 */
package com.dalmeto.blesdk.hssdk.bttools;

import java.nio.charset.Charset;

/**
 * Byte helpers for the watch protocol: numbers go little-endian on the wire, hex is upper case
 * without separators, and the LRC is the two's complement of the byte sum.
 */
public class ByteTools {

    public static byte[] little_intToByte(int value, int len) {
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            // Example: value 0x1234 with len 2 yields {0x34, 0x12}; higher bytes of value are cut
            // off.
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    public static int little_bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length && i < 4; i++) {
            // Masking with 0xff stops a negative byte from sign-extending over the higher bits.
            // For example, {0x34, 0x12} gives 0x1234, and at most four bytes are read.
            value |= (bytes[i] & 0xff) << (8 * i);
        }
        return value;
    }

    public static int little_byteToInt(byte b) {
        return b & 0xff;
    }

    public static int byte2Int(byte b) {
        return b & 0xff;
    }

    /** Reads the first len bytes, most significant first. */
    public static int bytes2Int(byte[] bytes, int len) {
        int value = 0;
        for (int i = 0; i < len && i < bytes.length; i++) {
            // Example: {0x12, 0x34} with len 2 gives 0x1234; a len past the array's end stops at
            // its length.
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    /** Writes value into len bytes, most significant first. */
    public static byte[] int2Bytes(int value, int len) {
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[len - 1 - i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    public static long byteArrayToLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < bytes.length && i < 8; i++) {
            value |= (bytes[i] & 0xffL) << (8 * i);
        }
        return value;
    }

    public static float bytesToFloat(byte[] bytes) {
        // The first four bytes, lowest first, are taken as the float's raw IEEE 754 bit pattern.
        return Float.intBitsToFloat(little_bytesToInt(bytes));
    }

    public static byte[] concatAll(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static byte getLRC(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xff;
        }
        // Example: data {0x01, 0x02} sums to 3, and -3 as a byte is 0xFD, so the byte sum plus the
        // LRC is 0 modulo 256.
        return (byte) (-sum);
    }

    public static String byteToHex(byte b) {
        return String.format("%02X", b & 0xff);
    }

    public static String byteArrToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }

    public static byte hexToByte(String hex) {
        return (byte) Integer.parseInt(hex, 16);
    }

    public static byte[] hexToByteArr(String hex) {
        // Each two-character pair is parsed as base 16; with an odd length, the last character is
        // ignored.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = hexToByte(hex.substring(2 * i, 2 * i + 2));
        }
        return bytes;
    }

    public static String getString(byte[] bytes, String charset) {
        return new String(bytes, Charset.forName(charset));
    }
}
