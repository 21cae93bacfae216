package favoritesui;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class FavoritesViewModel {
    private final favorites.FavoritesRepository favoritesRepository;

    public FavoritesViewModel(favorites.FavoritesRepository favoritesRepository) {
        this.favoritesRepository = favoritesRepository;
    }
}
