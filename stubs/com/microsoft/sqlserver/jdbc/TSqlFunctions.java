/*
 * Stand-in for Microsoft's SQL Server JDBC driver and server (mssql-jdbc + SQL Server),
 * which can't be had here. These are the T-SQL conversion rules that H2 lacks; the driver
 * (SQLServerDriver) declares them in each H2 database as functions named TSQL_* and its
 * rewriter (TSqlRewriter) sends CONVERT(type, value, style) and CAST(... AS float/int) to them.
 */
package com.microsoft.sqlserver.jdbc;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.h2.value.Value;
import org.h2.value.ValueNull;

public final class TSqlFunctions {

    private TSqlFunctions() {
    }

    /** The functions, as H2 CREATE ALIAS statements. */
    static final String[] ALIASES = {
        "CREATE ALIAS IF NOT EXISTS TSQL_TODATE DETERMINISTIC FOR \"com.microsoft.sqlserver.jdbc.TSqlFunctions.toDate\"",
        "CREATE ALIAS IF NOT EXISTS TSQL_TODATETIME DETERMINISTIC FOR \"com.microsoft.sqlserver.jdbc.TSqlFunctions.toDateTime\"",
        "CREATE ALIAS IF NOT EXISTS TSQL_TOCHAR DETERMINISTIC FOR \"com.microsoft.sqlserver.jdbc.TSqlFunctions.toChar\"",
        "CREATE ALIAS IF NOT EXISTS TSQL_NUM DETERMINISTIC FOR \"com.microsoft.sqlserver.jdbc.TSqlFunctions.num\"",
        "CREATE ALIAS IF NOT EXISTS TSQL_INT DETERMINISTIC FOR \"com.microsoft.sqlserver.jdbc.TSqlFunctions.integer\"",
    };

    private static final Pattern DATE_TEXT = Pattern.compile(
            "(\\d{1,4})[-/.](\\d{1,2})[-/.](\\d{1,4})"
            + "(?:[ T]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:[.:](\\d{1,9}))?)?\\s*([AaPp][Mm])?)?");

    /** CONVERT(date, value, style). */
    public static Date toDate(Value value, int style) {
        LocalDateTime t = toLocal(value, style);
        return t == null ? null : Date.valueOf(t.toLocalDate());
    }

    /** CONVERT(datetime, value, style). */
    public static Timestamp toDateTime(Value value, int style) {
        LocalDateTime t = toLocal(value, style);
        return t == null ? null : Timestamp.valueOf(t);
    }

    /** CONVERT(varchar(length), value, style); length below 1 means no limit. */
    public static String toChar(Value value, int style, int length) {
        if (value == null || value == ValueNull.INSTANCE) {
            return null;
        }
        String s = value.getString();
        int type = value.getValueType();
        if (isDateTime(type)) {
            s = format(toLocal(value, style), style, type != Value.DATE);
        } else if (type == Value.DOUBLE || type == Value.REAL || type == Value.DECFLOAT) {
            // Floats become their full plain digits here, whatever the style. SQL Server's default
            // float style gives at most six significant digits and may switch to scientific
            // notation.
            s = new BigDecimal(s).stripTrailingZeros().toPlainString();
        }
        return length > 0 && s.length() > length ? s.substring(0, length) : s;
    }

    /** CAST(text AS float/real/money): SQL Server reads an empty text as 0. */
    public static String num(String value) {
        if (value == null) {
            return null;
        }
        String s = value.trim();
        return s.isEmpty() ? "0" : s;
    }

