/*
 * Formats 96x96 PNG image URLs for competitions and contestants.
 */
package media

object SportsImageUrls {
    /**
     * The base is joined directly, so it needs a trailing slash: base "cdn/" and id 7 give
     * "cdn/sports/images/competitions/small/7.png?size=96x96".
     */
    fun competitionImageUrl(baseUrl: String, competitionId: Long): String =
        "${baseUrl}sports/images/competitions/small/$competitionId.png?size=96x96"

    fun contestantImageUrl(baseUrl: String, contestantId: Long): String =
        "${baseUrl}sports/images/contestants/$contestantId.png?size=96x96"
}
