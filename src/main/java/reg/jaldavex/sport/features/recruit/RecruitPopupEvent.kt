/*
 * Sealed base type for the one-off effects the recruit popup view model sends to its screen.
 */
package reg.jaldavex.sport.features.recruit

sealed class RecruitPopupEvent
