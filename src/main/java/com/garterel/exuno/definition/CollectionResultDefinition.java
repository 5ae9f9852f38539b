package com.garterel.exuno.definition;

import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoRelationship;
import com.garterel.exuno.result.IResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The resource types a collector returns and the relationships declared between them.
 */
public class CollectionResultDefinition implements ICollectionResultDefinition {

   private final List<ResourceDefinition> resourceDefinitions = new ArrayList<>();
   private final List<RelationshipDefinition> relationshipDefinitions = new ArrayList<>();

   public CollectionResultDefinition() {
   }

   public CollectionResultDefinition with(ResourceDefinition resourceDefinition) {
      resourceDefinitions.add(resourceDefinition);
      return this;
   }

   public CollectionResultDefinition withRelationshipDefinition(RelationshipDefinition relationshipDefinition) {
      relationshipDefinitions.add(relationshipDefinition);
      return this;
   }

   public List<ResourceDefinition> getResourceDefinitions() {
      return Collections.unmodifiableList(resourceDefinitions);
   }

   public List<RelationshipDefinition> getRelationshipDefinitions() {
      return Collections.unmodifiableList(relationshipDefinitions);
   }

   /**
    * Looks the event up among the resource definitions of this collection result.
    *
    * @throws DefinitionNotFoundException when the resource type is not part of this result or has
    *                                     no event of that type
    */
   public EventDefinition getEventDefinition(String resourceType, String eventType) throws DefinitionNotFoundException {
      for (ResourceDefinition resourceDefinition : resourceDefinitions) {
         if (resourceDefinition.getType().equals(resourceType)) {
            EventDefinition eventDefinition = resourceDefinition.getEventDefinition(eventType);
            if (eventDefinition != null) {
               return eventDefinition;
            }
         }
      }
      throw new DefinitionNotFoundException("No event definition [" + eventType + "] for resource type [" + resourceType + "]");
   }

   /**
    * Makes a relationship from parent to child. A pair of types without a declared relationship is
    * logged as a warning, and the relationship is made all the same.
    */
   public ExUnoRelationship toRelationship(IResource parent, IResource child) {
      boolean declared = false;
      for (RelationshipDefinition relationshipDefinition : relationshipDefinitions) {
         if (Objects.equals(relationshipDefinition.getParentType(), parent.getType())
               && Objects.equals(relationshipDefinition.getChildType(), child.getType())) {
            declared = true;
            break;
         }
      }
      if (!declared) {
         ExUnoLogger.warn("No relationship is declared from [" + parent.getType() + "] to [" + child.getType() + "]");
      }
      return new ExUnoRelationship(parent, child);
   }
}
