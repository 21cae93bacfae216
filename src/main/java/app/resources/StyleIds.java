/*
 * Two style identifiers as compile-time int constants, inlined at each use.
 */
package app.resources;

public final class StyleIds {
    public static final int primaryStyleId = 2132279298;

    public static final int secondaryStyleId = 2132279299;
}
