/*
 * Flattens each group of ML Kit text blocks into the text of its lines, and sums the text length
 * of a block list.
 */
package app.documents.ocr

import com.google.mlkit.vision.text.Text.TextBlock

internal fun List<List<TextBlock>>.extractLines(): List<List<String>> {
  return map { textBlocks ->
    textBlocks.flatMap { textBlock -> textBlock.lines.map { it.text } }
  }
}

internal fun List<TextBlock>.totalLength(): Int = sumOf { it.text.length }
