package com.garterel.exuno.definition;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of connection parameters, shown together. Its parameters are validated and
 * given defaults like top-level ones.
 */
public class GroupDefinition {

   private final String name;
   private final String label;
   private final List<ParameterDefinition> parameterDefinitions = new ArrayList<>();
   private boolean credentialSet;
   private boolean advanced;

   public GroupDefinition(String name, String label) {
      this.name = name;
      this.label = label;
   }

   /**
    * Marks the group as holding credentials.
    */
   public GroupDefinition asCredentialSet() {
      this.credentialSet = true;
      return this;
   }

   /**
    * Marks the group as advanced settings.
    */
   public GroupDefinition asAdvanced() {
      this.advanced = true;
      return this;
   }

   public GroupDefinition with(ParameterDefinition parameterDefinition) {
      parameterDefinition.group = label;
      parameterDefinitions.add(parameterDefinition);
      return this;
   }

   List<ParameterDefinition> getParameterDefinitions() {
      return parameterDefinitions;
   }
}
