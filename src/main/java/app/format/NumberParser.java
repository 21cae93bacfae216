/*
 * Parses locale-formatted number text to a double, and plain text to an int, giving 0 instead of
 * throwing.
 */
package app.format;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import logging.DebugLog;

public class NumberParser {

   private static String getDecimalSeparator(Locale locale) {
      return String.valueOf(DecimalFormatSymbols.getInstance(locale).getDecimalSeparator());
   }

   /**
    * Keeps at most two characters after the first decimal separator, removes the symbol,
    * whitespace and grouping separator, then parses with the locale's number format; empty or
    * unreadable text gives 0, logged when unreadable.
    */
   public static double parseNumber(String input, Locale locale, String currencySymbol) {
      NumberFormat numberFormat = DecimalFormat.getInstance(locale);
      numberFormat.setRoundingMode(RoundingMode.HALF_EVEN);
      final int indexOfSep = input.indexOf(getDecimalSeparator(locale));
      // The cut needs more than two characters after the separator: "12,345" becomes "12,34" while
      // "12,3" stays as it is.
      if (indexOfSep > -1 && indexOfSep + 2 < input.length()) {
         input = input.substring(0, indexOfSep + 3);
      }
      String stripped = input
            .replace(currencySymbol, "")
            .replaceAll("\\s+", "")
            .replace(String.format("%s", new DecimalFormatSymbols(locale).getGroupingSeparator()), "");
      double amount = 0;
      if (stripped.length() > 0) {
         try {
            amount = numberFormat.parse(stripped).doubleValue();
         } catch (ParseException e) {
            DebugLog.log(e);
         }
      }
      return amount;
   }

   /**
    * The whole text read as an int. Text that is not one gives 0, as in parseNumber.
    */
   public static int parseInt(String input) {
      try {
         return Integer.parseInt(input);
      } catch (NumberFormatException e) {
         DebugLog.log(e);
         return 0;
      }
   }
}
