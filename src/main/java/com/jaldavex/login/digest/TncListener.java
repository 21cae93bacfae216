/*
 * Three lifecycle-style callbacks for start, stop and destroy, each taking no arguments.
 */
package com.jaldavex.login.digest;

public interface TncListener {
    void onDestroy();

    void onStart();

    void onStop();
}
