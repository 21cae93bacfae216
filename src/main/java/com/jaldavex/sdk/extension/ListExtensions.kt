package com.jaldavex.sdk.extension

import app.logging2.logThrowable

/**
 * Add item to the list if the predicate is satisfied
 */
fun <T> MutableList<T>.addIf(predicate: () -> Boolean, item: T, index: Int = -1) =
  addIfCondition(predicate.invoke(), item, index)

/**
 * Add item to the list if the condition is satisfied
 */
fun <T> MutableList<T>.addIfCondition(condition: Boolean, item: T, index: Int): MutableList<T> {
  if (condition) {
    // A negative index, including the default -1, appends at the end instead of inserting.
    if (index >= 0) this.add(index, item) else this.add(item)
  }
  return this
}

/**
 * Find all items matching predicate and replace ot with [alternateItem]
 */
fun <T> List<T>.replaceWhere(alternateItem: T, predicate: (item: T) -> Boolean): List<T> {
  // Always builds a new list of the same size and leaves the receiver unchanged.
  val temp = ArrayList<T>(size)
  this.forEach {
    temp.add(
      if (predicate.invoke(it)) {
        alternateItem
      } else {
        it
      }
    )
  }
  return temp
}

/**
 * Find all items in [this] which match items in [newList] and replace them.
 */
fun <T> List<T>.replaceMatching(newList: List<T>, sameItemPredicate: (T1: T, T2: T) -> Boolean): List<T> =
  toMutableList().let { predecessorItems ->
    predecessorItems.map {
      // If several items in newList match, the first one wins. Items with no match are kept as
      // they are.
      val updatedDate = newList.find { newItem -> sameItemPredicate(it, newItem) }
      updatedDate ?: it
    }
  }

/**
 * Replace first matching which returns true in [predicate] or add
 * if there is no matching with the item=[newItem]
 */
fun <T> List<T>.replaceFirstMatching(newItem: T, predicate: (item: T) -> Boolean): List<T> =
  this.indexOfFirst(predicate).let { index ->
    if (index == -1)
      // With no match, newItem is appended at the end. Either way a new list is returned.
      this.toMutableList().apply { add(newItem) }
    else this.toMutableList().apply { set(index, newItem) }
  }

/**
 * Map element with the possibility of checking if the element is the first element of the list
 *
 * @param function Apply to each item of the list
 * @return List of R where the first argument given to [function] is true if the current element is at index 0
 */
inline fun <T, R> List<T>.mapWithIsFirst(function: (Boolean, T) -> R): List<R> {
  return mapIndexedTo(ArrayList(size)) { index, item ->
    function(index == 0, item)
  }
}

inline fun <T, R> List<T>.mapWithIsLast(function: (Boolean, T) -> R): List<R> {
  // For example, size 3 gives true only at index 2. A one-item list gives true for its only
  // element.
  return mapIndexedTo(ArrayList(size)) { index, item ->
    function((size == index + 1), item)
  }
}

inline fun <T, R> List<T>.mapWithIsFirstAndLast(function: (Boolean, Boolean, T) -> R): List<R> {
  // A one-item list passes true for both flags. On an empty list the function is never called.
  return mapIndexedTo(ArrayList(size)) { index, item ->
    function(index == 0, size == index + 1, item)
  }
}

fun <T> List<T>.mergeBy(newList: List<T>, sameItemPredicate: (T1: T, T2: T) -> Boolean) =
  toMutableList().apply {
    newList.forEach { item ->
      val mergedItemPosition = this@mergeBy.indexOfFirst { sameItemPredicate(item, it) }
      if (mergedItemPosition < 0) {
        add(item) //if not found - just add
      } else {
        set(mergedItemPosition, item) //if found - update
      }
    }
  }

/**
 * Returns null at the end instead of throwing NoSuchElementException.
 */
fun <T> ListIterator<T>.nextOrNull(): T? = if (hasNext()) next() else null

fun <T> ListIterator<T>.previousOrNull(): T? = if (hasPrevious()) previous() else null

fun <T, K> Iterable<T>.reportDuplicates(className: String, keySelector: (T) -> K) {
    groupBy { keySelector(it) }
        .filter { it.value.size > 1 }
        .values
        .flatten()
        .forEach {
            // indexOf returns the first equal element, so every copy of a duplicate reports the
            // same position.
            ExtensionException("Duplicated data in $className : $it at position ${this.indexOf(it)}").logThrowable()
    }
}
