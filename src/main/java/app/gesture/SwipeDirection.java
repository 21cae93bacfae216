/*
 * Four swipe directions, with no values or behaviour attached.
 */
package app.gesture;

public enum SwipeDirection {
    Right,
    Left,
    Up,
    Down
}
