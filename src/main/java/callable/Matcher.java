package callable;

/**
 * Marks a type that decides whether a value matches.
 */
public interface Matcher {
}
