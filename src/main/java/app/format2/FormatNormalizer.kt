/*
 * Rewrites a mask format string into a canonical form before it is parsed. normalize first rejects
 * nested brackets. tokenize then cuts the string into literal runs, "[...]" classes and "{...}"
 * sets, and splitCharacterClasses breaks any class that mixes digit, letter and special symbols
 * into several classes. normalizeClasses sorts the symbols inside each class, and the tokens are
 * joined back into one string. Each pass tracks backslash escaping on its own.
 */
package app.format2

internal class FormatNormalizer {

    /**
     * Example: "+7 [00aa]" becomes the tokens "+7 " and "[00aa]". The class splits into "[00]" and
     * "[aa]", sorting leaves both unchanged, and the result is "+7 [00][aa]".
     */
    fun normalize(
        formatString: String
    ): String {
        validateBrackets(formatString)
        var normalizedFormatString = splitCharacterClasses(tokenize(formatString))
        normalizedFormatString = normalizeClasses(normalizedFormatString)
        return normalizedFormatString.joinToString(separator = "")
    }

    // Throws when a bracket is opened again before being closed.
    private fun validateBrackets(formatString: String) {
        // A backslash toggles escaped, so two backslashes in a row cancel out and the bracket
        // after them counts as a real bracket again.
        var escaped = false
        var inClass = false
        var inSet = false

        formatString
            .toCharArray()
            .forEach { character ->
                when {

                    character == '\\' -> escaped = !escaped

                    // Any '[' inside an open class throws, even after a backslash, because this
                    // check comes before the escape-aware branch.
                    character == '[' && inClass -> {
                        throw FormatParser.UnknownNotationException()
                    }

                    character == '[' -> {
                        // An escaped '[' leaves inClass false, so it is treated as literal text.
                        inClass = !escaped
                        escaped = false
                    }

                    character == ']' && !escaped -> {
                        inClass = false
                        escaped = false
                    }

                    // As with classes, any '{' inside an open set throws, whether or not it is
                    // escaped.
                    character == '{' && inSet -> {
                        throw FormatParser.UnknownNotationException()
                    }

                    character == '{' -> {
                        inSet = !escaped
                        escaped = false
                    }

                    character == '}' && !escaped -> {
                        inSet = false
                        escaped = false
                    }

                    else -> escaped = false
                }
            }
    }

    // Splits a class that mixes digits, letters and special symbols into separate classes.
    private fun splitCharacterClasses(format: List<String>): List<String> {
        // Each class token is rebuilt in buffer. When a symbol of another kind arrives, the buffer
        // is closed with "]" and emitted, and a new class starts with that symbol. Digits are '0'
        // and '9', letters are 'A' and 'a', and specials are '-' and '_'.
        val result = mutableListOf<String>()
        format.forEach { formatString ->
            if (formatString.startsWith("[")) {
                var buffer = ""
                for (character in formatString) {
                    when {
                        character == '[' -> {
                            buffer += character
                        }
                        // A ']' that follows a backslash in the buffer stays inside the class. The
                        // first unescaped ']' closes the token and stops the loop.
                        character == ']' && !buffer.endsWith("\\") -> {
                            buffer += character
                            result.add(buffer)
                            break
                        }
                        (character == '0' || character == '9') && (
                            buffer.contains("A")
                                || buffer.contains("a")
                                || buffer.contains("-")
                                || buffer.contains("_")
                            ) -> {
                            result.add("$buffer]")
                            buffer = "["
                            buffer += character // start new buffer
                        }
                        (character == 'A' || character == 'a') && (
                            buffer.contains("0")
                                || buffer.contains("9")
                                || buffer.contains("-")
                                || buffer.contains("_")
                            ) -> {
                            result.add("$buffer]")
                            buffer = "["
                            buffer += character // start new buffer
                        }
                        (character == '-' || character == '_') && (
                            buffer.contains("0")
                                || buffer.contains("9")
                                || buffer.contains("A")
                                || buffer.contains("a")
                            ) -> {
                            result.add("$buffer]")
                            buffer = "["
                            buffer += character // start new buffer
                        }
                        else -> buffer += character
                    }
                }
            } else {
                // Literal runs and "{...}" sets pass through unchanged.
                result.add(formatString)
            }
        }

        return result
    }

    private fun tokenize(formatString: String): List<String> {
        // Example: "+7 [000]-{x}" yields "+7 ", "[000]", "-" and "{x}". An opening bracket or
        // brace flushes the pending text, and a closing one emits the bracket or brace token it
        // ends.
        val tokens = mutableListOf<String>()

        var buffer = ""
        var escaped = false

        formatString.toCharArray().forEach { character ->
            when {
                // The backslash is kept in the token so that later passes still see the escape.
                // The next character is appended as plain text, whatever it is.
                character == '\\' && !escaped -> {
                    buffer += character
                    escaped = true
                }

                (character == '[' || character == '{') && !escaped -> {
                    if (buffer.isNotEmpty()) tokens.add(buffer)
                    buffer = ""
                    buffer += character
                }

                character == ']' && !escaped -> {
                    buffer += character
                    tokens.add(buffer)
                    buffer = ""
                    escaped = false
                }

                character == '}' && !escaped -> {
                    buffer += character
                    tokens.add(buffer)
                    buffer = ""
                    escaped = false
                }

                else -> {
                    buffer += character
                    escaped = false
                }
            }
        }

        // Trailing literal text, or a class or set left unclosed, becomes the last token.
        if (buffer.isNotEmpty()) tokens.add(buffer)
        return tokens
    }

    // Sorts the symbols inside each class.
    private fun normalizeClasses(classes: List<String>): List<String> {
        val result = mutableListOf<String>()
        classes.forEach { clazz ->
            if (clazz.startsWith("[")) {
                // Classes holding a digit or a letter symbol are sorted by character code, so '0'
                // comes before '9', 'A' before 'a', and '…' goes after all of them, since its code
                // is higher. Example: "[9…0]" becomes "[09…]". Special-only classes reach the else
                // branch, where '_' and '-' are temporarily swapped to 'A' and 'a'. This makes '_'
                // always sort before '-', so "[-_]" becomes "[_-]".
                when {
                    clazz.contains("0") || clazz.contains("9") -> {
                        val cl = "[" + clazz.replace("[", "").replace("]", "").toCharArray().sorted()
                            .joinToString("") + "]"

                        result.add(cl)
                    }

                    clazz.contains("a") || clazz.contains("A") -> {
                        val cl = "[" + clazz.replace("[", "").replace("]", "").toCharArray().sorted()
                            .joinToString("") + "]"
                        result.add(cl)
                    }
                    else ->
                        result.add(
                            (
                                "[" +
                                    clazz
                                        .replace("[", "")
                                        .replace("]", "")
                                        .replace("_", "A")
                                        .replace("-", "a")
                                        .toCharArray()
                                        .sorted()
                                        .joinToString("") +
                                    "]"
                                )
                                .replace("A", "_")
                                .replace("a", "-")
                        )
                }
            } else {
                result.add(clazz)
            }
        }
        return result
    }
}
