/*
 * Checks how a ConnectionInfoDefinition validates a ConnectionInfo. Each checked parameter yields
 * one critical test result, in definition order, and the overall result fails when any of them
 * fails. The tests cover hostname forms, required and optional values, typed values with bounds,
 * and parameters that apply only when another has a given value. They also cover hiding sensitive
 * values in failure details and rejecting defaults that break their own rules.
 */
package com.garterel.exuno.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoTestResult;
import com.garterel.exuno.result.ITestConnectionResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ConnectionInfoDefinitionTest {

   /**
    * Takes alternating keys and values; a later duplicate key overwrites an earlier one, and null
    * values go into the map as null.
    */
   private static ITestConnectionResult validate(ConnectionInfoDefinition definition, String... keysAndValues) {
      Map<String, String> values = new HashMap<>();
      for (int i = 0; i < keysAndValues.length; i += 2) {
         values.put(keysAndValues[i], keysAndValues[i + 1]);
      }
      return definition.validate(new ConnectionInfo(values));
   }

   /**
    * Columns are the host, then whether it passes without IPv6, then whether it passes with every
    * form enabled. IPv4 needs four parts of at most 255. IPv6 allows a single :: standing for at
    * least one group, at most eight groups and an IPv4 tail, but no brackets. Labels may not start
    * or end with a hyphen or hold an underscore, a name ending in an all-numeric label fails, and
    * so does an overlong label.
    */
   @ParameterizedTest
   @CsvSource({
         "host.example.com, true, true",
         "server-1, true, true",
         "10.0.0.1, true, true",
         "255.255.255.255, true, true",
         "256.1.1.1, false, false",
         "10.0.0, false, false",
         "fe80::1, false, true",
         "::, false, true",
         "2001:db8:0:0:0:0:2:1, false, true",
         "::ffff:192.0.2.1, false, true",
         "1:2:3:4:5:6:7:8:9, false, false",
         "1::2::3, false, false",
         "1:2:3:4::5:6:7:8, false, false",
         "[::1], false, false",
         "-bad.example.com, false, false",
         "bad-.example.com, false, false",
         "example.123, false, false",
         "under_score, false, false",
         "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa, false, false"
   })
   void hostnameAcceptsOnlyTheEnabledForms(String host, boolean withoutIpv6, boolean withAllForms) {
      // The two definitions differ only in acceptIpv6, so any difference between the columns comes
      // from the IPv6 forms.
      ConnectionInfoDefinition noIpv6 = new ConnectionInfoDefinition()
            .with(new HostnameParameterDefinition("host", "Host").acceptFqdn().acceptShortName().acceptIpv4());
      ConnectionInfoDefinition all = new ConnectionInfoDefinition()
            .with(new HostnameParameterDefinition("host", "Host").acceptFqdn().acceptShortName().acceptIpv4().acceptIpv6());
      assertEquals(withoutIpv6, validate(noIpv6, "host", host).passed());
      assertEquals(withAllForms, validate(all, "host", host).passed());
   }

   @Test
   void onlyTheEnabledFormsAreAccepted() {
      // Forms are opt-in: a definition enabling only short names rejects both a dotted name and an
      // IPv4 address.
      ConnectionInfoDefinition shortOnly = new ConnectionInfoDefinition()
            .with(new HostnameParameterDefinition("host").acceptShortName());
      assertTrue(validate(shortOnly, "host", "server1").passed());
      assertFalse(validate(shortOnly, "host", "server1.example.com").passed());
      assertFalse(validate(shortOnly, "host", "10.0.0.1").passed());
      ConnectionInfoDefinition fqdnOnly = new ConnectionInfoDefinition()
            .with(new HostnameParameterDefinition("host").acceptFqdn());
      assertTrue(validate(fqdnOnly, "host", "server1.example.com").passed());
      // Without acceptShortName, a dot-free name fails even though FQDNs are accepted.
      assertFalse(validate(fqdnOnly, "host", "server1").passed());
   }

   @Test
   void requiredNeedsANonBlankValueAndOptionalMayBeMissing() {
      ConnectionInfoDefinition definition = new ConnectionInfoDefinition()
            .with(new ParameterDefinition("username", "Username"))
            .with(new ParameterDefinition("domain", "Domain").asOptional());
      // null, empty and blank all count as missing.
      for (String missing : new String[]{null, "", "   "}) {
         ITestConnectionResult result = validate(definition, "username", missing, "domain", missing);
         assertFalse(result.passed());
         List<ExUnoTestResult> results = result.getCriticalTestResults();
         // Both parameters are reported in definition order: the required one fails and names its
         // label, and the optional one passes.
         assertEquals(2, results.size());
         assertFalse(results.get(0).passed());
         assertTrue(results.get(0).getDetails().contains("Username"));
         assertTrue(results.get(1).passed());
      }
      // A key with no definition is ignored rather than failing validation.
      assertTrue(validate(definition, "username", "admin", "unknown_key", "anything").passed());
   }

   /**
    * Each row sets one parameter, and the absent ones pass as optional. Ports run 1 to 65535, and
    * timeout runs 15 to 300 inclusive, whole numbers only. Protocol values match case exactly.
    * Booleans ignore case and surrounding blanks but reject yes. Timestamps take ISO instants,
    * epoch milliseconds and ONE_DAY_AGO.
    */
   @ParameterizedTest
   @CsvSource({
         "port, 0, false",
         "port, 1, true",
         "port, 65535, true",
         "port, 65536, false",
         "port, http, false",
         "timeout, 14, false",
         "timeout, 15, true",
         "timeout, 300, true",
         "timeout, 301, false",
         "timeout, 1.5, false",
         "protocol, https, true",
         "protocol, HTTPS, false",
         "collect, true, true",
         "collect, ' False ', true",
         "collect, yes, false",
         "cutoff, 2024-05-01T10:15:30Z, true",
         "cutoff, 1714558530000, true",
         "cutoff, ONE_DAY_AGO, true",
         "cutoff, yesterday, false"
   })
   void valuesMustSuitTheirType(String name, String value, boolean valid) {
      ConnectionInfoDefinition definition = new ConnectionInfoDefinition()
            .with(new PortParameterDefinition("port", "Port").asOptionalWithDefault(443))
            .with(new GroupDefinition("advanced", "Advanced")
                  .with(new BoundedIntegerParameterDefinition("timeout", "Timeout").withMin(15).withMax(300).asOptionalWithDefault(15))
                  .with(new EnumParameterDefinition("protocol", "Protocol").asOptionalWithDefault("http")
                        .withValidValue("http", "HTTP").withValidValue("https", "HTTPS")))
            .with(new BooleanParameterDefinition("collect").asOptionalWithDefault(true))
            .with(new TimestampParameterDefinition("cutoff").asOptionalWithDefault(ExUnoDate.Time.ONE_DAY_AGO));
      ITestConnectionResult result = validate(definition, name, value);
      assertEquals(valid, result.passed());
      // There are five results whatever the row, because the group contributes its two members
      // beside the three top-level parameters instead of a result of its own.
      assertEquals(5, result.getCriticalTestResults().size());
   }

   @Test
   void irrelevantParametersAreSkipped() {
      // max_events must be at least 1, but only while collect_events is true.
      ConnectionInfoDefinition definition = new ConnectionInfoDefinition()
            .with(new BooleanParameterDefinition("collect_events").asOptionalWithDefault(true))
            .with(new BoundedIntegerParameterDefinition("max_events").withMin(1).asOptionalWithDefault(10)
                  .relevantIf("collect_events", "true"));
      // Absent collect_events counts as its default, true, so max_events is checked.
      assertFalse(validate(definition, "max_events", "0").passed());
      assertFalse(validate(definition, "collect_events", "true", "max_events", "0").passed());
      // With collect_events false, max_events is not reported at all, so the one result left is
      // collect_events itself.
      ITestConnectionResult skipped = validate(definition, "collect_events", "false", "max_events", "0");
      assertTrue(skipped.passed());
      assertEquals(1, skipped.getCriticalTestResults().size());
   }

   @Test
   void failuresNameTheFieldButNeverShowSensitiveValues() {
      ConnectionInfoDefinition definition = new ConnectionInfoDefinition()
            .with(new BoundedIntegerParameterDefinition("pin", "PIN").withMin(1).withMax(9).asSensitive())
            .with(new BoundedIntegerParameterDefinition("count", "Count").withMin(1).withMax(9));
      // Both values fail as non-numbers. The sensitive PIN's details give only the label, while
      // the plain Count's details quote the bad input.
      List<ExUnoTestResult> results = validate(definition, "pin", "secret42", "count", "notanumber").getCriticalTestResults();
      assertFalse(results.get(0).passed());
      assertTrue(results.get(0).getDetails().contains("PIN"));
      assertFalse(results.get(0).getDetails().contains("secret42"));
      assertFalse(results.get(1).passed());
      assertTrue(results.get(1).getDetails().contains("Count"));
      assertTrue(results.get(1).getDetails().contains("notanumber"));
   }

   @Test
   void defaultsMustBeValidOnceTheDefinitionIsComplete() {
      // The default debug is set before any valid value is declared, so it cannot be rejected at
      // that point. The chain still throws because debug never becomes a valid value.
      assertThrows(IllegalArgumentException.class, () -> new ConnectionInfoDefinition()
            .with(new EnumParameterDefinition("level", "Level").asOptionalWithDefault("debug").withValidValue("info", "Info")));
      // A default of 6 above the maximum of 5 is rejected as well.
      assertThrows(IllegalArgumentException.class, () -> new ConnectionInfoDefinition()
            .with(new BoundedIntegerParameterDefinition("n").withMin(1).withMax(5).asOptionalWithDefault(6)));
      // Inverted bounds throw from the builder calls alone, without any definition.
      assertThrows(IllegalArgumentException.class, () -> new BoundedIntegerParameterDefinition("n").withMin(5).withMax(1));
   }
}
