/*
 * Formats amounts in the current locale with one process-wide currency, and parses text typed into
 * an amount field back to a double. The currency sits in static fields chosen by configure and
 * setCurrencyCode, and each change is pushed to a relay that starts at EUR. All format methods end
 * in formatDecimalWith after getDefaultCurrency, which fills in EUR when none was set.
 * parseCurrencyInput cleans the text around the caret, then hands it to parseNormalized or
 * NumberParser.parseNumber.
 */
package app.format;

import static com.jaldavex.sdk.extension.NumberKt.toBigDecimal;

import com.jakewharton.rxrelay2.BehaviorRelay;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;
import java.util.regex.Pattern;
import logging.DebugLog;

public class CurrencyFormatter {

   /**
    * Holds the latest currency for subscribers; it starts at EUR and, as setCurrency shows, is
    * never given null.
    */
   private static BehaviorRelay<Currency> currencySubject = BehaviorRelay.createDefault(Currency.getInstance("EUR"));

   private static Currency currency;
   /**
    * First currency chosen since the last configure call, restored by resetCurrency; while it is
    * set and forced is true, setCurrencyCode ignores new codes.
    */
   private static Currency fallbackCurrency;
   private static boolean forced;

   /**
    * Parses with a currency format fixed to exactly maxFractionDigits decimals and no grouping,
    * reading a BigDecimal before turning it into a double. Empty text gives 0, and so does text
    * the format cannot read, after the ParseException is logged.
    */
   private static double parseNormalized(String string, Locale locale, Currency currency, int maxFractionDigits) {
      if (string.isEmpty()) {
         return 0;
      }

      NumberFormat longFormat = DecimalFormat.getCurrencyInstance(locale);
      longFormat.setCurrency(currency);
      longFormat.setMaximumFractionDigits(maxFractionDigits);
      longFormat.setMinimumFractionDigits(maxFractionDigits);
      longFormat.setGroupingUsed(false);
      longFormat.setRoundingMode(RoundingMode.HALF_EVEN);

      DecimalFormat preferredMedium = (DecimalFormat) longFormat;
      preferredMedium.setParseBigDecimal(true);
      preferredMedium.setParseIntegerOnly(false);
      preferredMedium.setDecimalSeparatorAlwaysShown(true);

      try {
         String currencySymbol = CurrencyFormatter.getCurrencySymbol(currency, locale);
         // Keeps the symbol and the one spacing character after it, and drops whitespace before
         // digits only in the rest. The next character is read only when the string is longer
         // than the symbol.
         boolean indexOfSymbol = startsWithSymbol(string, currencySymbol);
         if (indexOfSymbol) {
            string = currencySymbol + string.charAt(currencySymbol.length()) + removeSpacesBeforeDigits(
                  string.substring(currencySymbol.length() + 1));
         } else {
            string = removeSpacesBeforeDigits(string);
         }
         return preferredMedium.parse(string).doubleValue();
      } catch (ParseException e) {
         DebugLog.d(e);
      }

      return 0;
   }

   private static String removeSpacesBeforeDigits(String string) {
      // Removes one whitespace character directly before each digit, so "1 000" becomes "1000";
      // with two spaces before a digit only the last goes, and spaces before other characters
      // stay.
      return string.replaceAll("\\s([0-9])", "$1");
   }

   /**
    * Clearing the fallback first lets setCurrencyCode run even when forced, and a valid code then
    * becomes the new fallback.
    */
   public static void configure(String currency, boolean forced) {
      fallbackCurrency = null;
      CurrencyFormatter.forced = forced;
      setCurrencyCode(currency);
   }

   public static String formatAmountAdaptive(Double amount) {
      int minFractionDigits;
      // whole amounts are shown without decimals
      if (Math.abs(Math.round(amount) - amount) < 0.01 && !amount.isInfinite()) {
         minFractionDigits = 0;
      } else {
         minFractionDigits = 2;
      }

      return formatWithLocale(amount,
            LocaleManager.getCurrentLocale(), getDefaultCurrency(), 2, minFractionDigits);
   }

