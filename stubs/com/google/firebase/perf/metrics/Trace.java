// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf is not served by Maven Central).
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/** A named span of time with attributes; nothing is reported anywhere. */
public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        stopNanos = System.nanoTime();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