    /** CAST(value AS int): SQL Server reads an empty text as 0 and cuts off fractions. */
    public static String integer(String value) {
        String s = num(value);
        // Text with a fraction or an exponent, such as '7.9', is cut to 7 here. SQL Server refuses
        // to cast such varchar text to int and raises a conversion error; it truncates only
        // numeric values.
        if (s == null || s.indexOf('.') < 0 && s.indexOf('E') < 0 && s.indexOf('e') < 0) {
            return s;
        }
        try {
            return new BigDecimal(s).setScale(0, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /** Day-first date text (dd/MM/yyyy [time]) as H2 date text: yyyy-MM-dd, with HH:mm:ss[.f] when wanted. */
    static String dayFirst(String text, boolean withTime) {
        LocalDateTime t = parse(text, 103);
        return withTime ? Timestamp.valueOf(t).toString() : t.toLocalDate().toString();
    }

    private static boolean isDateTime(int type) {
        return type == Value.DATE || type == Value.TIMESTAMP || type == Value.TIMESTAMP_TZ || type == Value.TIME;
    }

    private static LocalDateTime toLocal(Value value, int style) {
        if (value == null || value == ValueNull.INSTANCE) {
            return null;
        }
        int type = value.getValueType();
        if (type == Value.TIME) {
            return LocalTime.parse(value.getString()).atDate(LocalDate.of(1900, 1, 1));
        }
        // H2 writes dates and timestamps as yyyy-MM-dd[ HH:mm:ss[.f]][+zone]
        String s = value.getString();
        if (type == Value.TIMESTAMP_TZ) {
            s = s.replaceFirst("[+-]\\d{2}(:\\d{2})?$", "");
        }
        return parse(s, isDateTime(type) ? 23 : style);
    }

    private static LocalDateTime parse(String text, int style) {
        String s = text.trim();
        if (s.isEmpty()) {
            return LocalDateTime.of(1900, 1, 1, 0, 0);
        }
        try {
            if (s.matches("\\d{8}")) {
                return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)),
                        Integer.parseInt(s.substring(6, 8))).atStartOfDay();
            }
            Matcher m = DATE_TEXT.matcher(s);
            if (m.matches()) {
                String a = m.group(1), b = m.group(2), c = m.group(3);
                int y, mo, d;
                if (a.length() == 4) {
                    y = Integer.parseInt(a); mo = Integer.parseInt(b); d = Integer.parseInt(c);
                } else if (dayFirst(style)) {
                    d = Integer.parseInt(a); mo = Integer.parseInt(b); y = year(c);
                } else {
                    mo = Integer.parseInt(a); d = Integer.parseInt(b); y = year(c);
                }
                int h = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
                int mi = m.group(5) == null ? 0 : Integer.parseInt(m.group(5));
                int sec = m.group(6) == null ? 0 : Integer.parseInt(m.group(6));
                int nano = 0;
                if (m.group(7) != null) {
                    nano = Integer.parseInt((m.group(7) + "000000000").substring(0, 9));
                }
                if (m.group(8) != null) {
                    boolean pm = m.group(8).equalsIgnoreCase("PM");
                    h = h % 12 + (pm ? 12 : 0);
                }
                return LocalDateTime.of(y, mo, d, h, mi, sec, nano);
            }
        } catch (RuntimeException e) {
            // falls through to the SQL Server message
        }
        throw new IllegalArgumentException(
                "Conversion failed when converting date and/or time from character string: '" + text + "'");
    }

    private static boolean dayFirst(int style) {
        switch (style) {
            case 3: case 4: case 5: case 103: case 104: case 105: case 106: case 113: case 131:
                return true;
            default:
                return false;
        }
    }

    private static int year(String y) {
        int v = Integer.parseInt(y);
        if (y.length() <= 2) {
            v += v < 50 ? 2000 : 1900;
        }
        return v;
    }

    private static String format(LocalDateTime t, int style, boolean hasTime) {
        String p;
        switch (style) {
            case 1: p = "MM/dd/yy"; break;
            case 3: p = "dd/MM/yy"; break;
            case 4: p = "dd.MM.yy"; break;
            case 5: p = "dd-MM-yy"; break;
            case 10: p = "MM-dd-yy"; break;
            case 23: p = "yyyy-MM-dd"; break;
            case 101: p = "MM/dd/yyyy"; break;
            case 102: p = "yyyy.MM.dd"; break;
            case 103: p = "dd/MM/yyyy"; break;
            case 104: p = "dd.MM.yyyy"; break;
            case 105: p = "dd-MM-yyyy"; break;
            case 106: p = "dd MMM yyyy"; break;
            case 108: p = "HH:mm:ss"; break;
            case 110: p = "MM-dd-yyyy"; break;
            case 111: p = "yyyy/MM/dd"; break;
            case 112: p = "yyyyMMdd"; break;
            case 120: p = "yyyy-MM-dd HH:mm:ss"; break;
            case 121: p = hasTime ? "yyyy-MM-dd HH:mm:ss.SSS" : "yyyy-MM-dd"; break;
            case 126: p = "yyyy-MM-dd'T'HH:mm:ss.SSS"; break;
            default:
                // Style numbers not listed here, such as 113, get the style 0 layout in this stub.
                // SQL Server gives each style its own layout and rejects a style number it does
                // not know.
                if (!hasTime) {
                    return t.toLocalDate().toString();
                }
                // style 0 / 100: "Mar  5 2024 12:00AM"
                String day = String.valueOf(t.getDayOfMonth());
                return DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH).format(t)
                        + (day.length() == 1 ? "  " : " ") + day + " " + t.getYear() + " "
                        + DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH).format(t);
        }
        return DateTimeFormatter.ofPattern(p, Locale.ENGLISH).format(t);
    }
}
