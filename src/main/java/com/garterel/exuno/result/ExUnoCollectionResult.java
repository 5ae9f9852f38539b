package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The resources and relationships found by a collection.
 * <p>
 * Resources are kept in the order they were added, as a list: adding a resource twice keeps both.
 * Relationships refer to resources by their unique ids.
 */
public class ExUnoCollectionResult implements ICollectionResult {

   private final List<IResource> resources = new ArrayList<>();
   final List<ExUnoRelationship> relationships = new ArrayList<>();

   public ExUnoCollectionResult() {
   }

   public ExUnoCollectionResult(Collection<? extends IResource> resources) {
      addResources(resources);
   }

   public List<IResource> getResources() {
      return Collections.unmodifiableList(resources);
   }

   public List<ExUnoRelationship> getRelationships() {
      return Collections.unmodifiableList(relationships);
   }

   public void addResource(IResource resource) {
      resources.add(resource);
   }

   public void addResources(Collection<? extends IResource> resources) {
      this.resources.addAll(resources);
   }

   /**
    * Adds the resources of another result, and its relationships.
    */
   public void addResources(ExUnoCollectionResult other) {
      resources.addAll(other.resources);
      relationships.addAll(other.relationships);
   }

   /**
    * Removes every resource with the given unique id.
    */
   public void removeResource(String uniqueId) {
      resources.removeIf(resource -> Objects.equals(resource.getUniqueId(), uniqueId));
   }

   /**
    * @return A new list of the resources of the given type, in the order they were added
    */
   public ArrayList<IResource> getResourcesOfType(String type) {
      ArrayList<IResource> ofType = new ArrayList<>();
      for (IResource resource : resources) {
         if (Objects.equals(resource.getType(), type)) {
            ofType.add(resource);
         }
      }
      return ofType;
   }

   /**
    * @return A new list of the resources of the given type that have a metric of the given type
    */
   public ArrayList<IResource> getResourcesWithMetricType(String type, String metricType) {
      ArrayList<IResource> withMetric = new ArrayList<>();
      for (IResource resource : getResourcesOfType(type)) {
         if (resource.hasMetric(metricType)) {
            withMetric.add(resource);
         }
      }
      return withMetric;
   }

   /**
    * @return A new list of the resources of the given type whose metric of the given type has
    *         exactly the given string value
    */
   public ArrayList<IResource> getResourcesWithMetricValue(String type, String metricType, String value) {
      ArrayList<IResource> withValue = new ArrayList<>();
      for (IResource resource : getResourcesWithMetricType(type, metricType)) {
         if (Objects.equals(resource.getMetricStringValue(metricType), value)) {
            withValue.add(resource);
         }
      }
      return withValue;
   }

   public void addParentChildRelationship(IResource parent, IResource child) {
      relationships.add(new ExUnoRelationship(parent, child));
   }

   public void addParentChildRelationships(IResource parent, Collection<? extends IResource> children) {
      for (IResource child : children) {
         addParentChildRelationship(parent, child);
      }
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder(getClass().getSimpleName()).append(": ")
            .append(resources.size()).append(" resources, ").append(relationships.size()).append(" relationships");
      for (IResource resource : resources) {
         text.append('\n').append(resource);
      }
      for (ExUnoRelationship relationship : relationships) {
         text.append('\n').append(relationship);
      }
      return text.toString();
   }
}
