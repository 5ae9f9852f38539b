package com.garterel.exuno.definition;

import com.garterel.exuno.result.ExUnoEvent;
import com.garterel.exuno.result.IResourceEvent;

import java.util.Date;

/**
 * The definition of an event type, with a severity (INFO unless set) used when an event is made
 * without naming one.
 * <p>
 * Events made from a definition carry its type, and its label as both type label and title.
 */
public class EventDefinition implements IEventDefinition {

   private final String type;
   private final String label;
   private IResourceEvent.Severity severity = IResourceEvent.Severity.INFO;

   public EventDefinition(String type, String label) {
      this.type = type;
      this.label = label;
   }

   public EventDefinition asInfo() {
      this.severity = IResourceEvent.Severity.INFO;
      return this;
   }

   public EventDefinition asWarning() {
      this.severity = IResourceEvent.Severity.WARNING;
      return this;
   }

   public EventDefinition asSerious() {
      this.severity = IResourceEvent.Severity.SERIOUS;
      return this;
   }

   public EventDefinition asCritical() {
      this.severity = IResourceEvent.Severity.CRITICAL;
      return this;
   }

   public EventDefinition asFatal() {
      this.severity = IResourceEvent.Severity.FATAL;
      return this;
   }

   @Override
   public String getType() {
      return type;
   }

   @Override
   public ExUnoEvent toEvent(IResourceEvent.Severity severity, String message) {
      return new ExUnoEvent(type, label, label, message, severity, new Date());
   }

   /**
    * @return A new event with this definition's own severity
    */
   public ExUnoEvent toEvent(String message) {
      return toEvent(severity, message);
   }
}
