/*
 * Lists four address parts, each holding a fixed lowercase snake_case key that getValue returns
 * unchanged.
 */
package app.address;

public enum AddressComponentType {
    STREET_NUMBER("street_number"),
    ROUTE("route"),
    LOCALITY("locality"),
    POSTAL_CODE("postal_code");
    
    private final String value;

    private AddressComponentType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
