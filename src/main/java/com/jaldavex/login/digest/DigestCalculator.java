/*
 * Empty interface that declares no members to implement.
 */
package com.jaldavex.login.digest;

public interface DigestCalculator {}
