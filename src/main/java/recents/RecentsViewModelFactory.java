package recents;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class RecentsViewModelFactory {
    private final recentitems.RecentItemsRepository recentItemsRepository;

    public RecentsViewModelFactory(recentitems.RecentItemsRepository recentItemsRepository) {
        this.recentItemsRepository = recentItemsRepository;
    }
}
