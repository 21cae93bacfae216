/*
 * Exception whose message embeds the given scoreboard's string form for diagnosis.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import com.jaldavex.androidsportmodule.domain.models.Scoreboard

class NoContestantException(scoreboard: Scoreboard) :
    Exception("No contestant in this Scoreboard: $scoreboard")
