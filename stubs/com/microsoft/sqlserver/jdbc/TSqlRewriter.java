/*
 * Stand-in for Microsoft's SQL Server JDBC driver and server (mssql-jdbc + SQL Server),
 * which can't be had here. This turns the T-SQL that the application sends into SQL that
 * H2 (MODE=MSSQLServer) runs; it rewrites only what H2 lacks and leaves the rest as sent.
 */
package com.microsoft.sqlserver.jdbc;

import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TSqlRewriter {

    /** What one SQL string from the application becomes. */
    static final class Plan {
        /** H2 statements, run in order; the last one answers the caller. */
        final List<String> statements = new ArrayList<>();
        /** Cross-database tables the statements name, as {database, table}. */
        final Set<List<String>> linked = new LinkedHashSet<>();
        /** MERGE ... OUTPUT: executeQuery gets an empty result. */
        boolean emptyResult;
        /** BACKUP DATABASE: {database, path}. */
        String[] backup;
    }

    private static final int WS = 0, STR = 1, QID = 2, WORD = 3, NUM = 4, SYM = 5;

    private static final class Tok {
        final int kind;
        final String text;

        Tok(int kind, String text) {
            this.kind = kind;
            this.text = text;
        }

        boolean is(String word) {
            return (kind == WORD || kind == SYM) && text.equalsIgnoreCase(word);
        }
    }

    private static final Pattern BACKUP = Pattern.compile(
            "(?is)^\\s*BACKUP\\s+DATABASE\\s+(\\[[^\\]]+\\]|'[^']*'|\\S+)\\s+TO\\s+DISK\\s*=\\s*N?'((?:[^']|'')*)'.*");
    private static final Pattern IF_NOT_EXISTS_CREATE = Pattern.compile(
            "(?is)^\\s*IF\\s+NOT\\s+EXISTS\\s*\\(\\s*SELECT\\s.*?\\bsysobjects\\b.*?OBJECT_ID\\s*\\([^)]*\\)\\s*\\)\\s*CREATE\\s+TABLE\\s+");
    private static final Pattern IF_OBJECT_DROP = Pattern.compile(
            "(?is)\\bIF\\s+OBJECT_ID\\s*\\(\\s*N?'[^']*'\\s*(?:,\\s*N?'[^']*'\\s*)?\\)\\s*IS\\s+NOT\\s+NULL\\s*"
            + "(?:BEGIN\\s+)?DROP\\s+TABLE\\s+([^\\s;]+)\\s*;?\\s*(?:END\\b\\s*;?)?");
    private static final Pattern EXEC = Pattern.compile(
            "(?is)^\\s*EXEC(?:UTE)?\\s+(?:\\[?dbo\\]?\\.)?(\\[[^\\]]+\\]|[\\w#@$]+)(.*?)[\\s;]*$");
    private static final Pattern MERGE = Pattern.compile(
            "(?is)^\\s*MERGE\\s+(?:INTO\\s+)?(\\S+)\\s+(?:AS\\s+)?(\\w+)\\s+USING\\s+(.*?)\\s+(?:AS\\s+)?(\\w+)\\s+ON\\s+(.*?)\\s+(WHEN\\s.*)$");
    private static final Pattern WHEN = Pattern.compile("(?is)\\bWHEN\\s+(?=(?:NOT\\s+)?MATCHED\\b)");
    private static final Pattern BY_SOURCE = Pattern.compile(
            "(?is)^NOT\\s+MATCHED\\s+BY\\s+SOURCE\\s*(?:AND\\s+(.*?))?\\s*THEN\\s+DELETE\\b.*$");
    private static final Pattern OUTPUT = Pattern.compile("(?is)\\s+OUTPUT\\s+.*$");

    private static final Set<String> TYPE_NAMES = Set.of("varchar", "nvarchar", "char", "nchar", "int", "bigint",
            "smallint", "tinyint", "bit", "date", "datetime", "datetime2", "smalldatetime", "decimal", "numeric",
            "float", "real", "money", "smallmoney", "text", "ntext", "time", "uniqueidentifier", "varbinary", "image");
    private static final Set<String> FLOAT_TYPES = Set.of("float", "real", "money", "smallmoney", "double");
    private static final Set<String> INT_TYPES = Set.of("int", "integer", "bigint", "smallint", "tinyint");

    private final String database;
    private final Supplier<List<String>> databases;
    private Plan plan;

    /**
     * @param database  the database of the connection
     * @param databases the databases present, for sys.databases
     */
    TSqlRewriter(String database, Supplier<List<String>> databases) {
        this.database = database;
        this.databases = databases;
    }

    synchronized Plan plan(String sql) throws SQLException {
        plan = new Plan();
        if (sql == null) {
            plan.statements.add(null);
            return plan;
        }
        Matcher m = BACKUP.matcher(sql);
        if (m.matches()) {
            plan.backup = new String[] {unquote(m.group(1)), m.group(2).replace("''", "'")};
            return plan;
        }
        unsupported(sql, "(?is).*\\bOPENQUERY\\s*\\(.*", "OPENQUERY (a linked server such as MYSQL_LINKED)");
        unsupported(sql, "(?is).*\\bsp_executesql\\b.*", "dynamic SQL (sp_executesql)");
        unsupported(sql, "(?is).*\\)\\s*\\w*\\s*PIVOT\\s*\\(.*", "PIVOT");
        unsupported(sql, "(?is)^\\s*DECLARE\\s+@.*", "T-SQL variables (DECLARE @...)");
        unsupported(sql, "(?is)^\\s*DBCC\\s.*", "DBCC");
        unsupported(sql, "(?is)^\\s*ALTER\\s+DATABASE\\s.*", "ALTER DATABASE");

        String s = IF_NOT_EXISTS_CREATE.matcher(sql).replaceFirst("CREATE TABLE IF NOT EXISTS ");
        s = IF_OBJECT_DROP.matcher(s).replaceAll("DROP TABLE IF EXISTS $1;\n");
        m = EXEC.matcher(s);
        if (m.matches() && !m.group(1).startsWith("@")) {
            String args = m.group(2).trim().replaceAll("@\\w+\\s*=\\s*", "");
            if (!(args.startsWith("(") && args.endsWith(")"))) {
                args = "(" + args + ")";
            }
            s = "CALL " + m.group(1) + args;
        }

        List<Tok> t = lex(s);
        for (List<Tok> one : split(t)) {
            String stmt = selectInto(one);
            if (stmt == null) {
                stmt = rewrite(one, 0, one.size());
            }
            if (!stmt.isBlank()) {
                merge(stmt.trim());
            }
        }
        if (plan.statements.isEmpty()) {
            plan.statements.add(sql);
        }
        return plan;
    }

    private static void unsupported(String sql, String regex, String what) throws SQLException {
        if (sql.matches(regex)) {
            throw new SQLFeatureNotSupportedException("The H2 stand-in for SQL Server cannot run " + what
                    + "; statement: " + (sql.length() > 200 ? sql.substring(0, 200) + "..." : sql), "0A000");
        }
    }

    /** MERGE ... WHEN NOT MATCHED BY SOURCE ... DELETE OUTPUT ...: H2 MERGE plus a DELETE. */
    private void merge(String stmt) {
        Matcher m = MERGE.matcher(stmt);
        if (!m.matches()) {
            plan.statements.add(stmt);
            return;
        }
        String target = m.group(1), tAlias = m.group(2), source = m.group(3), sAlias = m.group(4), on = m.group(5);
        String whens = m.group(6);
        Matcher out = OUTPUT.matcher(whens);
        if (out.find()) {
            plan.emptyResult = true;
            whens = whens.substring(0, out.start());
        }
        whens = whens.replaceAll("[\\s;]+$", "");
        StringBuilder merge = new StringBuilder("MERGE INTO " + target + " AS " + tAlias + " USING " + source
                + " AS " + sAlias + " ON " + on);
        String delete = null;
        for (String w : WHEN.split(whens)) {
            w = w.trim();
            if (w.isEmpty()) {
                continue;
            }
            Matcher bs = BY_SOURCE.matcher(w);
            if (bs.matches()) {
                delete = "DELETE FROM " + target + " AS " + tAlias + " WHERE NOT EXISTS (SELECT 1 FROM " + source
                        + " AS " + sAlias + " WHERE " + on + ")" + (bs.group(1) == null ? "" : " AND " + bs.group(1));
            } else {
                merge.append("\nWHEN ").append(w.replaceFirst("(?is)^NOT\\s+MATCHED\\s+BY\\s+TARGET", "NOT MATCHED"));
            }
        }
        plan.statements.add(merge.toString());
        if (delete != null) {
            plan.statements.add(delete);
        }
    }

    /** SELECT cols INTO table FROM ...: CREATE TABLE table AS SELECT cols FROM ...; a batch may follow. */
    private String selectInto(List<Tok> t) {
        int first = next(t, 0);
        if (first >= t.size() || !t.get(first).is("select")) {
            return null;
        }
        int depth = 0, into = -1, from = -1;
        for (int i = first; i < t.size(); i++) {
            Tok k = t.get(i);
            if (k.is("(")) {
                depth++;
            } else if (k.is(")")) {
                depth--;
            } else if (depth == 0 && into < 0 && k.is("into")) {
                into = i;
            } else if (depth == 0 && into >= 0 && k.is("from")) {
                from = i;
                break;
            }
        }
        if (into < 0 || from < 0) {
            return null;
        }
        int end = t.size();
        depth = 0;
        for (int i = from; i < t.size(); i++) {
            Tok k = t.get(i);
            if (k.is("(")) {
                depth++;
            } else if (k.is(")")) {
                depth--;
            } else if (depth == 0 && k.is("select")) {
                int p = prev(t, i);
                if (p < 0 || !(t.get(p).is("union") || t.get(p).is("all") || t.get(p).is("except")
                        || t.get(p).is("intersect"))) {
                    end = i;
                    break;
                }
            }
        }
        String created = "CREATE TABLE " + rewrite(t, into + 1, from).trim() + " AS "
                + rewrite(t, first, into) + " " + rewrite(t, from, end);
        if (end < t.size()) {
            plan.statements.add(created);
            return rewrite(t, end, t.size());
        }
        return created;
    }

    /** Rewrites tokens [from, to). */
    private String rewrite(List<Tok> t, int from, int to) {
        StringBuilder out = new StringBuilder();
        for (int i = from; i < to; i++) {
            Tok k = t.get(i);
            int n = next(t, i + 1);
            boolean call = n < to && t.get(n).is("(");
            if (k.kind == WORD && call && (k.is("convert") || k.is("cast") || k.is("round"))) {
                int close = close(t, n, to);
                if (close > 0) {
                    String r = function(k.text.toLowerCase(Locale.ROOT), t, n + 1, close);
                    if (r != null) {
                        out.append(r);
                        i = close;
                        continue;
                    }
                }
            }
            if (k.kind == WORD || k.kind == QID) {
                // db.dbo.table
                int d1 = n, d2 = next(t, d1 + 1), d3 = next(t, d2 + 1);
                if (d3 < to && t.get(d1).is(".") && unquote(t.get(d2).text).equalsIgnoreCase("dbo")
                        && t.get(d3).is(".")) {
                    String db = unquote(k.text);
                    int name = next(t, d3 + 1);
                    if (db.equalsIgnoreCase(database) || db.equalsIgnoreCase("tempdb") || name >= to) {
                        i = d3;
                    } else {
                        String table = unquote(t.get(name).text);
                        plan.linked.add(List.of(db, table));
                        out.append('"').append(db).append("\".\"").append(table).append('"');
                        i = name;
                    }
                    continue;
                }
                if (unquote(k.text).equalsIgnoreCase("dbo") && n < to && t.get(n).is(".")
                        && (prev(t, i) < 0 || !t.get(prev(t, i)).is("."))) {
                    i = n;
                    continue;
                }
                if (k.is("sys") && n < to && t.get(n).is(".") && next(t, n + 1) < to
                        && t.get(next(t, n + 1)).is("databases")) {
                    out.append(sysDatabases());
                    i = next(t, n + 1);
                    continue;
                }
                if (k.is("information_schema") && n < to && t.get(n).is(".") && next(t, n + 1) < to
                        && t.get(next(t, n + 1)).is("tables")) {
                    out.append("(SELECT * FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA <> 'INFORMATION_SCHEMA')");
                    i = next(t, n + 1);
                    continue;
                }
            }
            if (k.kind == WORD && k.text.startsWith("#")) {
                out.append('"').append(k.text).append('"');
                continue;
            }
            if (k.is("collate") && n < to && t.get(n).kind == WORD) {
                i = n;
                continue;
            }
            if (k.is("as") && n < to && t.get(n).kind == STR) {
                out.append(k.text).append(' ').append('"').append(unquote(t.get(n).text).replace("\"", "\"\""))
                        .append('"');
                i = n;
                continue;
            }
            if (k.kind == QID && k.text.startsWith("[")
                    && TYPE_NAMES.contains(unquote(k.text).toLowerCase(Locale.ROOT))
                    && prev(t, i) >= 0 && (t.get(prev(t, i)).kind == QID || t.get(prev(t, i)).kind == WORD)) {
                out.append(unquote(k.text));
                continue;
            }
            out.append(k.text);
        }
        return out.toString();
    }

    /** CONVERT / CAST / ROUND with arguments [from, close); null when left as is. */
    private String function(String name, List<Tok> t, int from, int close) {
        List<int[]> args = new ArrayList<>();
        int depth = 0, start = from, as = -1;
        for (int i = from; i < close; i++) {
            Tok k = t.get(i);
            if (k.is("(")) {
                depth++;
            } else if (k.is(")")) {
                depth--;
            } else if (depth == 0 && k.is(",")) {
                args.add(new int[] {start, i});
                start = i + 1;
            } else if (depth == 0 && k.is("as")) {
                as = i;
            }
        }
        args.add(new int[] {start, close});
        if (name.equals("round")) {
            if (args.size() != 3) {
                return null;
            }
            String mode = text(t, args.get(2)).trim();
            return (mode.equals("0") ? "ROUND(" : "TRUNCATE(") + rewrite(t, args.get(0)[0], args.get(0)[1]) + ","
                    + rewrite(t, args.get(1)[0], args.get(1)[1]) + ")";
        }
        if (name.equals("cast")) {
            if (as < 0 || args.size() != 1) {
                return null;
            }
            return cast(rewrite(t, from, as), text(t, new int[] {as + 1, close}).trim());
        }
        // convert(type, value [, style])
        if (args.size() < 2 || args.size() > 3) {
            return null;
        }
        String type = text(t, args.get(0)).trim();
        String value = rewrite(t, args.get(1)[0], args.get(1)[1]);
        String base = baseType(type);
        String style = args.size() == 3 ? rewrite(t, args.get(2)[0], args.get(2)[1]).trim() : "0";
        switch (base) {
            case "date":
                return "TSQL_TODATE(" + value + ", " + style + ")";
            case "datetime": case "datetime2": case "smalldatetime":
                return "TSQL_TODATETIME(" + value + ", " + style + ")";
            case "varchar": case "nvarchar": case "char": case "nchar":
                if (args.size() == 2) {
                    return "CAST(" + value + " AS " + type + ")";
                }
                Matcher len = Pattern.compile("\\(\\s*(\\d+)\\s*\\)").matcher(type);
                String n = len.find() ? len.group(1) : type.toLowerCase(Locale.ROOT).contains("max") ? "0" : "30";
                return "TSQL_TOCHAR(" + value + ", " + style + ", " + n + ")";
            default:
                return cast(value, type);
        }
    }

    private static String cast(String value, String type) {
        String base = baseType(type);
        if (FLOAT_TYPES.contains(base)) {
            return "CAST(TSQL_NUM(" + value + ") AS " + type + ")";
        }
        if (INT_TYPES.contains(base)) {
            return "CAST(TSQL_INT(" + value + ") AS " + type + ")";
        }
        return "CAST(" + value + " AS " + type + ")";
    }

    private static String baseType(String type) {
        return unquote(type.replaceAll("\\(.*", "").trim()).toLowerCase(Locale.ROOT);
    }

    private String sysDatabases() {
        StringBuilder v = new StringBuilder("(VALUES ('master', 1), ('tempdb', 2), ('model', 3), ('msdb', 4)");
        int id = 5;
        for (String db : databases.get()) {
            v.append(", ('").append(db.replace("'", "''")).append("', ").append(id++).append(')');
        }
        return "(SELECT CAST(name AS VARCHAR_IGNORECASE) AS name, database_id FROM " + v
                + ") AS sysdb(name, database_id))";
    }

    private static String text(List<Tok> t, int[] range) {
        StringBuilder b = new StringBuilder();
        for (int i = range[0]; i < range[1]; i++) {
            b.append(t.get(i).text);
        }
        return b.toString();
    }

    private static int next(List<Tok> t, int i) {
        while (i < t.size() && t.get(i).kind == WS) {
            i++;
        }
        return i;
    }

    private static int prev(List<Tok> t, int i) {
        i--;
        while (i >= 0 && t.get(i).kind == WS) {
            i--;
        }
        return i;
    }

    private static int close(List<Tok> t, int open, int to) {
        int depth = 0;
        for (int i = open; i < to; i++) {
            if (t.get(i).is("(")) {
                depth++;
            } else if (t.get(i).is(")") && --depth == 0) {
                return i;
            }
        }
        return -1;
    }

    /** Splits at semicolons outside parentheses. */
    private static List<List<Tok>> split(List<Tok> t) {
        List<List<Tok>> parts = new ArrayList<>();
        List<Tok> cur = new ArrayList<>();
        int depth = 0;
        for (Tok k : t) {
            if (k.is("(")) {
                depth++;
            } else if (k.is(")")) {
                depth--;
            }
            if (depth == 0 && k.is(";")) {
                parts.add(cur);
                cur = new ArrayList<>();
            } else {
                cur.add(k);
            }
        }
        parts.add(cur);
        return parts;
    }

    static String unquote(String s) {
        if (s.length() >= 2 && (s.startsWith("[") && s.endsWith("]") || s.startsWith("\"") && s.endsWith("\""))) {
            return s.substring(1, s.length() - 1);
        }
        if (s.startsWith("N'") && s.endsWith("'") && s.length() >= 3) {
            return s.substring(2, s.length() - 1).replace("''", "'");
        }
        if (s.length() >= 2 && s.startsWith("'") && s.endsWith("'")) {
            return s.substring(1, s.length() - 1).replace("''", "'");
        }
        return s;
    }

    private static List<Tok> lex(String s) {
        List<Tok> t = new ArrayList<>();
        int i = 0, n = s.length();
        while (i < n) {
            char c = s.charAt(i);
            int j = i + 1;
            int kind;
            if (Character.isWhitespace(c)) {
                while (j < n && Character.isWhitespace(s.charAt(j))) {
                    j++;
                }
                kind = WS;
            } else if (c == '-' && j < n && s.charAt(j) == '-') {
                while (j < n && s.charAt(j) != '\n') {
                    j++;
                }
                kind = WS;
            } else if (c == '/' && j < n && s.charAt(j) == '*') {
                int e = s.indexOf("*/", j + 1);
                j = e < 0 ? n : e + 2;
                kind = WS;
            } else if (c == '\'' || (c == 'N' || c == 'n') && j < n && s.charAt(j) == '\'') {
                j = c == '\'' ? i + 1 : i + 2;
                while (j < n) {
                    if (s.charAt(j) == '\'') {
                        if (j + 1 < n && s.charAt(j + 1) == '\'') {
                            j += 2;
                            continue;
                        }
                        j++;
                        break;
                    }
                    j++;
                }
                kind = STR;
            } else if (c == '"' || c == '[') {
                int e = s.indexOf(c == '"' ? '"' : ']', j);
                j = e < 0 ? n : e + 1;
                kind = QID;
            } else if (Character.isLetter(c) || c == '_' || c == '#' || c == '@' || c == '$') {
                while (j < n && (Character.isLetterOrDigit(s.charAt(j)) || "_#@$".indexOf(s.charAt(j)) >= 0)) {
                    j++;
                }
                kind = WORD;
            } else if (Character.isDigit(c)) {
                while (j < n && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '.')) {
                    j++;
                }
                kind = NUM;
            } else {
                kind = SYM;
            }
            t.add(new Tok(kind, s.substring(i, j)));
            i = j;
        }
        return t;
    }
}
