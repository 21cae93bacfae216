/*
 * Declares nothing; implementing classes owe it no methods.
 */
package favorites;

public interface FavoritesManager {}
