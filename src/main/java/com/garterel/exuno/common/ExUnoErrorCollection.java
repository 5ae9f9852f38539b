package com.garterel.exuno.common;

import com.garterel.exuno.definition.ExUnoDefinition;
import com.garterel.exuno.definition.IErrorDefinition;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.IError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-local, thread-safe error collector.
 * <p>
 * This class collects errors from operations throughout a data request and
 * makes the errors available so that they can be transmitted back to
 * Ops Manager in case of failure.
 * <p>
 * Each thread adds errors into its own collection, without affecting
 * other threads.
 */
public class ExUnoErrorCollection {

   /**
    * A thread-local container for error collection that maps an error type to
    * various error data points. Because this is an inheritable thread local,
    * this data can be inherited to other threads to preserve scope.
    */
   private static final InheritableThreadLocal<ConcurrentHashMap<String, Collection<ExUnoErrorData>>> THREAD_LOCAL_ERRORS = new InheritableThreadLocal<>();

   /**
    * True only after set() on this thread, or when the value was inherited from the parent thread
    * at the time this thread was created.
    */
   public static boolean isSet() {
      return THREAD_LOCAL_ERRORS.get() != null;
   }

   /**
    * Turns on the error collection for this thread.
    */
   public static void set() {
      ExUnoLogger.trace("Setting ThreadLocal ExUnoErrorCollection");
      // Each call installs a new empty map, so errors this thread collected earlier are no longer
      // visible to it. Child threads created after this point inherit this same map instance.
      THREAD_LOCAL_ERRORS.set(new ConcurrentHashMap<>());
      ExUnoLogger.trace("ThreadLocal ExUnoErrorCollection Set");
   }

   /**
    * Turn off the error collection for this thread.
    */
   public static void unset() {
      ExUnoLogger.trace("Unsetting ThreadLocal ExUnoErrorCollection");
      // Only this thread's slot is removed. Child threads that already inherited the map keep
      // their reference to it.
      THREAD_LOCAL_ERRORS.remove();
      ExUnoLogger.trace("ThreadLocal ExUnoErrorCollection Unset");
   }

   public static void clear() {
      if (!ExUnoErrorCollection.isSet()) {
         ExUnoLogger.trace("Not clearing Errors because the Error Collection is not initialized");
      } else {
         // Empties the map in place, so the clear is also seen by any child threads sharing this
         // map.
         THREAD_LOCAL_ERRORS.get().clear();
      }
   }

   /**
    * Adds an error to be transmitted back to Ops Manager in case of Failure
    * <p>
    * Only added if collection is set for the current thread
    *
    * @param errorType The standard error type being added (should
    *                  match something that's already in the definitions)
    */
   public static void addError(final String errorType) {
      addError(errorType, new ExUnoErrorData());
   }

   /**
    * Adds an error to be transmitted back to Ops Manager in case of Failure
    * <p>
    * Only added if collection is set for the current thread
    *
    * @param errorType     The standard error type being added (should
    *                      match something that's already in the definitions)
    * @param errorDataText data to be attached to the error
    */
   public static void addError(final String errorType, final String errorDataText) {
      addError(errorType, new ExUnoErrorData(errorDataText));
   }

   /**
    * Adds an error to be transmitted back to Ops Manager in case of Failure
    * <p>
    * Only added if collection is set for the current thread
    *
    * @param errorType      The standard error type being added (should
    *                       match something that's already in the definitions)
    * @param errorDataPoint data point to attach to the error
    */
   public static void addError(String errorType, final ExUnoErrorData errorDataPoint) {
      // ConcurrentHashMap rejects null keys, so a null type is stored under "unknown" instead.
      if (errorType == null) {
         errorType = "unknown";
      }

      if (isSet()) {
         // computeIfAbsent is atomic, so threads adding the first error of a type at the same time
         // end up sharing one list.
         Collection<ExUnoErrorData> errorData = THREAD_LOCAL_ERRORS  // get thread local errors
               .get()
               .computeIfAbsent(errorType, k -> Collections.synchronizedList(new ArrayList<>())); // fetch or get the specific set for an errorType
         errorData.add(errorDataPoint); // add error data point
         // The logged count includes the point just added, so the third error of a type logs "|3".
         logError(errorType, errorDataPoint, errorData);
      } else {
         ExUnoLogger.error("Failed to add error: ExUnoErrorCollection was not set.");
      }
   }

   private static void logError(String errorType, ExUnoErrorData errorDataPoint, Collection<ExUnoErrorData> errorData) {
      try {
         IErrorDefinition errorDefinition = ExUnoDefinition.getErrorDefinition(errorType);
         // Fatal is checked before critical. A missing definition, or one that is neither fatal
         // nor critical, is logged as a warning.
         if (errorDefinition != null && errorDefinition.isFatal()) {
            ExUnoLogger.fatal("Ex Uno Error: " + errorType + "|" + errorData.size() + '\n' +
                  "                         " + errorDataPoint.getText());
         } else if (errorDefinition != null && errorDefinition.isCritical()) {
            ExUnoLogger.error("Ex Uno Error: " + errorType + "|" + errorData.size() + '\n' +
                  "                         " + errorDataPoint.getText());
         } else {
            ExUnoLogger.warn("Ex Uno Error: " + errorType + "|" + errorData.size() + '\n' +
                  "                         " + errorDataPoint.getText());
         }
      } catch (DefinitionNotFoundException e) {
         // This branch logs only the type and count, not the error text.
         ExUnoLogger.error("Unknown Error: " + errorType + "|" + errorData.size());
      }
   }

   /**
    * Returns the errors added up to this point
    * as a list of IError objects to be returned in the
    * definition request error response
    * <p>
    * If the error collection is not initialized, this will
    * log an error and return an empty list
    *
    * @return A list of IError that represent the collected errors
    */
   public static List<IError> getErrors() {
      // A new list is built on every call. It is empty when collection is unset or no errors were
      // added, and the collected errors are not cleared.
      ArrayList<IError> errors = new ArrayList<>();
      if (!ExUnoErrorCollection.isSet()) {
         ExUnoLogger.error("Could not retrieve errors: the error collector is not initialized.");
      } else {
         final Set<Map.Entry<String, Collection<ExUnoErrorData>>> entries = THREAD_LOCAL_ERRORS.get().entrySet();
         for (Map.Entry<String, Collection<ExUnoErrorData>> entry : entries) {
            // Iterating a synchronizedList needs a manual lock on the list itself, otherwise adds
            // from other threads can break the conversion.
            synchronized (entry.getValue()) {
               errors.add(ExUnoDefinition.toError(entry.getKey(), entry.getValue()));
            }
         }
      }
      return errors;
   }
}
