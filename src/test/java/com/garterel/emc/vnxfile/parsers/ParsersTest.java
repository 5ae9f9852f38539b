/*
 * Feeds short samples of control station output to this package's static parsers and checks the
 * maps they return. BlueResultParser splits records on the BlueResult: marker and assigns
 * pipe-separated values to the given field names by position. InfoCallParser reads key = value
 * lines. ServerLogParser, ServerIfConfigParser, NfsParser and MountParser read per-server
 * sections, and ServerStatsParser reads a CSV summary. byName picks one row out of a parser's
 * list, so assertions do not depend on row order.
 */
package com.garterel.emc.vnxfile.parsers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The parsers the collectors hand the control station's output to, on samples of that output.
 */
class ParsersTest {

    /**
     * Field names for the BlueResult tests: a record's first value goes to Name, the second to ID
     * and the third to Type.
     */
    private static final String[] FIELDS = {"Name", "ID", "Type"};

    private static Map<String, String> byName(List<HashMap<String, String>> rows, String key, String value) {
        // Returns the first row whose key equals value, and fails the test with
        // NoSuchElementException when no row does.
        return rows.stream().filter(row -> value.equals(row.get(key))).findFirst().orElseThrow();
    }

    @Test
    void blueResultMapsFieldsByPositionPerRecord() {
        // There are four records, and the first two share a line with no newline between them.
        // Values are trimmed, so " 7 " becomes 7. A trailing empty value becomes an empty Type,
        // while a record with only two values has no Type key at all. An empty first value is kept
        // as an empty Name.
        assertEquals(List.of(Map.of("Name", "v105", "ID", "105", "Type", "meta"), Map.of("Name", "d7", "ID", "7", "Type", ""),
                        Map.of("Name", "d8", "ID", "8"), Map.of("Name", "", "ID", "9", "Type", "disk")),
                BlueResultParser.parseBasicResults(FIELDS, "BlueResult:v105|105|metaBlueResult:d7| 7 |\nBlueResult:d8|8\nBlueResult:|9|disk\n"));
    }

    @Test
    void blueResultOfEmptyOutputHasNoRows() {
        // Empty output and a lone newline both give no rows rather than one empty row.
        assertTrue(BlueResultParser.parseBasicResults(FIELDS, "").isEmpty());
        assertTrue(BlueResultParser.parseBasicResults(FIELDS, "\n").isEmpty());
        assertTrue(BlueResultParser.parseCompoundResults("Name", FIELDS, "").isEmpty());
    }

    @Test
    void blueResultIndexesRecordsByKeyField() {
        // parseCompoundResults keys each record map by its Name value, so records sharing a line
        // are still indexed separately.
        HashMap<String, HashMap<String, String>> byName =
                BlueResultParser.parseCompoundResults("Name", FIELDS, "BlueResult:fs_1|25|uxfsBlueResult:fs_2|26|uxfs\n");
        assertEquals(Map.of("Name", "fs_1", "ID", "25", "Type", "uxfs"), byName.get("fs_1"));
        assertEquals(Map.of("Name", "fs_2", "ID", "26", "Type", "uxfs"), byName.get("fs_2"));
    }

    @Test
    void infoCallReadsKeyValueLinesAndBlocks() {
        // A line without '=' continues the previous key, and the combined DNS value puts the
        // continuation first with a comma between the two. Keys whose value is empty, with or
        // without a space after '=', are left out of the map.
        assertEquals(Map.of("Host Name", "cs0", "DNS Servers", "10.0.0.3,10.0.0.2"),
                InfoCallParser.parseInfoCall("Host Name = cs0\nDNS Servers = 10.0.0.2\n10.0.0.3\nStandby Status = \nStandby Server =\n"));
        // parseSeparatedInfoCall starts a new map at each blank line, so the two components come
        // out as two maps in input order.
        assertEquals(List.of(Map.of("Component", "Power Supply A", "Present (watts)", "410"), Map.of("Component", "DPE", "Present (degrees)", "34C")),
                InfoCallParser.parseSeparatedInfoCall("Component = Power Supply A\nPresent (watts) = 410\n\nComponent = DPE\nPresent (degrees) = 34C\n"));
    }

    @Test
    void infoCallPairsEachVdmWithTheMoverOfItsBlock() {
        // Blocks are separated by blank lines. A block with both name and server yields one
        // vdm-to-server entry, and the vdm_2 block, which has no server line, yields none.
        assertEquals(Map.of("vdm_1", "server_2", "vdm_3", "server_3"), InfoCallParser.parseVdmPhysicalCall(
                "id        = 3\nname      = vdm_1\nserver    = server_2\n\nname      = vdm_2\nrootfs    = root_fs\n\n"
                        + "name      = vdm_3\nserver    = server_3\n"));
    }

    @Test
    void serverLogEventsKeepEqualsSignsAndContinuationLines() {
        // Each logged time line starts a new event. The value is the text after the first '=', so
        // status=13 stays intact. The indented line without a key is joined to the previous value
        // with a single space.
        List<HashMap<String, String>> events = ServerLogParser.parseServerLog(
                "logged time         = 2099-06-01 10:00:00\nseverity            = ERROR\n"
                        + "full description    = Mount was refused, status=13 (access denied).\n  Client 10.0.0.50.\n"
                        + "logged time         = 2099-06-01 11:00:00\nseverity            = ALERT\n", "server_2");
        assertEquals(2, events.size());
        assertEquals("2099-06-01 10:00:00", events.get(0).get("logged time"));
        assertEquals("Mount was refused, status=13 (access denied). Client 10.0.0.50.", events.get(0).get("full description"));
        assertEquals("ALERT", events.get(1).get("severity"));
    }

