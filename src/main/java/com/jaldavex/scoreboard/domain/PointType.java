/*
 * Enumerates point kinds NONE, POINT, TIE_BREAK and SUPER_TIE_BREAK.
 */
package com.jaldavex.scoreboard.domain;

public enum PointType {
    NONE,
    POINT,
    TIE_BREAK,
    SUPER_TIE_BREAK
}
