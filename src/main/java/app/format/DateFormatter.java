/*
 * Turns dates into display text and parses ISO-like strings. Static helpers use fixed patterns,
 * while the instance methods take pattern strings or ready text from the translations map by key.
 * formatRelativeDay and formatSportEventStatus pick that key by the calendar-day distance
 * daysBetween computes against now. No formatter is kept between calls.
 */
package app.format;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import logging.DebugLog;
import util.Pair;

public class DateFormatter {

   private final java.util.Map<String, String> translations;

   public DateFormatter(Map<String, String> translations) {
      this.translations = translations;
   }

   /**
    * Wraps text in single quotes and doubles any inside, so a SimpleDateFormat pattern prints it
    * literally: it's becomes 'it''s'.
    */
   public static String quote(String stuff) {
      return "'" + stuff.replaceAll("'", "''") + "'";
   }

   /**
    * A null date formats the current time, in the default locale.
    */
   private static String formatDate(Date date, String pattern) {
      final Calendar calendar = new GregorianCalendar();
      calendar.setTime(new Date());

      final SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
      if (date != null) {
         return formatter.format(date);
      }

      return formatter.format(calendar.getTime());
   }

   public static String formatDateTime(Date value) {
      return formatDate(value, "dd/MM/yy HH:mm");
   }

   /**
    * Counts seconds from the epoch and prints hour and minute in UTC, so 3725 gives "01:02"; a day
    * or more wraps, 90000 giving "01:00".
    */
   public static String formatSecondsAsClock(int totalSeconds) {
      final DateFormat formatter = new SimpleDateFormat("HH':'mm", LocaleManager.getCurrentLocale());
      formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(0);
      calendar.set(Calendar.SECOND, totalSeconds);
      return formatter.format(calendar.getTime());
   }

