/*
 * Stand-in for Microsoft's SQL Server JDBC driver and server (mssql-jdbc + SQL Server),
 * which can't be had here. This turns the T-SQL that the application sends into SQL that
 * H2 (MODE=MSSQLServer) runs; it rewrites only what H2 lacks and leaves the rest as sent.
 */
package com.microsoft.sqlserver.jdbc;

import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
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
    /** DECLARE @v NVARCHAR(MAX) SET @v = N'query' INSERT INTO table EXEC sp_executesql @v (the harbour item-wise reports). */
    private static final Pattern DYNAMIC_INSERT = Pattern.compile(
            "(?is)^\\s*DECLARE\\s+(@\\w+)\\s+(?:AS\\s+)?N?VARCHAR\\s*\\(\\s*MAX\\s*\\)\\s*SET\\s+\\1\\s*=\\s*N?'((?:[^']|'')*)'"
            + "\\s*INSERT\\s+INTO\\s+(\\S+)\\s+EXEC(?:UTE)?\\s+sp_executesql\\s+\\1[\\s;]*$");
    /** SELECT * FROM (SELECT columns FROM ...) x PIVOT (agg(value) FOR column IN ([a], [b], ...)) p */
    private static final Pattern PIVOT = Pattern.compile(
            "(?is)^\\s*SELECT\\s+\\*\\s+FROM\\s*\\(\\s*SELECT\\s+(.*?)\\s+FROM\\s+(.*)\\)\\s*(\\w+)\\s+PIVOT\\s*\\(\\s*(\\w+)\\s*"
            + "\\(\\s*(\\w+)\\s*\\)\\s*FOR\\s+(\\w+)\\s+IN\\s*\\(([^)]*)\\)\\s*\\)\\s*\\w*\\s*$");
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
    private static final Set<String> NUMERIC_TYPES = Set.of("float", "real", "money", "smallmoney", "double", "int",
            "integer", "bigint", "smallint", "tinyint", "numeric", "decimal");
    private static final Set<String> AGGREGATES = Set.of("max", "min", "sum", "count", "avg");
    private static final Set<String> NOT_ALIAS = Set.of("where", "on", "inner", "left", "right", "full", "cross",
            "outer", "join", "group", "order", "set", "values", "union", "having", "select", "with", "as", "except",
            "intersect", "(", ")", ",", ";");

    private final String database;
    private final Supplier<List<String>> databases;
    private final BiFunction<String, String, String> columnType;
    private Plan plan;
    /** Of the statement being rewritten: its tables by alias and name (lower case). */
    private final Map<String, String> tables = new HashMap<>();
    /** Of the statement being rewritten: GROUP BY columns that H2 would take for a select alias, and their new text. */
    private final Map<Integer, String> groupColumns = new HashMap<>();
    /**
     * Of the statement being rewritten: text literals that SQL Server converts where H2 cannot, with what H2
     * gets instead: '' beside numbers (a CASE result, an IN list, a value for a number column) is 0; a
     * value for a date column, '' or day-first text, is that date as SQL Server (DATEFORMAT dmy) reads it.
     */
    private final Map<Integer, String> literals = new HashMap<>();

    /**
     * @param database   the database of the connection
     * @param databases  the databases present, for sys.databases
     * @param columnType the H2 data type of a table's column (table, column), null when unknown
     */
    TSqlRewriter(String database, Supplier<List<String>> databases, BiFunction<String, String, String> columnType) {
        this.database = database;
        this.databases = databases;
        this.columnType = columnType;
    }

    TSqlRewriter(String database, Supplier<List<String>> databases) {
        this(database, databases, (table, column) -> null);
    }

    synchronized Plan plan(String sql) throws SQLException {
        plan = new Plan();
        if (sql == null) {
            plan.statements.add(null);
            return plan;
        }
        Matcher m = BACKUP.matcher(sql);
        if (m.matches()) {
            // BACKUP DATABASE is not run here. Only the database name and the disk path, with
            // doubled quotes undone, go into the plan, and no statement is added.
            plan.backup = new String[] {unquote(m.group(1)), m.group(2).replace("''", "'")};
            return plan;
        }
        m = DYNAMIC_INSERT.matcher(sql);
        if (m.matches()) {
            // Dynamic SQL runs here only in this one shape. The quoted text is unescaped, any
            // PIVOT in it is expanded, and it runs as a plain INSERT ... SELECT; the variable is
            // never declared.
            sql = "INSERT INTO " + m.group(3) + " " + pivot(m.group(2).replace("''", "'"));
        }
        // SQL Server runs each of these features. Here each one makes plan fail before any
        // rewriting, with SQLFeatureNotSupportedException and SQLState 0A000, quoting at most the
        // first 200 characters of the statement.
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

        for (List<Tok> one : split(lex(s))) {
            scan(one);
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

    /**
     * PIVOT (agg(value) FOR column IN ([a], [b], ...)) of a derived table: its other columns grouped, with
     * agg(CASE WHEN column = 'a' THEN value END) AS [a] for each listed value. The derived table's columns
     * are plain names, each with an optional alias, as the harbour reports write them; other text is left as is.
     */
    private static String pivot(String query) {
        Matcher p = PIVOT.matcher(query);
        if (!p.matches()) {
            return query;
        }
        String value = p.group(5), column = p.group(6);
        List<String> others = new ArrayList<>();
        for (String item : p.group(1).split(",")) {
            String[] words = item.trim().split("\\s+");
            String name = words[words.length - 1];
            if (!unquote(name).equalsIgnoreCase(value) && !unquote(name).equalsIgnoreCase(column)) {
                others.add(name);
            }
        }
        StringBuilder out = new StringBuilder("SELECT ").append(String.join(", ", others));
        for (String in : p.group(7).split(",")) {
            String name = unquote(in.trim());
            out.append(", ").append(p.group(4)).append("(CASE WHEN ").append(column).append(" = '")
                    .append(name.replace("'", "''")).append("' THEN ").append(value).append(" END) AS [").append(name).append(']');
        }
        return out + " FROM (SELECT " + p.group(1) + " FROM " + p.group(2) + ") " + p.group(3) + " GROUP BY "
                + String.join(", ", others);
    }

    private static void unsupported(String sql, String regex, String what) throws SQLException {
        if (sql.matches(regex)) {
            throw new SQLFeatureNotSupportedException("The H2 stand-in for SQL Server cannot run " + what
                    + "; statement: " + (sql.length() > 200 ? sql.substring(0, 200) + "..." : sql), "0A000");
        }
    }

    /**
     * Reads one statement for what H2 takes otherwise than SQL Server: its tables (for column types),
     * GROUP BY columns named like an aggregate's alias (SQL Server groups by the column, H2 by the
     * alias), and '' as a CASE result beside numbers or compared with a number column (SQL Server reads
     * it as 0).
     */
    private void scan(List<Tok> t) {
        tables.clear();
        groupColumns.clear();
        literals.clear();
        int[] depth = new int[t.size()];
        int d = 0;
        for (int i = 0; i < t.size(); i++) {
            if (t.get(i).is(")")) {
                d--;
            }
            depth[i] = d;
            if (t.get(i).is("(")) {
                d++;
            }
        }
        for (int i = 0; i < t.size(); i++) {
            Tok k = t.get(i);
            if (k.is("from") || k.is("join") || k.is("update") || k.is("into")) {
                table(t, next(t, i + 1));
            }
        }
        for (int i = 0; i < t.size(); i++) {
            if (t.get(i).is("group")) {
                groupBy(t, depth, i);
            } else if (t.get(i).is("case")) {
                caseResults(t, depth, i);
            } else if (t.get(i).is("in")) {
                inList(t, next(t, i + 1));
            } else if (t.get(i).is("insert")) {
                insertValues(t, depth, i);
            } else if (t.get(i).is("update")) {
                updateSet(t, depth, i);
            } else if (t.get(i).kind == STR && unquote(t.get(i).text).isBlank()) {
                comparedBlank(t, i);
            }
        }
    }

    /** column = '', column != '' or column <> '' with a number column: SQL Server reads the '' as 0. */
    private void comparedBlank(List<Tok> t, int b) {
        int op = prev(t, b);
        if (op < 0 || !t.get(op).is("=") && !t.get(op).is(">")) {
            return;
        }
        int c = prev(t, op);
        if (t.get(op).is(">") && (c < 0 || !t.get(c).is("<"))) {
            return;
        }
        if (c >= 0 && (t.get(c).is("!") || t.get(c).is("<"))) {
            c = prev(t, c);
        }
        if (c < 0 || t.get(c).kind != WORD && t.get(c).kind != QID) {
            return;
        }
        int from = c, dot = prev(t, c);
        if (dot > 0 && t.get(dot).is(".")) {
            from = prev(t, dot);
        }
        if ("N".equals(category(t, new int[] {from, c + 1}))) {
            literals.put(b, "0");
        }
    }

    /** A table name at i, with its alias. */
    private void table(List<Tok> t, int i) {
        if (i >= t.size() || t.get(i).kind != WORD && t.get(i).kind != QID || t.get(i).is("select")) {
            return;
        }
        String name = unquote(t.get(i).text);
        int dot = next(t, i + 1);
        while (dot < t.size() && t.get(dot).is(".") && next(t, dot + 1) < t.size()
                && (t.get(next(t, dot + 1)).kind == WORD || t.get(next(t, dot + 1)).kind == QID)) {
            i = next(t, dot + 1);
            name = unquote(t.get(i).text);
            dot = next(t, i + 1);
        }
        tables.put(name.toLowerCase(Locale.ROOT), name);
        int a = next(t, i + 1);
        if (a < t.size() && t.get(a).is("as")) {
            a = next(t, a + 1);
        }
        if (a < t.size() && (t.get(a).kind == WORD || t.get(a).kind == QID)
                && !NOT_ALIAS.contains(t.get(a).text.toLowerCase(Locale.ROOT))) {
            tables.put(unquote(t.get(a).text).toLowerCase(Locale.ROOT), name);
        }
    }

    /** GROUP BY at g: a bare column named like the alias of an aggregate of that SELECT. */
    private void groupBy(List<Tok> t, int[] depth, int g) {
        int by = next(t, g + 1);
        if (by >= t.size() || !t.get(by).is("by")) {
            return;
        }
        int sel = -1;
        for (int j = g - 1; j >= 0 && depth[j] >= depth[g]; j--) {
            if (depth[j] == depth[g] && t.get(j).is("select")) {
                sel = j;
                break;
            }
        }
        if (sel < 0) {
            return;
        }
        Set<String> aggregates = new HashSet<>();
        boolean aggregate = false;
        Map<String, String> sources = new HashMap<>(); // table -> the name to qualify its columns with
        boolean derived = false;
        for (int j = sel + 1; j < g; j++) {
            if (depth[j] == depth[g] && (t.get(j).is("from") || t.get(j).is("join"))) {
                int n = next(t, j + 1);
                Map<String, String> one = new HashMap<>(tables);
                tables.clear();
                table(t, n);
                String name = null, alias = null;
                for (Map.Entry<String, String> e : tables.entrySet()) {
                    name = e.getValue();
                    if (!e.getKey().equalsIgnoreCase(name)) {
                        alias = e.getKey();
                    }
                }
                tables.clear();
                tables.putAll(one);
                if (name == null || sources.containsKey(name.toLowerCase(Locale.ROOT))) {
                    derived = true;
                } else {
                    String q = alias != null ? alias : name;
                    sources.put(name.toLowerCase(Locale.ROOT), q.startsWith("#") ? '"' + q + '"' : q);
                }
            }
        }
        for (int j = sel + 1, item = sel + 1; j < g; j++) {
            Tok k = t.get(j);
            if (depth[j] == depth[g] && (k.is(",") || k.is("from"))) {
                String alias = aliasOf(t, item, j);
                if (aggregate && alias != null) {
                    aggregates.add(alias.toLowerCase(Locale.ROOT));
                }
                if (k.is("from")) {
                    break;
                }
                item = j + 1;
                aggregate = false;
            } else if (k.kind == WORD && AGGREGATES.contains(k.text.toLowerCase(Locale.ROOT))
                    && next(t, j + 1) < g && t.get(next(t, j + 1)).is("(")) {
                aggregate = true;
            }
        }
        if (aggregates.isEmpty()) {
            return;
        }
        for (int j = by + 1, item = by + 1; j <= t.size(); j++) {
            boolean end = j == t.size() || depth[j] < depth[g] || depth[j] == depth[g] && (t.get(j).is(",")
                    || t.get(j).is("having") || t.get(j).is("order") || t.get(j).is("union")
                    || t.get(j).is("except") || t.get(j).is("intersect"));
            if (!end) {
                continue;
            }
            int a = next(t, item);
            if (a < j && next(t, a + 1) >= j && (t.get(a).kind == WORD || t.get(a).kind == QID)
                    && aggregates.contains(unquote(t.get(a).text).toLowerCase(Locale.ROOT))) {
                // the column qualified by its table (H2 matches only bare names to aliases); COALESCE(column)
                // when its table is not known
                String column = unquote(t.get(a).text), qualifier = null;
                for (Map.Entry<String, String> e : derived ? Map.<String, String>of().entrySet() : sources.entrySet()) {
                    if (columnType.apply(e.getKey(), column) != null) {
                        qualifier = qualifier == null ? e.getValue() : "";
                    }
                }
                groupColumns.put(a, qualifier == null || qualifier.isEmpty() ? "COALESCE(" + t.get(a).text + ")"
                        : qualifier + "." + t.get(a).text);
            }
            if (j == t.size() || !t.get(j).is(",")) {
                break;
            }
            item = j + 1;
        }
    }

    /** IN ('', 32): a list of numbers compares as numbers, and '' is 0. */
    private void inList(List<Tok> t, int open) {
        if (open >= t.size() || !t.get(open).is("(")) {
            return;
        }
        int close = close(t, open, t.size());
        List<Integer> blanks = new ArrayList<>();
        boolean number = false;
        for (int j = next(t, open + 1); j > 0 && j < close; j = next(t, j + 1)) {
            Tok k = t.get(j);
            if (k.kind == STR && unquote(k.text).isBlank()) {
                blanks.add(j);
            } else if (k.kind == NUM) {
                number = true;
            } else if (!k.is(",") && !k.is("-") && k.kind != STR) {
                return;
            }
        }
        if (number) {
            for (int b : blanks) {
                literals.put(b, "0");
            }
        }
    }

    /** INSERT INTO table (columns) VALUES (...), (...): the text values of number and date columns. */
    private void insertValues(List<Tok> t, int[] depth, int i) {
        int j = next(t, i + 1);
        if (j < t.size() && t.get(j).is("into")) {
            j = next(t, j + 1);
        }
        int open = j;
        while (open < t.size() && !t.get(open).is("(") && !t.get(open).is("values") && !t.get(open).is("select")) {
            open++;
        }
        if (open >= t.size() || !t.get(open).is("(") || j >= open) {
            return;
        }
        String table = null;
        for (int k = j; k < open; k++) {
            if (t.get(k).kind == WORD || t.get(k).kind == QID) {
                table = unquote(t.get(k).text);
            }
        }
        int close = close(t, open, t.size());
        if (table == null || close < 0) {
            return;
        }
        List<String> columns = new ArrayList<>();
        for (int[] r : items(t, depth, open + 1, close)) {
            int a = next(t, r[0]);
            columns.add(a < r[1] ? unquote(t.get(a).text) : "");
        }
        int v = next(t, close + 1);
        if (v >= t.size() || !t.get(v).is("values")) {
            return;
        }
        for (int row = next(t, v + 1); row < t.size() && t.get(row).is("("); ) {
            int end = close(t, row, t.size());
            if (end < 0) {
                return;
            }
            List<int[]> values = items(t, depth, row + 1, end);
            for (int c = 0; c < values.size() && c < columns.size(); c++) {
                literal(t, values.get(c), table, columns.get(c));
            }
            row = next(t, end + 1);
            if (row < t.size() && t.get(row).is(",")) {
                row = next(t, row + 1);
            } else {
                break;
            }
        }
    }

    /** UPDATE table SET column = 'text', ...: the text values of number and date columns. */
    private void updateSet(List<Tok> t, int[] depth, int i) {
        int j = next(t, i + 1);
        String table = null;
        int set = j;
        for (; set < t.size() && !t.get(set).is("set"); set++) {
            if (t.get(set).kind == WORD || t.get(set).kind == QID) {
                table = unquote(t.get(set).text);
            }
        }
        if (table == null || set >= t.size()) {
            return;
        }
        int end = set + 1;
        while (end < t.size() && !(depth[end] <= depth[set] && (t.get(end).is("where") || t.get(end).is("from")))
                && depth[end] >= depth[set]) {
            end++;
        }
        for (int[] r : items(t, depth, set + 1, end)) {
            int c = next(t, r[0]), eq = c;
            while (eq < r[1] && !t.get(eq).is("=")) {
                eq++;
            }
            if (eq < r[1] && c < eq) {
                literal(t, new int[] {eq + 1, r[1]}, table, unquote(t.get(prev(t, eq)).text));
            }
        }
    }

    /** Comma-separated items of [from, to) at the depth of from. */
    private static List<int[]> items(List<Tok> t, int[] depth, int from, int to) {
        List<int[]> items = new ArrayList<>();
        int start = from;
        for (int j = from; j < to; j++) {
            if (t.get(j).is(",") && depth[j] == depth[from]) {
                items.add(new int[] {start, j});
                start = j + 1;
            }
        }
        items.add(new int[] {start, to});
        return items;
    }

    /** A value [from, to) for table.column: '' for a number is 0; '' or day-first text for a date is that date. */
    private void literal(List<Tok> t, int[] r, String table, String column) {
        int a = next(t, r[0]);
        if (a >= r[1] || next(t, a + 1) < r[1] || t.get(a).kind != STR) {
            return;
        }
        String value = unquote(t.get(a).text).trim();
        // Only text shaped like d/m/yyyy, with an optional time after it, is read as a date here,
        // and always day first, whatever DATEFORMAT the session has. Other text is left as
        // written.
        if (!value.isEmpty() && !value.matches("\\d{1,2}[-/.]\\d{1,2}[-/.]\\d{4}(\\s.*)?")) {
            return;
        }
        String kind = kind(columnType.apply(table, column));
        if ("N".equals(kind) && value.isEmpty()) {
            literals.put(a, "0");
        } else if ("D".equals(kind)) {
            String type = columnType.apply(table, column).toUpperCase(Locale.ROOT);
            try {
                literals.put(a, "'" + (value.isEmpty() ? "1900-01-01"
                        : TSqlFunctions.dayFirst(value, !type.equals("DATE"))) + "'");
            } catch (RuntimeException e) {
                // left for H2 to report
            }
        }
    }

    /** The alias of a select item [from, to): "expr AS name" or "expr) name"; null when none. */
    private static String aliasOf(List<Tok> t, int from, int to) {
        int e = prev(t, to);
        if (e < from || t.get(e).kind != WORD && t.get(e).kind != QID && t.get(e).kind != STR) {
            return null;
        }
        int p = prev(t, e);
        if (p >= from && t.get(p).is("as")) {
            return unquote(t.get(e).text);
        }
        if (p >= from && t.get(e).kind != STR && (t.get(p).is(")") || t.get(p).kind == WORD || t.get(p).kind == QID)) {
            return unquote(t.get(e).text);
        }
        return null;
    }

    /** CASE at c: its '' results become 0 when another result is a number. */
    private void caseResults(List<Tok> t, int[] depth, int c) {
        List<int[]> results = new ArrayList<>();
        int nested = 0, start = -1;
        boolean ended = false;
        for (int j = c + 1; j < t.size() && depth[j] >= depth[c]; j++) {
            if (depth[j] != depth[c]) {
                continue;
            }
            Tok k = t.get(j);
            if (k.is("case")) {
                nested++;
            } else if (k.is("end") && nested > 0) {
                nested--;
            } else if (nested == 0 && (k.is("when") || k.is("then") || k.is("else") || k.is("end"))) {
                if (start >= 0) {
                    results.add(new int[] {start, j});
                }
                start = k.is("then") || k.is("else") ? j + 1 : -1;
                if (k.is("end")) {
                    ended = true;
                    break;
                }
            }
        }
        if (!ended) {
            return;
        }
        List<Integer> blanks = new ArrayList<>();
        boolean numeric = false;
        for (int[] r : results) {
            int a = next(t, r[0]);
            if (a < r[1] && next(t, a + 1) >= r[1] && t.get(a).kind == STR && t.get(a).text.equals("''")) {
                blanks.add(a);
            } else if (!numeric) {
                numeric = numericResult(t, r);
            }
        }
        if (numeric) {
            for (int b : blanks) {
                literals.put(b, "0");
            }
        }
    }

    /** Whether a CASE result is a number: a numeric literal, CAST/CONVERT to a number, arithmetic function, numeric column. */
    private boolean numericResult(List<Tok> t, int[] r) {
        int a = next(t, r[0]);
        while (a < r[1] && t.get(a).is("(")) {
            a = next(t, a + 1);
        }
        if (a >= r[1]) {
            return false;
        }
        Tok k = t.get(a);
        int n = next(t, a + 1);
        if (k.kind == NUM || (k.is("-") || k.is("+")) && n < r[1] && t.get(n).kind == NUM) {
            return true;
        }
        if (k.kind == WORD && n < r[1] && t.get(n).is("(")) {
            String f = k.text.toLowerCase(Locale.ROOT);
            int close = close(t, n, r[1]);
            if (close < 0) {
                return false;
            }
            String inside = text(t, new int[] {n + 1, close}).trim().toLowerCase(Locale.ROOT);
            if (f.equals("cast")) {
                Matcher m = Pattern.compile("(?s).*\\bas\\s+\\[?(\\w+)\\]?\\s*(\\([^)]*\\))?$").matcher(inside);
                return m.matches() && NUMERIC_TYPES.contains(m.group(1));
            }
            if (f.equals("convert")) {
                Matcher m = Pattern.compile("^\\[?(\\w+).*").matcher(inside);
                return m.matches() && NUMERIC_TYPES.contains(m.group(1));
            }
            return Set.of("round", "abs", "sum", "count", "avg", "floor", "ceiling", "len", "datediff").contains(f);
        }
        return "N".equals(category(t, r));
    }

    /**
     * The kind of a column reference [qualifier.]column, or ISNULL(column, ...), in [from, to): "N" number,
     * "C" text, "D" date; null when it is no plain column or its table is not known.
     */
    private String category(List<Tok> t, int[] r) {
        int a = next(t, r[0]);
        if (a >= r[1]) {
            return null;
        }
        Tok k = t.get(a);
        int n = next(t, a + 1);
        if (k.is("isnull") && n < r[1] && t.get(n).is("(")) {
            int close = close(t, n, r[1]);
            if (close < 0 || next(t, close + 1) < r[1]) {
                return null;
            }
            int depth = 0, j = n + 1;
            for (; j < close; j++) {
                if (t.get(j).is("(")) {
                    depth++;
                } else if (t.get(j).is(")")) {
                    depth--;
                } else if (depth == 0 && t.get(j).is(",")) {
                    break;
                }
            }
            return category(t, new int[] {n + 1, j});
        }
        if (k.kind != WORD && k.kind != QID) {
            return null;
        }
        String qualifier = null, column = unquote(k.text);
        if (n < r[1] && t.get(n).is(".")) {
            int c = next(t, n + 1);
            if (c >= r[1] || t.get(c).kind != WORD && t.get(c).kind != QID) {
                return null;
            }
            qualifier = column;
            column = unquote(t.get(c).text);
            n = next(t, c + 1);
        }
        if (n < r[1]) {
            return null;
        }
        Set<String> kinds = new HashSet<>();
        if (qualifier != null) {
            String table = tables.getOrDefault(qualifier.toLowerCase(Locale.ROOT), qualifier);
            kinds.add(kind(columnType.apply(table, column)));
        } else {
            for (String table : new HashSet<>(tables.values())) {
                String type = columnType.apply(table, column);
                if (type != null) {
                    kinds.add(kind(type));
                }
            }
        }
        return kinds.size() == 1 ? kinds.iterator().next() : null;
    }

    private static String kind(String h2Type) {
        if (h2Type == null) {
            return null;
        }
        String ty = h2Type.toUpperCase(Locale.ROOT);
        if (ty.contains("CHAR") || ty.contains("CLOB")) {
            return "C";
        }
        if (ty.contains("DATE") || ty.contains("TIME")) {
            return "D";
        }
        if (ty.contains("INT") || ty.contains("NUMERIC") || ty.contains("DECIMAL") || ty.contains("DOUBLE")
                || ty.contains("REAL") || ty.contains("DECFLOAT")) {
            return "N";
        }
        return null;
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
            // The OUTPUT rows that SQL Server returns are dropped. The clause is cut off, and the
            // plan only records that a query gets an empty result.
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
                // The BY SOURCE delete becomes a second statement that runs after the MERGE, not
                // part of one statement as in SQL Server. Its extra AND condition is appended
                // after the NOT EXISTS.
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
            if (groupColumns.containsKey(i)) {
                out.append(groupColumns.get(i));
                continue;
            }
            if (literals.containsKey(i)) {
                out.append(literals.get(i));
                continue;
            }
            int n = next(t, i + 1);
            boolean call = n < to && t.get(n).is("(");
            if (k.kind == WORD && call && (k.is("convert") || k.is("cast") || k.is("round") || k.is("isnull")
                    || k.is("abs") || k.is("datediff") || k.is("datepart"))) {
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
                    // A prefix naming this database or tempdb is simply dropped, so tempdb.dbo.x
                    // names a table of the current database. Another database's table becomes a
                    // quoted two-part name and is recorded in plan.linked.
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
                // A dbo. schema prefix is dropped rather than resolved, so dbo.x and x name the
                // same table here.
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
                    // The rows and columns come from H2's own INFORMATION_SCHEMA.TABLES, not SQL
                    // Server's; only the rows describing that schema itself are removed.
                    out.append("(SELECT * FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA <> 'INFORMATION_SCHEMA')");
                    i = next(t, n + 1);
                    continue;
                }
            }
            if (k.kind == WORD && k.text.startsWith("#")) {
                out.append('"').append(k.text).append('"');
                continue;
            }
            // COLLATE and its collation name are dropped, so comparisons keep the column's H2
            // collation instead of the collation SQL Server would apply.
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
        if (name.equals("isnull")) {
            // ISNULL has the type of its first argument: a number or '' as the second one is written as
            // text, which H2 turns into the first argument's type (varchar stays varchar, int stays int).
            if (args.size() != 2) {
                return null;
            }
            String second = text(t, args.get(1)).trim();
            if (second.equals("0") && "D".equals(category(t, args.get(0)))) {
                second = "'1900-01-01'";
            } else if (second.matches("[-+]?\\s*\\d+(\\.\\d*)?")) {
                second = "'" + second.replaceAll("\\s+", "") + "'";
            } else if (second.equals("''") && "N".equals(category(t, args.get(0)))) {
                second = "'0'";
            } else {
                second = rewrite(t, args.get(1)[0], args.get(1)[1]);
            }
            return "ISNULL(" + rewrite(t, args.get(0)[0], args.get(0)[1]) + ", " + second + ")";
        }
        if (name.equals("datediff")) {
            // SQL Server reads text dates (as datetime2, day first under DATEFORMAT dmy); H2 only ISO text
            if (args.size() != 3) {
                return null;
            }
            // Text dates in both arguments are always read day first (style 103), whatever
            // DATEFORMAT the session has. SQL Server follows the session setting.
            return "DATEDIFF(" + text(t, args.get(0)).trim() + ", TSQL_TODATETIME("
                    + rewrite(t, args.get(1)[0], args.get(1)[1]) + ", 103), TSQL_TODATETIME("
                    + rewrite(t, args.get(2)[0], args.get(2)[1]) + ", 103))";
        }
        if (name.equals("datepart")) {
            // H2 has EXTRACT; T-SQL's weekday and day-of-year names differ
            if (args.size() != 2) {
                return null;
            }
            String part = text(t, args.get(0)).trim().toLowerCase(Locale.ROOT);
            part = Map.of("dw", "DAY_OF_WEEK", "weekday", "DAY_OF_WEEK", "dy", "DAY_OF_YEAR", "dayofyear", "DAY_OF_YEAR",
                    "y", "DAY_OF_YEAR", "qq", "QUARTER", "q", "QUARTER").getOrDefault(part, part);
            // The date argument gets the same fixed day-first reading. A part name that is not in
            // the map goes to EXTRACT as written.
            return "EXTRACT(" + part + " FROM TSQL_TODATETIME(" + rewrite(t, args.get(1)[0], args.get(1)[1]) + ", 103))";
        }
        if (name.equals("round") || name.equals("abs")) {
            // SQL Server reads a varchar argument as float
            String first = rewrite(t, args.get(0)[0], args.get(0)[1]);
            boolean text = "C".equals(category(t, args.get(0)));
            if (text) {
                first = "CAST(TSQL_NUM(" + first + ") AS float)";
            }
            if (name.equals("abs")) {
                return text && args.size() == 1 ? "ABS(" + first + ")" : null;
            }
            if (args.size() == 2) {
                return text ? "ROUND(" + first + "," + rewrite(t, args.get(1)[0], args.get(1)[1]) + ")" : null;
            }
            if (args.size() != 3) {
                return null;
            }
            String mode = text(t, args.get(2)).trim();
            return (mode.equals("0") ? "ROUND(" : "TRUNCATE(") + first + ","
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
                // Without a style this is a plain CAST, so a datetime becomes H2's yyyy-MM-dd
                // HH:mm:ss text. SQL Server's default style gives the "Mar  5 2024 12:00AM" form
                // instead.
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
        if (base.equals("date")) {
            return "TSQL_TODATE(" + value + ", 0)"; // text with a time of day: its date part
        }
        return "CAST(" + value + " AS " + type + ")";
    }

    private static String baseType(String type) {
        return unquote(type.replaceAll("\\(.*", "").trim()).toLowerCase(Locale.ROOT);
    }

    private String sysDatabases() {
        // Only the name and database_id columns exist here. The four system databases get ids 1 to
        // 4, and the others get ids from 5 up in the order the supplier lists them, not the ids
        // SQL Server stores.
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
