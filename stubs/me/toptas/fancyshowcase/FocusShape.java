// Stand-in for FancyShowCaseView's FocusShape (me.toptas.fancyshowcase; not served by Maven Central).
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
