/*
 * Builds the outro-to-IBAN navigation action. It stores a String token, writes it into the
 * argument Bundle under "regulationToken" and pairs it with the
 * IncludedLayoutBinding.toRegisterIban action id. equals, hashCode and toString compare and print
 * instances by token and action id.
 */
package com.jaldavex.register.ui.outro;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

import java.util.HashMap;

public class RegisterOutroFragmentDirections {

    /**
     * The token is stored as given, including null.
     */
    public static ActionRegisterOutroToRegisterIban toRegisterIban(String regulationToken) {
        return new ActionRegisterOutroToRegisterIban(regulationToken);
    }

    public static class ActionRegisterOutroToRegisterIban implements NavDirections {
        /**
         * The constructor always puts "regulationToken", so the map has that key in every
         * instance.
         */
        private final HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionRegisterOutroToRegisterIban(String regulationToken) {
            values.put("regulationToken", regulationToken);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Because the key is always present, the Bundle always gets a "regulationToken" entry,
            // and a null token is stored as a null String.
            if (values.containsKey("regulationToken")) {
                String regulationToken = (String) values.get("regulationToken");
                __result.putString("regulationToken", regulationToken);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The same constant for every instance, so equality rests on the token alone.
            return IncludedLayoutBinding.toRegisterIban;
        }

        @SuppressWarnings("unchecked")
        public String getRegulationToken() {
            return (String) values.get("regulationToken");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRegisterOutroToRegisterIban that = (ActionRegisterOutroToRegisterIban) object;
            if (values.containsKey("regulationToken") != that.values.containsKey("regulationToken")) {
                return false;
            }
            // Tokens match when both are null or when String.equals holds.
            if (getRegulationToken() != null ? !getRegulationToken().equals(that.getRegulationToken()) : that.getRegulationToken() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a null token this gives 31*1+0 = 31, and the next line yields 961 plus the
            // action id.
            result = 31 * result + (getRegulationToken() != null ? getRegulationToken().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label starts with ActionRegisterOutroFragmentToRegisterIbanFragment, not the
            // class name, followed by the action id and the token.
            return "ActionRegisterOutroFragmentToRegisterIbanFragment(actionId=" + getActionId() + "){" +
                    "regulationToken=" + getRegulationToken() +
                    "}";
        }
    }
}
