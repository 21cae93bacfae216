package com.jaldavex.documents.ui.home;

/**
 * Callbacks for a primary and a secondary action, and for a refused activation code. With no
 * default methods, implementers must handle all three.
 */
public interface DocumentsHomeListener {
  void onPrimaryAction();

  void onSecondaryAction();

  void onActivationCodeError();
}
