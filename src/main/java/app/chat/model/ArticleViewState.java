package app.chat.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of a "ChatWindowButton" rich message, in the order the agent sent them.
 */
public class ArticleViewState {
    private final List<ButtonItem> mButtons = new ArrayList<>();

    public void addButton(ButtonItem button) {
        mButtons.add(button);
    }

    public List<ButtonItem> getButtons() {
        return mButtons;
    }

    /** One button; text comes from the JSON, the index is its position in the list. */
    public static class ButtonItem {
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
