/*
 * Reads one JSON object key by key into a ShapeItem holding a name and a corner-radius value. It
 * returns null when the object is marked hidden.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public abstract class ShapeItemParser {
    /**
     * The key positions here give the case numbers in the switch below: "nm" is 0, "r" is 1 and
     * "hd" is 2.
     */
    public static final JsonReader.a NAMES = JsonReader.a.a("nm", "r", "hd");

    public static ShapeItem parseShape(JsonReader jsonReader, ParseContext parseContext) throws EOFException {
        String name = null;
        boolean hidden = false;
        AnimatedValue cornerRadius = null;
        while (jsonReader.w()) {
            switch (jsonReader.f0(NAMES)) {
                case 0:
                    name = jsonReader.Z();
                    break;
                case 1:
                    cornerRadius = ShapeParser.parseValue(jsonReader, parseContext, true);
                    break;
                case 2:
                    hidden = jsonReader.z();
                    break;
                // Any key outside NAMES falls to this branch.
                default:
                    jsonReader.h0();
                    break;
            }
        }
        // Hidden is checked only after the whole object is read, so the order of the keys does not
        // matter.
        return hidden ? null : new ShapeItem(name, cornerRadius);
    }
}
