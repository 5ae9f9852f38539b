/*
 * Gathers one snapshot of a storage system's file side by running remote commands over one shared
 * connection session and storing the parsed results in a ResultContainer. collect opens the
 * session and submits the independent collectors to a thread pool. It joins the mover list first,
 * because collectDependent builds per-mover tasks from the data mover names in the container, and
 * then joins the rest in a fixed order. A failed task is logged and its setter skipped, so one bad
 * command does not stop the others. The collectors share the static runCommand helper, which
 * returns an empty string on any error.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.Exceptions.JSchConnectionException;
import com.garterel.emc.vnxfile.Exceptions.JSchFileNotFoundException;
import com.garterel.emc.vnxfile.containers.MoverLogContainer;
import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.containers.ServerStatsContainer;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.emc.vnxfile.remote.DefaultSmartBuffer;
import com.garterel.emc.vnxfile.remote.ISmartBuffer;
import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.request.ConnectionInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Collector
{
    /**
     * One manager is shared by every collector thread, so all commands go through the single
     * session opened and closed by collect.
     */
    private ConnectionManager connectionManager;
    private String nasPath;
    /**
     * Passed to each ServerStatsCollector as its sampling length.
     */
    private int sampleSeconds;
    /**
     * Lower time bound handed to VnxLogCollector and every MoverLogCollector; falls back to one
     * day ago when the setting cannot be converted.
     */
    private Date eventCutoffTime;
    /**
     * Gates both the submission and the join of every event collector; when false, no log tasks
     * are created at all.
     */
    private boolean collectEvents;
    /**
     * Per-resource event cap passed unchanged to VnxLogCollector and each MoverLogCollector.
     */
    private int maxEvents;

    /**
     * Integer.parseInt throws NumberFormatException when sample_seconds or max_events_per_resource
     * is absent or not numeric, so construction fails outright. Boolean.parseBoolean yields false
     * for a missing value or anything other than "true" in any case.
     */
    public Collector(ConnectionInfo connectionInfo)
    {
        this.connectionManager = new ConnectionManager(connectionInfo);
        this.nasPath = connectionInfo.get("nas_path");
        this.sampleSeconds = Integer.parseInt(connectionInfo.get("sample_seconds"));
        this.collectEvents = Boolean.parseBoolean(connectionInfo.get("collect_events"));
        this.maxEvents = Integer.parseInt(connectionInfo.get("max_events_per_resource"));

        // Only ExUnoException from the date conversion is caught and replaced by the one-day-ago
        // default; any other exception propagates out of the constructor.
        try
        {
            this.eventCutoffTime = ExUnoDate.toDate(connectionInfo.get("event_cutoff_time"));
            ExUnoLogger.debug("Event cutoff time set to: " + this.eventCutoffTime.toString());
        }
        catch(ExUnoException e)
        {
            this.eventCutoffTime = ExUnoDate.Time.ONE_DAY_AGO.getDate();
            ExUnoLogger.error("No event cutoff time found.");
        }
    }

    /**
     * Blocks until every submitted task has finished or failed, then returns the filled container;
     * partial results are still returned when individual tasks fail.
     */
    public ResultContainer collect() throws ExUnoException
    {
        // Allows ExUnoTimer.logSecondsSince to be called from the finally block.
        String timeScope = "Making calls to API";
        ExUnoTimer.captureTime(timeScope);

        // The object to store all the data in.
        ResultContainer resultContainer = new ResultContainer();

        // The finally block disconnects and logs the elapsed time whether collection returns
        // normally, connect throws, or any step throws.
        try
        {
            // Create the connection session, this is used for all the future calls.
            connectionManager.connect();

            // ========== Start main tasks ========== //
            ExecutorService mainExecutor = Executors.newFixedThreadPool(10);
            Future<ArrayList<HashMap<String, String>>> environmentTask = mainExecutor.submit(new EnvironmentCollector(connectionManager, nasPath));
            Future<ArrayList<HashMap<String, String>>> moverTask = mainExecutor.submit(new MoverCollector(connectionManager, nasPath));
            Future<HashMap<String, String>> vnxTask = mainExecutor.submit(new VnxCollector(connectionManager, nasPath));
            Future<HashMap<String, String>> controlStationTask = mainExecutor.submit(new ControlStationCollector(connectionManager, nasPath));
            Future<ArrayList<HashMap<String, String>>> diskTask = mainExecutor.submit(new DiskCollector(connectionManager, nasPath));
            Future<ArrayList<HashMap<String, String>>> poolTask = mainExecutor.submit(new PoolCollector(connectionManager, nasPath));
            Future<ArrayList<HashMap<String, String>>> volumeTask = mainExecutor.submit(new VolumeCollector(connectionManager, nasPath));
            Future<HashMap<String, HashMap<String, String>>> fileSystemTask = mainExecutor.submit(new FileSystemCollector(connectionManager, nasPath));
            Future<ArrayList<HashMap<String, String>>> nfsExportTask = mainExecutor.submit(new NfsExportCollector(connectionManager, nasPath));

            // Stays null when events are off; joinVnxEventsTask returns early on null, so no guard
            // is needed at the join.
            Future<ArrayList<HashMap<String, String>>> vnxLogTask = null;
            if (collectEvents)
                vnxLogTask = mainExecutor.submit(new VnxLogCollector(connectionManager, nasPath, eventCutoffTime, maxEvents));

            // shutdown only stops new submissions; the tasks already submitted keep running, and
            // the get calls in the joins below are what wait for them.
            mainExecutor.shutdown();

            // Must come before collectDependent, so the mover results are in the container when it
            // asks for the data mover names; the other main tasks keep running meanwhile.
            joinMoversTask(resultContainer, moverTask);

            // Count on this to join after it's own threads before the next thread is joined.
            collectDependent(resultContainer);

            // All tasks were already running concurrently, so this order only decides when each
            // result is stored; each get blocks until its own task ends.
            joinVnxTask(resultContainer, vnxTask);
            joinControlStationTask(resultContainer, controlStationTask);
            joinDisksTask(resultContainer, diskTask);
            joinPoolsTask(resultContainer, poolTask);
            joinVolumesTask(resultContainer, volumeTask);
            joinFileSystemsTask(resultContainer, fileSystemTask);
            joinNfsExportTask(resultContainer, nfsExportTask);
            joinEnvironmentTask(resultContainer, environmentTask);
            if (collectEvents)
                joinVnxEventsTask(resultContainer, vnxLogTask);

            // One synchronous retry on this thread when the first VNX result produced no Celerra
            // ID, for example when its task failed or its hash was null.
            if (!resultContainer.hasCelerraId())
                retryNasCel(resultContainer);

            ExUnoLogger.debug("Result Container: " + resultContainer);

            return resultContainer;
        }
        finally
        {
            ExUnoLogger.debug("Disconnecting session.");

            // Runs even when connect itself threw, since connect sits inside the try.
            connectionManager.disconnect();

            // Print how long the whole call took.
            ExUnoTimer.logSecondsSince(timeScope);
        }
    }

    /**
     * Calls VnxCollector directly rather than through a pool; any exception is logged and
     * swallowed, so collect still returns the container without a Celerra ID.
     */
    private void retryNasCel(ResultContainer resultContainer)
    {

        ExUnoLogger.debug("Celerra ID not collected on first try. Retrying.");

        try
        {
            setVnxHashAndCelerraId(resultContainer, new VnxCollector(connectionManager, nasPath).call());
        }
        catch (Exception e)
        {
            ExUnoLogger.error("Retry attempt to collect Celerra ID failed: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Blocks until the NFS export task ends. InterruptedException and ExecutionException, which
     * wraps whatever the collector threw, are both logged: the message as an error and the stack
     * trace at debug level. The export hashes are then left unset. Every join method below follows
     * this same pattern.
     */
    private void joinNfsExportTask(ResultContainer resultContainer, Future<ArrayList<HashMap<String, String>>> nfsExportTask)
    {
        try
        {
            resultContainer.setNfsExportHashes(nfsExportTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinNfsExportTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinNfsExportTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * vnxLogTask is null whenever events are disabled, so the early return keeps this method
     * callable in every configuration.
     */
    private void joinVnxEventsTask(ResultContainer resultContainer, Future<ArrayList<HashMap<String, String>>> vnxLogTask)
    {
        if(vnxLogTask == null)
            return;

        try
        {
            resultContainer.setVnxEventsHashes(vnxLogTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinVnxEventsTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinVnxEventsTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * File systems come back as a map of maps rather than the list of maps the other list
     * collectors return.
     */
    private void joinFileSystemsTask(ResultContainer resultContainer, Future<HashMap<String,HashMap<String,String>>> fileSystemTask)
    {
        try
        {
            resultContainer.setFileSystemsHashes(fileSystemTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinFileSystemsTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinFileSystemsTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Same wait-and-log pattern; on failure the volume hashes are not set.
     */
    private void joinVolumesTask(ResultContainer resultContainer, Future<ArrayList<HashMap<String,String>>> volumeTask)
    {
        try
        {
            resultContainer.setVolumeHashes(volumeTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinVolumesTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinVolumesTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Same wait-and-log pattern; on failure the pool hashes are not set.
     */
    private void joinPoolsTask(ResultContainer resultContainer, Future<ArrayList<HashMap<String,String>>> poolTask)
    {
        try
        {
            resultContainer.setPoolHashes(poolTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinPoolsTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinPoolsTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Same wait-and-log pattern; on failure the disk hashes are not set.
     */
    private void joinDisksTask(ResultContainer resultContainer, Future<ArrayList<HashMap<String,String>>> diskTask)
    {
        try
        {
            resultContainer.setDiskHashes(diskTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinDisksTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinDisksTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Same wait-and-log pattern; the control station result is a single map.
     */
    private void joinControlStationTask(ResultContainer resultContainer, Future<HashMap<String, String>> controlStationTask)
    {
        try
        {
            resultContainer.setControlStationHash(controlStationTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinControlStationTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinControlStationTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Joined late although it was submitted first; it may have finished long before, in which case
     * get returns at once.
     */
    private void joinEnvironmentTask(ResultContainer resultContainer, Future<ArrayList<HashMap<String,String>>> environmentTask)
    {
        try
        {
            resultContainer.setEnvironmentHashes(environmentTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinEnvironmentTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinEnvironmentTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Routes the result through setVnxHashAndCelerraId, so the Celerra ID is extracted here and
     * also on a retry.
     */
    private void joinVnxTask(ResultContainer resultContainer, Future<HashMap<String, String>> vnxTask)
    {
        try
        {
            HashMap<String, String> vnxHash = vnxTask.get();
            setVnxHashAndCelerraId(resultContainer, vnxHash);
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinVnxTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinVnxTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * The VNX hash is stored even when null; the Celerra ID is read from the "CelerraID" key only
     * for a non-null hash, and a missing key gives setCelerraId a null.
     */
    private void setVnxHashAndCelerraId(ResultContainer resultContainer, HashMap<String, String> vnxHash)
    {
        resultContainer.setVnxHash(vnxHash);

        if (vnxHash != null)
            resultContainer.setCelerraId(vnxHash.get("CelerraID"));
    }

    /**
     * Its success or failure decides what data mover names collectDependent sees next.
     */
    private void joinMoversTask(ResultContainer resultContainer, Future<ArrayList<HashMap<String, String>>> moverTask)
    {
        try
        {
            resultContainer.setMoverHashes(moverTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinMoversTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinMoversTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Runs the tasks that need mover names on a separate pool of up to 50 threads. It submits one
     * network interface task for all movers, a stats task per active non-virtual mover, and a log
     * task per mover when events are on. With 3 movers, 2 of them active and physical, and events
     * on, that is 1 + 2 + 3 = 6 tasks. Tasks beyond 50 queue. All are joined before returning,
     * which is why collect can rely on them being done.
     */
    private void collectDependent(ResultContainer resultContainer)
    {
        // This set goes to NetworkInterfaceCollector; the loop below asks the container for the
        // names again rather than reusing it.
        Set<String> dataMoverNames = resultContainer.getDataMoverNames();

        ExecutorService moverExecutor = Executors.newFixedThreadPool(50);
        Future<ArrayList<HashMap<String, String>>> networkInterfaceTask = moverExecutor.submit(new NetworkInterfaceCollector(connectionManager, nasPath, dataMoverNames));
        ArrayList<Future<ServerStatsContainer>> serverStatsTasks = new ArrayList<>();
        ArrayList<Future<MoverLogContainer>> moverLogTasks = new ArrayList<>();

        for (String dataMoverName : resultContainer.getDataMoverNames())
        {
            // Stats are collected only for active, non-virtual movers; any other mover gets no
            // ServerStatsCollector.
            if (resultContainer.isActiveServer(dataMoverName) && !resultContainer.isVirtualServer(dataMoverName))
            {
                Future<ServerStatsContainer> serverStatsTask = moverExecutor.submit(new ServerStatsCollector(connectionManager, nasPath, dataMoverName, sampleSeconds));
                serverStatsTasks.add(serverStatsTask);
            }

            // Log collection is not filtered by activity or virtual state; every named mover gets
            // a MoverLogCollector.
            if (collectEvents)
            {
                Future<MoverLogContainer> moverLogTask = moverExecutor.submit(new MoverLogCollector(connectionManager, nasPath, eventCutoffTime, dataMoverName, maxEvents));
                moverLogTasks.add(moverLogTask);
            }
        }
        moverExecutor.shutdown();

        // The network interface task is joined before the per-mover lists, and each list is joined
        // task by task in submission order.
        joinNetworkInterfacesTask(resultContainer, networkInterfaceTask);
        joinServerStatsTasks(resultContainer, serverStatsTasks);
        joinMoverLogTasks(resultContainer, moverLogTasks);
    }

    /**
     * Each future is joined on its own, so one failed mover's logs are logged and skipped while
     * the other movers' logs are still stored.
     */
    private void joinMoverLogTasks(ResultContainer resultContainer, ArrayList<Future<MoverLogContainer>> moverLogTasks)
    {
        for (Future<MoverLogContainer> moverLogTask : moverLogTasks)
        {
            try
            {
                MoverLogContainer moverLogContainer = moverLogTask.get();

                resultContainer.setDataMoverEventsHashes(moverLogContainer);
            }
            catch (InterruptedException e)
            {
                ExUnoLogger.error("Interrupted during collection while in joinMoverLogTasks: " + e.getMessage());
                ExUnoLogger.debug(e.getMessage(), e);
            }
            catch (ExecutionException e)
            {
                ExUnoLogger.error("Interrupted during collection while in joinMoverLogTasks: " + e.getMessage());
                ExUnoLogger.debug(e.getMessage(), e);
            }
        }
    }

    /**
     * Per-mover join loop; a failure skips only that mover's stats container.
     */
    private void joinServerStatsTasks(ResultContainer resultContainer, ArrayList<Future<ServerStatsContainer>> serverStatsTasks)
    {
        for (Future<ServerStatsContainer> serverStatsTask : serverStatsTasks)
        {
            try
            {
                ServerStatsContainer serverStatsContainer = serverStatsTask.get();
                resultContainer.setServerStats(serverStatsContainer);
            }
            catch (InterruptedException e)
            {
                ExUnoLogger.error("Interrupted during collection while in joinServerStatsTasks: " + e.getMessage());
                ExUnoLogger.debug(e.getMessage(), e);
            }
            catch (ExecutionException e)
            {
                ExUnoLogger.error("Interrupted during collection while in joinServerStatsTasks: " + e.getMessage());
                ExUnoLogger.debug(e.getMessage(), e);
            }
        }
    }

    /**
     * Same wait-and-log pattern for the single network interface task that covers all movers.
     */
    private void joinNetworkInterfacesTask(ResultContainer resultContainer, Future<ArrayList<HashMap<String, String>>> networkInterfaceTask)
    {
        try
        {
            resultContainer.setNetworkInterfaceHashes(networkInterfaceTask.get());
        }
        catch (InterruptedException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinNetworkInterfacesTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (ExecutionException e)
        {
            ExUnoLogger.error("Interrupted during collection while in joinNetworkInterfacesTask: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
    }

    /**
     * Convenience overload that supplies a new DefaultSmartBuffer for callers without a custom
     * buffer.
     */
    static String runCommand(ConnectionManager connectionManager, String command, String commandName)
    {
        return runCommand(connectionManager, command, commandName, new DefaultSmartBuffer());
    }

    /**
     * Never throws an Exception subclass: connection errors, a not-found command (logged as a
     * possibly wrong nas path) and any other exception are logged, and the caller receives the
     * empty string instead of output.
     */
    static String runCommand(ConnectionManager connectionManager, String command, String commandName, ISmartBuffer smartBuffer)
    {
        // Returned unchanged when executeCommand throws, so parsers always get a non-null string.
        String result = "";
        try
        {
            result = connectionManager.executeCommand(command, commandName, smartBuffer);
        }
        catch (JSchConnectionException e)
        {
            ExUnoLogger.error("Command <" + command + ">, <" + commandName + "> did not run successfully, returned: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (JSchFileNotFoundException e)
        {
            ExUnoLogger.error("Command <" + command + ">, <" + commandName + "> not found, nas path may be incorrect");
            ExUnoLogger.debug(e.getMessage(), e);
        }
        catch (Exception e)
        {
            ExUnoLogger.error("Unexpected '" + e.getClass() + "' Exception: " + e.getMessage());
            ExUnoLogger.debug(e.getMessage(), e);
        }
        return result;
    }
}
