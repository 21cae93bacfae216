package app.match.model

/**
 * One node of a parsed format (FormatParser): it takes an input character, or fills in its own
 * when there is none, and hands on to the node after it.
 */
abstract class ChainNode(val child: ChainNode?) {
    /** The node after a match: the child, unless the node repeats. */
    open val next: ChainNode? get() = child

    /** null when the node can't take c. */
    abstract fun match(c: Char): MatchResult?

    /** What the node gives without input: null unless it has a character of its own. */
    abstract fun mismatch(): MatchResult?
}
