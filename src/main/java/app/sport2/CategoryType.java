/*
 * Three category kinds with ordinals 0, 1 and 2 in the order COUNTRY, COMPETITION, TENNIS.
 */
package app.sport2;

public enum CategoryType {
    COUNTRY, COMPETITION, TENNIS
}
