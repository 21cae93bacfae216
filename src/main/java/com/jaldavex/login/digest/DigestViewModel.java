/*
 * Declares no methods; its only member is an empty nested Factory interface.
 */
package com.jaldavex.login.digest;

public interface DigestViewModel {
  interface Factory {}
}
