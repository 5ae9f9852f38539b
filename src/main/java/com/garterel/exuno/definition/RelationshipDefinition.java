package com.garterel.exuno.definition;

/**
 * A declared relationship from a parent resource type to a child resource type.
 */
public class RelationshipDefinition {

   private final String parentType;
   private final String childType;

   public RelationshipDefinition(String parentType, String childType) {
      this.parentType = parentType;
      this.childType = childType;
   }

   public String getParentType() {
      return parentType;
   }

   public String getChildType() {
      return childType;
   }
}
