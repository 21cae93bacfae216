/*
 * Holds styleable attribute arrays for three attribute sets, together with the position of each
 * attribute inside its array, so code reading styled attributes can find each value by index.
 */
package com.jaldavex.register;

public final class RegisterStyleables {

    public static final int[] chipAttrs = {2130969058, 2130969066};

    // Attribute positions inside chipAttrs
    public static final int chipAttrsIndex0 = 0;

    public static final int chipAttrsIndex1 = 1;

    public static final int[] switchAttrs = {16842904, 2130968631};

    // Attribute positions inside switchAttrs
    public static final int switchAttrsIndex0 = 0;

    public static final int switchAttrsIndex1 = 1;

    /**
     * The index constants below are plain positions. If entries here are added, removed or
     * reordered, every matching index constant and every lookup that uses it must change with
     * them.
     */
    public static final int[] inputAttrs = {16842904, 16842906, 2130969435, 2130969436, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969441};

    // Attribute positions inside inputAttrs
    public static final int inputAttrsIndex0 = 0;

    public static final int inputAttrsIndex1 = 1;

    public static final int inputAttrsIndex2 = 2;

    public static final int inputAttrsIndex3 = 3;

    public static final int inputAttrsIndex4 = 4;

    public static final int inputAttrsIndex5 = 5;

    public static final int inputAttrsIndex6 = 6;

    public static final int inputAttrsIndex7 = 7;

    public static final int inputAttrsIndex8 = 8;
}
