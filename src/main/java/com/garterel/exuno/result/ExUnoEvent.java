package com.garterel.exuno.result;

import java.util.Date;

/**
 * An event of a resource: its type and type label, a title, a message, a severity and the time it
 * happened.
 */
public class ExUnoEvent implements IResourceEvent {

   private final String type;
   private final String typeLabel;
   private final String title;
   private final String message;
   private final Severity severity;
   private final Date time;

   public ExUnoEvent(String type, String typeLabel, String title, String message, Severity severity, Date time) {
      this.type = type;
      this.typeLabel = typeLabel;
      this.title = title;
      this.message = message;
      this.severity = severity;
      this.time = time;
   }

   /**
    * @param severity The severity as its {@link Severity#toInt()} value (20, 40, 60, 80 or 100).
    *                 Any other value throws IllegalArgumentException
    */
   public ExUnoEvent(String type, String typeLabel, String title, String message, int severity, Date time) {
      this(type, typeLabel, title, message, toSeverity(severity), time);
   }

   private static Severity toSeverity(int level) {
      for (Severity severity : Severity.values()) {
         if (severity.toInt() == level) {
            return severity;
         }
      }
      throw new IllegalArgumentException("Unknown event severity [" + level + "]");
   }

   public String getType() {
      return type;
   }

   public String getTypeLabel() {
      return typeLabel;
   }

   public String getTitle() {
      return title;
   }

   public String getMessage() {
      return message;
   }

   public Severity getSeverity() {
      return severity;
   }

   public Date getTime() {
      return time;
   }

   @Override
   public String toString() {
      return severity + " " + type + " at " + time + ": " + title + " - " + message;
   }
}
