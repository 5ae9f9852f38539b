/*
 * Fetches log events over a remote connection as a Callable task. call builds a nas_logviewer
 * query from the stored path and runs it through Collector.runCommand with a VnxEventSmartBuffer
 * that is given the cutoff time and the event cap. It then parses the returned text into a list of
 * maps, one per event.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.InfoCallParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.emc.vnxfile.remote.VnxEventSmartBuffer;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class VnxLogCollector implements Callable<ArrayList<HashMap<String,String>>> {

    private ConnectionManager connectionManager;
    private String nasPath;
    private Date eventCutoffTime;
    private int maxEvents;

    public VnxLogCollector(ConnectionManager connectionManager, String nasPath, Date eventCutoffTime, int maxEvents) {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
        this.eventCutoffTime = eventCutoffTime;
        this.maxEvents = maxEvents;
    }

    @Override
    public ArrayList<HashMap<String, String>> call() {

        ExUnoLogger.info("Collecting nas log events");

        String logCommand = CommandBuilder.buildNasLogViewerQuery(nasPath, "nas_logviewer");
        // The buffer is built fresh on each call from the constructor's cutoff and cap, so
        // repeated calls share no buffer state.
        String logOutput = Collector.runCommand(connectionManager, logCommand, "nas_logviewer",
                new VnxEventSmartBuffer(eventCutoffTime, maxEvents));

        ArrayList<HashMap<String, String>> logEventList = InfoCallParser.parseSeparatedInfoCall(logOutput);

        ExUnoLogger.debug("Collected nas_log events: " + logEventList.toString());

        return logEventList;
    }
}
