/*
 * Holds three literal int theme ids as fixed constants.
 */
package app.res;

public final class StyleResourceIds {
            public static final int themeIdA = 2132279301;
            public static final int themeIdB = 2132279303;
            public static final int themeIdC = 2132279306;
}
