package app.numeric;

import kotlin.math.MathKt;

/**
 * Rounding of NumberConverter, as Kotlin's kotlin.math does it: roundToInt and roundToLong round
 * halves up, round (floatRound) rounds halves to even.
 */
class NumberConverterBase {

    static int doubleToInt(double value) {
        return MathKt.roundToInt(value);
    }

    static int floatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    static long doubleToLong(double value) {
        return MathKt.roundToLong(value);
    }

    static float floatRound(float value) {
        return (float) Math.rint(value);
    }
}
