// Stand-in for the Places SDK's AddressComponents (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponents {
    public abstract List<AddressComponent> asList();
}
