package app.betting

import com.jaldavex.galsavex.domain.models.Selection

/**
 * amount and isDradalor have no defaults, so every caller must supply them.
 */
data class Bet(val selections: List<Selection>,
               val systemBetInfo: SystemBetInfo? = null,
               val amount: Double,
               val multipleBoostId: Long? = null,
               val isDradalor: Boolean,
               val tokenDelay: String? = null)
