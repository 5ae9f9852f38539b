package com.garterel.exuno.result;

/**
 * An event raised against a resource.
 */
public interface IResourceEvent {

   /**
    * How severe an event is, from INFO (least) to FATAL (most). {@link #toInt()} increases with the
    * severity, so severities can be compared through it: INFO 20, WARNING 40, SERIOUS 60,
    * CRITICAL 80, FATAL 100.
    */
   enum Severity {
      INFO(20),
      WARNING(40),
      SERIOUS(60),
      CRITICAL(80),
      FATAL(100);

      private final int level;

      Severity(int level) {
         this.level = level;
      }

      public int toInt() {
         return level;
      }
   }
}
