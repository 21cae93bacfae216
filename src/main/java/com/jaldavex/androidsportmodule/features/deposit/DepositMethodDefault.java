/*
 * Concrete DepositMethod that adds nothing, so getConcreteMissionId answers null.
 */
package com.jaldavex.androidsportmodule.features.deposit;

public final class DepositMethodDefault extends DepositMethod {
}
