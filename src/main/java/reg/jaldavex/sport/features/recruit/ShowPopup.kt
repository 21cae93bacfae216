/*
 * Effect carrying the popup message to show, with a default tag.
 */
package reg.jaldavex.sport.features.recruit

import message.TransientAppMessage

data class ShowPopup(val appMessage: TransientAppMessage, val tag: String = "RecruitPopup") :
    RecruitPopupEvent()
