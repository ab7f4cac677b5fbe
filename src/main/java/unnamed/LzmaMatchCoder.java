/*
 * Holds three int tables of 1024, 65536 and bucketSize entries, each addressed by a hash of the
 * bytes at the current position. update sets the three indices from four bytes. After it, the get
 * methods read, and setCurrent writes, the slots those indices point at, so update must come first
 * at each position. resetValues passes each table, its length and an offset to
 * ArrayUtil.shiftValues, and writeTo hands the tables back to a ByteArrayWriter.
 */
package unnamed;

public final class LzmaMatchCoder extends LzmaBase {
    public final int bucketSize;
    public final int[] distProbs;
    public int distIndex;
    public final int[] longProbs;
    public int longIndex;
    public final int[] shortProbs;
    public int shortIndex;

    public final int mask;

    public LzmaMatchCoder(int size, ByteArrayWriter cache) {
        this.shortIndex = 0;
        this.longIndex = 0;
        this.distIndex = 0;
        // The tables are taken from the cache in this order, and writeTo returns them in the
        // reverse order.
        this.shortProbs = cache.getIntArray(1024, true);
        this.longProbs = cache.getIntArray(65536, true);
        size = roundUpPow2(size);
        this.bucketSize = size;
        this.distProbs = cache.getIntArray(size, true);
        // mask works as a modulo only because bucketSize is a power of two.
        this.mask = this.bucketSize - 1;
    }

    /** Returns half the next power of two of the size, at least 65536 and at most 2^24. */
    public static int roundUpPow2(int size) {
        // The shifts spread the top bit downward and the OR with 0xffff sets the low 16 bits, so
        // the result is a power of two. Size 100 gives 65536, and 2^20 gives 2^19. A value over
        // 2^24 is halved once more, so 2^26 gives 2^24.
        int value = size - 1;
        value |= value >>> 1;
        value |= value >>> 2;
        value |= value >>> 4;
        value = (value | value >>> 8) >>> 1 | '\uffff';
        int result = value;
        if (value > 16777216) {
            result = value >>> 1;
        }

        return result + 1;
    }

    /** Computes the three hash indices from the next four bytes. */
    public final void update(byte[] buffer, int offset) {
        // Needs four readable bytes from offset. The 1024-entry index mixes two bytes, the
        // 65536-entry index three, and the bucket index all four.
        int hash = hashTable[buffer[offset] & 255];
        hash ^= buffer[offset + 1] & 255;
        this.shortIndex = hash & 1023;
        hash ^= (buffer[offset + 2] & 255) << 8;
        this.longIndex = '\uffff' & hash;
        this.distIndex = (hashTable[buffer[offset + 3] & 255] << 5 ^ hash) & this.mask;
    }

    public final int getShortValue() {
        return this.shortProbs[this.shortIndex];
    }

    public final int getLongValue() {
        return this.longProbs[this.longIndex];
    }

    public final int getDistValue() {
        return this.distProbs[this.distIndex];
    }

    public final void resetValues(int offset) {
        ArrayUtil.shiftValues(this.shortProbs, 1024, offset);
        ArrayUtil.shiftValues(this.longProbs, 65536, offset);
        ArrayUtil.shiftValues(this.distProbs, this.bucketSize, offset);
    }

    public final void writeTo(ByteArrayWriter cache) {
        cache.putArray(this.distProbs);
        cache.putArray(this.longProbs);
        cache.putArray(this.shortProbs);
    }

    /**
     * Writes the same value into all three slots chosen by the last update.
     */
    public final void setCurrent(int value) {
        this.shortProbs[this.shortIndex] = value;
        this.longProbs[this.longIndex] = value;
        this.distProbs[this.distIndex] = value;
    }
}
