/*
 * Three categories of document: identity, address and bank.
 */
package app.identity.verification;

public enum DocumentCategory {
    IDENTITY,
    ADDRESS,
    BANK
}
