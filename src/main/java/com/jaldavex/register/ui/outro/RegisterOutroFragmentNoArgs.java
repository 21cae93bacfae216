/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.jaldavex.register.ui.outro;

public final class RegisterOutroFragmentNoArgs {
}
