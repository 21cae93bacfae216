package app.match.chain

import app.match.model.ChainNode
import app.match.model.MatchResult

/**
 * A class symbol that must be filled: '0' a digit, 'A' a letter, '_' a letter or digit, or a
 * custom notation's characters. Without a node after it (the '…' of "[0…]") it takes its
 * characters again and again.
 */
class SetNode(
    private val matcher: Matcher,
    next: ChainNode? = null
) : ChainNode(next) {
    override val next: ChainNode get() = child ?: this

    override fun match(c: Char): MatchResult? =
        if (matcher.accepts(c)) MatchResult(next = next, character = c, matched = true) else null

    override fun mismatch(): MatchResult? = null

    sealed class Matcher(val accepts: (Char) -> Boolean) {
        class Special : Matcher(Char::isLetterOrDigit)
        class Digit : Matcher(Char::isDigit)
        class Letter : Matcher(Char::isLetter)
        class Custom(val symbol: Char, val characters: String) : Matcher({ it in characters })
    }
}
