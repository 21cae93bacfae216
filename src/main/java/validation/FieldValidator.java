/*
 * A class with no members; FieldValidator_Factory calls only its default constructor.
 */
package validation;

public class FieldValidator {
}
