package com.garterel.exuno.result;

/**
 * A directed relationship between two resources, held by their unique ids: resource one is the
 * parent and resource two the child.
 */
public class ExUnoRelationship {

   private final String resourceOneId;
   private final String resourceTwoId;

   public ExUnoRelationship(IResource parent, IResource child) {
      this.resourceOneId = parent.getUniqueId();
      this.resourceTwoId = child.getUniqueId();
   }

   /**
    * @return The unique id of the parent
    */
   public String getResourceOneId() {
      return resourceOneId;
   }

   /**
    * @return The unique id of the child
    */
   public String getResourceTwoId() {
      return resourceTwoId;
   }

   @Override
   public String toString() {
      return resourceOneId + " -> " + resourceTwoId;
   }
}
