/*
 * Three help entries; values() and ordinal() follow declaration order, with FAQ first.
 */
package com.jaldavex.footer.ui;

public enum FooterHelpItem {
    FAQ,
    TUTORIAL_FIRSTBET,
    TUTORIAL_POKER

}
