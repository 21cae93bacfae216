package app.meldalio

/**
 * One backend result. featureName is matched against MutableMeldaLio keys.
 */
class MeldaLioValue(val featureName: String, val enabled: Boolean)
