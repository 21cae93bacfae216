/*
 * Package-private enum with two constants, Sports then Search, in that ordinal order.
 */
package com.jaldavex.offer.ui.sports;

enum SportsSection {
  Sports, Search
}
