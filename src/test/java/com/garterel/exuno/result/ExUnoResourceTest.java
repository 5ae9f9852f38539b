/*
 * Tests how ExUnoResource derives its unique id, how it stores, replaces and merges metrics, and
 * how ExUnoCollectionResult filters, relates and removes resources. The helpers build metrics
 * whose label repeats their type, and list metric types in the order getMetrics returns them.
 */
package com.garterel.exuno.result;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garterel.exuno.common.ExUnoUnit;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ExUnoResourceTest {

   /**
    * Builds a string metric that getKeys reports as a key, as the last check of the metrics test
    * shows.
    */
   private static ExUnoMetric key(String type, String value) {
      return new ExUnoMetric(type, type, value, true);
   }

   /**
    * Builds a unitless number metric that getKeys does not report.
    */
   private static ExUnoMetric value(String type, Number value) {
      return new ExUnoMetric(type, type, value, ExUnoUnit.UNITLESS);
   }

   private static List<String> types(IResource resource) {
      return resource.getMetrics().stream().map(IMetric::getType).collect(Collectors.toList());
   }

   @Test
   void uniqueIdComesFromTypeAndKeysOnly() {
      // This resource also has a value metric and a different name from keysReversed, yet both
      // must give the same id, so neither value metrics nor the name enter it.
      ExUnoResource resource = new ExUnoResource("volume", "Volume", "vol1", List.of(key("array", "A1"), key("id", "7"), value("size", 10)));
      ExUnoResource keysReversed = new ExUnoResource("volume", "Volume", "other name", List.of(key("id", "7"), key("array", "A1")));
      String id = resource.getUniqueId();

      // The keys are given in reverse order, so the id must not depend on key order.
      assertEquals(id, keysReversed.getUniqueId());
      // Changing the type, changing one key value or dropping a key must each give a different id.
      assertNotEquals(id, new ExUnoResource("disk", "Disk", "vol1", List.of(key("array", "A1"), key("id", "7"))).getUniqueId());
      assertNotEquals(id, new ExUnoResource("volume", "Volume", "vol1", List.of(key("array", "A1"), key("id", "8"))).getUniqueId());
      assertNotEquals(id, new ExUnoResource("volume", "Volume", "vol1", List.of(key("array", "A1"))).getUniqueId());

      // Renaming and adding or removing value metrics after construction must leave the id as it
      // was.
      resource.setName("renamed");
      resource.addMetric(value("used", 3));
      resource.removeMetric("size");
      assertEquals(id, resource.getUniqueId());
      assertEquals("renamed", resource.getName());
   }

   @Test
   void metricsAreKeptByTypeInInsertionOrderAndReplacedInPlace() {
      // The Float is boxed once so assertSame can check that getMetricNumberValue hands back this
      // very object.
      Float capacity = 12.5F;
      ExUnoResource resource = new ExUnoResource("volume", "Volume", "vol1", List.of(key("id", "7"), value("size", 10), value("used", 1)));
      // A second "size" replaces the first at its original position rather than being appended, as
      // the expected order id, size, used, cap_mb shows.
      resource.addMetric(value("size", 20));
      resource.addMetric(value("cap_mb", capacity));

      assertEquals(List.of("id", "size", "used", "cap_mb"), types(resource));
      assertEquals("20", resource.getMetricStringValue("size"));
      assertSame(capacity, resource.getMetricNumberValue("cap_mb"));
      // A missing type gives null from all three getters instead of throwing.
      assertNull(resource.getMetric("missing"));
      assertNull(resource.getMetricStringValue("missing"));
      assertNull(resource.getMetricNumberValue("missing"));
      // The "id" key holds the string "7", and its number value is still expected to be null.
      assertNull(resource.getMetricNumberValue("id"));

      ExUnoResource other = new ExUnoResource("director", "Director", "d1", List.of(key("id", "7"), value("used", 5), value("ports", 4)));
      // Merging metrics from a resource of another type replaces "used" in place, appends the new
      // "ports", and keeps a single "id" key instead of adding a duplicate.
      resource.addMetrics(other);
      assertEquals(List.of("id", "size", "used", "cap_mb", "ports"), types(resource));
      assertEquals("5", resource.getMetricStringValue("used"));
      assertEquals(List.of("id"), resource.getKeys().stream().map(IMetric::getType).collect(Collectors.toList()));
   }

   @Test
   void collectionResultFindsRemovesAndRelatesByUniqueId() {
      ExUnoResource parent = new ExUnoResource("pool", "Pool", "p1", List.of(key("name", "p1")));
      // Only the first volume has a "pool" metric naming the parent, so the two filters below can
      // be told apart.
      ExUnoResource first = new ExUnoResource("volume", "Volume", "v1", List.of(key("name", "v1"), new ExUnoMetric("pool", "Pool", "p1", ExUnoUnit.UNITLESS)));
      ExUnoResource second = new ExUnoResource("volume", "Volume", "v2", List.of(key("name", "v2")));
      ExUnoCollectionResult result = new ExUnoCollectionResult(List.of(parent, first, second));

      // The filter keeps the order of the list given to the constructor.
      assertEquals(List.of(first, second), result.getResourcesOfType("volume"));
      assertEquals(List.of(first), result.getResourcesWithMetricType("volume", "pool"));
      assertEquals(List.of(first), result.getResourcesWithMetricValue("volume", "pool", "p1"));

      // One relationship is added per child, in child order, so index 1 belongs to the second
      // volume, with the parent as resource one.
      result.addParentChildRelationships(parent, result.getResourcesOfType("volume"));
      assertEquals(second.getUniqueId(), result.getRelationships().get(1).getResourceTwoId());
      assertEquals(parent.getUniqueId(), result.getRelationships().get(1).getResourceOneId());

      // Removing by unique id drops only that resource and keeps the order of the rest.
      result.removeResource(first.getUniqueId());
      assertEquals(List.of(parent, second), result.getResources());
   }
}
