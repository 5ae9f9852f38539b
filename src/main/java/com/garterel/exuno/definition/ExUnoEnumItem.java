package com.garterel.exuno.definition;

/**
 * One valid value of an enum parameter: the type is the value itself, the label how it is shown.
 */
public class ExUnoEnumItem {

   private final String type;
   private final String label;
   private final String description;

   public ExUnoEnumItem(String type, String label) {
      this(type, label, null);
   }

   public ExUnoEnumItem(String type, String label, String description) {
      if (type == null) {
         throw new IllegalArgumentException("An enum item needs a type");
      }
      this.type = type;
      this.label = label;
      this.description = description;
   }

   public String getType() {
      return type;
   }

   public String getLabel() {
      return label;
   }

   public String getDescription() {
      return description;
   }
}
