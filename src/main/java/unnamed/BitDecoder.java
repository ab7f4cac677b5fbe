/*
 * Picks a BitDecoder subclass for a BitRow by testing its leading bits, from bit 1 onward, against
 * ever longer prefixes. It then hands the row to that decoder. Each decoder holds the row and a
 * GeneralFieldDecoder built over the same row, so both read identical bits, and subclasses produce
 * the text in parseInformation.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public abstract class BitDecoder {

    public final GeneralFieldDecoder generalDecoder;
    public final BitRow information;

    public BitDecoder(BitRow information) {
        this.information = information;
        this.generalDecoder = new GeneralFieldDecoder(information);
    }

    public final GeneralFieldDecoder getGeneralDecoder() {
        return generalDecoder;
    }

    public final BitRow getInformation() {
        return information;
    }

    public abstract String parseInformation() throws NotFoundException, FormatException;

    /**
     * Bit 0 is never tested. Every check after the first two runs only when bit 1 is clear and bit
     * 2 is set. A value that matches neither the 4-bit nor the 5-bit codes falls through to the
     * 7-bit table.
     */
    public static BitDecoder createDecoder(BitRow information) {

        /* 根据前缀编码位选择对应的解码器 */
        if (information.get(1)) {
            return new FirstBitDecoder(information);
        }
        if (!information.get(2)) {
            return new QrDecoder(information);
        }
        int fourBitEncodationMethod = GeneralFieldDecoder.extractNumericValue(information, 1, 4);
        if (fourBitEncodationMethod == 4) { // 0100
            return new Encodation0100Decoder(information);
        } else if (fourBitEncodationMethod == 5) { // 0101
            return new Encodation0101Decoder(information);
        }
        int fiveBitEncodationMethod = GeneralFieldDecoder.extractNumericValue(information, 1, 5);
        if (fiveBitEncodationMethod == 12) { // 01100
            return new Encodation01100Decoder(information);
        } else if (fiveBitEncodationMethod == 13) { // 01101
            return new Encodation01101Decoder(information);
        }
        // In this table the lowest code bit picks "310" or "320", and the two bits above it pick
        // "11", "13", "15" or "17". For example, 61 (0111101) gives "320" and "15".
        switch (GeneralFieldDecoder.extractNumericValue(information, 1, 7)) {
            case 56: // 0111000
                return new Encodation0111Decoder(information, "310", "11");
            case 57: // 0111001
                return new Encodation0111Decoder(information, "320", "11");
            case 58: // 0111010
                return new Encodation0111Decoder(information, "310", "13");
            case 59: // 0111011
                return new Encodation0111Decoder(information, "320", "13");
            case 60: // 0111100
                return new Encodation0111Decoder(information, "310", "15");
            case 61: // 0111101
                return new Encodation0111Decoder(information, "320", "15");
            case 62: // 0111110
                return new Encodation0111Decoder(information, "310", "17");
            case 63: // 0111111
                return new Encodation0111Decoder(information, "320", "17");
        }

        throw new IllegalStateException("unknown decoder: " + information);
    }
}
