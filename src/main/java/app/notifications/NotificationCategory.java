/*
 * Twelve notification categories, each tied to a string code running from "0" to "11" in
 * declaration order.
 */
package app.notifications;

public enum NotificationCategory {
    POKER("0"),
    BONUS("1"),
    GENERAL("2"),
    FLASH("3"),
    PARTNERS("4"),
    GAMES("5"),
    CASINO("6"),
    MAIL("7"),
    MOBILE("8"),
    TURF("9"),
    BINGO("10"),
    VIRTUAL_BETS("11");
    
    private final String value;

    private NotificationCategory(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
