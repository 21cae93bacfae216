/*
 * Declares the bonus navigation and view operations that implementations run against a host
 * Activity, or a plain Context for sign-in. The interface holds no state or behaviour of its own.
 */
package app.bonus.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavex.user.domain.bonus.Bonus;

public interface BonusNavigator {
    void animateBonusView(@NonNull Activity activity, View view);

    void hideBonusTooltip(@NonNull Activity activity, View view);

    void openBonusDetails(@NonNull Activity activity, Bonus bonus, String str);

    void openSignIn(@NonNull Context context);

    void setPromoVisible(@NonNull Activity activity, boolean z);

    void showBonusTooltip(@NonNull Activity activity, View view);
}
