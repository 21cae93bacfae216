/*
 * Declares an empty interface in the recruit package with no members.
 */
package reg.jaldavex.sport.features.recruit;

public interface RecruitManager {}
