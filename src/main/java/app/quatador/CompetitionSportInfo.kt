/*
 * Competition and sport labels; the defaults are an empty name, a null sport and UNKNOWN.
 */
package app.quatador

import sport.SportEnum

data class CompetitionSportInfo(
    val competitionName: String = "",
    val sportName: String? = null,
    val sportEnum: SportEnum = SportEnum.UNKNOWN
)
