/*
 * Holds up to ten integer settings indexed by identifier, with a bitmask marking which identifiers
 * were assigned. Typed getters return a stored value only when its bit is set, otherwise a
 * default; merge copies only assigned entries.
 */
package app.http2

class Settings2 {
    /**
     * Bit i is set once values[i] is assigned; identifier 7 maps to mask 128.
     */
    private var presentFlags = 0
    private val values = IntArray(10)

    companion object {}

    operator fun get(flag: Int): Int = this.values[flag]

    val headerTableSize: Int
        get() = if ((2 and presentFlags) != 0) this.values[1] else -1

    val initialWindowSize: Int
        get() = if ((128 and presentFlags) != 0) this.values[7] else 65535

    val maxConcurrentStreams: Int
        get() = if ((16 and presentFlags) != 0) this.values[4] else Integer.MAX_VALUE

    fun getMaxFrameSize(def: Int): Int = if ((32 and presentFlags) != 0) this.values[5] else def

    fun isSet(flag: Int): Boolean = ((1 shl flag) and presentFlags) != 0

    operator fun set(flag: Int, value: Int): Settings2 {
        // Out-of-range identifiers are ignored, yet this is still returned so chained calls
        // continue.
        if (flag in 0 until this.values.size) {
            this.presentFlags = this.presentFlags or (1 shl flag)
            this.values[flag] = value
        }
        return this
    }

    fun merge(other: Settings2) {
        for (i in 0..9) {
            if (other.isSet(i)) {
                this[i] = other[i]
            }
        }
    }

    fun size(): Int = Integer.bitCount(this.presentFlags)
}
