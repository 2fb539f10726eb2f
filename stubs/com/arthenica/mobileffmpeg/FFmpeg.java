// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.FFmpeg (library not served): runs
// Debian's /usr/bin/ffmpeg with the command's arguments, passes each stderr line to the log
// callback and each "time=" to the statistics callback, and returns ffmpeg's exit code.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static volatile Process process;

    public static int execute(String command) {
        List<String> arguments = parseArguments(command);
        arguments.add(0, "/usr/bin/ffmpeg");
        StringBuilder output = new StringBuilder();
        try {
            Process p = new ProcessBuilder(arguments)
                    .redirectInput(new File("/dev/null"))
                    .redirectOutput(new File("/dev/null"))
                    .start();
            process = p;
            // ffmpeg ends progress lines with '\r' and other lines with '\n'.
            Reader reader = new InputStreamReader(p.getErrorStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                } else if (line.length() > 0) {
                    report(line.toString(), output);
                    line.setLength(0);
                }
            }
            if (line.length() > 0) report(line.toString(), output);
            return p.waitFor();
        } catch (Exception e) {
            output.append(e).append('\n');
            return 1;
        } finally {
            process = null;
            Config.lastCommandOutput = output.toString();
        }
    }

    private static void report(String line, StringBuilder output) {
        output.append(line).append('\n');
        LogCallback log = Config.logCallback;
        // Each stderr line gives one LogMessage that carries only its text, while mobile-ffmpeg's
        // messages also carry a log level and an execution id.
        if (log != null) log.apply(new LogMessage(line));
        Matcher m = TIME.matcher(line);
        if (m.find()) {
            Statistics statistics = new Statistics((int) Math.round(
                    (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                            + Double.parseDouble(m.group(3))) * 1000));
            StatisticsCallback callback = Config.statisticsCallback;
            if (callback != null) callback.apply(statistics);
        }
    }

    /** Ends the running ffmpeg process; it then exits with a non-zero code. */
    public static void cancel() {
        Process p = process;
        // The code execute then returns is the exit status of the killed process, whereas
        // mobile-ffmpeg returns its fixed cancel code 255.
        if (p != null) p.destroy();
    }

    /** Splits on spaces; single or double quotes group a part with spaces and are dropped. */
    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArgument = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else current.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                inArgument = true;
            } else if (c == ' ') {
                if (inArgument) arguments.add(current.toString());
                current.setLength(0);
                inArgument = false;
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) arguments.add(current.toString());
        return arguments;
    }
}
