/*
 * Holds seventeen resource ids as constants, each named exactly as the R.id entry it reads, so a
 * renamed view id must be renamed here too. The class has no behaviour beyond holding them.
 */
package contentcenter;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ViewIds {
    /**
     * Private, so this holder of constants is never instantiated.
     */
    private ViewIds() {
    }

    public static final int actionButton = R.id.actionButton;
    public static final int contentCenterToolbar = R.id.contentCenterToolbar;
    public static final int contentGroup = R.id.contentGroup;
    public static final int errorView = R.id.errorView;
    public static final int imageCardContainer = R.id.imageCardContainer;
    public static final int imageCardImage = R.id.imageCardImage;
    public static final int itemBadgeText = R.id.itemBadgeText;
    public static final int itemIconImage = R.id.itemIconImage;
    public static final int itemSubtitleText = R.id.itemSubtitleText;
    public static final int itemTimeText = R.id.itemTimeText;
    public static final int itemTitleText = R.id.itemTitleText;
    public static final int listMessageText = R.id.listMessageText;
    public static final int listTitleText = R.id.listTitleText;
    public static final int recyclerView = R.id.recyclerView;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int videoCardContainer = R.id.videoCardContainer;
    public static final int videoCardPlayer = R.id.videoCardPlayer;
}
