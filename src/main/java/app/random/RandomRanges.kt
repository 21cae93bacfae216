package app.random

/** [min, max[ must hold at least one value. */
internal fun requireValidRange(min: Double, max: Double) {
    require(max > min) { "Random range is empty: [$min, $max[." }
}
