package com.garterel.exuno.result;

import java.util.List;

/**
 * The outcome of testing or validating connection info: critical results decide whether it
 * passed, optional results are only reported.
 */
public interface ITestConnectionResult {

   /**
    * @return True when every critical result passed (also when there are none)
    */
   boolean passed();

   List<ExUnoTestResult> getCriticalTestResults();

   List<ExUnoTestResult> getOptionalTestResults();
}
