/*
 * The two edges a DialogActivity can enter from and leave through: UP for the top, DOWN for the
 * bottom.
 */
package com.jaldavex.androidsportmodule.core.ui;

public enum DialogDirection {
    UP,
    DOWN
}
