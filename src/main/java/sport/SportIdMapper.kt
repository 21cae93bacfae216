package sport

/** Maps the sport ids of the API to SportEnum and back. An id that no sport has gives UNKNOWN. */
object SportIdMapper {

    @JvmStatic
    fun fromId(sportId: Int?): SportEnum =
        SportEnum.values().firstOrNull { it.id == sportId } ?: SportEnum.UNKNOWN

    @JvmStatic
    fun toId(sportEnum: SportEnum): Int = sportEnum.id
}
