/*
 * A ToggleState with fixed answers: disabled, visible, and getCount returning the compliance
 * footer layout resource id.
 */
package app.config2;

import app.toggle.ToggleState;

import sport.android.betclic.pt.R;

public final class ComplianceFooterConfig implements ToggleState {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public int getCount() {
        return R.layout.layout_footer_compliance;
    }

}
