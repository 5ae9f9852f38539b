/*
 * Tests that only critical results decide whether ExUnoTestConnectionResult passes, and that
 * ExUnoEvent accepts only the exact int levels of the Severity values.
 */
package com.garterel.exuno.result;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garterel.exuno.result.IResourceEvent.Severity;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class TestResultsAndSeverityTest {

   private static ExUnoTestResult result(boolean passed) {
      return new ExUnoTestResult("type", "name", passed, "details");
   }

   @Test
   void onlyCriticalResultsDecideWhetherATestConnectionPassed() {
      ExUnoTestConnectionResult results = new ExUnoTestConnectionResult();
      // A result with no tests at all counts as passed.
      assertTrue(results.passed());

      results.addCriticalResult(result(true));
      // Failing optional results, including one built from a throwable, must not make the
      // connection fail.
      results.addOptionalResult(result(false));
      results.addOptionalResults(List.of(new ExUnoTestResult("type", "name", new IllegalStateException("boom"))));
      assertTrue(results.passed());

      // A single failing critical result among passing ones is enough to fail.
      results.addCriticalResults(List.of(result(true), new ExUnoTestResult(false, "description", "details")));
      assertFalse(results.passed());

      ExUnoTestConnectionResult fromThrowable = new ExUnoTestConnectionResult();
      fromThrowable.addCriticalResult(new ExUnoTestResult("type", "name", new IllegalStateException("boom")));
      assertFalse(fromThrowable.passed());
      // A result built from a throwable fails and takes the exception message as its details.
      assertEquals("boom", fromThrowable.getCriticalTestResults().get(0).getDetails());
   }

   @Test
   void severityLevelsIncreaseAndMapFromTheirInts() throws Exception {
      Severity[] severities = {Severity.INFO, Severity.WARNING, Severity.SERIOUS, Severity.CRITICAL, Severity.FATAL};
      for (int i = 1; i < severities.length; i++) {
         assertTrue(severities[i - 1].toInt() < severities[i].toInt());
      }
      // Each listed level maps to exactly one severity, in the same order as the array below.
      int[] levels = {40, 60, 80, 100};
      Severity[] expected = {Severity.WARNING, Severity.SERIOUS, Severity.CRITICAL, Severity.FATAL};
      for (int i = 0; i < levels.length; i++) {
         assertEquals(expected[i], new ExUnoEvent("t", "T", "title", "message", levels[i], new Date()).getSeverity());
      }
      assertTrue(Severity.INFO.toInt() < 40);
   }

   @ParameterizedTest
   @ValueSource(ints = {0, 39, 50, 101})
   void eventsRejectUnknownSeverityLevels(int level) {
      assertThrows(IllegalArgumentException.class, () -> new ExUnoEvent("t", "T", "title", "message", level, new Date()));
   }
}
