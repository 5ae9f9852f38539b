package com.garterel.exuno.definition;

import com.garterel.exuno.result.ExUnoEvent;
import com.garterel.exuno.result.IResourceEvent;

/**
 * The definition of an event type a resource can raise.
 */
public interface IEventDefinition {

   String getType();

   /**
    * @return A new event of this type with the given severity and message, timed now
    */
   ExUnoEvent toEvent(IResourceEvent.Severity severity, String message);
}
