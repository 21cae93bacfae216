package app.match.chain

import app.match.model.ChainNode
import app.match.model.MatchResult

/** The end of the format: it takes nothing. */
class EmptyNode : ChainNode(null) {
    override fun match(c: Char): MatchResult? = null

    override fun mismatch(): MatchResult? = null
}
