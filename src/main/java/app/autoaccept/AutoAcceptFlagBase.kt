package app.autoaccept

import abtest.Experience

/**
 * Sealed, so every subtype must be declared in this package and module.
 */
sealed class AutoAcceptFlagBase(name: String) : Experience(name)
