/*
 * Declares no members, so implementing it needs no code at all.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step4;

public interface FirstBetStepNavigator {}
