package com.garterel.exuno.common;

/**
 * The category a metric definition is shown under.
 */
public enum ExUnoCategory {
   DETAILS,
   STATUS,
   CAPACITY,
   CPU,
   MEMORY,
   DISK,
   NETWORK,
   USER_CONFIGURATION
}
