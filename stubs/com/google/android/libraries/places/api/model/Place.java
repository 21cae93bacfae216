// Stand-in for the Places SDK's Place (com.google.android.libraries.places:places): the address parts only.
package com.google.android.libraries.places.api.model;

public abstract class Place {
    public enum Field {
        ADDRESS_COMPONENTS
    }

    public abstract AddressComponents getAddressComponents();
}
