package com.jaldavex.documents.ui.home;

/**
 * Callbacks for a primary and a secondary action. With no default methods, implementers must
 * handle both.
 */
public interface DocumentsHomeListener {
  void onPrimaryAction();

  void onSecondaryAction();
}
