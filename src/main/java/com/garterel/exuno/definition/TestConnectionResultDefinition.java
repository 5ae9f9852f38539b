/*
 * Collects test result definitions through chained with calls into a list kept in call order,
 * duplicates included, and hands it out as a read-only view that still reflects later additions.
 */
package com.garterel.exuno.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The connection tests a collector reports, in declaration order.
 */
public class TestConnectionResultDefinition implements ITestConnectionResultDefinition {

   private final List<TestResultDefinition> testResultDefinitions = new ArrayList<>();

   public TestConnectionResultDefinition() {
   }

   public TestConnectionResultDefinition with(TestResultDefinition testResultDefinition) {
      testResultDefinitions.add(testResultDefinition);
      return this;
   }

   public List<TestResultDefinition> getTestResultDefinitions() {
      return Collections.unmodifiableList(testResultDefinitions);
   }
}
