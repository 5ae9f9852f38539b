/*
 * Sorts connection test results into two lists, critical and optional, each kept in insertion
 * order. Callers fill them through the add methods, then read passed() and the two read-only list
 * views, which share the same lists.
 */
package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Test results gathered in the order they were added. Only the critical results count towards
 * {@link #passed()}; optional results never make it fail.
 */
public class ExUnoTestConnectionResult implements ITestConnectionResult {

   private final List<ExUnoTestResult> criticalResults = new ArrayList<>();
   private final List<ExUnoTestResult> optionalResults = new ArrayList<>();

   public ExUnoTestConnectionResult() {
   }

   public void addCriticalResult(ExUnoTestResult result) {
      criticalResults.add(result);
   }

   public void addOptionalResult(ExUnoTestResult result) {
      optionalResults.add(result);
   }

   public void addCriticalResults(Collection<ExUnoTestResult> results) {
      // Appends in the collection's iteration order, after any results added earlier.
      criticalResults.addAll(results);
   }

   public void addOptionalResults(Collection<ExUnoTestResult> results) {
      optionalResults.addAll(results);
   }

   @Override
   public boolean passed() {
      for (ExUnoTestResult result : criticalResults) {
         // Returns at the first failed critical result; later results are not checked.
         if (result.failed()) {
            return false;
         }
      }
      return true;
   }

   @Override
   public List<ExUnoTestResult> getCriticalTestResults() {
      // A view over the live list, so results added later show through it, and modifying it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableList(criticalResults);
   }

   @Override
   public List<ExUnoTestResult> getOptionalTestResults() {
      return Collections.unmodifiableList(optionalResults);
   }
}
