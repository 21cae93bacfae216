package app.autoaccept

import abtest.Experience

/**
 * Sealed, so every subtype must be declared in this package and module.
 */
sealed class AutoAcceptFlagBase(name: String) : Experience(name)

/**
 * The experience selected when none is received: auto-accept stays off.
 */
object FlagHolder {
    object DEFAULT : AutoAcceptFlagBase("autoaccept_q120.default")
}

/**
 * The experience that turns auto-accept on.
 */
object FlagOption {
    object ENABLED : AutoAcceptFlagBase("autoaccept_q120.enabled")
}
