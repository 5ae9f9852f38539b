package com.garterel.exuno.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The SDK's static logger, written through slf4j. FATAL has no slf4j level and is written as an
 * error with a "FATAL: " prefix.
 */
public class ExUnoLogger {

   private static final Logger LOGGER = LoggerFactory.getLogger("com.garterel.exuno");

   public static Logger get() {
      return LOGGER;
   }

   public static void trace(String message) {
      LOGGER.trace(message);
   }

   public static void debug(String message) {
      LOGGER.debug(message);
   }

   public static void debug(String message, Throwable throwable) {
      LOGGER.debug(message, throwable);
   }

   public static void info(String message) {
      LOGGER.info(message);
   }

   public static void warn(String message) {
      LOGGER.warn(message);
   }

   public static void error(String message) {
      LOGGER.error(message);
   }

   public static void error(String message, Throwable throwable) {
      LOGGER.error(message, throwable);
   }

   public static void fatal(String message) {
      LOGGER.error("FATAL: " + message);
   }
}
