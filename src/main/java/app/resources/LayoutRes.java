/*
 * Collects layout resource ids under the names the calling code uses, as static int fields read
 * from R.layout. The class has no state or behaviour.
 */
package app.resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int competition = R.layout.competition;
    public static final int gestureRecycler = R.layout.gesture_recycler;
    public static final int iconLabel = R.layout.icon_label;
    public static final int iconLabelPair = R.layout.icon_label_pair;
    public static final int missions = R.layout.missions;
    public static final int offerList = R.layout.offer_list;
    public static final int recycler = R.layout.recycler;
    public static final int refreshList = R.layout.refresh_list;
    public static final int searchInput = R.layout.search_input;
    public static final int searchMission = R.layout.search_mission;
    public static final int searchScreen = R.layout.search_screen;

    /**
     * The item_ fields do not match their resources one to one: item_icon_row reads
     * icon_row_binding and item_text_view reads text_view.
     */
    public static final int item_icon_row = R.layout.icon_row_binding;
    public static final int item_linear_row = R.layout.linear_row;
    public static final int item_text_row = R.layout.text_row;
    public static final int item_text_view = R.layout.text_view;

    /**
     * In this group the field name says little about the resource. TLS_GENERIC_BANNER reads
     * card_chrono, eventCardShimmer reads multi_view and fragment_match_pager reads view_pager, so
     * check R.layout before reusing one.
     */
    public static final int BONUS_BANNER = R.layout.bonus_banner;
    public static final int REMINDER_BANNER = R.layout.reminder;
    public static final int TLS_GENERIC_BANNER = R.layout.card_chrono;
    public static final int eventCardShimmer = R.layout.multi_view;
    public static final int fragment_match_pager = R.layout.view_pager;
}
