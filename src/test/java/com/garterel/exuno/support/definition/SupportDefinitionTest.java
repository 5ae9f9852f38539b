/*
 * Tests that SupportDefinition counts each logged outcome on every milestone, including dependent
 * ones, whose pattern matches the entire endpoint, that counting loses no updates under concurrent
 * logging, and that a malformed pattern fails at build time.
 */
package com.garterel.exuno.support.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.garterel.exuno.support.definition.milestones.RetrievalMilestone;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SupportDefinitionTest {

   @Test
   void outcomesAreCountedOnEveryMilestoneWhosePatternMatchesTheWholeEndpoint() throws InterruptedException {
      // The \d+ part matches only digits, so an id such as "x" does not match this milestone.
      RetrievalMilestone volume = new RetrievalMilestone.Builder("types/volumes/\\d+\\?cluster-name=.*").build();
      RetrievalMilestone anyType = new RetrievalMilestone.Builder("types/.*").build();
      RetrievalMilestone volumes = new RetrievalMilestone.Builder("types/volumes")
            .withDependentRetrievalMilestones(volume)
            .build();
      // The volume milestone is passed only as a dependent of volumes, yet it still receives
      // counts.
      SupportDefinition support = new SupportDefinition.Builder()
            .withGlobalTimeoutInSeconds(30)
            .withRetrievalMilestones(volumes, anyType)
            .build();

      support.logSuccess("types/volumes");
      support.logFailure("types/volumes/12?cluster-name=c1");
      support.logTimeout("types/volumes/x?cluster-name=c1");
      // The prefix stops a whole-string match on every pattern, so no counter moves.
      support.logSuccess("prefix/types/volumes");
      // A null endpoint is expected to change no counter and throw nothing.
      support.logSuccess(null);

      assertEquals(1, volumes.getSuccessCount());
      assertEquals(0, volumes.getFailureCount());
      assertEquals(1, volume.getFailureCount());
      assertEquals(0, volume.getTimeoutCount());
      assertEquals(1, anyType.getSuccessCount());
      assertEquals(1, anyType.getFailureCount());
      assertEquals(1, anyType.getTimeoutCount());

      List<Thread> threads = new ArrayList<>();
      for (int t = 0; t < 8; t++) {
         Thread thread = new Thread(() -> {
            for (int i = 0; i < 1000; i++) {
               support.logSuccess("types/volumes");
            }
         });
         threads.add(thread);
         thread.start();
      }
      for (Thread thread : threads) {
         thread.join();
      }
      // 8 threads of 1000 successes each add 8000 to the one success logged earlier.
      assertEquals(8001, volumes.getSuccessCount());
   }

   @Test
   void anInvalidEndpointPatternIsRejectedWhenBuilt() {
      // The unbalanced parenthesis is not a valid regular expression.
      assertThrows(IllegalArgumentException.class, () -> new RetrievalMilestone.Builder("types/(volumes").build());
   }
}
