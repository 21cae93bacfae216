/*
 * Declares no methods; an implementing class needs no code to satisfy it.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

public interface MyAccountManager {}
