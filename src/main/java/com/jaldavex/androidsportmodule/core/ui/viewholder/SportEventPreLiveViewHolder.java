/*
 * Abstract subtype of SportEventViewHolder with no members of its own.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

public abstract class SportEventPreLiveViewHolder extends SportEventViewHolder {

}