   /**
    * Unlike the clock form, minutes are not folded into hours: 3725 seconds gives "62:05".
    */
   public static String formatSecondsAsDuration(int totalSeconds) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(0);
      calendar.set(Calendar.SECOND, totalSeconds);
      long timeMillis = calendar.getTimeInMillis();
      long minutes = timeMillis / 1000 / 60;
      long seconds = (timeMillis / 1000) % 60;
      return String.format("%d:%02d", minutes, seconds);
   }

   public static String formatIsoUtc(Date date) {
      SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      return isoFormat.format(date);
   }

   /**
    * month is zero-based as in Calendar, and the milliseconds of the current moment stay in the
    * result because set does not clear them.
    */
   public static Date createDate(int year, int month, int date, int hour, int minute, int second) {
      Calendar calendar = Calendar.getInstance();
      calendar.set(year, month, date, hour, minute, second);
      return calendar.getTime();
   }

   public static String formatHourMinute(Date value) {
      return new SimpleDateFormat("HH':'mm", Locale.getDefault()).format(value);
   }

   /**
    * Caret target is the digit count plus one per divider passed, at most two (after 2 and 4
    * digits), minus one when no digit was added: input "1203" against formatted "12/0" gives 4 + 2
    * = 6, just after "12/03/". Fewer than 8 digits are padded from defaultValueWithDividers
    * starting at the index equal to the digit count, then the first eight characters are joined as
    * two, two and four with slashes.
    */
   public static Pair<String, Integer> formatDateInput(
         String defaultValueWithDividers, String formattedValue, String inputValue) {
      inputValue = inputValue.replaceAll("[^\\d]", "");
      String formattedValueWithoutDividers = formattedValue.replaceAll("[^\\d]", "");

      int correctSelectionPosition = inputValue.length();
      for (int nbDiv = 2; nbDiv <= inputValue.length() && nbDiv < 6; nbDiv += 2) {
         correctSelectionPosition++;
      }
      if (inputValue.equals(formattedValueWithoutDividers)) {
         correctSelectionPosition--;
      }

      if (inputValue.length() < 8) {
         inputValue += defaultValueWithDividers.substring(inputValue.length());
      }

      String value = String.format("%s/%s/%s", inputValue.substring(0, 2), inputValue.substring(2, 4),
            inputValue.substring(4, 8));
      correctSelectionPosition =
            Math.min(Math.max(correctSelectionPosition, 0), value.length());

      return new Pair<>(value, correctSelectionPosition);
   }

   public String formatDefaultDateTime(Date value) {
      return formatDate(value, "dd/MM/yy HH:mm");
   }

   public String formatDateShort(Date value) {
      if (value != null) {
         final DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT);
         return formatter.format(value);
      }

      return null;
   }

   /**
    * Calendar days from today, across years too.
    */
   public String formatRelativeDay(Date input) {
      if (input == null) {
         return null;
      }
      Date now = new Date();
      // Past dates become negative, so only the same calendar day (0) and the next (1) get words;
      // yesterday, at -1, and anything further use the sport_event_later pattern.
      int days = input.before(now) ? -daysBetween(input, now) : daysBetween(now, input);
      if (days == 0) {
         return translations.get("today");
      } else {
         if (days == 1) {
            return translations.get("tomorrow");
         } else {
            SimpleDateFormat dateFormatter =
                  new SimpleDateFormat(translations.get("sport_event_later"), Locale.getDefault());
            return dateFormatter.format(input);
         }
      }
   }

   public String formatDateTimeShort(Date date) {
      return formatDate(date, "dd/MM/yy HH:mm");
   }

   public String formatSportEventStatus(Date value) {
      if (value == null) {
         return null;
      }

      long difference = daysFromNow(value);

      SimpleDateFormat formatter;
      if (difference == 0) {
         formatter = new SimpleDateFormat(translations.get("sport_event_today"), Locale.getDefault());
      } else {
         // daysFromNow is never negative, so a date one calendar day back also gives 1; the before
         // check sends it to the ended pattern instead of tomorrow.
         if (difference == 1 && !value.before(new Date())) {
            formatter =
                  new SimpleDateFormat(translations.get("sport_event_tomorrow"), Locale.getDefault());
         } else {
            formatter =
                  new SimpleDateFormat(translations.get("sport_event_ended_later"), Locale.getDefault());
         }
      }

      return formatter.format(value);
   }

   /**
    * Counts calendar-day boundaries in the default time zone, not 24-hour spans, and orders the
    * dates first so the result is never negative: 23:00 to 01:00 the next day is 1. Across years
    * it adds the days left in the earlier year, the later day of year and each full year between,
    * so day 365 of a 365-day year to day 1 gives 365 - 365 + 1 = 1.
    */
   public int daysBetween(Date first, Date second) {
      final GregorianCalendar cal1 = new GregorianCalendar();
      final GregorianCalendar cal2 = new GregorianCalendar();

      cal1.setTime(first);
      cal2.setTime(second);

      Calendar later = cal1;
      Calendar earlier = cal2;
      if (!cal1.after(cal2)) {
         later = cal2;
         earlier = cal1;
      }

      if (later.get(Calendar.YEAR) == earlier.get(Calendar.YEAR)) {
         return later.get(Calendar.DAY_OF_YEAR)
               - earlier.get(Calendar.DAY_OF_YEAR);
      } else {
         int days = earlier.getActualMaximum(Calendar.DAY_OF_YEAR)
               - earlier.get(Calendar.DAY_OF_YEAR)
               + later.get(Calendar.DAY_OF_YEAR);
         for (int year = earlier.get(Calendar.YEAR) + 1; year < later.get(Calendar.YEAR); year++) {
            days += cal1.isLeapYear(year) ? 366 : 365;
         }
         return days;
      }
   }

   public long daysFromNow(Date date) {
      return daysBetween(new Date(), date);
   }

   /**
    * Uses the millisecond pattern when the text has a dot, reading in UTC; if that fails, a
    * pattern without the Z is tried in the default time zone, and null is returned after logging
    * when both fail.
    */
   public Date parseIsoDate(String input) {
      if (input == null) {
         return null;
      }

      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
      if (input.contains(".")) {
         formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
      }
      formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
      try {
         return formatter.parse(input);
      } catch (ParseException e1) {
         try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(
                  input);
         } catch (ParseException e2) {
            DebugLog.d(e2);
         }
      }

      return null;
   }
}
