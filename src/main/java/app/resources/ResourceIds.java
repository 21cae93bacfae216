/*
 * Collects view id resources under the names used in code, each a static int field copied from
 * R.id and named exactly as its resource. The class holds no state, and its fields are read
 * directly. An id that disappears from the resources stops this class compiling, so the break
 * shows up here rather than at each place that looks the view up.
 */
package app.resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class ResourceIds {
    /**
     * Private so the constants holder cannot be instantiated.
     */
    private ResourceIds() {
    }

    public static final int backgroundImage = R.id.backgroundImage;
    public static final int bonusBanner = R.id.bonusBanner;
    public static final int cardDescription = R.id.cardDescription;
    public static final int cardIcon = R.id.cardIcon;
    public static final int cardImage = R.id.cardImage;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int cardTimer = R.id.cardTimer;
    public static final int cardTitle = R.id.cardTitle;
    /**
     * chip, chipGroup and chipsGroup are three different ids. chipGroup and chipsGroup differ by a
     * single letter, so mixing them up finds a different view or none at all.
     */
    public static final int chip = R.id.chip;
    public static final int chipGroup = R.id.chipGroup;
    public static final int chipsGroup = R.id.chipsGroup;
    public static final int closeImage = R.id.closeImage;
    public static final int dividerView = R.id.dividerView;
    public static final int headerView = R.id.headerView;
    public static final int iconImage = R.id.iconImage;
    public static final int iconLabelIcon = R.id.iconLabelIcon;
    public static final int iconLabelPairContextLabel = R.id.iconLabelPairContextLabel;
    public static final int iconLabelPairIcon = R.id.iconLabelPairIcon;
    public static final int iconLabelPairImage = R.id.iconLabelPairImage;
    public static final int iconLabelPairLabel = R.id.iconLabelPairLabel;
    public static final int iconLabelText = R.id.iconLabelText;
    public static final int iconRowCenterIcon = R.id.iconRowCenterIcon;
    public static final int iconRowLeftIcon = R.id.iconRowLeftIcon;
    public static final int iconRowRightIcon = R.id.iconRowRightIcon;
    public static final int iconRowSeparator = R.id.iconRowSeparator;
    public static final int iconRowTitle = R.id.iconRowTitle;
    public static final int layoutToolbar = R.id.layoutToolbar;
    public static final int linearRowIcon = R.id.linearRowIcon;
    public static final int linearRowSubtitle = R.id.linearRowSubtitle;
    public static final int linearRowTitle = R.id.linearRowTitle;
    /**
     * Several recycler ids exist (listRecyclerView, offerRecyclerView, recyclerView and
     * refreshListRecyclerView), alongside refreshLayout, offerRefreshLayout and swipeRefresh. Each
     * is a separate id, so the one used must match the layout being searched.
     */
    public static final int listRecyclerView = R.id.listRecyclerView;
    public static final int logoImage = R.id.logoImage;
    public static final int missionBanner = R.id.missionBanner;
    /**
     * The eight multiView ids appear in alphabetical order, so Eighth comes before First. Their
     * numbering is carried only by the names.
     */
    public static final int multiViewEighth = R.id.multiViewEighth;
    public static final int multiViewFifth = R.id.multiViewFifth;
    public static final int multiViewFirst = R.id.multiViewFirst;
    public static final int multiViewFourth = R.id.multiViewFourth;
    public static final int multiViewSecond = R.id.multiViewSecond;
    public static final int multiViewSeventh = R.id.multiViewSeventh;
    public static final int multiViewSixth = R.id.multiViewSixth;
    public static final int multiViewThird = R.id.multiViewThird;
    /**
     * offerDivider and offerSeparator are two ids, as are dividerView, textRowDivider and
     * iconRowSeparator. Similar names do not make them interchangeable.
     */
    public static final int offerDivider = R.id.offerDivider;
    public static final int offerMissionBanner = R.id.offerMissionBanner;
    public static final int offerRecyclerView = R.id.offerRecyclerView;
    public static final int offerRefreshLayout = R.id.offerRefreshLayout;
    public static final int offerSeparator = R.id.offerSeparator;
    public static final int pager = R.id.pager;
    public static final int recyclerView = R.id.recyclerView;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int refreshListRecyclerView = R.id.refreshListRecyclerView;
    public static final int searchBar = R.id.searchBar;
    public static final int searchInputClearIcon = R.id.searchInputClearIcon;
    public static final int searchInputField = R.id.searchInputField;
    public static final int searchInputIcon = R.id.searchInputIcon;
    public static final int searchInputProgress = R.id.searchInputProgress;
    public static final int searchInputTitle = R.id.searchInputTitle;
    public static final int sectionView = R.id.sectionView;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int tabLayout = R.id.tabLayout;
    public static final int textRowBadge = R.id.textRowBadge;
    public static final int textRowDivider = R.id.textRowDivider;
    public static final int textRowLabel = R.id.textRowLabel;
    public static final int titleText = R.id.titleText;
    public static final int viewPager = R.id.viewPager;

    /**
     * This id is set apart from the view ids above. It is an R.id value like them, and its name
     * alone does not say which view, if any, carries it.
     */
    public static final int searchBarHintTag = R.id.searchBarHintTag;
}