    @Test
    void serverIfConfigReadsInterfacesButNotLoopbacks() {
        // Each section starts with a "name :" line. Each interface line gives the interface and
        // device name, and the two tab-indented lines after it give inet and netmask, then status,
        // mtu and macaddr. The interface flagged loopback is dropped, leaving two rows.
        List<HashMap<String, String>> interfaces = ServerIfConfigParser.parseServerIfConfigOutput("server_2 :\n"
                + "loop protocol=IP device=loop\n\tinet=127.0.0.1 netmask=255.0.0.0 broadcast=127.255.255.255\n"
                + "\tUP, loopback, mtu=32768, vlan=0, macaddr=0:0:0:0:0:0 netname=localhost\n"
                + "cge0_1 protocol=IP device=cge0\n\tinet=10.0.0.21 netmask=255.255.255.0 broadcast=10.0.0.255\n"
                + "\tUP, Ethernet, mtu=1500, vlan=0, macaddr=0:60:16:5c:aa:bb\n\n"
                + "server_3 :\n"
                + "int0_1 protocol=IP device=int0\n\tinet=192.168.1.3 netmask=255.255.255.0 broadcast=192.168.1.255\n"
                + "\tDOWN, Ethernet, mtu=1500, vlan=0, macaddr=0:60:16:5c:cc:b0\n", List.of("server_2", "server_3"));
        assertEquals(2, interfaces.size());
        Map<String, String> cge0 = byName(interfaces, "NetworkInterfaceName", "cge0_1");
        // The first word of the status line becomes Status, and single-digit bytes of the MAC
        // address are padded to two digits, so the leading 0 becomes 00.
        assertEquals(List.of("server_2", "cge0", "10.0.0.21", "255.255.255.0", "UP", "1500", "00:60:16:5c:aa:bb"),
                List.of(cge0.get("DataMoverName"), cge0.get("device"), cge0.get("inet"), cge0.get("netmask"), cge0.get("Status"),
                        cge0.get("mtu"), cge0.get("macaddr")));
        Map<String, String> int0 = byName(interfaces, "NetworkInterfaceName", "int0_1");
        // The section header supplies DataMoverName, and the DOWN interface is still returned.
        assertEquals(List.of("server_3", "DOWN"), List.of(int0.get("DataMoverName"), int0.get("Status")));
    }

    @Test
    void nfsExportsReadPathOptionsAndAccessModes() {
        // server_3 has no exports and adds no row.
        List<HashMap<String, String>> exports = NfsParser.parseNfsOutput("server_2 :\n"
                + "export \"/fs_1\" rw=10.0.0.0/24 root=10.0.0.5 rw=10.0.1.0/24\n"
                + "export \"/fs_2\" ro nfsv4only access=10.0.2.0/24\n\nserver_3 :\n\n");
        assertEquals(2, exports.size());
        // The two rw options are merged with ':', the later value first, and root gets its own
        // key. On /fs_2 the bare flags ro and nfsv4only are gathered into accessMode, while access
        // keeps its own key.
        assertEquals(Map.of("Export Path", "/fs_1", "Data Mover", "server_2", "rw", "10.0.1.0/24:10.0.0.0/24", "root", "10.0.0.5"),
                byName(exports, "Export Path", "/fs_1"));
        assertEquals(Map.of("Export Path", "/fs_2", "Data Mover", "server_2", "accessMode", "ro,nfsv4only", "access", "10.0.2.0/24"),
                byName(exports, "Export Path", "/fs_2"));
    }

    @Test
    void mountsSkipRootFileSystems() {
        // Lines read "filesystem on path options". root_fs_2 is skipped, and a mount with no
        // options has no Options key. The section header, whether a mover or a vdm, becomes
        // DataMoverName, and results are keyed by file system name.
        HashMap<String, HashMap<String, String>> mounts = MountParser.parseMountOutput("server_2 :\n"
                + "root_fs_2 on / uxfs,perm,rw\nfs_1 on /fs_1 uxfs,perm,rw\n\nvdm_1 :\nfs_2 on /fs_2\n");
        assertEquals(Map.of("FileSystemName", "fs_1", "ExportPath", "/fs_1", "Options", "uxfs,perm,rw", "DataMoverName", "server_2"),
                mounts.get("fs_1"));
        assertEquals(Map.of("FileSystemName", "fs_2", "ExportPath", "/fs_2", "DataMoverName", "vdm_1"), mounts.get("fs_2"));
        assertEquals(2, mounts.size());
    }

    @Test
    void serverStatsPairTheSummaryWithTheAverageRow() {
        // Only the Summary header row and the Average row are paired column by column. The
        // Timestamp, Minimum and Maximum rows are ignored, and the dVol column, whose average is
        // empty, is left out.
        assertEquals(Map.of("Network In KiB/s", "100", "device cge0 Network In KiB/s", "125"), ServerStatsParser.hashCsvResponse(
                "\"Timestamp\",\"server_2\"\n"
                        + "\"Summary\",\"Network In KiB/s\",\"device cge0 Network In KiB/s\",\"dVol d7 Util %\"\n"
                        + "\"Minimum\",\"1\",\"2\",\"3\"\n"
                        + "\"Average\",\"100\",\"125\",\"\"\n"
                        + "\"Maximum\",\"9\",\"9\",\"9\"\n"));
        // When the Average row has fewer values than the Summary row has headers, nothing is
        // returned at all.
        assertTrue(ServerStatsParser.hashCsvResponse("\"Summary\",\"a\",\"b\"\n\"Average\",\"1\"\n").isEmpty());
    }
}
