package com.garterel.exuno.support.definition.milestones;

import com.garterel.exuno.definition.IMetricDefinition;
import com.garterel.exuno.definition.IResourceDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * One endpoint a collector retrieves: why, which resources, metrics and events it yields, and the
 * milestones that can only be retrieved after it.
 * <p>
 * The endpoint is a regular expression matched against the whole endpoint of a request, e.g.
 * {@code types/volumes/\d+\?cluster-name=.*}. The outcome counters are thread-safe.
 */
public class RetrievalMilestone {

   private final Pattern endpointPattern;
   private final String purpose;
   private final List<IResourceDefinition> dataForResources;
   private final Map<IResourceDefinition, List<IMetricDefinition>> metricsForResources;
   private final List<IResourceDefinition> allEventsForResources;
   private final List<RetrievalMilestone> dependentRetrievalMilestones;
   private final AtomicInteger successes = new AtomicInteger();
   private final AtomicInteger failures = new AtomicInteger();
   private final AtomicInteger timeouts = new AtomicInteger();

   private RetrievalMilestone(Builder builder) {
      this.endpointPattern = Pattern.compile(builder.endpointRegex);
      this.purpose = builder.purpose;
      this.dataForResources = Collections.unmodifiableList(new ArrayList<>(builder.dataForResources));
      this.metricsForResources = Collections.unmodifiableMap(new LinkedHashMap<>(builder.metricsForResources));
      this.allEventsForResources = Collections.unmodifiableList(new ArrayList<>(builder.allEventsForResources));
      this.dependentRetrievalMilestones = Collections.unmodifiableList(new ArrayList<>(builder.dependentRetrievalMilestones));
   }

   /**
    * Counts a success on this milestone and on its dependent milestones wherever the endpoint
    * matches.
    *
    * @return How many milestones matched
    */
   public int logSuccess(String endpoint) {
      return count(endpoint, Outcome.SUCCESS);
   }

   /**
    * @see #logSuccess(String)
    */
   public int logFailure(String endpoint) {
      return count(endpoint, Outcome.FAILURE);
   }

   /**
    * @see #logSuccess(String)
    */
   public int logTimeout(String endpoint) {
      return count(endpoint, Outcome.TIMEOUT);
   }

   public int getSuccessCount() {
      return successes.get();
   }

   public int getFailureCount() {
      return failures.get();
   }

   public int getTimeoutCount() {
      return timeouts.get();
   }

   private int count(String endpoint, Outcome outcome) {
      int matched = 0;
      if (endpoint != null && endpointPattern.matcher(endpoint).matches()) {
         counter(outcome).incrementAndGet();
         matched++;
      }
      for (RetrievalMilestone dependent : dependentRetrievalMilestones) {
         matched += dependent.count(endpoint, outcome);
      }
      return matched;
   }

   private AtomicInteger counter(Outcome outcome) {
      switch (outcome) {
         case SUCCESS:
            return successes;
         case FAILURE:
            return failures;
         default:
            return timeouts;
      }
   }

   private enum Outcome {
      SUCCESS,
      FAILURE,
      TIMEOUT
   }

   public static class Builder {

      private final String endpointRegex;
      private String purpose;
      private final List<IResourceDefinition> dataForResources = new ArrayList<>();
      private final Map<IResourceDefinition, List<IMetricDefinition>> metricsForResources = new LinkedHashMap<>();
      private final List<IResourceDefinition> allEventsForResources = new ArrayList<>();
      private final List<RetrievalMilestone> dependentRetrievalMilestones = new ArrayList<>();

      /**
       * @param endpointRegex A regular expression the whole endpoint must match
       */
      public Builder(String endpointRegex) {
         this.endpointRegex = endpointRegex;
      }

      public Builder withPurpose(String purpose) {
         this.purpose = purpose;
         return this;
      }

      /**
       * Declares that this endpoint tells which resources of these types exist.
       */
      public Builder toRetrieveDataForResources(IResourceDefinition... resourceDefinitions) {
         dataForResources.addAll(Arrays.asList(resourceDefinitions));
         return this;
      }

      /**
       * Declares that this endpoint yields these metrics of the resource type (possibly none).
       */
      public Builder toRetrieveMetricsForResource(IResourceDefinition resourceDefinition, Collection<? extends IMetricDefinition> metricDefinitions) {
         metricsForResources.computeIfAbsent(resourceDefinition, k -> new ArrayList<>()).addAll(metricDefinitions);
         return this;
      }

      /**
       * Declares that this endpoint yields all events of these resource types.
       */
      public Builder toRetrieveAllEventsForResources(IResourceDefinition... resourceDefinitions) {
         allEventsForResources.addAll(Arrays.asList(resourceDefinitions));
         return this;
      }

      public Builder withDependentRetrievalMilestones(RetrievalMilestone... retrievalMilestones) {
         dependentRetrievalMilestones.addAll(Arrays.asList(retrievalMilestones));
         return this;
      }

      /**
       * @throws IllegalArgumentException when the endpoint is not a valid regular expression
       */
      public RetrievalMilestone build() {
         return new RetrievalMilestone(this);
      }
   }
}
