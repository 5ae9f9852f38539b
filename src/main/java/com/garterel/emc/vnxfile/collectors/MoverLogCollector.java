/*
 * Fetches server_log for a single data mover, parses it with that mover's name, and wraps the
 * events in a MoverLogContainer. Unlike the other collectors, it passes runCommand a
 * MoverEventSmartBuffer built from the cutoff time and the maximum event count. One instance
 * serves one mover.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.containers.MoverLogContainer;
import com.garterel.emc.vnxfile.parsers.ServerLogParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.emc.vnxfile.remote.MoverEventSmartBuffer;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Collect server_log without a dependency on other collectors.
 */
public class MoverLogCollector implements Callable<MoverLogContainer>
{

    private ConnectionManager connectionManager;
    private String nasPath;
    private Date eventCutoffTime;
    private String dataMoverName;
    private int maxEvents;

    public MoverLogCollector(ConnectionManager connectionManager, String nasPath, Date eventCutoffTime, String dataMoverName, int maxEvents)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
        this.eventCutoffTime = eventCutoffTime;
        this.dataMoverName = dataMoverName;
        this.maxEvents = maxEvents;
    }

    @Override
    public MoverLogContainer call()
    {
        String timeScope = "Collecting server_log for " + dataMoverName;
        ExUnoLogger.info(timeScope);

        String logCommand = CommandBuilder.buildServerLogQuery(nasPath, "server_log", dataMoverName);
        // The buffer receives eventCutoffTime and maxEvents. This four-argument runCommand form is
        // the only one in these collectors that supplies a buffer.
        String logOutput = Collector.runCommand(connectionManager, logCommand, timeScope, new MoverEventSmartBuffer(eventCutoffTime, maxEvents));

        // The mover name goes both to the parser and into the container, so the events stay tied
        // to their source mover.
        return new MoverLogContainer(dataMoverName, ServerLogParser.parseServerLog(logOutput, dataMoverName));
    }
}
