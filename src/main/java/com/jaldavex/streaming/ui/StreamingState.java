/*
 * A package-private state with two values, Loading and Normal, and no associated data.
 */
package com.jaldavex.streaming.ui;

enum StreamingState {
    Loading, Normal
};
