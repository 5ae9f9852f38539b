package com.garterel.exuno.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A wrapper class used to store
 * error data that we want to associate
 * with an error
 */
public class ExUnoErrorData {
   private static final String DEFAULT_TEXT = "";

   /**
    * Generic text used that provides
    * some error description
    */
   private String text;
   /**
    * Contains the error stack trace if applicable
    * otherwise blank
    */
   private String stackTrace;
   /**
    * Holds any data points tracked with the error
    */
   private Map<String, String> dataMap;

   /**
    * All fields start non-null, and the constructors only overwrite them with non-null arguments.
    * As a result, the getters never return null.
    */
   private void defaultInit() {
      this.text = DEFAULT_TEXT;
      this.stackTrace = DEFAULT_TEXT;
      this.dataMap = new HashMap<>();
   }

   public ExUnoErrorData() {
      defaultInit();
   }

   public ExUnoErrorData(String text) {
      defaultInit();
      if (text != null) {
         this.text = text;
      }
   }

   public ExUnoErrorData(String text, String stackTrace) {
      defaultInit();
      if (text != null) {
         this.text = text;
      }

      if (stackTrace != null) {
         this.stackTrace = stackTrace;
      }
   }

   public String getText() {
      return text;
   }

   public String getStackTrace() {
      return stackTrace;
   }

   /**
    * Returns the live map, so data points are attached by mutating it.
    */
   public Map<String, String> getDataMap() {
      return dataMap;
   }
}
