/*
 * Three constants, NONE, ONE and MANY, with no attached data.
 */
package app.payment;

public enum ItemCount {
    NONE,
    ONE,
    MANY
}
