/*
 * Parses mount listing output into one map per mounted file system, keyed by file system name. The
 * output is first split per data mover by MoverParser.separateByMover. Each remaining line of the
 * form "<fs> on <path> [options]" then becomes a map with FileSystemName, ExportPath, optional
 * Options and DataMoverName.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MountParser {

    public MountParser() {  }

    /**
     * Results are keyed by file system name across all movers. A name mounted on two movers keeps
     * only the entry from whichever mover the HashMap iterates last.
     */
    public static HashMap<String, HashMap<String, String>> parseMountOutput(String output) {

        HashMap<String, HashMap<String, String>> mountHashes = new HashMap<String, HashMap<String, String>>();

        HashMap<String, String> moverOutputs = MoverParser.separateByMover(output);
        Set<Map.Entry<String, String>> moverOutputSet = moverOutputs.entrySet();

        for (Map.Entry<String, String> moverOutput : moverOutputSet) {

            String moverName = moverOutput.getKey();

            ExUnoLogger.debug("Parsing Mount output for Data Mover: <" + moverName + ">.");

            for (String line : StringUtils.lines(moverOutput.getValue())) {

                // Blank lines, lines without " on ", and lines starting with "root" are skipped.
                if (!line.trim().equals("") && line.contains(" on ") && !line.startsWith("root")) {

                    // Splits on every " on ". Text after a second occurrence is dropped. Example:
                    // "fs1 on /fs1 uxfs,perm,rw" gives ["fs1", "/fs1 uxfs,perm,rw"].
                    String[] fields = line.split(" on ");

                    HashMap<String, String> mountHash = new HashMap<String, String>();

                    String fileSystemName = fields[0];
                    mountHash.put("FileSystemName", fileSystemName);

                    // some mounts have extra options after the sharepath. those details will appear
                    // as a separate entry in the filesystem's mountHash under "Options"
                    if (fields[1].trim().contains(" ")) {

                        ExUnoLogger.debug("Parsing additional options for File System Mount");

                        // Continuing the example, ExportPath becomes "/fs1" and Options becomes
                        // "uxfs,perm,rw". Only the first token after the path is kept as Options.
                        String[] mountAndOptions = fields[1].split(" ");
                        String mount = mountAndOptions[0];
                        mountHash.put("ExportPath", mount);

                        mountHash.put("Options", mountAndOptions[1]);

                        ExUnoLogger.debug("Added ExportPath <" + mount + "> to Mount Hash.");
                        ExUnoLogger.debug("Added Options <" + mountAndOptions[1] + "> to Mount Hash.");

                    } else {

                        ExUnoLogger.debug("No additional options found for File System Mount");

                        mountHash.put("ExportPath", fields[1]);
                    }

                    mountHash.put("DataMoverName", moverName);
                    mountHashes.put(fileSystemName, mountHash);

                    ExUnoLogger.debug("Added MountHash " + mountHash + " to File System <" + fileSystemName +
                            "> Mount Hash.");
                }
            }
        }

        return mountHashes;
    }
}
