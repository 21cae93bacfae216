/*
 * Works out where the caret goes after an amount field's text untrimmed is reformatted into
 * formatted. With a symbol prefix and the caret at 0, the caret moves past the symbol and any
 * space after it. Otherwise the caret shifts by the length change when separator presence matches,
 * the amount exceeds 9 and the caret sits before the separator, not between two non-digits; it is
 * then capped at formatted's length.
 */
package app.format;

public class CursorPositionCalculator {

   public static int calculateCursorPosition(
         String untrimmed, String formatted, double amount, int cursor, String separator, String symbol) {
      final int sepPos = untrimmed.indexOf(separator);
      final boolean hasSep = formatted.contains(separator);
      if (formatted.startsWith(symbol)) {
         if (cursor == 0) {
            final char charAfterSymbol = formatted.charAt(symbol.length());
            boolean symbolAddedOnseparatorLeft =
                  Character.isSpaceChar(charAfterSymbol) || Character.isWhitespace(charAfterSymbol);
            return symbol.length() + (symbolAddedOnseparatorLeft ? 1 : 0);
         } else if (cursor < 2 && !formatted.contains(separator)) {
            return symbol.length() + 1;
         }
      }
      // Example: untrimmed "1000,5" becomes "1.000,5" with separator ","; the separator is at 4,
      // lengths differ, the caret at 2 is before it, 1000.5 exceeds 9 and digits surround the
      // caret, so the caret moves by 1 to 3.
      if (isIndexMatch(sepPos, hasSep)
            && untrimmed.length() != formatted.length()
            && (isNotFound(sepPos) || isAtOrBefore(cursor, sepPos))
            && amount > 9
            && isNearEnd(untrimmed, cursor, symbol)
            && !isBetweenNonDigits(untrimmed, cursor)) {
         cursor += formatted.length() - untrimmed.length();
      }
      // With a leading "0" in untrimmed and the caret on the separator index, the caret steps one
      // left, from 1 to 0 for "0,5".
      if (amount > 0 && untrimmed.startsWith("0") && isEqual(cursor, sepPos)) {
         cursor--;
      }
      if (cursor > formatted.length()) {
         cursor = formatted.length();
      }
      return cursor;
   }

   private static boolean isBetweenNonDigits(String untrimmed, int cursor) {
      return cursor - 1 >= 0 && cursor < untrimmed.length()
            && !Character.isDigit(untrimmed.charAt(cursor - 1))
            && !Character.isDigit(untrimmed.charAt(cursor));
   }

   private static boolean isAtOrBefore(int cursor, int sepPos) {
      return cursor <= sepPos;
   }

   private static boolean isEqual(int cursor, int sepPos) {
      return cursor == sepPos;
   }

   private static boolean isIndexMatch(int sepPos, boolean hasSep) {
      return isFoundAt(sepPos, hasSep) || isNotFoundIn(sepPos, hasSep);
   }

   private static boolean isNearEnd(String untrimmed, int cursor, String symbol) {
      return cursor <= untrimmed.length() - 2 || untrimmed.indexOf(symbol) == 0;
   }

   private static boolean isFoundAt(int sepPos, boolean hasSep) {
      return sepPos >= 0 && hasSep;
   }

   private static boolean isNotFoundIn(int sepPos, boolean hasSep) {
      return isNotFound(sepPos) && !hasSep;
   }

   private static boolean isNotFound(int sepPos) {
      return sepPos == -1;
   }
}
