/*
 * Reads the outro screen's navigation argument from a Bundle into a private map. It exposes that
 * argument as a RegulationToken and gives value-based equals, hashCode and toString over it.
 */
package com.jaldavex.register.ui.outro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.jaldavex.user.regulation.RegulationToken;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterOutroFragmentArgs implements NavArgs {
    /**
     * Always holds the "regulationToken" key once fromBundle returns, because both branches put
     * it.
     */
    private final HashMap values = new HashMap();

    private RegisterOutroFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RegisterOutroFragmentArgs fromBundle(Bundle bundle) {
        RegisterOutroFragmentArgs __result = new RegisterOutroFragmentArgs();
        // Sets this class's loader on the bundle so a Parcelable or Serializable value can be read
        // back with this class's loader.
        bundle.setClassLoader(RegisterOutroFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("regulationToken")) {
            // This check depends only on the RegulationToken type, so every call either passes it
            // or throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(RegulationToken.class) && !Serializable.class.isAssignableFrom(RegulationToken.class)) {
                throw new UnsupportedOperationException(RegulationToken.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RegulationToken s = (RegulationToken) bundle.get("regulationToken");
            __result.values.put("regulationToken", s);
        } else {
            // A missing key is stored as null, so getRegulationToken returns null instead of
            // failing.
            __result.values.put("regulationToken", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public RegulationToken getRegulationToken() {
        return (RegulationToken) values.get("regulationToken");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RegisterOutroFragmentArgs that = (RegisterOutroFragmentArgs) object;
        // For instances built by fromBundle the key is always present, so the token comparison
        // below decides equality.
        if (values.containsKey("regulationToken") != that.values.containsKey("regulationToken")) {
            return false;
        }
        if (getRegulationToken() != null ? !getRegulationToken().equals(that.getRegulationToken()) : that.getRegulationToken() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null token the result is 31*1+0 = 31; otherwise it is 31 plus the token's
        // hashCode.
        result = 31 * result + (getRegulationToken() != null ? getRegulationToken().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegisterOutroFragmentArgs{" +
                "regulationToken=" + getRegulationToken() +
                "}";
    }
}
