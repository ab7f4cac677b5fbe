/*
 * Fixed table of 48 symbol versions, each with a scan size, a data region size and a block layout
 * from which the constructor computes the total codeword count. getForDimensions looks a size up
 * in the table built at class load. Versions 1 to 24 are square and 25 to 48 rectangular, and each
 * array position holds the version one higher than its index.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class Version {
    /**
     * Built once at class initialization and scanned in order by getForDimensions.
     */
    public static final Version[] VERSIONS = buildVersions();
    public final int dataRegionHeight;
    public final int dataRegionWidth;
    public final ECBlocks ecBlocks;
    /**
     * symbolWidth and symbolHeight come from the scan-size constructor arguments and are the keys
     * getForDimensions searches.
     */
    public final int symbolHeight;
    public final int symbolWidth;
    public final int totalCodewords;
    public final int versionNumber;

    /**
     * Arguments arrive as number, scan width, scan height, region width, region height and block
     * layout; version 25, for example, is 8 wide and 18 high with a 6 by 16 region.
     */
    public Version(int versionNumber, int symbolScanWidth, int symbolScanHeight, int dataRegionWidth, int dataRegionHeight, ECBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.symbolWidth = symbolScanWidth;
        this.symbolHeight = symbolScanHeight;
        this.dataRegionWidth = dataRegionWidth;
        this.dataRegionHeight = dataRegionHeight;
        this.ecBlocks = ecBlocks;
        // Each group adds count × (data codewords + the shared per-block count): version 1 gives 1
        // × (3 + 5) = 8, and version 24 gives 8 × (156 + 62) + 2 × (155 + 62) = 2178.
        int total = 0;
        int ecCodewords = ecBlocks.getECCodewordsPerBlock();
        for (ECBlock ecBlock : ecBlocks.getBlocks()) {
            total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewords);
        }
        this.totalCodewords = total;
    }

    /**
     * Only version 24 uses two block groups; every other entry has one.
     */
    public static Version[] buildVersions() {
        return new Version[]{new Version(1, 10, 10, 8, 8, new ECBlocks(5, new ECBlock(1, 3))), new Version(2, 12, 12, 10, 10, new ECBlocks(7, new ECBlock(1, 5))), new Version(3, 14, 14, 12, 12, new ECBlocks(10, new ECBlock(1, 8))), new Version(4, 16, 16, 14, 14, new ECBlocks(12, new ECBlock(1, 12))), new Version(5, 18, 18, 16, 16, new ECBlocks(14, new ECBlock(1, 18))), new Version(6, 20, 20, 18, 18, new ECBlocks(18, new ECBlock(1, 22))), new Version(7, 22, 22, 20, 20, new ECBlocks(20, new ECBlock(1, 30))), new Version(8, 24, 24, 22, 22, new ECBlocks(24, new ECBlock(1, 36))), new Version(9, 26, 26, 24, 24, new ECBlocks(28, new ECBlock(1, 44))), new Version(10, 32, 32, 14, 14, new ECBlocks(36, new ECBlock(1, 62))), new Version(11, 36, 36, 16, 16, new ECBlocks(42, new ECBlock(1, 86))), new Version(12, 40, 40, 18, 18, new ECBlocks(48, new ECBlock(1, 114))), new Version(13, 44, 44, 20, 20, new ECBlocks(56, new ECBlock(1, 144))), new Version(14, 48, 48, 22, 22, new ECBlocks(68, new ECBlock(1, 174))), new Version(15, 52, 52, 24, 24, new ECBlocks(42, new ECBlock(2, 102))), new Version(16, 64, 64, 14, 14, new ECBlocks(56, new ECBlock(2, 140))), new Version(17, 72, 72, 16, 16, new ECBlocks(36, new ECBlock(4, 92))), new Version(18, 80, 80, 18, 18, new ECBlocks(48, new ECBlock(4, 114))), new Version(19, 88, 88, 20, 20, new ECBlocks(56, new ECBlock(4, 144))), new Version(20, 96, 96, 22, 22, new ECBlocks(68, new ECBlock(4, 174))), new Version(21, 104, 104, 24, 24, new ECBlocks(56, new ECBlock(6, 136))), new Version(22, 120, 120, 18, 18, new ECBlocks(68, new ECBlock(6, 175))), new Version(23, 132, 132, 20, 20, new ECBlocks(62, new ECBlock(8, 163))), new Version(24, 144, 144, 22, 22, new ECBlocks(62, new ECBlock(8, 156), new ECBlock(2, 155))), new Version(25, 8, 18, 6, 16, new ECBlocks(7, new ECBlock(1, 5))), new Version(26, 8, 32, 6, 14, new ECBlocks(11, new ECBlock(1, 10))), new Version(27, 12, 26, 10, 24, new ECBlocks(14, new ECBlock(1, 16))), new Version(28, 12, 36, 10, 16, new ECBlocks(18, new ECBlock(1, 22))), new Version(29, 16, 36, 14, 16, new ECBlocks(24, new ECBlock(1, 32))), new Version(30, 16, 48, 14, 22, new ECBlocks(28, new ECBlock(1, 49))), new Version(31, 8, 48, 6, 22, new ECBlocks(15, new ECBlock(1, 18))), new Version(32, 8, 64, 6, 14, new ECBlocks(18, new ECBlock(1, 24))), new Version(33, 8, 80, 6, 18, new ECBlocks(22, new ECBlock(1, 32))), new Version(34, 8, 96, 6, 22, new ECBlocks(28, new ECBlock(1, 38))), new Version(35, 8, 120, 6, 18, new ECBlocks(32, new ECBlock(1, 49))), new Version(36, 8, 144, 6, 22, new ECBlocks(36, new ECBlock(1, 63))), new Version(37, 12, 64, 10, 14, new ECBlocks(27, new ECBlock(1, 43))), new Version(38, 12, 88, 10, 20, new ECBlocks(36, new ECBlock(1, 64))), new Version(39, 16, 64, 14, 14, new ECBlocks(36, new ECBlock(1, 62))), new Version(40, 20, 36, 18, 16, new ECBlocks(28, new ECBlock(1, 44))), new Version(41, 20, 44, 18, 20, new ECBlocks(34, new ECBlock(1, 56))), new Version(42, 20, 64, 18, 14, new ECBlocks(42, new ECBlock(1, 84))), new Version(43, 22, 48, 20, 22, new ECBlocks(38, new ECBlock(1, 72))), new Version(44, 24, 48, 22, 22, new ECBlocks(41, new ECBlock(1, 80))), new Version(45, 24, 64, 22, 14, new ECBlocks(46, new ECBlock(1, 108))), new Version(46, 26, 40, 24, 18, new ECBlocks(38, new ECBlock(1, 70))), new Version(47, 26, 48, 24, 22, new ECBlocks(42, new ECBlock(1, 90))), new Version(48, 26, 64, 24, 14, new ECBlocks(50, new ECBlock(1, 118)))};
    }

    public static Version getForDimensions(int numRows, int numColumns) throws FormatException {
        // No table entry has an odd side, so odd sizes are rejected early with the same exception
        // the search would end in.
        if ((numRows & 1) != 0 || (numColumns & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        // A linear scan over the 48 entries; no two entries share a size, so at most one can
        // match.
        for (Version version : VERSIONS) {
            // numRows is matched against symbolWidth and numColumns against symbolHeight: (8, 18)
            // returns version 25, while (18, 8) matches nothing and throws.
            if (version.symbolWidth == numRows && version.symbolHeight == numColumns) {
                return version;
            }
        }
        throw FormatException.getFormatInstance();
    }

    public int getDataRegionHeight() {
        return this.dataRegionHeight;
    }

    public int getDataRegionWidth() {
        return this.dataRegionWidth;
    }

    public ECBlocks getECBlocks() {
        return this.ecBlocks;
    }

    public int getSymbolHeight() {
        return this.symbolHeight;
    }

    public int getSymbolWidth() {
        return this.symbolWidth;
    }

    public int getTotalCodewords() {
        return this.totalCodewords;
    }

    public int getVersionNumber() {
        return this.versionNumber;
    }

    @Override
    public String toString() {
        // Prints only the number, so version 25 shows as "25".
        return String.valueOf(this.versionNumber);
    }

    /**
     * A group of count blocks that each carry the same number of data codewords.
     */
    public static final class ECBlock {
        public final int count;
        public final int dataCodewords;

        public ECBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        public int getCount() {
            return this.count;
        }

        public int getDataCodewords() {
            return this.dataCodewords;
        }
    }

    /**
     * The per-block count applies to every block in every group, and the constructors accept one
     * or two groups.
     */
    public static final class ECBlocks {
        public final ECBlock[] blocks;
        public final int ecCodewordsPerBlock;

        public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlocks) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new ECBlock[]{ecBlocks};
        }

        public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlocks1, ECBlock ecBlocks2) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new ECBlock[]{ecBlocks1, ecBlocks2};
        }

        /**
         * Returns the array held by this object, so changes made through it alter this group list.
         */
        public ECBlock[] getBlocks() {
            return this.blocks;
        }

        public int getECCodewordsPerBlock() {
            return this.ecCodewordsPerBlock;
        }
    }
}
