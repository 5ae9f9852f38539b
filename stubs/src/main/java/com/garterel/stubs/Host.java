package com.garterel.stubs;

import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.ISelfDescribingDataCollector;
import com.garterel.exuno.definition.CollectionResultDefinition;
import com.garterel.exuno.definition.IMetricDefinition;
import com.garterel.exuno.definition.IParameterDefinition;
import com.garterel.exuno.definition.RelationshipDefinition;
import com.garterel.exuno.definition.ResourceDefinition;
import com.garterel.exuno.definition.TestConnectionResultDefinition;
import com.garterel.exuno.definition.TestResultDefinition;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoEvent;
import com.garterel.exuno.result.ExUnoRelationship;
import com.garterel.exuno.result.ExUnoTestResult;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.ITestConnectionResult;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Host example: a stand-in for the monitoring host that loads a collector plug-in. It does the
 * host's part and no more: it loads the collector class, builds the connection info from a
 * .properties file (plus key=value overrides), applies the collector's declared defaults, runs one
 * job and prints what came back. Used by stubs/run; not part of the collectors.
 * <p>
 * Usage: Host &lt;collector class&gt; &lt;describe|validate|test|collect&gt; &lt;connection .properties&gt; [key=value ...]
 * <p>
 * Exit status: 0 when the job ran (and, for validate and test, passed), 1 when validate or test
 * did not pass, 2 when the collector threw.
 */
public class Host {

   public static void main(String[] args) throws IOException {
      if (args.length < 3) {
         System.err.println("usage: Host <collector class> <describe|validate|test|collect> <connection .properties> [key=value ...]");
         System.exit(64);
      }
      Properties properties = new Properties();
      try (Reader reader = new FileReader(args[2])) {
         properties.load(reader);
      }
      Map<String, String> values = new LinkedHashMap<>();
      properties.stringPropertyNames().forEach(name -> values.put(name, properties.getProperty(name)));
      for (int i = 3; i < args.length; i++) {
         int equals = args[i].indexOf('=');
         values.put(args[i].substring(0, equals), args[i].substring(equals + 1));
      }
      int status;
      try {
         IDataCollector collector = (IDataCollector) Class.forName(args[0]).getDeclaredConstructor().newInstance();
         ConnectionInfo connectionInfo = new ConnectionInfo(values);
         connectionInfo.applyDefaults(collector.describeConnectionInfo());
         status = run(collector, args[1], connectionInfo);
      } catch (Throwable t) {
         System.out.println("FAILED: the collector threw " + t);
         t.printStackTrace(System.out);
         status = 2;
      }
      System.exit(status);
   }

   static int run(IDataCollector collector, String job, ConnectionInfo connectionInfo) throws Exception {
      switch (job) {
         case "describe":
            describe(collector);
            return 0;
         case "validate":
            return printTestConnectionResult(collector.validateConnectionInfo(connectionInfo));
         case "test":
            return printTestConnectionResult(collector.testConnection(connectionInfo));
         case "collect":
            printCollectionResult(collector.collect(connectionInfo));
            return 0;
         default:
            throw new IllegalArgumentException("unknown job " + job);
      }
   }

   private static void describe(IDataCollector collector) {
      System.out.println("Collector " + collector.getCollectorLabel() + " (type " + collector.getCollectorType()
            + ", version " + collector.getCollectorVersion() + ")");
      System.out.println("  " + collector.getCollectorDescription());
      System.out.println("Connection fields:");
      for (IParameterDefinition parameter : collector.describeConnectionInfo().getParameterDefinitions()) {
         System.out.println("  " + (parameter.getGroup() == null ? "" : "[" + parameter.getGroup() + "] ")
               + parameter.getName() + " (" + parameter.getLabel() + ")"
               + (parameter.isRequired() ? " required" : " optional")
               + (parameter.getDefaultValue() == null ? "" : ", default \"" + parameter.getDefaultValue() + "\"")
               + (parameter.isSensitive() ? ", sensitive" : ""));
      }
      if (!(collector instanceof ISelfDescribingDataCollector)) {
         return;
      }
      ISelfDescribingDataCollector selfDescribing = (ISelfDescribingDataCollector) collector;
      System.out.println("Endpoint: " + selfDescribing.getEndpointDescription());
      CollectionResultDefinition collectionResult = (CollectionResultDefinition) selfDescribing.describeCollectionResult();
      System.out.println("Resource types:");
      for (ResourceDefinition resource : collectionResult.getResourceDefinitions()) {
         List<IMetricDefinition> metrics = resource.getMetricDefinitions();
         System.out.println("  " + resource.getType() + " (" + resource.getTypeLabel() + "): " + metrics.size() + " metrics, "
               + resource.getKeyDefinitions().size() + " keys, " + resource.getEventDefinitions().size() + " events");
      }
      System.out.println("Relationships:");
      for (RelationshipDefinition relationship : collectionResult.getRelationshipDefinitions()) {
         System.out.println("  " + relationship.getParentType() + " -> " + relationship.getChildType());
      }
      System.out.println("Connection tests:");
      TestConnectionResultDefinition tests = (TestConnectionResultDefinition) selfDescribing.describeTestConnectionResult();
      for (TestResultDefinition test : tests.getTestResultDefinitions()) {
         System.out.println("  " + test.getType() + " (" + test.getLabel() + ")");
      }
   }

   private static int printTestConnectionResult(ITestConnectionResult result) {
      for (ExUnoTestResult test : result.getCriticalTestResults()) {
         printTestResult("critical", test);
      }
      for (ExUnoTestResult test : result.getOptionalTestResults()) {
         printTestResult("optional", test);
      }
      System.out.println(result.passed() ? "PASSED" : "FAILED");
      return result.passed() ? 0 : 1;
   }

   private static void printTestResult(String kind, ExUnoTestResult test) {
      System.out.println("  [" + (test.passed() ? "pass" : "FAIL") + "] " + kind + " " + test.getTestType()
            + " (" + test.getTestName() + "): " + test.getDetails());
   }

   private static void printCollectionResult(ICollectionResult result) {
      ExUnoCollectionResult collectionResult = (ExUnoCollectionResult) result;
      Map<String, Integer> counts = new LinkedHashMap<>();
      int events = 0;
      for (IResource resource : collectionResult.getResources()) {
         counts.merge(resource.getType(), 1, Integer::sum);
         System.out.println("Resource " + resource.getType() + " \"" + resource.getName() + "\"");
         for (IMetric metric : resource.getMetrics()) {
            System.out.println("    " + (metric.isKey() ? "key " : "") + metric.getType() + " = " + metric.getStringValue());
         }
         for (ExUnoEvent event : resource.getEvents()) {
            events++;
            System.out.println("    EVENT " + event.getSeverity() + " " + event.getType() + ": " + event.getMessage());
         }
      }
      for (ExUnoRelationship relationship : collectionResult.getRelationships()) {
         System.out.println("Relationship " + relationship.getResourceOneId() + " -> " + relationship.getResourceTwoId());
      }
      System.out.println("Resources by type: " + counts);
      System.out.println(collectionResult.getResources().size() + " resources, "
            + collectionResult.getRelationships().size() + " relationships, " + events + " events");
   }
}
