package com.garterel.exuno.result;

/**
 * The result of one connection test: what was tested (its type and name), whether it passed, and
 * details for the user.
 */
public class ExUnoTestResult {

   private final String testType;
   private final String testName;
   private final boolean passed;
   private final String details;

   public ExUnoTestResult(String testType, String testName, boolean passed, String details) {
      this.testType = testType;
      this.testName = testName;
      this.passed = passed;
      this.details = details;
   }

   /**
    * A failed result whose details are the message of the throwable.
    */
   public ExUnoTestResult(String testType, String testName, Throwable throwable) {
      this(testType, testName, false, throwable.getMessage());
   }

   /**
    * A failed result with the given details; the throwable that caused it is described by the
    * details.
    */
   public ExUnoTestResult(String testType, String testName, String details, Throwable throwable) {
      this(testType, testName, false, details);
   }

   /**
    * A result whose description is both its test type and its name.
    */
   public ExUnoTestResult(boolean passed, String description, String details) {
      this(description, description, passed, details);
   }

   /**
    * A result whose test name is also its test type.
    */
   public ExUnoTestResult(String testName, String details, boolean passed) {
      this(testName, testName, passed, details);
   }

   public String getTestType() {
      return testType;
   }

   public String getTestName() {
      return testName;
   }

   public String getDetails() {
      return details;
   }

   public boolean passed() {
      return passed;
   }

   public boolean failed() {
      return !passed;
   }
}
