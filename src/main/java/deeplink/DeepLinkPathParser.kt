package deeplink

/**
 * Reads a web link's path as the offer's pages name it: the last segment of a sport page ends
 * with "-s<id>", of a competition page with "-c<id>", of a match page with "-m<id>"
 * (e.g. /football-s1/ligue-1-c4/paris-lyon-m3001).
 */
object DeepLinkPathParser {
    private val lastSegment = Regex(".*-([scm])(\\d+)$")

    private fun idOf(segments: List<String>, kind: String): String? =
        segments.lastOrNull()?.let { lastSegment.matchEntire(it) }
            ?.takeIf { it.groupValues[1] == kind }?.groupValues?.get(2)

    fun isSportPath(segments: List<String>): Boolean = idOf(segments, "s") != null

    fun isCompetitionPath(segments: List<String>): Boolean = idOf(segments, "c") != null

    fun isMatchPath(segments: List<String>): Boolean = idOf(segments, "m") != null

    fun sportIdOf(segments: List<String>): Int? = idOf(segments, "s")?.toIntOrNull()

    fun competitionIdOf(segments: List<String>): Int? = idOf(segments, "c")?.toIntOrNull()

    fun matchIdOf(segments: List<String>): Long? = idOf(segments, "m")?.toLongOrNull()
}
