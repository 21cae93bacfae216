/*
 * Computes horizontal bounds for items laid side by side in a row, where each item's top edge is
 * shifted against its bottom edge by the tilt offset from computeTiltOffset. Both layout methods
 * take the available width, subtract one gap of baseGap plus that offset between each pair of
 * items, and split the rest into equal item widths. They return top and bottom start and end x
 * positions as SegmentCoordinates.
 */
package app.layout;

public final class FlowLayoutCalculator {
    public final SegmentCoordinates layoutRowStart(int indexInRow, int itemCount, float availableWidth, float layoutHeight, float baseGap, float tiltAngleDegrees) {
        float extraGap = computeTiltOffset(layoutHeight, tiltAngleDegrees);
        float spacingTotal = baseGap + extraGap;
        // Example: width 300, 3 items, baseGap 10 and extraGap 5 give a spacing of 15, content of
        // 270 and 90 per item.
        float contentWidth = availableWidth - (itemCount - 1) * spacingTotal;
        float widthPerItem = contentWidth / itemCount;
        boolean isLast = indexInRow == itemCount;
        
        // Start segments always begin at 0. At indexInRow 0 both ends are 0 because max(0, -1)
        // drops the gap term.
        float topEnd = (widthPerItem + extraGap) * indexInRow + baseGap * Math.max(0, indexInRow - 1) - (isLast ? extraGap : 0.0F);
        float bottomEnd = widthPerItem * indexInRow + spacingTotal * Math.max(0, indexInRow - 1);
        
        return new SegmentCoordinates(0.0F, topEnd, 0.0F, bottomEnd);
    }
    
    public final SegmentCoordinates layoutRowEnd(int indexInRow, int itemCount, float availableWidth, float layoutHeight, float baseGap, float tiltAngleDegrees) {
        float extraGap = computeTiltOffset(layoutHeight, tiltAngleDegrees);
        float spacingTotal = baseGap + extraGap;
        float contentWidth = availableWidth - (itemCount - 1) * spacingTotal;
        float widthPerItem = contentWidth / itemCount;
        boolean isLast = indexInRow == itemCount - 1;
        
        float slantedWidth = widthPerItem + extraGap;
        float bottomStart = (widthPerItem + baseGap) * indexInRow + Math.max(0, indexInRow - 1) * extraGap;
        float topStart = (slantedWidth + baseGap) * indexInRow;
        float topEnd = slantedWidth * (indexInRow + 1) + baseGap * indexInRow - (isLast ? extraGap : 0.0F);
        float bottomEnd = widthPerItem * (indexInRow + 1) + spacingTotal * indexInRow;
        
        return new SegmentCoordinates(topStart, topEnd, bottomStart, bottomEnd);
    }
    
    // Horizontal shift produced by a slant of the given angle over the given height
    public final float computeTiltOffset(float layoutHeight, float tiltAngleDegrees) {
        return layoutHeight * (float) Math.tan(Math.toRadians(tiltAngleDegrees));
    }
}
