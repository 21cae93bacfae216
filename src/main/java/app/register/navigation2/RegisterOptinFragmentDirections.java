/*
 * Static factories produce NavDirections. Four of them return argument-free
 * ActionOnlyNavDirections for fixed action ids. actionBuilder returns a mutable builder that can
 * carry one optional RegulationToken. The builder keeps that argument in a map until getArguments
 * turns it into a Bundle, choosing Parcelable or Serializable storage from the declared token
 * type. Its equals, hashCode and toString all cover both the token and the action id.
 */
package app.register.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.RegisterField;
import reg.jaldavex.sport.R;
import com.jaldavex.user.regulation.RegulationToken;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterOptinFragmentDirections {
    public static NavDirections actionToRegisterOutro() {
        return new ActionOnlyNavDirections(RegisterField.actionToRegisterOutroId);
    }

    /**
     * Unlike actionToRegisterOutro, the returned builder reports
     * RegisterField.actionOptinToOutroId as its action id and can carry a token.
     */
    public static ActionRegisterOptinFragmentToRegisterOutroFragment actionBuilder() {
        return new ActionRegisterOptinFragmentToRegisterOutroFragment();
    }

    public static NavDirections actionRegisterOptinFragmentToRegisterGodfatherFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterOptinFragmentToRegisterGodfatherFragment);
    }

    public static NavDirections actionRegisterOptinFragmentToRegisterPromoFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterOptinFragmentToRegisterPromoFragment);
    }

    public static NavDirections actionToRegisterOptin() {
        return new ActionOnlyNavDirections(RegisterField.actionToRegisterOptinId);
    }

    public static class ActionRegisterOptinFragmentToRegisterOutroFragment implements NavDirections {
        /**
         * Raw map holding at most the "regulationToken" entry. Presence of the key, not a non-null
         * value, marks the argument as set, since HashMap accepts a null value.
         */
        private final HashMap arguments;

        private ActionRegisterOptinFragmentToRegisterOutroFragment() {
            this.arguments = new HashMap();
        }

        /**
         * Stores the token, null included, and returns this for chaining; a second call replaces
         * the earlier value.
         */
        public ActionRegisterOptinFragmentToRegisterOutroFragment setRegulationToken(RegulationToken regulationToken) {
            this.arguments.put("regulationToken", regulationToken);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("regulationToken")) {
                RegulationToken regulationToken = (RegulationToken) this.arguments.get("regulationToken");
                // This tests the declared RegulationToken class, not the instance. A null token
                // also takes this branch, and Parcelable.class.cast(null) returns null, so null is
                // stored as a null Parcelable.
                if (Parcelable.class.isAssignableFrom(RegulationToken.class) || regulationToken == null) {
                    bundle.putParcelable("regulationToken", (Parcelable) Parcelable.class.cast(regulationToken));
                } else if (Serializable.class.isAssignableFrom(RegulationToken.class)) {
                    bundle.putSerializable("regulationToken", (Serializable) Serializable.class.cast(regulationToken));
                } else {
                    // The declared type fits neither Bundle method, so building arguments fails
                    // with this exception.
                    String name = RegulationToken.class.getName();
                    throw new UnsupportedOperationException(name + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset argument is still written as a null entry, so the returned bundle
                // always contains the "regulationToken" key.
                bundle.putSerializable("regulationToken", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return RegisterField.actionOptinToOutroId;
        }

        /**
         * Returns null both when no token was set and when null was set explicitly; equals tells
         * these apart through containsKey.
         */
        public RegulationToken getRegulationToken() {
            return (RegulationToken) this.arguments.get("regulationToken");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionRegisterOptinFragmentToRegisterOutroFragment actionRegisterOptinFragmentToRegisterOutroFragment = (ActionRegisterOptinFragmentToRegisterOutroFragment) obj;
            // An unset argument and an explicit null are unequal, because key presence is compared
            // before the values.
            if (this.arguments.containsKey("regulationToken") != actionRegisterOptinFragmentToRegisterOutroFragment.arguments.containsKey("regulationToken")) {
                return false;
            }
            // Null-safe value comparison that delegates to RegulationToken.equals when this token
            // is non-null.
            if (getRegulationToken() == null ? actionRegisterOptinFragmentToRegisterOutroFragment.getRegulationToken() != null : !getRegulationToken().equals(actionRegisterOptinFragmentToRegisterOutroFragment.getRegulationToken())) {
                return false;
            }
            if (getActionId() == actionRegisterOptinFragmentToRegisterOutroFragment.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a token hashing to 5 with action id 100 gives (5+31)*31+100 = 1216, and a
            // null token gives 961 plus the id. Unset and explicit-null tokens hash alike, which
            // stays consistent with equals. Int overflow wraps silently.
            return (((getRegulationToken() != null ? getRegulationToken().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // A null token prints as "null" through StringBuilder.append, so an unset argument and
            // an explicit null look identical here.
            StringBuilder sb = new StringBuilder();
            sb.append("ActionRegisterOptinFragmentToRegisterOutroFragment(actionId=");
            sb.append(getActionId());
            sb.append("){regulationToken=");
            sb.append(getRegulationToken());
            sb.append("}");
            return sb.toString();
        }
    }
}