   public static String formatDoubleDigits(double amount, int digits) {
      BigDecimal val = toBigDecimal(amount);
      return formatDecimalDigits(val, digits);
   }

   public static String formatDecimalDigits(BigDecimal value, int digits) {
      return formatDecimalWith(value,
            LocaleManager.getCurrentLocale(), getDefaultCurrency(), digits, digits);
   }

   private static String formatWithLocale(Double value, Locale locale, Currency currency,
         int maxFractionDigits, int minFractionDigits) {
      BigDecimal val = toBigDecimal(value);
      return formatDecimalWith(val, locale, currency, maxFractionDigits, minFractionDigits);
   }

   /**
    * A fresh NumberFormat per call keeps settings from leaking between callers. Half-even rounding
    * sends ties to the even digit: 2.345 at two decimals gives 2.34 and 2.355 gives 2.36.
    */
   private static String formatDecimalWith(
         BigDecimal value, Locale locale, Currency currency, int maxFractionDigits,
         int minFractionDigits) {
      NumberFormat numberFormat = DecimalFormat.getCurrencyInstance(locale);
      numberFormat.setCurrency(currency);
      numberFormat.setMaximumFractionDigits(maxFractionDigits);
      numberFormat.setMinimumFractionDigits(minFractionDigits);
      numberFormat.setRoundingMode(RoundingMode.HALF_EVEN);
      return numberFormat.format(value);
   }

   public static String formatAmount(Double amount) {
      BigDecimal val = toBigDecimal(amount);
      return formatTwoPlaces(val);
   }

   public static String formatTwoPlaces(BigDecimal value) {
      return formatDecimalDigits(value, 2);
   }

   public static String formatWhole(Double amount) {
      return formatDoubleDigits(amount, 0);
   }

   private static Currency getCurrency() {
      return currency;
   }

   public static String getCurrencySymbol(Currency currency, Locale locale) {
      return currency.getSymbol(locale);
   }

   /**
    * Sets EUR on first use and records it as the fallback, so resetCurrency has a value to return
    * to.
    */
   public static Currency getDefaultCurrency() {
      if (getCurrency() == null) {
         setCurrency(Currency.getInstance("EUR"));
         fallbackCurrency = getCurrency();
      }

      return getCurrency();
   }

   public static String getDecimalSeparator(Locale locale) {
      return String.valueOf(DecimalFormatSymbols.getInstance(locale).getDecimalSeparator());
   }

   private static String getGroupingSeparator(Locale locale) {
      return String.valueOf(DecimalFormatSymbols.getInstance(locale).getGroupingSeparator());
   }

