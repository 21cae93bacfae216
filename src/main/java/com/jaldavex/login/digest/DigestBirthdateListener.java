/*
 * Two callbacks with no arguments, one to show an error and one to show a loading state.
 */
package com.jaldavex.login.digest;

public interface DigestBirthdateListener {
    void showError();

    void showLoading();
}
