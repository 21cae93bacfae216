/*
 * Six events that can trigger an in-app message, from login to push.
 */
package app.inappmessage;

public enum InAppMessageTrigger {
    LOGIN,
    FOREGROUND,
    CLAIM,
    DEPOSIT,
    BET,
    PUSH
}
