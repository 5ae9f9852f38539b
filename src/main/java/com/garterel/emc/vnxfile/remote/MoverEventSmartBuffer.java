package com.garterel.emc.vnxfile.remote;

import com.garterel.emc.vnxfile.parsers.InfoCallParser;
import com.garterel.exuno.logging.ExUnoLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MoverEventSmartBuffer builds the output string to be returned by the channel manager
 * Given a datetime, it compares each event's logged time to the datetime, and throws the event out if it's too old.
 * It also throws out events that are of too low severity, or are boring.
 * It limits the number of events: duplicates replace the earlier entry, and when the map is full
 * the oldest event is removed.
 *
 */
public class MoverEventSmartBuffer implements ISmartBuffer {
    public static final String LOGGED_TIME = "logged time";

    private StringBuffer eventOutput;
    private LinkedHashMap<String, StringBuffer> eventOutputs;
    private String eventId;
    private String eventDescription;
    private Date eventCutoffTime;
    private DateFormat dateFormat;
    private int maxEvents;
    private boolean throwOut;

    public MoverEventSmartBuffer(Date eventCutoffTime, int maxEvents) {
        this.eventOutputs = new LinkedHashMap<>();
        ExUnoLogger.debug("Creating Event Smart Buffer");
        this.eventCutoffTime = eventCutoffTime;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.maxEvents = maxEvents;
        ExUnoLogger.debug("Event Smart Buffer created with cutoff time: " + dateFormat.format(eventCutoffTime));
        this.eventOutput = new StringBuffer();
        this.throwOut = false;
    }

    @Override
    public void append(String output) {
        // continues after this point if this is a line containing usable data
        if(!output.contains("=")) {
            return;
        }

        // skips past lines until the next event is found, unless the line is part of an interesting event
        if(throwOut && (!output.startsWith(LOGGED_TIME))) {
            return;
        }

        //If output contains useful data and arrives here, the processing for the event begins
        ExUnoLogger.trace("Appending output to MoverEventSmartBuffer.");

        // "logged time" is the first field for each event; it starts writing the event's info to eventOutput
        // or starts skipping lines if the event is too old
        if(output.startsWith(LOGGED_TIME)) {
            if(isBeforeCutoff(output)) {
                ExUnoLogger.trace("Throwing out event before cut-off.");
                throwOut = true;
                return;
            }
            else {
                ExUnoLogger.trace("Started appending a new event.");
                throwOut = false;
                eventOutput = new StringBuffer();
                eventOutput.append(output);
            }
        }

        // if the event is interesting, each event is uniquely identified by its ID plus its type, which is
        // given by the event description; it keeps at most the latest occurrence of an event, { id, description }
        else if(output.startsWith("id")) {
            eventId = output.trim();
            eventOutput.append(output);
        }

        // a check is made here for the severity; if the severity is not useful, the event is skipped
        else if(output.startsWith("severity")) {
            //Only keep events of severity ERROR or higher
            if (output.matches("severity[\\s]*?= (EMERGENCY|ALERT|CRITICAL|ERROR).*\n")) {
                ExUnoLogger.trace("Event is severe enough.");
                eventOutput.append(output);
            }
            else {
                ExUnoLogger.trace("Throwing out low-severity event.");
                throwOut = true;
            }
        }

        // if the event is boring, it is skipped
        else if(output.startsWith("brief description")) {
            // Some events generate a lot of data or constantly occur; exclude these
            if(isBoringEvent(output)) {
                ExUnoLogger.trace("Boring event found; throwing it out.");
                throwOut = true;
            } else {
                ExUnoLogger.trace("Interesting event found.");
                eventDescription = output.trim();
                eventOutput.append(output);
            }
        }

        //This signifies processing an entire event is complete
        else if(output.startsWith("recommended")) {
            ExUnoLogger.trace("Finishing up event; output is ready.");
            eventOutput.append(output + "\n");

            // records the data
            String uniqueEventId = eventId + "|" + eventDescription;

            // processing any exceptions to the kv buffer limit;
            // if the map already contains this event, makes sure to replace the old one with the new one
            if(eventOutputs.get(uniqueEventId) != null) {
                eventOutputs.remove(uniqueEventId);
                eventOutputs.put(uniqueEventId, eventOutput);
            } else {
                // if eventOutputs is not full, adds the event to the map
                if(eventOutputs.size() < maxEvents) {
                    eventOutputs.put(uniqueEventId, eventOutput);
                } else {
                    // if the event info map is full, removes the first entry of the map by insertion order
                    // and puts the new event on top
                    String oldestEvent = eventOutputs.entrySet().iterator().next().getKey();
                    eventOutputs.remove(oldestEvent);
                    eventOutputs.put(uniqueEventId, eventOutput);
                }
            }
        } else {
            // pass through the other fields
            eventOutput.append(output);
        }
    }

    private boolean isBoringEvent(String description) {
        ExUnoLogger.trace("Checking if event is boring.");

        // trim for simpler compare
        description = description.trim();

        // repeated-message notices are skipped
        if(description.contains("last message repeated")) {
            return true;
        }

        // this output looks like a normal query, fairly uninteresting
        if(description.contains("XML Command: LOOKUP Received")) {
            return true;
        }

        if(description.contains("last message repeated")) {
            return true;
        }

        // hex dumps of data
        if(description.matches(".*[0-9a-f]{3}: ([0-9a-f]{2} )+.*")) {
            ExUnoLogger.trace("Event is boring: " + description);
            return true;
        }

        // like 001: 7f 00 00 00 | aa | 2a 2a 00 01 bd 03 a4 00 00 00 | 

        if(description.contains("camFlags") && description.contains("Addr")) {
            ExUnoLogger.trace("Event is boring: " + description);
            return true;
        }

        ExUnoLogger.trace("Event is not boring.");
        return false;
    }

    /***
     * Determines if an event occured before a time based on the event's logged time.
     * @param output
     * @return
     */
    private boolean isBeforeCutoff(String output) {
        ExUnoLogger.debug("Parsing 'logged time' from event: " + output);
        try {
            Date loggedTime = dateFormat.parse(InfoCallParser.parseInfoCallValue(output));
            boolean before = loggedTime.before(eventCutoffTime);
            ExUnoLogger.debug("Logged time is " + (before ? "before" : "after") +" cutoff time.");
            return before;
        } catch(ParseException e) {
            ExUnoLogger.debug("Could not parse 'logged time' for event: " + output);
        }
        return false;
    }

    @Override
    public String getOutput() {
        ExUnoLogger.trace("Getting output for " + eventOutputs.size() + " events.");
        final StringBuffer eventsBuffer = new StringBuffer();
        final Iterator<Map.Entry<String, StringBuffer>> eventIterator = eventOutputs.entrySet().iterator();
        while(eventIterator.hasNext()) {
            eventsBuffer.append(eventIterator.next().getValue().toString());
        }
        final String output = eventsBuffer.toString();
        ExUnoLogger.trace("Mover Event Output: " + output);
        return output;
    }
}
