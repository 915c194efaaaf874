package InfineLib;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads the machine's hardware identity (volume, disk and motherboard serial numbers, the board's
 * maker and product) that the login uses for its registration code. On Windows the values come
 * from wmic and vol; on Linux from /sys/class/dmi/id and lsblk. Whatever cannot be read (a
 * missing command, no permission, no such drive) comes back as "".
 */
public class DiskUtils {

    /**
     * Read once, when the class loads. Any OS name not starting with "windows" takes the Linux
     * paths.
     */
    private static final boolean WINDOWS =
            System.getProperty("os.name", "").toLowerCase().startsWith("windows");

    private DiskUtils() {
    }

    /** Serial number of the volume with the given drive letter, for example "C". */
    public static String getSerialNumber(String drive) {
        if (!WINDOWS) {
            return "";
        }
        String letter = drive.trim();
        // Only a single letter passes, so the wmic where clause can hold nothing but a drive name
        // such as "C:". "C:" itself or "CD" give "".
        if (!letter.matches("[A-Za-z]")) {
            return "";
        }
        return wmicValue("logicaldisk", "where", "name='" + letter + ":'", "get", "VolumeSerialNumber");
    }

    /** Product name of the motherboard. */
    public static String getMotherboardProduct() {
        if (WINDOWS) {
            return wmicValue("baseboard", "get", "product");
        }
        return readFile("/sys/class/dmi/id/board_name");
    }

    /** Maker of the motherboard. */
    public static String getMotherboard_Manufacturer() {
        if (WINDOWS) {
            return wmicValue("baseboard", "get", "manufacturer");
        }
        return readFile("/sys/class/dmi/id/board_vendor");
    }

    /** Serial number of the motherboard. */
    public static String getMotherboardSN() {
        if (WINDOWS) {
            return wmicValue("baseboard", "get", "serialnumber");
        }
        return readFile("/sys/class/dmi/id/board_serial");
    }

    /** Serial number of the first disk drive that reports one. */
    public static String getDiskDrive_SN() {
        if (WINDOWS) {
            return wmicValue("diskdrive", "get", "serialnumber");
        }
        // lsblk lists every disk. A disk without a serial gives a blank line, which is skipped, so
        // the first disk that has one wins.
        for (String line : run("lsblk", "-d", "-n", "-o", "SERIAL")) {
            if (!line.trim().isEmpty()) {
                return line.trim();
            }
        }
        return "";
    }

    /** The first value line of a wmic query (the line after the column title). */
    private static String wmicValue(String... args) {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "wmic";
        System.arraycopy(args, 0, cmd, 1, args.length);
        List<String> lines = run(cmd);
        for (int i = 1; i < lines.size(); i++) {
            String v = lines.get(i).trim();
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static String readFile(String file) {
        try {
            Path p = Paths.get(file);
            // The board_serial file is often readable only by root. An unreadable file gives ""
            // quietly instead of an exception message.
            if (Files.isReadable(p)) {
                return new String(Files.readAllBytes(p), StandardCharsets.UTF_8).trim();
            }
        } catch (Exception ex) {
            System.out.println("DiskUtils: " + ex.getMessage());
        }
        return "";
    }

    /** Output lines of a command, or no lines when it cannot be run or does not end in 10 s. */
    private static List<String> run(String... cmd) {
        List<String> lines = new ArrayList<>();
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // Closing the command's input gives it end-of-input at once, so a command that reads
            // its input does not wait on it.
            p.getOutputStream().close();
            // All output is read before waitFor, because a command whose output pipe fills up
            // would block and never end.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    lines.add(line);
                }
            }
            // A timeout or a non-zero exit code returns no lines, so an error message merged into
            // the output is never taken for a value.
            if (!p.waitFor(10, TimeUnit.SECONDS)) {
                p.destroy();
                lines.clear();
            } else if (p.exitValue() != 0) {
                lines.clear();
            }
        } catch (Exception ex) {
            System.out.println("DiskUtils: " + String.join(" ", cmd) + ": " + ex.getMessage());
            lines.clear();
        }
        return lines;
    }
}
