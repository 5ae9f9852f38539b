/*
 * Stand-in for the NAS control station, used by stubs/run and the tests; not part of the collectors.
 *
 * An SSH server (password authentication only, exec channels only) that answers the commands the
 * collector sends, "export NAS_DB=<nas>;<nas>/bin/<verb> <args>", from text files under its data
 * folder. The command string is parsed here, never run by a shell.
 *
 * File rule:
 * - A command with "-query:", "-fields:" and "-format:" arguments is answered from
 *   <data>/<verb>.txt: records of "Field = value" lines, separated by blank lines ('#' lines are
 *   comments). The query is a ':'-separated list of conditions that must all hold: "*" holds for
 *   every record; "Field==v" or "Field=v" holds when the record's Field is v, and a value list
 *   "v1,v2" (quoted or not) holds when it is any of them. Each record kept is written through the
 *   -format string, whose "%s" and "%,L" are replaced in order by the values of the -fields list
 *   (a missing field gives an empty value).
 * - Any other command is looked up in <data>/commands.txt: lines "<command> => <file>" ('#' lines
 *   are comments), where <command> is the text after "<nas>/bin/" exactly as sent, quotes included,
 *   and '*' in it matches any text. The first matching line names the file (relative to <data>)
 *   that is sent as it is.
 * - Exit status 127 (the shell's "not found") when NAS_DB or the bin folder is not the configured
 *   nas path, or when there is no data for the command; otherwise 0. The answer goes to stdout,
 *   then EOF, the exit status and close.
 *
 * Usage: SshStandIn <dataDir> <user> <password> <nasPath> <host>:<port> [<host>:<port> ...]
 * starts one server per address, all with the same data, prints "ready" and runs until killed.
 * stubs/run: SshStandIn stubs/data/vnxfile nasadmin nasadmin /nas 127.0.0.1:22 127.0.0.2:22
 */
