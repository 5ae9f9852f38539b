package com.garterel.exuno.result;

import java.util.List;

/**
 * A collected resource: a typed, named thing with metrics and events, identified by its type and
 * its key metrics.
 */
public interface IResource {

   String getType();

   String getTypeLabel();

   String getName();

   /**
    * @return An id built from the type and the key metrics only, never from the name, so it does
    *         not change when the resource is renamed or when non-key metrics change
    */
   String getUniqueId();

   /**
    * @return The metrics in the order they were first added
    */
   List<IMetric> getMetrics();

   List<ExUnoEvent> getEvents();

   boolean hasMetric(String metricType);

   /**
    * @return The metric of the given type, or null when the resource has none
    */
   IMetric getMetric(String metricType);

   /**
    * @return The string value of the metric of the given type, or null when the resource has no
    *         such metric or the metric has no value
    */
   String getMetricStringValue(String metricType);

   /**
    * @return The number held by the metric of the given type (the same instance that was given),
    *         or null when the resource has no such metric or its value is not a number
    */
   Number getMetricNumberValue(String metricType);
}
