/*
 * A memberless interface, separate from the favorites package's repository type.
 */
package favourites;

public interface FavouritesRepository {}
