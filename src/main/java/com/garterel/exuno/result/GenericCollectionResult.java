package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection result that also takes ready-made relationships and hands out its resources as
 * {@link ExUnoResource}s.
 */
public class GenericCollectionResult extends ExUnoCollectionResult {

   public GenericCollectionResult() {
   }

   public void addRelationship(ExUnoRelationship relationship) {
      relationships.add(relationship);
   }

   /**
    * @return A new list of the resources that are ExUnoResources, in the order they were added
    */
   public List<ExUnoResource> getGenericResources() {
      List<ExUnoResource> genericResources = new ArrayList<>();
      for (IResource resource : getResources()) {
         if (resource instanceof ExUnoResource) {
            genericResources.add((ExUnoResource) resource);
         }
      }
      return genericResources;
   }
}
