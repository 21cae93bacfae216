/*
 * Names the button styles. fromIndex looks one up by declaration order.
 */
package com.jaldavex.sdk.widget

enum class ButtonVariant {
    PRIMARY,
    PRIMARY_ALTERNATIVE,
    SECONDARY,
    SECONDARY_ALTERNATIVE,
    TERTIARY,
    TERTIARY_ALTERNATIVE,
    CASHOUT,
    CASHOUT_SECONDARY,
    LIVE,
    HEADER_PRIMARY,
    HEADER_SECONDARY;

    companion object {
        /**
         * Any index of 11 or more falls back to PRIMARY.
         */
        fun fromIndex(index: Int) = if (index < values().size) values()[index] else PRIMARY
    }
}
