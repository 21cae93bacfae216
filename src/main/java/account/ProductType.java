/*
 * Lists four product types, each tied to a fixed lowercase key returned by getKey.
 */
package account;

public enum ProductType {
    SPORT("sports"),
    TURF("turf"),
    POKER("poker"),
    CASINO("casino");

    private final String value;

    ProductType(String value) {
        this.value = value;
    }

    public final String getKey() {
        return this.value;
    }
}
