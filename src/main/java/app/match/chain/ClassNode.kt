package app.match.chain

import app.match.model.ChainNode
import app.match.model.MatchResult

/**
 * A class symbol that may stay empty: '9' a digit, 'a' a letter, '-' a letter or digit, or a
 * custom notation's characters. A character that it can't take goes on to the next node.
 */
class ClassNode(
    private val matcher: Matcher,
    next: ChainNode
) : ChainNode(next) {
    override fun match(c: Char): MatchResult? =
        if (matcher.accepts(c)) MatchResult(next = next, character = c, matched = true) else next?.match(c)

    override fun mismatch(): MatchResult? = null

    sealed class Matcher(val accepts: (Char) -> Boolean) {
        class Dash : Matcher(Char::isLetterOrDigit)
        class Lowercase : Matcher(Char::isLetter)
        class Digit : Matcher(Char::isDigit)
        class Custom(val symbol: Char, val characters: String) : Matcher({ it in characters })
    }
}
