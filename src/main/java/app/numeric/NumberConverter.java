/*
 * Public static entry points that forward each numeric conversion unchanged to the same-named
 * methods of NumberConverterBase, so callers can use this final class.
 */
package app.numeric;

public final class NumberConverter extends NumberConverterBase {

    public static int doubleToInt(double value) {
        return NumberConverterBase.doubleToInt(value);
    }

    public static int floatToInt(float value) {
        return NumberConverterBase.floatToInt(value);
    }

    public static long doubleToLong(double value) {
        return NumberConverterBase.doubleToLong(value);
    }

    public static float floatRound(float value) {
        return NumberConverterBase.floatRound(value);
    }
}
