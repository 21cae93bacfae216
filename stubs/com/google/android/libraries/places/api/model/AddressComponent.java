// Stand-in for the Places SDK's AddressComponent (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

import java.util.List;

/** One part of a place's address: its text and its types ("route", "locality", ...). */
public abstract class AddressComponent {
    public abstract String getName();

    public abstract List<String> getTypes();
}
