/*
 * Declares nothing, so it places no contract on implementers.
 */
package appreview;

public interface AppReviewManager {}
