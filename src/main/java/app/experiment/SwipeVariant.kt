/*
 * Sealed root type, so the swipe test's experiences form a closed set.
 */
package app.experiment

import abtest.Experience

sealed class SwipeVariant(name: String) : Experience(name)
