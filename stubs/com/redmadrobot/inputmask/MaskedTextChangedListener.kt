// Stand-in for input-mask-android's MaskedTextChangedListener (com.redmadrobot:input-mask-android is not
// served by Maven Central). Mask syntax as the library's: in square brackets 0 = digit, 9 = optional
// digit, A = letter, a = optional letter, _ = letter or digit, - = optional letter or digit,
// … = more of the one before; characters in curly brackets are fixed and kept in the extracted
// value; any other character is a separator shown only in the formatted text.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy

open class MaskedTextChangedListener(
    private val primaryFormat: String,
    private val affineFormats: List<String>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private var editing = false
    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A deletion adds no separators back, or the user could never delete one.
        deleting = count < before
    }

    override fun afterTextChanged(edit: Editable?) {
        if (editing || edit == null) return
        val result = pickMask(edit.toString()).apply(edit.toString(), autocomplete && !deleting)
        editing = true
        if (result.formatted != edit.toString()) {
            edit.replace(0, edit.length, result.formatted)
        }
        // The cursor always goes to the end of the formatted text here, whatever was edited,
        // whereas the library puts it where the mask leaves the caret.
        field.setSelection(minOf(result.formatted.length, field.text.length))
        editing = false
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    private fun pickMask(text: String): Mask {
        val masks = (listOf(primaryFormat) + affineFormats).distinct().map { Mask(it) }
        return masks.maxByOrNull { it.affinity(text, affinityCalculationStrategy) } ?: masks.first()
    }

    internal class Result(val formatted: String, val extracted: String, val complete: Boolean, val taken: Int)

    internal class Mask(format: String) {
        private sealed class Element {
            class Slot(val accepts: (Char) -> Boolean, val optional: Boolean, val repeats: Boolean) : Element()
            class Fixed(val char: Char, val extracted: Boolean) : Element()
        }

        private val elements: List<Element> = parse(format)

        private fun parse(format: String): List<Element> {
            val out = ArrayList<Element>()
            var inSlots = false
            var inFixed = false
            for (c in format) {
                when {
                    c == '[' && !inFixed -> inSlots = true
                    c == ']' && inSlots -> inSlots = false
                    c == '{' && !inSlots -> inFixed = true
                    c == '}' && inFixed -> inFixed = false
                    inFixed -> out.add(Element.Fixed(c, true))
                    inSlots -> out.add(slot(c, out.lastOrNull()))
                    else -> out.add(Element.Fixed(c, false))
                }
            }
            return out
        }

        private fun slot(c: Char, previous: Element?): Element = when (c) {
            '0' -> Element.Slot(Char::isDigit, false, false)
            '9' -> Element.Slot(Char::isDigit, true, false)
            'A' -> Element.Slot(Char::isLetter, false, false)
            'a' -> Element.Slot(Char::isLetter, true, false)
            '_' -> Element.Slot(Char::isLetterOrDigit, false, false)
            '-' -> Element.Slot(Char::isLetterOrDigit, true, false)
            '…' -> Element.Slot((previous as? Element.Slot)?.accepts ?: { true }, true, true)
            else -> Element.Fixed(c, false)
        }

        fun apply(text: String, autocomplete: Boolean): Result {
            val formatted = StringBuilder()
            val extracted = StringBuilder()
            var i = 0
            var e = 0
            var complete = true
            while (e < elements.size) {
                val element = elements[e]
                if (i >= text.length) {
                    if (element is Element.Slot) {
                        if (!element.optional) complete = false
                    } else if (autocomplete && element is Element.Fixed && complete) {
                        formatted.append(element.char)
                        if (element.extracted) extracted.append(element.char)
                        e++
                        continue
                    }
                    break
                }
                val c = text[i]
                when (element) {
                    is Element.Fixed -> {
                        formatted.append(element.char)
                        if (element.extracted) extracted.append(element.char)
                        if (c == element.char) i++
                        e++
                    }
                    is Element.Slot -> when {
                        element.accepts(c) -> {
                            formatted.append(c)
                            extracted.append(c)
                            i++
                            if (!element.repeats) e++
                        }
                        element.optional -> e++
                        else -> i++
                    }
                }
            }
            while (e < elements.size) {
                val element = elements[e++]
                if (element is Element.Slot && !element.optional) complete = false
            }
            return Result(formatted.toString(), extracted.toString(), complete, i)
        }

        fun affinity(text: String, strategy: AffinityCalculationStrategy): Int {
            val result = apply(text, false)
            return when (strategy) {
                AffinityCalculationStrategy.PREFIX -> result.formatted.commonPrefixWith(text).length
                AffinityCalculationStrategy.WHOLE_STRING -> result.taken - (text.length - result.taken)
            }
        }
    }

    companion object {
        /** Makes the listener, sets it as the field's text watcher and returns it. */
        @JvmStatic
        @JvmOverloads
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String> = emptyList(),
            affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
            autocomplete: Boolean = true,
            valueListener: ValueListener? = null
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(
                primaryFormat, affineFormats, affinityCalculationStrategy, autocomplete, editText, valueListener
            )
            // Only the text watcher is set here. The library's installOn also makes the listener
            // the field's focus listener, which this class cannot be, since it is not a focus
            // listener.
            editText.addTextChangedListener(listener)
            return listener
        }

        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String>,
            affinityCalculationStrategy: AffinityCalculationStrategy,
            valueListener: ValueListener?
        ): MaskedTextChangedListener =
            installOn(editText, primaryFormat, affineFormats, affinityCalculationStrategy, true, valueListener)
    }
}
