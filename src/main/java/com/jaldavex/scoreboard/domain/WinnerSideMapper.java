package com.jaldavex.scoreboard.domain;

public final class WinnerSideMapper {

    /**
     * Returns the side whose ordinal matches the given value, or NO_ONE if none does
     */
    public static final WinnerSide fromOrdinal(Integer ordinal) {
        WinnerSide winnerSide;
        WinnerSide[] sides = WinnerSide.values();
        int count = sides.length;

        for (int index = 0; index < count; ++index) {
            winnerSide = sides[index];
            // The null check must come first, since comparing a null Integer with an int unboxes
            // it and throws.
            if ((ordinal != null && ordinal == winnerSide.ordinal())) {
                return winnerSide;
            }
        }

        return WinnerSide.NO_ONE;
    }

}
