/*
 * Looks up a SelectionType by its integer value with a linear scan of the enum, stopping at the
 * first match.
 */
package app.betting.selection;

public final class SelectionTypeResolver {
    // Falls back to NORMAL when no type has the given value.
    public static final SelectionType fromValue(int value) {
        SelectionType type = null;
        SelectionType selectionType = SelectionType.NORMAL;
        SelectionType[] selectionTypes = SelectionType.values();
        int i = 0;
        int length = selectionTypes.length;
        while (i < length) {
            // For example, 2 yields GOAL_SCORER, while -1 finds nothing and gets NORMAL.
            if (value == selectionTypes[i].getValue()) {
                type = selectionTypes[i];
                break;
            }
            i++;
        }
        return type == null ? selectionType : type;
    }
}
