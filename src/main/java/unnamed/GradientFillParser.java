/*
 * Reads one gradient fill object from a Lottie JsonReader, storing each recognized key in a local
 * and building a GradientFill once the loop ends. Keys outside NAMES, or outside POSITION_KEYS
 * inside the "g" object, are skipped, and any key that is absent keeps the default set before the
 * loop.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.util.Collections;

/**
 * 渐变填充解析
 *
 **/
public abstract class GradientFillParser {
  /**
   * The switch cases 0 to 7 follow this key order, so adding or moving a key means changing the
   * cases with it.
   */
  public static final JsonReader.a NAMES = JsonReader.a.a("nm", "g", "o", "t", "s", "e", "r", "hd");
  public static final JsonReader.a POSITION_KEYS = JsonReader.a.a("p", "k");
  public static GradientFill parseGradientFill(
          final JsonReader reader,
          final ParseContext parseContext
  ) throws EOFException {
    String name = null;
    GradientColor color = null;
    AnimatablePoint startPoint = null;
    AnimatablePoint endPoint = null;
    BaseList opacity = null;
    Path.FillType fillType = Path.FillType.WINDING;
    GradientType gradientType = null;
    boolean hidden = false;

    while (reader.w()) {
      switch (reader.f0(NAMES)) {
      case 0:
        name = reader.Z();
        break;
      case 1: {
        reader.e();
        // Stays -1 unless "p" is read before "k", because the color parser receives whatever value
        // this holds at that moment.
        int colorPoints = -1;
        while (reader.w()) {
          switch (reader.f0(POSITION_KEYS)) {
          case 0:
            colorPoints = reader.H();
            break;
          case 1:
            color = ShapeParser.parseGradientColor(reader, parseContext, colorPoints);
            break;
          default:
            reader.g0();
            reader.h0();
          }
        }
        reader.h();
        break;
      }
      case 2:
        opacity = ShapeParser.parseKeyframes(reader, parseContext);
        break;
      case 3:
        // Only 1 gives LINEAR; any other number, such as 2, gives RADIAL. If "t" is missing, the
        // type stays null.
        gradientType = reader.H() == 1
                ? GradientType.LINEAR
                : GradientType.RADIAL;
        break;
      case 4:
        startPoint = ShapeParser.parseAnimatablePoint(reader, parseContext);
        break;
      case 5:
        endPoint = ShapeParser.parseAnimatablePoint(reader, parseContext);
        break;
      case 6:
        // Only 1 keeps WINDING; any other number gives EVEN_ODD.
        fillType = reader.H() == 1
                ? Path.FillType.WINDING
                : Path.FillType.EVEN_ODD;
        break;
      case 7:
        hidden = reader.z();
        break;
      default:
        reader.g0();
        reader.h0();
      }
    }
    // Without an "o" key, opacity becomes a single fixed keyframe of 100.
    if (opacity == null) {
      opacity = new BaseList(Collections.singletonList(new Keyframe(100)));
    }
    return new GradientFill(name, gradientType, fillType, color, opacity,
            startPoint, endPoint, null, null, hidden);
  }
}
