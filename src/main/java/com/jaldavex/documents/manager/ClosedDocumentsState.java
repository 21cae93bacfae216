/*
 * A ReminderAction singleton: the private constructor leaves INSTANCE as its only instance.
 */
package com.jaldavex.documents.manager;

import reminder.ReminderAction;

public final class ClosedDocumentsState extends ReminderAction {
    public static final ClosedDocumentsState INSTANCE = new ClosedDocumentsState();

    private ClosedDocumentsState() {
    }
}
