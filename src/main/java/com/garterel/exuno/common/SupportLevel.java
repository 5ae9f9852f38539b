/*
 * Lists four support levels, each overriding toString to give a capitalized display name such as
 * "Supported" in place of the upper-case constant name; the whole enum is marked deprecated.
 */
package com.garterel.exuno.common;

@Deprecated
@kotlin.Deprecated(message = "Supported Versions infrastructure has been deprecated and will be removed in Ex Uno 7")
public enum SupportLevel {
   UNKNOWN{
      @Override
      public String toString() {
         return "Unknown";
      }
   },
   SUPPORTED{
      @Override
      public String toString() {
         return "Supported";
      }
   },
   UNSUPPORTED{
      @Override
      public String toString() {
         return "Unsupported";
      }
   },
   UNTESTED{
      @Override
      public String toString() {
         return "Untested";
      }
   }
}
