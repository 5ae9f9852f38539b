/*
 * Checks ConnectionInfo: applyDefaults filling values from a definition, including a parameter
 * nested in a group, and the typed getters rejecting missing or unreadable values with
 * ExUnoException.
 */
package com.garterel.exuno.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.definition.BooleanParameterDefinition;
import com.garterel.exuno.definition.ConnectionInfoDefinition;
import com.garterel.exuno.definition.GroupDefinition;
import com.garterel.exuno.definition.ParameterDefinition;
import com.garterel.exuno.definition.PortParameterDefinition;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ConnectionInfoTest {

   @Test
   void applyDefaultsFillsMissingAndBlankValuesIncludingGroups() throws ExUnoException {
      ConnectionInfoDefinition definition = new ConnectionInfoDefinition()
            .with(new PortParameterDefinition("port", "Port").asOptionalWithDefault(443))
            .with(new ParameterDefinition("path").asOptionalWithDefault("/nas"))
            .with(new ParameterDefinition("note").asOptional())
            .with(new GroupDefinition("events", "Events")
                  .with(new BooleanParameterDefinition("collect_events").asOptionalWithDefault(false)));
      Map<String, String> values = new HashMap<>();
      // The explicit port must stay, while the blank path counts as missing.
      values.put("port", "8443");
      values.put("path", "  ");
      ConnectionInfo connectionInfo = new ConnectionInfo(values);

      // Afterwards, 8443 is kept over the default 443 and /nas replaces the blanks. collect_events
      // comes out false from inside the events group, and note stays absent because it has no
      // default.
      connectionInfo.applyDefaults(definition);

      assertEquals(8443, connectionInfo.getInteger("port"));
      assertEquals("/nas", connectionInfo.get("path"));
      assertFalse(connectionInfo.getBoolean("collect_events"));
      // An optional parameter without a default is not added, so has is false as well as get being
      // null.
      assertNull(connectionInfo.get("note"));
      assertFalse(connectionInfo.has("note"));
   }

   @Test
   void getIntegerAndGetBooleanThrowOnMissingOrBadValues() throws ExUnoException {
      Map<String, String> values = new HashMap<>();
      // 12a is not a whole number and yes is not accepted as a boolean, while TRUE is accepted
      // despite its upper case and surrounding blanks.
      values.put("number", "12a");
      values.put("flag", "yes");
      values.put("good_flag", " TRUE ");
      ConnectionInfo connectionInfo = new ConnectionInfo(values);

      // A missing key throws rather than giving null, zero or false.
      assertThrows(ExUnoException.class, () -> connectionInfo.getInteger("missing"));
      assertThrows(ExUnoException.class, () -> connectionInfo.getInteger("number"));
      assertThrows(ExUnoException.class, () -> connectionInfo.getBoolean("missing"));
      assertThrows(ExUnoException.class, () -> connectionInfo.getBoolean("flag"));
      assertTrue(connectionInfo.getBoolean("good_flag"));
   }
}
