package com.garterel.exuno.common;

/**
 * Contains the single string matching the current
 * version of Ex Uno
 */
public class ExUnoVersion {

   /**
    * @return The current version of the Ex Uno library
    */
   public static String getVersion() {
      // Hard-coded value; it has to be edited by hand on each release.
      return "6.2.0";
   }
}
