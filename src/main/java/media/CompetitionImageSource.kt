/*
 * Builds competition image URLs against a CDN base fixed at construction.
 */
package media

class CompetitionImageSource(private val baseUrlCasinoCdn: String) {
    fun competitionImageUrl(competitionId: Long): String =
        SportsImageUrls.competitionImageUrl(baseUrlCasinoCdn, competitionId)
}
