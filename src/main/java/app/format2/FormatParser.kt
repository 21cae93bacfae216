/*
 * Turns a format string into a linked chain of ChainNode objects. parse normalizes the string with
 * FormatNormalizer and hands it to parseNode. parseNode consumes one character per recursive call
 * and threads three pieces of state: whether it is inside a "[...]" class, whether it is inside a
 * "{...}" set, and the previous character, which drives escaping and '…'. Class symbols map to
 * built-in matchers or to the customNotations given to the constructor. Unmatched symbols throw
 * UnknownNotationException.
 */
package app.format2

import app.match.chain.BraceNode
import app.match.chain.CharNode
import app.match.chain.ClassNode
import app.match.chain.EmptyNode
import app.match.chain.SetNode
import app.match.model.ChainNode
import app.match.model.CustomNotation

internal class FormatParser(private val customNotations: List<CustomNotation>) {
    fun parse(formatString: String): ChainNode {
        val normalizedFormatString = FormatNormalizer().normalize(formatString)
        return parseNode(
            formatString = normalizedFormatString,
            inClass = false,
            inSet = false,
            previous = null
        )
    }

    /**
     * Recursion depth grows with the length of the normalized string, one frame per character.
     * Each node is constructed only after the call for its tail returns, so the chain is built
     * from the end backwards.
     */
    private fun parseNode(
        formatString: String,
        inClass: Boolean,
        inSet: Boolean,
        previous: Char?
    ): ChainNode {

        // Running out of input ends every branch of the chain with an EmptyNode.
        if (formatString.isEmpty()) return EmptyNode()

        val character = formatString.first()
        val tail = formatString.drop(1)

        // takeIf yields null when the previous character is a backslash, so the comparison fails
        // and an escaped bracket falls through as an ordinary character. Example: "\[" outside any
        // class produces a CharNode for '['.
        if (character == '['.takeIf { previous != '\\' }) {
            return parseNode(
                formatString = tail,
                inClass = true,
                inSet = false,
                previous = character
            )
        }

        // The backslash produces no node; it only becomes previous. A second backslash directly
        // after one falls through and is kept as a character.
        if (character == '\\'.takeIf { previous != '\\' }) return parseNode(
            formatString = tail,
            inClass = inClass,
            inSet = inSet,
            previous = character
        )

        // Closing brackets and braces produce no node and reset both flags.
        if (character == ']'.takeIf { previous != '\\' }) {
            return parseNode(
                formatString = tail,
                inClass = false,
                inSet = false,
                previous = character
            )
        }

        if (character == '{'.takeIf { previous != '\\' }) {
            return parseNode(
                formatString = tail,
                inClass = false,
                inSet = true,
                previous = character
            )
        }

        if (character == '}'.takeIf { previous != '\\' }) {
            return parseNode(
                formatString = tail,
                inClass = false,
                inSet = false,
                previous = character
            )
        }


        if (inClass) {
            // Inside a class, '0', 'A' and '_' give SetNode matchers Digit, Letter and Special,
            // while '9', 'a' and '-' give ClassNode matchers Digit, Lowercase and Dash. '…' builds
            // a SetNode with no next node, so nothing after it is parsed. Its matcher comes from
            // the character before it: "[0…]" gives Digit and "[…]" gives Special.
            return when (character) {
                '_' -> SetNode(
                    matcher = SetNode.Matcher.Special(),
                    next = parseNode(
                        formatString = tail,
                        inClass = true,
                        inSet = false,
                        previous = character
                    )
                )
                '-' -> ClassNode(
                    matcher = ClassNode.Matcher.Dash(),
                    next = parseNode(
                        formatString = tail,
                        inClass = true,
                        inSet = false,
                        previous = character
                    )
                )
                'a' -> ClassNode(
                    matcher = ClassNode.Matcher.Lowercase(),
                    next = parseNode(
                        formatString = tail,
                        inClass = true,
                        inSet = false,
                        previous = character
                    )
                )
                '0' -> SetNode(
                    matcher = SetNode.Matcher.Digit(),
                    next = parseNode(
                        formatString = tail,
                        inClass = true,
                        inSet = false,
                        previous = character
                    )
                )
                'A' -> SetNode(
                    matcher = SetNode.Matcher.Letter(),
                    next = parseNode(
                        formatString = tail,
                        inClass = true,
                        inSet = false,
                        previous = character
                    )
                )
                '9' -> ClassNode(
                    matcher = ClassNode.Matcher.Digit(),
                    next = parseNode(
                        formatString = tail,
                        inClass = true,
                        inSet = false,
                        previous = character
                    )
                )

                '…' -> SetNode(matcher = resolveCharacterClass(previous))

                else -> parseCustomNotation(character, formatString)
            }
        }

        // Every character between braces, including letters and digits, becomes a BraceNode
        // carrying that character.
        if (inSet) {
            return BraceNode(
                value = character,
                next = parseNode(
                    formatString = tail,
                    inClass = false,
                    inSet = true,
                    previous = character
                )
            )
        }

        // Outside brackets and braces, each character becomes a literal CharNode.
        return CharNode(
            character = character,
            child = parseNode(
                formatString = tail,
                inClass = false,
                inSet = false,
                previous = character
            )
        )
    }

    private fun parseCustomNotation(
        character: Char,
        formatString: String
    ): ChainNode {
        // The return inside forEach exits parseCustomNotation itself, so the first notation with a
        // matching symbol wins and later duplicates are ignored. isClassNode chooses between
        // ClassNode and SetNode; either way, parsing continues inside the class.
        customNotations.forEach { notation ->
            if (notation.symbol == character) {
                return if (notation.isClassNode) {
                    ClassNode(
                        matcher = ClassNode.Matcher.Custom(character, notation.notation),
                        next = parseNode(
                            formatString = formatString.drop(1),
                            inClass = true,
                            inSet = false,
                            previous = character
                        )
                    )
                } else {
                    SetNode(
                        matcher = SetNode.Matcher.Custom(character, notation.notation),
                        next = parseNode(
                            formatString = formatString.drop(1),
                            inClass = true,
                            inSet = false,
                            previous = character
                        )
                    )
                }
            }
        }

        // A class symbol that is neither built in nor declared aborts the whole parse.
        throw UnknownNotationException()
    }

    /**
     * Maps the symbol before '…' to the matcher that '…' repeats. Any other symbol goes to
     * findCustomNotation, which throws when no notation declares it.
     */
    private fun resolveCharacterClass(character: Char?): SetNode.Matcher =
        when (character) {

            '_', '-', '…', '[' -> SetNode.Matcher.Special()

            '0', '9' -> SetNode.Matcher.Digit()

            'A', 'a' -> SetNode.Matcher.Letter()

            else -> findCustomNotation(character)
        }

    private fun findCustomNotation(character: Char?): SetNode.Matcher {
        customNotations.forEach { notation ->
            if (character?.equals(notation.symbol) == true) {
                return SetNode.Matcher.Custom(character, notation.notation)
            }
        }
        throw UnknownNotationException()
    }

    /**
     * FormatNormalizer also throws this for nested brackets.
     */
    class UnknownNotationException : Exception()
}
