package app.chat.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat menu: its items in the order the agent sent them.
 */
public class Menu {
    private final List<MenuItem> mMenuItems = new ArrayList<>();

    public void addMenuItem(MenuItem menuItem) {
        mMenuItems.add(menuItem);
    }

    public List<MenuItem> getMenuItems() {
        return mMenuItems;
    }

    /** One entry; text comes from the JSON, the index is its position in the menu. */
    public static class MenuItem {
        private String text;
        private transient int mIndex;

        public String getText() {
            return text;
        }

        public int getIndex() {
            return mIndex;
        }

        public void setIndex(int index) {
            mIndex = index;
        }
    }
}
