package com.jaldavex.documents.manager;

/**
 * Single shared instance. The private constructor passes null to the DocumentsState constructor.
 */
public final class NoDocumentsError extends DocumentsState {
    public static final NoDocumentsError INSTANCE = new NoDocumentsError();

    private NoDocumentsError() {
        super(null);
    }
}
