package com.jaldavex.sdk.extension;

/**
 * Describes the vertical alignment of text.
 */
public enum VerticalAlignment {
    /**
     * Only two modes; switches over this enum must handle both.
     */
    BASELINE,

    BOTTOM
}
