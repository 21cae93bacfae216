package com.jaldavex.architecture.extensions

/**
 * Makes a `when` used as a statement an expression, so the compiler requires every branch.
 */
val <T> T.exhaustive: T
    get() = this
