/*
 * Matches a single expected character as one link in a chain of nodes. Matched or not, the result
 * points on to the child node.
 */
package app.match.chain

import app.match.model.ChainNode
import app.match.model.MatchResult

class CharNode(
    child: ChainNode,
    private val character: Char
) : ChainNode(child) {
    override fun match(c: Char): MatchResult {
        return if (this.character == c) {
            MatchResult(
                next = child,
                character = c,
                matched = true
            )
        } else {
            mismatch()
        }
    }

    /**
     * Reports the expected character rather than the input, so a failed match of 'x' against 'a'
     * carries 'a'.
     */
    override fun mismatch(): MatchResult = MatchResult(
        next = child,
        character = character,
        matched = false
    )

    override fun toString(): String =
        "$character -> ${next?.toString() ?: "null"}"
}
