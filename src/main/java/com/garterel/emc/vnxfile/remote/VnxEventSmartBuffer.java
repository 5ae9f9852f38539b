/*
 * Filters streamed VNX event output line by line, keeping only events logged at or after a cutoff
 * whose severity is EMERGENCY, ALERT, CRITICAL or ERROR. append builds the current event in
 * eventOutput, and throwOut skips the rest of a rejected event until the next "logged time" line.
 * A "recommended" line closes the event and stores it in an insertion-ordered map keyed by id and
 * description, capped at maxEvents. getOutput joins the stored events in map order, so lines must
 * arrive with "logged time" first and "recommended" last.
 */
package com.garterel.emc.vnxfile.remote;

import com.garterel.emc.vnxfile.parsers.InfoCallParser;
import com.garterel.exuno.logging.ExUnoLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The Class VnxEventSmartBuffer is a Smart Buffer responsible for appending and parsing output
 * for VNX File events. Only severe events logged after the cutoff time are kept.
 */
public class VnxEventSmartBuffer implements ISmartBuffer {

    public static final String LOGGED_TIME = "logged time";

    private Date          eventCutoffTime;
    private DateFormat    dateFormat;
    private StringBuffer  eventOutput;
    private boolean       throwOut;
    private String        eventId;
    private String        eventDescription;
    private int           maxEvents;
    /**
     * Insertion order matters: eviction removes the first key, and a repeated key is removed and
     * re-put so it moves to the end.
     */
    private LinkedHashMap<String, StringBuffer> eventOutputs = new LinkedHashMap<>();

    /**
     * Instantiates a new vnx event smart buffer.
     *
     * @param eventCutoffTime cutoff time for gathering events
     * @param maxEvents max limit of events to return
     */
    public VnxEventSmartBuffer(Date eventCutoffTime,
                               int maxEvents) {
        ExUnoLogger.debug("Creating Event Smart Buffer");
        this.eventCutoffTime = eventCutoffTime;
        // Locale.ENGLISH lets month abbreviations parse whatever the default locale is.
        this.dateFormat = new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.ENGLISH);
        this.maxEvents = maxEvents;
        ExUnoLogger.debug("Event Smart Buffer created with cutoff time: " + dateFormat.format(eventCutoffTime));
        this.eventOutput = new StringBuffer();
        this.throwOut = false;
    }

    @Override
    public void append(String output) {
        // This check runs first, so even a "logged time" line without "=" is ignored.
        if(!output.contains("=")) {
            return; // not an informational output line
        } else if(throwOut && !output.startsWith(LOGGED_TIME)) {
            return; // we have set the buffer to throw out events up until the next one dated after our cut-off
        }

        ExUnoLogger.trace("Appending output to VnxEventSmartBuffer.");

        if(output.startsWith(LOGGED_TIME)) {
            // An unparseable time counts as not before the cutoff, so that event is kept.
            if(!isBeforeCutoff(output)) {
                ExUnoLogger.trace("Started appending a new event.");
                throwOut = false;
                // A fresh buffer per event keeps buffers already stored in the map from being
                // changed by later appends.
                eventOutput = new StringBuffer();
                eventOutput.append(output);
            } else {
                ExUnoLogger.trace("Throwing out event before cut-off.");
                throwOut = true;
            }
        } else if(output.startsWith("id")) {
            this.eventId = output.trim();
            eventOutput.append(output);
        } else if(output.startsWith("severity")) {
            // matches needs the whole string and ".*" stops at a newline, so the line must end in
            // exactly one "\n"; otherwise the event is dropped.
            if(output.matches("severity[\\s]*?= (EMERGENCY|ALERT|CRITICAL|ERROR).*\n")) {
                ExUnoLogger.trace("Event is severe enough.");
                eventOutput.append(output);
            } else {
                ExUnoLogger.trace("Throwing out low-severity event.");
                // The remaining lines, including "recommended", are then skipped, so the event is
                // never stored.
                throwOut = true;
            }
        } else if(output.startsWith("brief description")) {
            ExUnoLogger.trace("Interesting event found.");
            this.eventDescription = output.trim();
            eventOutput.append(output);
        } else if(output.startsWith("recommended")) {
            ExUnoLogger.trace("Finishing up event; output is ready.");
            eventOutput.append(output + "\n");

            // if there is an existing entry for this event id, replace it
            // otherwise, keep the max limit the same
            String uniqueEventId = eventId + "|" + eventDescription;
            // With maxEvents 2 holding A then B, a new C evicts A to give B, C; seeing B again
            // gives C, B.
            if(eventOutputs.get(uniqueEventId) != null) {
                eventOutputs.remove(uniqueEventId);
                eventOutputs.put(uniqueEventId, eventOutput);
            } else {
                // With maxEvents of zero or below the map is empty here, so next() throws
                // NoSuchElementException.
                if(eventOutputs.size() < maxEvents) {
                    eventOutputs.put(uniqueEventId, eventOutput);
                } else {
                    String oldestEvent = eventOutputs.entrySet().iterator().next().getKey();
                    eventOutputs.remove(oldestEvent);
                    eventOutputs.put(uniqueEventId, eventOutput);
                }
            }
        } else {
            eventOutput.append(output);
        }
    }

    private boolean isBeforeCutoff(String output) {
        ExUnoLogger.debug("Parsing 'logged time' from event: " + output);
        try {
            // parse reads from the start of the value and ignores any trailing text.
            Date loggedTime = dateFormat.parse(InfoCallParser.parseInfoCallValue(output));
            boolean before = loggedTime.before(eventCutoffTime);
            ExUnoLogger.debug("Logged time is " + (before ? "before" : "after") + " cutoff time.");
            return before;
        } catch (ParseException e) {
            ExUnoLogger.debug("Could not parse 'logged time' for event: " + output);
            return false;
        }
    }

    @Override
    public String getOutput() {
        ExUnoLogger.trace("Getting output for " + eventOutputs.size() + " events.");
        StringBuffer eventsBuffer = new StringBuffer();
        for (Iterator<Map.Entry<String, StringBuffer>> it = eventOutputs.entrySet()
                .iterator(); it.hasNext();) {
            Map.Entry<String, StringBuffer> event = it.next();
            // Each stored buffer ends with the "recommended" line plus an extra newline, which
            // separates events in the joined text.
            eventsBuffer.append(event.getValue().toString());
        }
        String output = eventsBuffer.toString();
        ExUnoLogger.trace("File Array Event Output: " + output);
        return output;
    }
}
