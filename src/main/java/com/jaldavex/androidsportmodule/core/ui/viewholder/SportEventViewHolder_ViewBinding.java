/*
 * Looks up the required odds view by id, which throws if it is missing or not an OddsView; unbind
 * does nothing.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.OddsView;

import app.res.ViewIds;

public class SportEventViewHolder_ViewBinding implements Unbinder {
    public SportEventViewHolder_ViewBinding(final SportEventViewHolder target, View source) {
        OddsView oddsView = Utils.findRequiredViewAsType(source, ViewIds.oddsView, "field 'mOddsView'", OddsView.class);
        throw null;
    }

    public void unbind() {
    }
}
