package com.garterel.exuno.common;

/**
 * These are the standard keys used in the returned document
 *
 */
public class Tags {
   /**
    * Key used to identify if an Ex Uno definition is a KPI
    */
   public static final String KPI = "KPI";
   /**
    * Key used to identify if linked resources should be condensed
    * to a singular resource
    */
   public static final String RESOURCE_GROUPING = "Resource Grouping";

   /**
    * Key used to identify a definition is deprecated
    */
   public static final String DEPRECATED = "Deprecated";
}
