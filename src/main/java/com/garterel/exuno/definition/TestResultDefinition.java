package com.garterel.exuno.definition;

/**
 * The description of one connection test: its type and label.
 */
public class TestResultDefinition {

   private final String type;
   private final String label;

   public TestResultDefinition(String type, String label) {
      this.type = type;
      this.label = label;
   }

   public String getType() {
      return type;
   }

   public String getLabel() {
      return label;
   }
}
