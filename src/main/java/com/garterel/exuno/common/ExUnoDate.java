package com.garterel.exuno.common;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * Turns the text of a timestamp connection parameter into a date.
 */
public class ExUnoDate {

   /**
    * Times relative to now. A timestamp parameter stores the constant's name as its default, and
    * toDate turns that name back into a date when it is read.
    */
   public enum Time {
      ONE_DAY_AGO(24L * 60 * 60 * 1000);

      private final long millisecondsAgo;

      Time(long millisecondsAgo) {
         this.millisecondsAgo = millisecondsAgo;
      }

      /**
       * @return The date this time stands for, counted back from the moment of the call
       */
      public Date getDate() {
         return new Date(System.currentTimeMillis() - millisecondsAgo);
      }
   }

   /**
    * Parses a timestamp given as the name of a {@link Time} constant (e.g. "ONE_DAY_AGO"), as
    * milliseconds since the epoch, or in ISO-8601 form ("2024-05-01T10:15:30Z",
    * "2024-05-01T10:15:30+02:00", or without an offset in the local time zone:
    * "2024-05-01T10:15:30", "2024-05-01").
    *
    * @param value The text to parse; surrounding whitespace is ignored
    * @return The date the text stands for
    * @throws ExUnoException if the text is null, blank or in none of these forms
    */
   public static Date toDate(String value) throws ExUnoException {
      if (value == null || value.isBlank()) {
         throw new ExUnoException("No timestamp was given");
      }
      String text = value.trim();
      for (Time time : Time.values()) {
         if (time.name().equals(text)) {
            return time.getDate();
         }
      }
      if (text.matches("\\d+")) {
         try {
            return new Date(Long.parseLong(text));
         } catch (NumberFormatException e) {
            throw new ExUnoException("Timestamp is out of range: '" + value + "'", e);
         }
      }
      try {
         return Date.from(OffsetDateTime.parse(text).toInstant());
      } catch (DateTimeParseException ignored) {
         // Not an ISO-8601 date-time with an offset; the forms without one are tried next.
      }
      try {
         return Date.from(LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant());
      } catch (DateTimeParseException ignored) {
         // Not an ISO-8601 local date-time.
      }
      try {
         return Date.from(LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant());
      } catch (DateTimeParseException e) {
         throw new ExUnoException("Not a timestamp: '" + value + "'", e);
      }
   }
}
