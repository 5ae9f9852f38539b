/*
 * Parses interface configuration output into one map per network interface. Each map holds the
 * mover name, interface name, status and every key=value token. The output is split per mover by
 * MoverParser.separateByMover. Each mover's text is then cut into records at lines containing
 * "protocol" after some leading text, which keeps an interface's continuation lines with its
 * record.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ServerIfConfigParser {

    public static ArrayList<HashMap<String, String>> parseServerIfConfigOutput(String output,
                                                                               Collection<String> dataMoverNames) {

        ArrayList<HashMap<String, String>> networkInterfaceHashes = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> moverOutputs = MoverParser.separateByMover(output);

        for (Map.Entry<String, String> moverOutput : moverOutputs.entrySet()) {

            String moverName = moverOutput.getKey();

            // Using the regex positive lookahead
            for (String line : StringUtils.lines(moverOutput.getValue(), "(?m)^(?=.+?\\s+protocol)")) {

                // Blank records, loopback records starting with "loop", and records that begin
                // with a known mover name are skipped.
                if (!line.trim().equals("") && !line.startsWith("loop") && !startsWithDataMoverName(line, dataMoverNames)) {

                    HashMap<String, String> networkInterfaceHash = new HashMap<String, String>();

                    // The first whitespace-separated token is taken as the interface name. A
                    // record that starts with whitespace makes it the empty string.
                    String[] fields = StringUtils.splitOnWhite(line);

                    if(fields[0] == null) {

                        ExUnoLogger.debug("Unknown interface name");

                    } else {

                        networkInterfaceHash.put("DataMoverName", moverName);

                        String interfaceName = fields[0];
                        networkInterfaceHash.put("NetworkInterfaceName", interfaceName);

                        for (String field : fields) {

                            String[] parts = field.split("=");

                            // Status tokens such as "UP," are matched case-insensitively and
                            // stored without the comma: "UP".
                            if (parts[0].equalsIgnoreCase("UP,") || parts[0].equalsIgnoreCase("DOWN,")) {

                                String status = parts[0].replace(",", "");
                                networkInterfaceHash.put("Status", status);
                            }

                            // Keys are stored as written, not normalized. For a token holding
                            // several '=', only the text between the first and second '=' is kept,
                            // and later duplicate keys overwrite earlier ones.
                            if (parts.length >= 2) {

                                // A full MAC is 17 characters. A one-digit first octet such as
                                // "8:00:27:ab:cd:ef" is 16 characters with ':' at index 1, and
                                // padding turns it into "08:00:27:ab:cd:ef".
                                if (parts[0].equalsIgnoreCase("macaddr") && parts[1].length() == 16 &&
                                        parts[1].charAt(1) == ':') {
                                    ExUnoLogger.debug("Padding MAC Address with zeroes, for proper format.");
                                    parts[1] = "0" + parts[1];
                                }

                                if (parts[0].equalsIgnoreCase("mtu")) {

                                    // "mtu=1500," gives "1500".
                                    parts[1] = parts[1].replace(",", "");
                                }

                                networkInterfaceHash.put(parts[0], parts[1]);
                            }
                        }

                        networkInterfaceHashes.add(networkInterfaceHash);
                    }
                }
            }
        }

        return networkInterfaceHashes;
    }

    /**
     * Prefix match against every name. An empty collection returns false.
     */
    private static boolean startsWithDataMoverName(String line, Collection<String> dataMoverNames) {

        for(String dataMoverName : dataMoverNames) {

            if(line.startsWith(dataMoverName)) {

                return true;
            }
        }

        return false;
    }
}
