/*
 * Reads one star-shape object from a JSON reader by matching each property key against a fixed
 * name table and parsing its value into the matching StarShape field. Keys not in the table are
 * skipped together with their values. A property that never appears stays null, or false for the
 * hidden flag.
 */
package app.parse.shape;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import java.io.EOFException;

import animatable.AnimatableFloatValue;
import animatable.AnimatableValue;
import json.JsonReader;
import model.StarShape;

class StarShapeParser {

  /**
   * Each key's position in this list is the index selectName returns, so case 5 handles "or" and
   * case 7 handles "ir"; reordering the list changes which field each key fills.
   */
  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

  static StarShape parse(JsonReader reader, LottieComposition composition) throws EOFException {
    String name = null;
    StarShape.Type type = null;
    AnimatableFloatValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    AnimatableFloatValue outerRoundedness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = StarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          position = AnimatablePathValueParser.parsePosition(reader, composition);
          break;
        case 4:
          rotation = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 5:
          // The two radii are the only floats parsed without the third false argument that points,
          // rotation and both roundness values pass.
          outerRadius = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 6:
          outerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 7:
          innerRadius = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 8:
          innerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          // An unknown key is skipped along with its value, which leaves the reader at the next
          // property.
          reader.skipName();
          reader.skipValue();
      }
    }

    return new StarShape(name, type, points, position, rotation, innerRadius, outerRadius,
        innerRoundedness, outerRoundedness, hidden);
  }
}
