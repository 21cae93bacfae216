/*
 * Parses a format string into a chain of nodes and feeds typed characters through it with a local
 * helper. The helper calls match on the current node. While the result is unmatched, it appends
 * that node's fixed character and tries the next node with the same input; on a match it appends
 * and moves on. A null step ends the output, so input the format cannot take is cut off there.
 */
package app.format2

import app.match.model.ChainNode
import org.junit.Assert.assertEquals
import org.junit.Test

/** A format parsed into its chain puts typed characters into the format's shape. */
class FormatParserTest {

    private fun apply(format: String, input: String): String {
        var node: ChainNode? = FormatParser(emptyList()).parse(format)
        val out = StringBuilder()
        for (c in input) {
            var step = node?.match(c)
            while (step != null && !step.matched) {
                out.append(step.character)
                step = step.next?.match(c)
            }
            if (step == null) break
            out.append(step.character)
            node = step.next
        }
        return out.toString()
    }

    @Test
    fun `fixed characters are filled in, optional ones skipped, a repeat takes the rest`() {
        // The fixed +, space, brackets and dash are written before the digit that follows them.
        // The last group is left unfinished when the input runs out.
        assertEquals("+1 (234) 56-7", apply("+[0] ([000]) [00]-[00]", "1234567"))
        assertEquals("7:30", apply("[09]:[00]", "7:30"))
        assertEquals("12:30", apply("[09]:[00]", "12:30"))
        assertEquals("b12345", apply("[A][0…]", "b12345"))
        // The repeat rejects x, so the output stops at b12 and the trailing 4 is never read.
        assertEquals("b12", apply("[A][0…]", "b12x4"))
    }

    @Test(expected = FormatParser.UnknownNotationException::class)
    fun `an unknown class symbol is refused`() {
        FormatParser(emptyList()).parse("[x]")
    }
}
