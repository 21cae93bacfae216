package app.match.chain

import app.match.model.ChainNode
import app.match.model.MatchResult

/** A character of a "{...}" group: taken when typed, else put in by itself. */
class BraceNode(
    private val value: Char,
    next: ChainNode
) : ChainNode(next) {
    override fun match(c: Char): MatchResult =
        if (c == value) MatchResult(next = next, character = c, matched = true) else mismatch()

    override fun mismatch(): MatchResult = MatchResult(next = next, character = value, matched = false)
}
