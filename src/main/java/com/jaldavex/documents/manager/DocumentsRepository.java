/*
 * An interface with no methods; only the type itself is shared.
 */
package com.jaldavex.documents.manager;

public interface DocumentsRepository {}
