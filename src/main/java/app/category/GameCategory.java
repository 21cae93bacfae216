/*
 * Maps each of four game categories to a fixed lowercase string value, returned by getValue.
 */
package app.category;

public enum GameCategory {
    SPORT("sport"),
    CASINO("casino"),
    POKER("poker"),
    TURF("turf");
    
    private final String value;
    
    GameCategory(String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
}
