package com.garterel.exuno.support.definition;

import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.support.definition.milestones.RetrievalMilestone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Describes what a collector retrieves (its retrieval milestones, each with the milestones that
 * depend on it) and counts how each retrieval turned out.
 * <p>
 * The log methods count the outcome on every milestone, at any depth, whose endpoint pattern
 * matches the whole endpoint. They are safe to call from several threads and never throw, so they
 * can be called on error paths.
 */
public class SupportDefinition {

   private final int globalTimeoutInSeconds;
   private final List<RetrievalMilestone> retrievalMilestones;

   private SupportDefinition(Builder builder) {
      this.globalTimeoutInSeconds = builder.globalTimeoutInSeconds;
      this.retrievalMilestones = Collections.unmodifiableList(new ArrayList<>(builder.retrievalMilestones));
   }

   public void logSuccess(String endpoint) {
      int matched = 0;
      for (RetrievalMilestone milestone : retrievalMilestones) {
         matched += milestone.logSuccess(endpoint);
      }
      logIfUnmatched(matched, "success", endpoint);
   }

   public void logFailure(String endpoint) {
      int matched = 0;
      for (RetrievalMilestone milestone : retrievalMilestones) {
         matched += milestone.logFailure(endpoint);
      }
      logIfUnmatched(matched, "failure", endpoint);
   }

   public void logTimeout(String endpoint) {
      int matched = 0;
      for (RetrievalMilestone milestone : retrievalMilestones) {
         matched += milestone.logTimeout(endpoint);
      }
      logIfUnmatched(matched, "timeout", endpoint);
   }

   private static void logIfUnmatched(int matched, String outcome, String endpoint) {
      if (matched == 0) {
         ExUnoLogger.debug("No retrieval milestone matches endpoint [" + endpoint + "]; its " + outcome + " is not counted.");
      }
   }

   public static class Builder {

      private int globalTimeoutInSeconds;
      private final List<RetrievalMilestone> retrievalMilestones = new ArrayList<>();

      public Builder() {
      }

      public Builder withGlobalTimeoutInSeconds(int globalTimeoutInSeconds) {
         this.globalTimeoutInSeconds = globalTimeoutInSeconds;
         return this;
      }

      /**
       * Adds top-level milestones; repeated calls append.
       */
      public Builder withRetrievalMilestones(RetrievalMilestone... retrievalMilestones) {
         this.retrievalMilestones.addAll(Arrays.asList(retrievalMilestones));
         return this;
      }

      public SupportDefinition build() {
         return new SupportDefinition(this);
      }
   }
}
