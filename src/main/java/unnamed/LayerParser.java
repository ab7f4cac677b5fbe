/*
 * Walks a JSON object and returns the last non-null LayerModel built from the entries under the
 * "ef" key. parseLayers loops over each entry there and calls parseLayer, keeping the last
 * non-null result. parseLayer builds a LayerModel through ShapeParser only after its case 0 has
 * seen the value 0. If case 1 arrives before that, it is skipped, so the order of keys matters.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public abstract class LayerParser {
  public static final JsonReader.a effectsKey = JsonReader.a.a("ef");
  public static final JsonReader.a typeAndVersionKeys = JsonReader.a.a("ty", "v");

  public static LayerModel parseLayers(JsonReader reader, ParseContext context) throws EOFException {
    LayerModel shape = null;
    while (reader.w()) {
      switch (reader.f0(effectsKey)) {
        case 0:
          reader.b();
          while (reader.w()) {
            LayerModel s = parseLayer(reader, context);
            // Later non-null results override earlier ones. If every entry is null, the method
            // returns null.
            if (s != null) {
              shape = s;
            }
          }
          reader.g();
          break;
        default:
          reader.g0();
          reader.h0();
          break;
      }
    }
    return shape;
  }

  public static LayerModel parseLayer(
          JsonReader reader, ParseContext context)
          throws EOFException {
    // Reset on each call, so one entry's type never carries over to the next.
    boolean newStyleShape = false;
    LayerModel shape = null;

    reader.e();
    while (reader.w()) {
      switch (reader.f0(typeAndVersionKeys)) {
        case 0:
          // Only a value following a type of 0 is parsed.
          newStyleShape = reader.H() == 0;
          break;
        case 1:
          if (!newStyleShape) {
            reader.h0();
            break;
          }
          shape = new LayerModel(ShapeParser.parseShape(reader, context));
          break;
        default:
          reader.g0();
          reader.h0();
      }
    }
    reader.h();
    return shape;
  }
}
