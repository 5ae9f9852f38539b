/*
 * Builds NfsExport resources from each parsed export map and skips any that fail canBuild once the
 * export path is set. For each kept export, the access option strings are copied. Then every data
 * mover's NFS export stats, keyed by export path, are checked. Where a mover has an entry for that
 * path, its metrics are written to the export. Movers are visited in the order returned by
 * getDataMoverNames, so if several movers have stats for the same path, the last one overwrites
 * the earlier values. Throughput rates are scaled by NasWords.KIBIBYTES_TO_KIBIBITS.
 */
package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.Constants.NasWords;
import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.resources.NfsExport;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.HashMap;

import static com.garterel.emc.vnxfile.helpers.Calculator.multiplyPotentiallyNull;
import static com.garterel.emc.vnxfile.parsers.TypeParser.getIntegerValueOrNullFromString;
import static com.garterel.emc.vnxfile.parsers.TypeParser.trimmedStringOrNullFromString;

/**
 * Builds the EMC VNX File "NFS Export" MP's resources
 *
 */
public class NfsExportBuilder {

    /**
     * This label is used as both the log message and the timer key, so captureTime and
     * logSecondsSince stay paired.
     */
    public static final String TIME_SCOPE = "Building server_export Resources";

	/**
	 * Builds all of the parsed 'server_export' resources
	 * @param resultContainer			The parsed results
	 * @return ArrayList
	 *
	 * Metrics Used:
	 * NFS Total Ops/s	 -NFS Read Ops/s 	-NFS Write Ops/s
	 * -NFS Suspicious Ops/s 	-NFS Total KiB/s 	-NFS Read KiB/s
	 * -NFS Write KiB/s	 -NFS Avg uSec/call
	 *
	 */
	static ArrayList<ExUnoResource> buildNfsExports(ResultContainer resultContainer){

		ExUnoLogger.info(TIME_SCOPE);
		ExUnoTimer.captureTime(TIME_SCOPE);

		ArrayList<NfsExport> nfsExports = new ArrayList<>();

		for(HashMap<String,String> result : resultContainer.getNfsExportHashes()){
			NfsExport nfsExport = new NfsExport();
			nfsExport.setCelerraId(resultContainer.getCelerraId());

			// The trimmed export path is the only field set before canBuild, and it is later the
			// key for the per-mover stats lookup.
			nfsExport.setExportPath( trimmedStringOrNullFromString(result.get("Export Path")) );

            if(!nfsExport.canBuild())
                continue;

			nfsExport.setRoot( trimmedStringOrNullFromString(result.get("root")) );
			nfsExport.setRoHost( trimmedStringOrNullFromString(result.get("ro")) );
			nfsExport.setRwHost( trimmedStringOrNullFromString(result.get("rw")) );
			nfsExport.setAccess( trimmedStringOrNullFromString(result.get("access")) );
			nfsExport.setAnon( trimmedStringOrNullFromString(result.get("anon")) );
			nfsExport.setAccessMode( trimmedStringOrNullFromString(result.get("accessMode")) );

			for(String dataMover : resultContainer.getDataMoverNames()){
                // The returned map is dereferenced without a null check, so each name from
                // getDataMoverNames needs a non-null stats map.
                HashMap<String, HashMap<String, String>> nfsExportStats = resultContainer.getNfsExportStatsHash(dataMover);
                // The lookup uses the trimmed export path, so a stats key only matches if it is
                // written exactly the same way.
                if( nfsExportStats.get( nfsExport.getExportPath() ) != null ) {
                    ExUnoLogger.debug("Setting NFS Export Stats to NFS Export <" + nfsExport.getExportPath() + ">");
                    HashMap<String,String> metricHash = nfsExportStats.get(nfsExport.getExportPath());
					nfsExport.setTotalOps( getIntegerValueOrNullFromString(metricHash.get("NFS Total Ops/s")) );
					nfsExport.setReadOps( getIntegerValueOrNullFromString(metricHash.get("NFS Read Ops/s")) );
					nfsExport.setWriteOps( getIntegerValueOrNullFromString(metricHash.get("NFS Write Ops/s")) );
					nfsExport.setSuspiciousOps( getIntegerValueOrNullFromString(metricHash.get("NFS Suspicious Ops/s")) );
					// Each of the three KiB/s values is parsed as an Integer and passed to
					// multiplyPotentiallyNull with the constant as its first argument.
					nfsExport.setTotalKibPerSec(
							multiplyPotentiallyNull(NasWords.KIBIBYTES_TO_KIBIBITS, getIntegerValueOrNullFromString(metricHash.get("NFS Total KiB/s")))
					);
					nfsExport.setReadKibsPerSec(
							multiplyPotentiallyNull(NasWords.KIBIBYTES_TO_KIBIBITS, getIntegerValueOrNullFromString(metricHash.get("NFS Read KiB/s")))
					);
					nfsExport.setWriteKibsPerSec(
							multiplyPotentiallyNull(NasWords.KIBIBYTES_TO_KIBIBITS, getIntegerValueOrNullFromString(metricHash.get("NFS Write KiB/s")))
					);
					// The average call time is stored as parsed, with no scaling.
					nfsExport.setAverageTime( getIntegerValueOrNullFromString(metricHash.get("NFS Avg uSec/call")) );
                }
            }
			nfsExports.add(nfsExport);
		}

		ArrayList<ExUnoResource> nfsExportResources = ResourceBuilder.buildResources(nfsExports);
		// Unlike the other builders, the timer here is logged after buildResources, so the
		// conversion is included in the logged time.
		ExUnoTimer.logSecondsSince(TIME_SCOPE);

		return nfsExportResources;
	}
}
