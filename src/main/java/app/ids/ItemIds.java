/*
 * Two compile-time int constants for item IDs; ITEM_ID is one above ITEM_ALT_ID.
 */
package app.ids;

public final class ItemIds {
    public static final int ITEM_ALT_ID = 2131428019;
    public static final int ITEM_ID = 2131428020;
}
