/*
 * Singleton ReminderAction; because the constructor is private, INSTANCE is the only instance.
 */
package com.jaldavex.documents.manager;

import reminder.ReminderAction;

public final class NoDocumentsState extends ReminderAction {
    public static final NoDocumentsState INSTANCE = new NoDocumentsState();

    private NoDocumentsState() {
    }
}
