/*
 * An empty interface with no members of any kind.
 */
package favorites;

public interface FavoritesRepository {}
