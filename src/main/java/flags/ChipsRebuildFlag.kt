package flags

/** Set while a chips group discards and rebuilds its chips. */
object ChipsRebuildFlag {
    @Volatile
    private var rebuilding = false

    fun setRebuilding(value: Boolean) {
        rebuilding = value
    }
}
