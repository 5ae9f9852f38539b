package com.garterel.exuno.definition;

import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoErrorData;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.IError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks definitions up by type.
 * <p>
 * Every {@link ResourceDefinition} registers itself here by its type when it is constructed. The
 * registered object is the definition itself, so metrics and events added to it afterwards are
 * found as well. If two resource definitions share a type, the later one replaces the earlier one
 * (with a warning). No error definitions exist, so every error lookup fails.
 */
public class ExUnoDefinition {

   private static final Map<String, ResourceDefinition> RESOURCE_DEFINITIONS = new ConcurrentHashMap<>();

   static void register(ResourceDefinition resourceDefinition) {
      ResourceDefinition replaced = RESOURCE_DEFINITIONS.put(resourceDefinition.getType(), resourceDefinition);
      if (replaced != null && replaced != resourceDefinition) {
         ExUnoLogger.warn("Resource definition [" + resourceDefinition.getType() + "] was defined again; the later definition replaces the earlier one.");
      }
   }

   /**
    * @throws DefinitionNotFoundException when no resource definition has the type
    */
   public static IResourceDefinition getResourceDefinition(String resourceType) throws DefinitionNotFoundException {
      return resourceDefinition(resourceType);
   }

   /**
    * @throws DefinitionNotFoundException when the resource type or its event type is not defined
    */
   public static IEventDefinition getEventDefinition(String resourceType, String eventType) throws DefinitionNotFoundException {
      EventDefinition eventDefinition = resourceDefinition(resourceType).getEventDefinition(eventType);
      if (eventDefinition == null) {
         throw new DefinitionNotFoundException("No event definition [" + eventType + "] for resource type [" + resourceType + "]");
      }
      return eventDefinition;
   }

   /**
    * @throws DefinitionNotFoundException when the resource type or its metric type is not defined
    */
   public static IMetricDefinition getMetricDefinition(String resourceType, String metricType) throws DefinitionNotFoundException {
      MetricDefinition metricDefinition = resourceDefinition(resourceType).getMetricDefinition(metricType);
      if (metricDefinition == null) {
         throw new DefinitionNotFoundException("No metric definition [" + metricType + "] for resource type [" + resourceType + "]");
      }
      return metricDefinition;
   }

   /**
    * @throws DefinitionNotFoundException always: no error definitions are declared
    */
   public static IErrorDefinition getErrorDefinition(String errorType) throws DefinitionNotFoundException {
      throw new DefinitionNotFoundException("No error definition [" + errorType + "]");
   }

   /**
    * @return An error of the given type holding a copy of the given data points
    */
   public static IError toError(String errorType, Collection<ExUnoErrorData> errorData) {
      List<ExUnoErrorData> data = new ArrayList<>(errorData);
      return new IError() {
         @Override
         public String getType() {
            return errorType;
         }

         @Override
         public List<ExUnoErrorData> getErrorData() {
            return data;
         }
      };
   }

   private static ResourceDefinition resourceDefinition(String resourceType) throws DefinitionNotFoundException {
      ResourceDefinition resourceDefinition = resourceType == null ? null : RESOURCE_DEFINITIONS.get(resourceType);
      if (resourceDefinition == null) {
         throw new DefinitionNotFoundException("No resource definition [" + resourceType + "]");
      }
      return resourceDefinition;
   }
}
