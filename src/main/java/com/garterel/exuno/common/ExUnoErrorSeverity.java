/*
 * Ranks errors in three levels, each with a display name from its own toString and a numeric level
 * rising from 0 for Standard to 2 for Fatal.
 */
package com.garterel.exuno.common;

public enum ExUnoErrorSeverity {
   STANDARD(0) {
      @Override
      public String toString() {
         return "Standard";
      }
   },

   CRITICAL(1) {
      @Override
      public String toString() {
         return "Critical";
      }
   },

   FATAL(2) {
      @Override
      public String toString() {
         return "Fatal";
      }
   };

   private int levelValue;

   ExUnoErrorSeverity(int levelValue) {
      this.levelValue = levelValue;
   }

   public int getLevelValue() {
      return levelValue;
   }

}
