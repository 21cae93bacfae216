package app.category

enum class RoxOrigin(val value: String) {
    ORGANIC("organic"),
    NON_ORGANIC("non-organic");

    /**
     * A null or unrecognised value throws IllegalArgumentException instead of returning null.
     */
    companion object {
        // Case-insensitive lookup; lowercasing is locale-independent so it also matches on e.g. Turkish devices
        fun fromValue(value: String?) = values().firstOrNull { it.value == value?.lowercase() }
            ?: throw IllegalArgumentException("No RoxOrigin with value $value")
    }
}
