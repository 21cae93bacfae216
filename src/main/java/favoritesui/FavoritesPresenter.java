package favoritesui;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class FavoritesPresenter {
    private final favorites.FavoritesRepository favoritesRepository;

    public FavoritesPresenter(favorites.FavoritesRepository favoritesRepository) {
        this.favoritesRepository = favoritesRepository;
    }
}