package com.garterel.stubs;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.password.UserAuthPasswordFactory;
import org.apache.sshd.server.command.AbstractCommandSupport;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SshStandIn {

    private final SshServer server;

    private SshStandIn(SshServer server) {
        this.server = server;
    }

    /**
     * Starts a server on host:port that accepts user/password and answers from dataDir for the
     * nas path nasPath.
     */
    public static SshStandIn start(Path dataDir, String host, int port, String user, String password, String nasPath) throws IOException {
        SshServer server = SshServer.setUpDefaultServer();
        server.setHost(host);
        server.setPort(port);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setUserAuthFactories(List.of(UserAuthPasswordFactory.INSTANCE));
        server.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
        server.setCommandFactory((channel, command) -> new Exec(command, dataDir, nasPath));
        server.start();
        return new SshStandIn(server);
    }

    public void stop() throws IOException {
        server.stop(true);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 5) {
            System.err.println("usage: SshStandIn <dataDir> <user> <password> <nasPath> <host>:<port> [<host>:<port> ...]");
            System.exit(2);
        }
        for (int i = 4; i < args.length; i++) {
            int colon = args[i].lastIndexOf(':');
            start(Path.of(args[0]), args[i].substring(0, colon), Integer.parseInt(args[i].substring(colon + 1)), args[1], args[2], args[3]);
        }
        System.out.println("ready");
        System.out.flush();
        Thread.currentThread().join();
    }

    /**
     * One exec request: writes the answer, then ends with its exit status.
     */
    private static class Exec extends AbstractCommandSupport {

        private final Path dataDir;
        private final String nasPath;

        Exec(String command, Path dataDir, String nasPath) {
            super(command, null);
            this.dataDir = dataDir;
            this.nasPath = nasPath;
        }

        @Override
        public void run() {
            int status = 0;
            try {
                String answer = answer(getCommand());
                if (answer == null) {
                    status = 127;
                    getErrorStream().write((getCommand() + ": not found\n").getBytes(StandardCharsets.UTF_8));
                    getErrorStream().flush();
                } else {
                    getOutputStream().write(answer.getBytes(StandardCharsets.UTF_8));
                    getOutputStream().flush();
                }
            } catch (IOException e) {
                status = 1;
            }
            onExit(status);
        }

        /**
         * The answer to the command, or null when it is not for this nas path or has no data.
         */
        private String answer(String command) throws IOException {
            String prefix = "export NAS_DB=" + nasPath + ";" + nasPath + "/bin/";
            if (!command.startsWith(prefix)) {
                return null;
            }
            String verbAndArgs = command.substring(prefix.length());
            List<String> words = words(verbAndArgs);
            if (words.isEmpty()) {
                return null;
            }
            String query = option(words, "-query:");
            String fields = option(words, "-fields:");
            String format = option(words, "-format:");
            if (query != null && fields != null && format != null) {
                return query(dataDir.resolve(words.get(0) + ".txt"), query, fields.split(","), format);
            }
            return lookUp(verbAndArgs);
        }

        private String query(Path recordsFile, String query, String[] fields, String format) throws IOException {
            if (!Files.isRegularFile(recordsFile)) {
                return null;
            }
            StringBuilder answer = new StringBuilder();
            for (Map<String, String> record : records(recordsFile)) {
                if (matches(record, query)) {
                    Matcher placeholder = Pattern.compile("%,L|%s").matcher(format);
                    StringBuffer line = new StringBuffer();
                    int field = 0;
                    while (placeholder.find()) {
                        String value = field < fields.length ? record.getOrDefault(fields[field], "") : "";
                        placeholder.appendReplacement(line, Matcher.quoteReplacement(value));
                        field++;
                    }
                    placeholder.appendTail(line);
                    answer.append(line);
                }
            }
            return answer.length() == 0 ? "" : answer + "\n";
        }

        private static boolean matches(Map<String, String> record, String query) {
            for (String condition : query.split(":")) {
                if (condition.equals("*")) {
                    continue;
                }
                int equals = condition.indexOf('=');
                if (equals < 0) {
                    return false;
                }
                String field = condition.substring(0, equals);
                String values = condition.substring(condition.startsWith("==", equals) ? equals + 2 : equals + 1);
                if (!Arrays.asList(values.split(",")).contains(record.get(field))) {
                    return false;
                }
            }
            return true;
        }

        private static List<Map<String, String>> records(Path recordsFile) throws IOException {
            List<Map<String, String>> records = new ArrayList<>();
            Map<String, String> record = new HashMap<>();
            for (String line : Files.readAllLines(recordsFile, StandardCharsets.UTF_8)) {
                if (line.startsWith("#")) {
                    continue;
                }
                if (line.trim().isEmpty()) {
                    if (!record.isEmpty()) {
                        records.add(record);
                    }
                    record = new HashMap<>();
                } else if (line.contains("=")) {
                    record.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
                }
            }
            if (!record.isEmpty()) {
                records.add(record);
            }
            return records;
        }

        private String lookUp(String verbAndArgs) throws IOException {
            Path index = dataDir.resolve("commands.txt");
            if (!Files.isRegularFile(index)) {
                return null;
            }
            for (String line : Files.readAllLines(index, StandardCharsets.UTF_8)) {
                int arrow = line.lastIndexOf(" => ");
                if (line.startsWith("#") || arrow < 0) {
                    continue;
                }
                if (glob(line.substring(0, arrow)).matcher(verbAndArgs).matches()) {
                    Path answerFile = dataDir.resolve(line.substring(arrow + 4).trim());
                    return Files.isRegularFile(answerFile) ? Files.readString(answerFile, StandardCharsets.UTF_8) : null;
                }
            }
            return null;
        }

        private static Pattern glob(String pattern) {
            StringBuilder regex = new StringBuilder();
            for (String part : pattern.split("\\*", -1)) {
                if (regex.length() > 0) {
                    regex.append(".*");
                }
                regex.append(Pattern.quote(part));
            }
            return Pattern.compile(regex.toString(), Pattern.DOTALL);
        }

        /**
         * The value of the first word starting with name, or null.
         */
        private static String option(List<String> words, String name) {
            for (String word : words) {
                if (word.startsWith(name)) {
                    return word.substring(name.length());
                }
            }
            return null;
        }

        /**
         * Splits on white space outside quotes and drops the quotes, as a shell would.
         */
        private static List<String> words(String text) {
            List<String> words = new ArrayList<>();
            StringBuilder word = null;
            char quote = 0;
            for (char c : text.toCharArray()) {
                if (quote != 0) {
                    if (c == quote) {
                        quote = 0;
                    } else {
                        word.append(c);
                    }
                } else if (c == '\'' || c == '"') {
                    quote = c;
                    if (word == null) {
                        word = new StringBuilder();
                    }
                } else if (Character.isWhitespace(c)) {
                    if (word != null) {
                        words.add(word.toString());
                        word = null;
                    }
                } else {
                    if (word == null) {
                        word = new StringBuilder();
                    }
                    word.append(c);
                }
            }
            if (word != null) {
                words.add(word.toString());
            }
            return words;
        }
    }
}
