/*
 * Holds four horizontal positions for a segment's top and bottom, left and right corners.
 */
package app.layout

data class SegmentCoordinates(
    val topLeftX: Float,
    val topRightX: Float,
    val bottomLeftX: Float,
    val bottomRightX: Float
)
