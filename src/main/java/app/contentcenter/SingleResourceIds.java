/*
 * Holds one fixed integer resource identifier as a constant.
 */
package app.contentcenter;

public final class SingleResourceIds {
   public static final int resourceId = 2131165689;
}
