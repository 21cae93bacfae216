package app.ui2

import javax.inject.Inject

/**
 * Reads the system clock, so code that depends on the time can be given another one in tests.
 */
open class SystemWrapper @Inject constructor() {

    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
