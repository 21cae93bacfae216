/*
 * Side of a document: undefined, front or back.
 */
package app.identity.verification;

public enum DocumentSide {
    SIDE_UNDEFINED,
    SIDE_FRONT,
    SIDE_BACK
}
