/*
 * An empty interface; it declares no methods and only names a type.
 */
package com.jaldavex.sport.ui.bottomsheet;

public interface BottomSheetManager {}