   public static double parseCurrencyInput(String input, Currency currency, int caretOffset,
         Locale locale, int fractionDigits) {

      final String decimalSeparator = getDecimalSeparator(locale);
      final String groupItemSeparator = Pattern.quote(getGroupingSeparator(locale));
      final String currencySymbol = getCurrencySymbol(currency, locale);
      // Keeps only digits, whitespace, each character of the symbol and the two separators, so "€
      // 1a2,5" becomes "€ 12,5" where the decimal separator is a comma.
      String stripped = stripNonMatching(input,
            "\\d\\s" + currencySymbol + decimalSeparator + groupItemSeparator);

      // With no decimals allowed, everything after the first decimal separator is cut while the
      // separator stays: "12,34" becomes "12,".
      if (fractionDigits == 0) {
         int indexOfSep = stripped.indexOf(decimalSeparator);
         if (indexOfSep >= 0) {
            stripped = stripped.substring(0, indexOfSep + 1);
         }
      }
      if (stripped.startsWith(currencySymbol)) {
         int startOfNumberOffset;
         // Index just past the first number character: "€ 50" gives 1 + 2 = 3, and a caret there
         // with a '0' under it removes that zero, leaving "€ 5".
         if (startsWithSymbol(stripped, currencySymbol)) {
            startOfNumberOffset = currencySymbol.length() + 2;
         } else {
            startOfNumberOffset = currencySymbol.length() + 1;
         }
         if (caretOffset == startOfNumberOffset
               && stripped.length() > startOfNumberOffset
               && stripped.charAt(startOfNumberOffset) == '0') {
            // remove a 0 immediately on the right of the cursor
            String stuff = stripped;
            stripped = stripped.substring(0, startOfNumberOffset)
                  + stuff.substring(startOfNumberOffset + 1);
         }
      } else if (caretOffset == 1 && stripped.length() > 1
            && stripped.charAt(1) == '0') {
         // Without a leading symbol the same zero removal happens at caret 1: "50" becomes "5".
         String stuff = stripped;
         stripped = stripped.charAt(0) + stuff.substring(2);
      }
      // The no-separator branch below cuts this "0" back to empty when fractionDigits is positive,
      // and parseNumber then returns 0 for the empty text.
      if (stripped.length() == 0) {
         stripped = "0";
         caretOffset = 0;
      }

      // ignore additional seperators
      if (stripped.indexOf(decimalSeparator) != stripped.lastIndexOf(decimalSeparator)) {
         // Only the parts before and after the first separator are kept, so "1,2,3" becomes "1,2".
         String[] tmp = stripped.split(HtmlUtils.escapeUnicode(decimalSeparator));
         stripped = tmp[0] + decimalSeparator + tmp[1];
      } else if (!stripped.contains(decimalSeparator)) {
         if (fractionDigits > 0) {
            // Text right of the caret is dropped: "1234" with the caret at 2 parses as 12.
            stripped = stripped.substring(0, caretOffset);
         }
      } else {
         // A caret past the last allowed decimal cuts the extra digits: in "12,345" with two
         // decimals the separator is at 2, the caret at 6 exceeds 4, and the text becomes "12,34".
         if (caretOffset > stripped.indexOf(decimalSeparator) + fractionDigits) {
            stripped = stripped.substring(0,
                  stripped.indexOf(decimalSeparator) + fractionDigits + 1);
         }
         else {
            return parseNormalized(stripped, locale, currency, fractionDigits);
         }
      }
      return NumberParser.parseNumber(stripped, locale, currencySymbol);
   }

   /**
    * True only when the text starts with the symbol followed by a spacing character; isSpaceChar
    * also accepts the no-break space, which isWhitespace rejects.
    */
   private static boolean startsWithSymbol(String stripped, String currencySymbol) {
      return stripped.startsWith(currencySymbol) && stripped.length() > currencySymbol.length() && (
            Character.isWhitespace(stripped.charAt(currencySymbol.length()))
                  || Character.isSpaceChar(stripped.charAt(currencySymbol.length())));
   }

   public static void resetCurrency() {
      setCurrency(fallbackCurrency);
   }

   private static String stripNonMatching(String input, String pattern) {
      return input.replaceAll(String.format("[^%s]", pattern), "");
   }

   private static void setCurrency(Currency currency) {
      CurrencyFormatter.currency = currency;
      if (currency == null) {
         currencySubject.accept(Currency.getInstance("EUR"));
      } else {
         currencySubject.accept(currency);
      }
   }

   /**
    * A null code takes the current locale's currency and a lowercase code is upper-cased, "eur"
    * becoming EUR. An unknown code throws and falls back to the locale's currency, which is then
    * not recorded as the fallback.
    */
   public static void setCurrencyCode(String currencyCode) {
      if (fallbackCurrency != null && forced) {
         return;
      }

      try {
         setCurrency(currencyCode == null
               ? Currency.getInstance(LocaleManager.getCurrentLocale())
               : Currency.getInstance(currencyCode.toUpperCase()));
         if (fallbackCurrency == null) {
            fallbackCurrency = getCurrency();
         }
      } catch (IllegalArgumentException e) {
         setCurrency(Currency.getInstance(LocaleManager.getCurrentLocale()));
      }
   }
}
