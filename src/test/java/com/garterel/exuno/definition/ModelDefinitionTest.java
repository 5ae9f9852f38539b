/*
 * Checks the global definition registry and what definitions build. Resource definitions are found
 * by type through static ExUnoDefinition lookups once constructed, and metrics and events added
 * later stay reachable. A CollectionResultDefinition resolves events only among resources added to
 * it. MetricDefinition.toMetric must keep the value object, units and key flag, and refuse values
 * of the wrong data type.
 */
package com.garterel.exuno.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.IResourceEvent.Severity;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class ModelDefinitionTest {

   @Test
   void registryFindsMetricsAndEventsAddedAfterConstruction() throws DefinitionNotFoundException {
      // The type names differ from other tests' ones because lookups go through a static registry
      // that every constructed definition joins.
      ResourceDefinition definition = new ResourceDefinition("registry_test_volume", "Volume")
            .withMetricDefinitions(new MetricDefinition("id", "ID").asKey().asString());
      // Metrics and events added after construction still show up in lookups, since the registry
      // holds the definition object itself, as assertSame shows.
      definition.withMetricDefinitions(new MetricDefinition("iops", "IOPS").asFloat())
            .withEventDefinitions(new EventDefinition("registry_test_volume_event", "Volume Event"));

      assertSame(definition, ExUnoDefinition.getResourceDefinition("registry_test_volume"));
      assertEquals("iops", ExUnoDefinition.getMetricDefinition("registry_test_volume", "iops").getType());
      assertEquals("registry_test_volume_event", ExUnoDefinition.getEventDefinition("registry_test_volume", "registry_test_volume_event").getType());

      // Every miss throws DefinitionNotFoundException: an unknown resource, an unknown event on a
      // known resource, a known event under an unknown resource, an unknown metric, and an
      // undefined error.
      assertThrows(DefinitionNotFoundException.class, () -> ExUnoDefinition.getResourceDefinition("registry_test_unknown"));
      assertThrows(DefinitionNotFoundException.class, () -> ExUnoDefinition.getEventDefinition("registry_test_volume", "unknown_event"));
      assertThrows(DefinitionNotFoundException.class, () -> ExUnoDefinition.getEventDefinition("registry_test_unknown", "registry_test_volume_event"));
      assertThrows(DefinitionNotFoundException.class, () -> ExUnoDefinition.getMetricDefinition("registry_test_volume", "unknown"));
      assertThrows(DefinitionNotFoundException.class, () -> ExUnoDefinition.getErrorDefinition("any_error"));
   }

   @Test
   void collectionResultDefinitionLooksEventsUpAmongItsOwnResources() throws DefinitionNotFoundException {
      EventDefinition warning = new EventDefinition("warning_event", "Warning").asWarning();
      ResourceDefinition port = new ResourceDefinition("collection_test_port", "Port").withEventDefinitions(warning);
      // The collection knows only the port definition added through with.
      CollectionResultDefinition collection = new CollectionResultDefinition().with(port);

      assertSame(warning, collection.getEventDefinition("collection_test_port", "warning_event"));
      // asWarning sets the severity an event gets when none is given, and an explicit severity
      // overrides it.
      assertEquals(Severity.WARNING, warning.toEvent("message").getSeverity());
      assertEquals(Severity.FATAL, warning.toEvent(Severity.FATAL, "message").getSeverity());
      // This resource joins the global registry, yet the collection cannot see its event because
      // it was never added to the collection.
      new ResourceDefinition("collection_test_other", "Other").withEventDefinitions(new EventDefinition("other_event", "Other"));
      assertThrows(DefinitionNotFoundException.class, () -> collection.getEventDefinition("collection_test_other", "other_event"));
      assertThrows(DefinitionNotFoundException.class, () -> collection.getEventDefinition("collection_test_port", "missing_event"));
   }

   @Test
   void toMetricTakesOnlyValuesThatSuitTheDataType() {
      MetricDefinition name = new MetricDefinition("name", "Name").asString().asKey();
      MetricDefinition capacity = new MetricDefinition("cap_mb", "Capacity").asFloat().withUnits(ExUnoUnit.MBS);
      MetricDefinition count = new MetricDefinition("count", "Count").asInteger();
      MetricDefinition enabled = new MetricDefinition("enabled", "Enabled").asBoolean();

      // A boxed Float is used so assertSame can show the metric holds the very object passed in.
      Float cap = 1.5F;
      ExUnoMetric capMetric = capacity.toMetric(cap);
      assertSame(cap, capMetric.getValue());
      assertEquals(ExUnoUnit.MBS, capMetric.getUnit());
      // A metric is a key only when its definition is.
      assertFalse(capMetric.isKey());
      // An integer metric accepts a BigInteger beyond the long range and renders it in full as its
      // string value.
      assertEquals("123456789012345678901234567890", count.toMetric(new BigInteger("123456789012345678901234567890")).getStringValue());
      assertEquals("false", enabled.toMetric(false).getStringValue());
      assertTrue(name.toMetric("n1").isKey());
      // A null string is accepted and gives a null string value, even for a key metric.
      assertNull(name.toMetric((String) null).getStringValue());

      // A value of the wrong Java type throws IllegalArgumentException: a numeric string for a
      // float, an int for a string, a boolean for an integer, and the word true for a boolean.
      assertThrows(IllegalArgumentException.class, () -> capacity.toMetric("1.5"));
      assertThrows(IllegalArgumentException.class, () -> name.toMetric(1));
      assertThrows(IllegalArgumentException.class, () -> count.toMetric(true));
      assertThrows(IllegalArgumentException.class, () -> enabled.toMetric("true"));

      ResourceDefinition resource = new ResourceDefinition("metric_test_resource", "Resource").withMetricDefinitions(name, capacity);
      // The resource-level toMetric finds the metric definition by type. An unknown type throws
      // IllegalArgumentException, not DefinitionNotFoundException.
      assertSame(cap, resource.toMetric("cap_mb", cap).getValue());
      assertThrows(IllegalArgumentException.class, () -> resource.toMetric("unknown", "x"));
      // The unique id follows the key metric values, not the resource name, so a and b with the
      // same key n1 get the same id.
      assertEquals(resource.toResource("a", name.toMetric("n1")).getUniqueId(), resource.toResource("b", name.toMetric("n1")).getUniqueId());
   }
}
