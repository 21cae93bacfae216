/*
 * Declares a type with no members; implementers take on no methods.
 */
package viewmodels;

public interface ViewModelSource {}
