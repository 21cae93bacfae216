/*
 * Declares an empty public class with no fields or methods.
 */
package app.privacy2;

public class PrivacyUtils {
}
