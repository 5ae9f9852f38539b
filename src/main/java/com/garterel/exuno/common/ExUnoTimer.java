package com.garterel.exuno.common;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Times named scopes of work and logs how long each took.
 * <p>
 * Every thread keeps its own stack of start times per scope, so the same scope may be captured
 * again before it is logged (nesting), and threads timing the same scope do not disturb each
 * other. Nothing here throws, so it is safe to call from finally blocks.
 */
public class ExUnoTimer {

   private static final ThreadLocal<Map<String, Deque<Long>>> START_TIMES = ThreadLocal.withInitial(HashMap::new);

   /**
    * Records the current time as the start of the given scope on this thread.
    *
    * @param scope The name of the work being timed
    */
   public static void captureTime(String scope) {
      START_TIMES.get().computeIfAbsent(scope, k -> new ArrayDeque<>()).push(System.nanoTime());
   }

   /**
    * Logs "scope: N s", the seconds since the latest capture of the scope on this thread, and
    * forgets that capture. A scope that was never captured on this thread is only logged.
    *
    * @param scope The name of the work being timed
    */
   public static void logSecondsSince(String scope) {
      Map<String, Deque<Long>> startTimes = START_TIMES.get();
      Deque<Long> stack = startTimes.get(scope);
      if (stack == null || stack.isEmpty()) {
         ExUnoLogger.warn("No start time was captured for scope: " + scope);
         return;
      }
      long startTime = stack.pop();
      // Empty stacks are dropped so that finished scopes do not pile up on long-lived threads.
      if (stack.isEmpty()) {
         startTimes.remove(scope);
      }
      double seconds = (System.nanoTime() - startTime) / 1_000_000_000.0;
      ExUnoLogger.debug(String.format(Locale.ROOT, "%s: %.3f s", scope, seconds));
   }
}
