/*
 * Checks ExUnoDate.toDate on epoch milliseconds, ISO instants with offsets and the ONE_DAY_AGO
 * keyword, and on inputs it must reject with ExUnoException.
 */
package com.garterel.exuno.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.Instant;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.NullSource;
import org.junit.jupiter.params.provider.ValueSource;

class ExUnoDateTest {

   @Test
   void toDateReadsEpochMillisIsoAndRelativeTimes() throws ExUnoException {
      Instant instant = Instant.parse("2024-05-01T10:15:30Z");
      assertEquals(instant, ExUnoDate.toDate("2024-05-01T10:15:30Z").toInstant());
      // The +02:00 offset is applied, so this string and the Z form above give the same instant.
      assertEquals(instant, ExUnoDate.toDate("2024-05-01T12:15:30+02:00").toInstant());
      // Surrounding blanks are trimmed before the millisecond count is read.
      assertEquals(instant, ExUnoDate.toDate(" " + instant.toEpochMilli() + " ").toInstant());

      Duration sinceOneDayAgo = Duration.between(ExUnoDate.toDate("ONE_DAY_AGO").toInstant(), Instant.now());
      // ONE_DAY_AGO is taken at call time, so the gap to now is at least 24 hours, with a minute
      // allowed for the test to run.
      assertTrue(sinceOneDayAgo.compareTo(Duration.ofHours(24)) >= 0);
      assertTrue(sinceOneDayAgo.compareTo(Duration.ofHours(24).plusMinutes(1)) < 0);
   }

   @ParameterizedTest
   @NullSource
   @ValueSource(strings = {"", "   ", "yesterday", "2024-13-01", "one_day_ago", "99999999999999999999"})
   void toDateRejectsMissingAndUnreadableValues(String value) {
      assertThrows(ExUnoException.class, () -> ExUnoDate.toDate(value));
   }
}
