/*
 * Two game modes, each pairing a numeric value (FUN 0, REAL 1) with a name matching its constant.
 */
package app.gamemode;

public enum GameMode {

    FUN(0, "FUN"),
    REAL(1, "REAL");;
    private final String modeName;
    private final int value;

    GameMode(int value, String modeName) {
        this.value = value;
        this.modeName = modeName;
    }

    public final String getModeName() {
        return modeName;
    }

    public final int getValue() {
        return this.value;
    }
}
