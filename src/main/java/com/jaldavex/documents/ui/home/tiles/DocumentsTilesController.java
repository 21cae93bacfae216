package com.jaldavex.documents.ui.home.tiles;

import com.jaldavex.documents.manager.DocumentManager;

import documentstore.DocumentStatusRepository;

/** Built by the app component over the documents manager and the document status repository; keeps them. */
public class DocumentsTilesController {
    private final DocumentManager documentsManager;
    private final DocumentStatusRepository documentStatusRepository;

    public DocumentsTilesController(DocumentManager documentsManager, DocumentStatusRepository documentStatusRepository) {
        this.documentsManager = documentsManager;
        this.documentStatusRepository = documentStatusRepository;
    }
}
