package com.jaldavex.documents.ui.flow.steps.bank;

/**
 * An interface without methods; only the type is used.
 */
public interface IbanValidator {}
