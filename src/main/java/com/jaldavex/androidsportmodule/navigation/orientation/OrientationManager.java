/*
 * An empty interface: implementing it adds no methods to a class.
 */
package com.jaldavex.androidsportmodule.navigation.orientation;

public interface OrientationManager {}
