package com.jaldavex.sdk.extension

import logging.logThrowable

fun <T, K> Iterable<T>.reportDuplicates(className: String, keySelector: (T) -> K) {
    groupBy { keySelector(it) }
        .filter { it.value.size > 1 }
        .values
        .flatten()
        .forEach {
            // indexOf returns the first equal element, so every copy of a duplicate reports the
            // same position.
            logThrowable(ExtensionException("Duplicated data in $className : $it at position ${this.indexOf(it)}"))
    }
}
