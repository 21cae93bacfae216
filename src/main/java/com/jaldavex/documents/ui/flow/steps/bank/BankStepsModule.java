/*
 * An empty final class that declares no members and no behaviour.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

public final class BankStepsModule {
}
