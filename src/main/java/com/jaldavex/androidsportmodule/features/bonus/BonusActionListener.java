/*
 * Callbacks reporting that a given Bonus was selected or removed.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import com.jaldavex.user.domain.bonus.Bonus;

public interface BonusActionListener {
    void onBonusSelected(Bonus bonus);

    void onBonusRemoved(Bonus bonus);
}
