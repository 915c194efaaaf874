/*
 * Stand-in for Microsoft's SQL Server JDBC driver and server (mssql-jdbc + SQL Server),
 * which can't be had here. It takes jdbc:sqlserver: URLs and opens an embedded H2 database
 * (MODE=MSSQLServer) named by the URL's databaseName, kept in the folder named by the system
 * property infine.h2.dir, else the environment variable INFINE_H2_DIR, else ./h2data.
 * Each SQL string goes through TSqlRewriter on its way to H2.
 */
package com.microsoft.sqlserver.jdbc;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Each connection, statement and result set it returns is a proxy over H2. Statements are
 * rewritten to one or more H2 statements, and all but the last run first. Text parameters are
 * converted by the target column's type. Names in another database are read through linked tables.
 * BACKUP DATABASE becomes H2's BACKUP TO. DECFLOAT sums read as float.
 */
public class SQLServerDriver implements Driver {

    /** System property naming the folder of the H2 databases. */
    public static final String DIR_PROPERTY = "infine.h2.dir";
    /** Environment variable naming that folder when the property is not set. */
    public static final String DIR_ENV = "INFINE_H2_DIR";
    /** Database used when the URL names none. */
    public static final String DEFAULT_DATABASE = "InfineSolutions";
    /** H2 login of every database (the SQL Server login of the URL is not checked). */
    public static final String H2_USER = "sa";
    public static final String H2_PASSWORD = "";

    private static final String PREFIX = "jdbc:sqlserver:";

    static {
        try {
            DriverManager.registerDriver(new SQLServerDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The folder holding the H2 databases. */
    public static File dataDir() {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir == null || dir.isBlank()) {
            dir = System.getenv(DIR_ENV);
        }
        if (dir == null || dir.isBlank()) {
            dir = "h2data";
        }
        return new File(dir).getAbsoluteFile();
    }

    /**
     * The H2 URL of a database in {@link #dataDir()}; an existing database is found whatever the
     * case of the name. Used by this driver, and by the README command and the tests that create the
     * database with org.h2.tools.RunScript (login {@link #H2_USER} / {@link #H2_PASSWORD}).
     */
    public static String h2Url(String databaseName) {
        String name = resolve(databaseName == null || databaseName.isBlank() ? DEFAULT_DATABASE : databaseName.trim());
        return "jdbc:h2:file:" + new File(dataDir(), name).getPath()
                + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE"
                + ";AUTO_SERVER=TRUE;NON_KEYWORDS=VALUE,MONTH,YEAR,DAY,HOUR,MINUTE,SECOND,KEY";
    }

    /** Prints the H2 URL of a database, for org.h2.tools.RunScript -url in the README command. */
    public static void main(String[] args) {
        System.out.println(h2Url(args.length > 0 ? args[0] : DEFAULT_DATABASE));
    }

    /** Names of the databases in {@link #dataDir()}. */
    static List<String> databases() {
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        File[] files = dataDir().listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".mv.db")) {
                    names.add(f.getName().substring(0, f.getName().length() - ".mv.db".length()));
                }
            }
        }
        return new ArrayList<>(names);
    }

    private static String resolve(String name) {
        for (String db : databases()) {
            if (db.equalsIgnoreCase(name)) {
                return db;
            }
        }
        return name;
    }

    /** databaseName (or database) from jdbc:sqlserver://host[\instance][:port][;property=value]... */
    static String databaseOf(String url) {
        String[] parts = url.substring(PREFIX.length()).split(";");
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0) {
                String key = parts[i].substring(0, eq).trim();
                if (key.equalsIgnoreCase("databaseName") || key.equalsIgnoreCase("database")) {
                    String v = parts[i].substring(eq + 1).trim();
                    if (!v.isEmpty()) {
                        return v;
                    }
                }
            }
        }
        return DEFAULT_DATABASE;
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String name = resolve(databaseOf(url));
        Connection h2;
        try {
            h2 = new org.h2.Driver().connect(h2Url(name) + ";IFEXISTS=TRUE", credentials());
        } catch (SQLException e) {
            throw new SQLException("Cannot open database \"" + name + "\" requested by the login. The login failed."
                    + " (H2 stand-in, folder " + dataDir() + ": " + e.getMessage() + ")", "S0001", 4060, e);
        }
        try (Statement s = h2.createStatement()) {
            for (String alias : TSqlFunctions.ALIASES) {
                s.execute(alias);
            }
        }
        return wrap(h2, name);
    }

    private static Properties credentials() {
        Properties p = new Properties();
        p.setProperty("user", H2_USER);
        p.setProperty("password", H2_PASSWORD);
        return p;
    }

    private static Connection wrap(Connection h2, String name) {
        ColumnTypes types = new ColumnTypes(h2);
        Handler h = new Handler(h2, null, new TSqlRewriter(name, SQLServerDriver::databases, types), name,
                ConcurrentHashMap.newKeySet(), types);
        Connection proxy = (Connection) Proxy.newProxyInstance(SQLServerDriver.class.getClassLoader(),
                new Class<?>[] {Connection.class}, h);
        h.connection = proxy;
        return proxy;
    }

    /** Column types of the tables of one H2 connection, for the rewriter; read again after DDL. */
    private static final class ColumnTypes implements BiFunction<String, String, String> {
        private static final Pattern DDL = Pattern.compile("(?is)^\\s*(CREATE|DROP|ALTER)\\s.*");
        private final Connection h2;
        private final Map<String, Map<String, String>> tables = new ConcurrentHashMap<>();

        ColumnTypes(Connection h2) {
            this.h2 = h2;
        }

        @Override
        public String apply(String table, String column) {
            String key = table.toLowerCase(Locale.ROOT);
            Map<String, String> columns = tables.get(key);
            if (columns == null) {
                columns = new HashMap<>();
                try (PreparedStatement ps = h2.prepareStatement("SELECT COLUMN_NAME, DATA_TYPE FROM INFORMATION_SCHEMA.COLUMNS"
                        + " WHERE LOWER(TABLE_NAME) = ? AND TABLE_SCHEMA = 'PUBLIC'")) {
                    ps.setString(1, key);
                    try (ResultSet rs = ps.executeQuery()) {
                        while (rs.next()) {
                            columns.put(rs.getString(1).toLowerCase(Locale.ROOT), rs.getString(2));
                        }
                    }
                } catch (SQLException e) {
                    return null;
                }
                if (!columns.isEmpty()) {
                    tables.put(key, columns);
                }
            }
            return columns.get(column.toLowerCase(Locale.ROOT));
        }

        /** Forgets the types when a statement may change tables. */
        void sent(List<String> statements) {
            for (String s : statements) {
                if (s != null && DDL.matcher(s).matches()) {
                    tables.clear();
                    return;
                }
            }
        }
    }

    /** Day-first date text (dd/MM/yyyy, dd-MM-yyyy), as SQL Server with DATEFORMAT dmy reads it. */
    private static final Pattern DAY_FIRST = Pattern.compile("\\d{1,2}[-/.]\\d{1,2}[-/.]\\d{4}(\\s.*)?");
    private static final Set<Integer> NUMBER_TYPES = Set.of(Types.INTEGER, Types.BIGINT, Types.SMALLINT,
            Types.TINYINT, Types.DOUBLE, Types.FLOAT, Types.REAL, Types.NUMERIC, Types.DECIMAL);

    /**
     * A text parameter as SQL Server converts it for the column it goes to: '' (or blanks) into a number
     * column is 0, into a date column 1900-01-01; day-first date text into a date column is that day.
     */
    static String parameter(int[] types, int index, String value) {
        String s = value.trim();
        boolean blank = s.isEmpty();
        if (!blank && !DAY_FIRST.matcher(s).matches() || types == null || index < 1 || index > types.length) {
            return value;
        }
        int type = types[index - 1];
        boolean date = type == Types.DATE || type == Types.TIMESTAMP || type == Types.TIMESTAMP_WITH_TIMEZONE;
        if (blank) {
            return NUMBER_TYPES.contains(type) ? "0" : date ? "1900-01-01" : value;
        }
        if (date) {
            try {
                return TSqlFunctions.dayFirst(s, type != Types.DATE);
            } catch (RuntimeException e) {
                return value; // H2 reports it
            }
        }
        return value;
    }

    /** The types of the parameters of a new H2 statement (H2 gives a set parameter the type of its value). */
    private static int[] parameterTypes(Object h2Statement) {
        if (!(h2Statement instanceof PreparedStatement)) {
            return null;
        }
        try {
            java.sql.ParameterMetaData md = ((PreparedStatement) h2Statement).getParameterMetaData();
            int[] types = new int[md.getParameterCount()];
            for (int i = 0; i < types.length; i++) {
                types[i] = md.getParameterType(i + 1);
            }
            return types;
        } catch (SQLException | RuntimeException e) {
            return null;
        }
    }

    /**
     * H2 sums and averages float values as DECFLOAT, which prints as 2.6E+2; SQL Server gives float. A result
     * with DECFLOAT columns answers for them as float (getString, getObject, their metadata).
     */
    static ResultSet floats(ResultSet rs) throws SQLException {
        java.sql.ResultSetMetaData md = rs.getMetaData();
        boolean[] decfloat = new boolean[md.getColumnCount() + 1];
        boolean any = false;
        for (int i = 1; i < decfloat.length; i++) {
            decfloat[i] = "DECFLOAT".equalsIgnoreCase(md.getColumnTypeName(i));
            any |= decfloat[i];
        }
        if (!any) {
            return rs;
        }
        InvocationHandler meta = (proxy, method, args) -> {
            String name = method.getName();
            if (args != null && args.length == 1 && args[0] instanceof Integer && decfloat[(Integer) args[0]]) {
                switch (name) {
                    case "getColumnType":
                        return Types.DOUBLE;
                    case "getColumnTypeName":
                        return "float";
                    case "getColumnClassName":
                        return Double.class.getName();
                    default:
                        break;
                }
            }
            try {
                return method.invoke(md, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        java.sql.ResultSetMetaData metaProxy = (java.sql.ResultSetMetaData) Proxy.newProxyInstance(
                SQLServerDriver.class.getClassLoader(), new Class<?>[] {java.sql.ResultSetMetaData.class}, meta);
        InvocationHandler h = (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("getMetaData") && args == null) {
                return metaProxy;
            }
            if (args != null && args.length == 1 && (name.equals("getString") || name.equals("getNString")
                    || name.equals("getObject"))) {
                int col = args[0] instanceof Integer ? (Integer) args[0] : rs.findColumn((String) args[0]);
                if (col > 0 && col < decfloat.length && decfloat[col]) {
                    double d = rs.getDouble(col);
                    return rs.wasNull() ? null : name.equals("getObject") ? (Object) d : Double.toString(d);
                }
            }
            try {
                return method.invoke(rs, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return (ResultSet) Proxy.newProxyInstance(SQLServerDriver.class.getClassLoader(), new Class<?>[] {ResultSet.class}, h);
    }

    /** Wraps the H2 connection and its statements: SQL strings are rewritten, getConnection is the wrapper. */
    private static final class Handler implements InvocationHandler {
        private final Object target;
        private final Connection h2;
        private final TSqlRewriter rewriter;
        private final String database;
        private final Set<List<String>> linked;
        private final ColumnTypes types;
        private int[] parameterTypes;
        private Connection connection;

        Handler(Connection h2, Object target, TSqlRewriter rewriter, String database, Set<List<String>> linked,
                ColumnTypes types) {
            this.h2 = h2;
            this.linked = linked;
            this.target = target == null ? h2 : target;
            this.rewriter = rewriter;
            this.database = database;
            this.types = types;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            try {
                if (name.equals("getConnection") && (args == null || args.length == 0)) {
                    return connection;
                }
                if (name.equals("equals") && args != null && args.length == 1) {
                    return proxy == args[0];
                }
                if (name.equals("hashCode") && args == null) {
                    return System.identityHashCode(proxy);
                }
                if (target == h2) {
                    switch (name) {
                        case "createStatement":
                            return statement(Statement.class, method.invoke(h2, args));
                        case "prepareStatement":
                        case "prepareCall":
                            args[0] = prepared((String) args[0]);
                            return statement(name.equals("prepareCall") ? CallableStatement.class
                                    : PreparedStatement.class, method.invoke(h2, args));
                        case "nativeSQL":
                            return String.join(";\n", rewriter.plan((String) args[0]).statements);
                        default:
                            return method.invoke(h2, args);
                    }
                }
                Object result;
                if (args != null && args.length > 0 && args[0] instanceof String
                        && (name.startsWith("execute") || name.equals("addBatch"))) {
                    result = execute(method, args);
                } else {
                    if (args != null && args.length == 2 && args[0] instanceof Integer && args[1] instanceof String
                            && target instanceof PreparedStatement
                            && (name.equals("setString") || name.equals("setNString") || name.equals("setObject"))) {
                        args[1] = parameter(parameterTypes, (Integer) args[0], (String) args[1]);
                    }
                    result = method.invoke(target, args);
                }
                return result instanceof ResultSet ? floats((ResultSet) result) : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        private Object statement(Class<?> type, Object h2Statement) {
            Handler h = new Handler(h2, h2Statement, rewriter, database, linked, types);
            h.connection = connection;
            h.parameterTypes = parameterTypes(h2Statement);
            return Proxy.newProxyInstance(SQLServerDriver.class.getClassLoader(), new Class<?>[] {type}, h);
        }

        private String prepared(String sql) throws SQLException {
            TSqlRewriter.Plan p = rewriter.plan(sql);
            if (p.backup != null) {
                throw new SQLFeatureNotSupportedException("BACKUP DATABASE is run by the H2 stand-in only as a plain statement");
            }
            link(p);
            types.sent(p.statements);
            return String.join(";\n", p.statements);
        }

        private Object execute(Method method, Object[] args) throws Throwable {
            TSqlRewriter.Plan p = rewriter.plan((String) args[0]);
            String name = method.getName();
            if (p.backup != null) {
                backup(p.backup[0], p.backup[1]);
                return name.equals("execute") ? Boolean.FALSE : name.equals("addBatch") ? null
                        : name.equals("executeLargeUpdate") ? (Object) Long.valueOf(0) : Integer.valueOf(0);
            }
            link(p);
            types.sent(p.statements);
            List<String> list = p.statements;
            if (name.equals("addBatch")) {
                for (String s : list) {
                    ((Statement) target).addBatch(s);
                }
                return null;
            }
            for (int i = 0; i < list.size() - 1; i++) {
                try (Statement s = h2.createStatement()) {
                    s.execute(list.get(i));
                }
            }
            String last = list.get(list.size() - 1);
            if (p.emptyResult && name.equals("executeQuery")) {
                ((Statement) target).execute(last);
                return new org.h2.tools.SimpleResultSet();
            }
            args[0] = last;
            return method.invoke(target, args);
        }

        /** Cross-database names (OtherDb.dbo.Table) read OtherDb's table through an H2 linked table. */
        private void link(TSqlRewriter.Plan p) throws SQLException {
            for (List<String> dbTable : p.linked) {
                if (!linked.add(dbTable)) {
                    continue;
                }
                String db = dbTable.get(0), table = dbTable.get(1);
                try (Statement s = h2.createStatement()) {
                    s.execute("CREATE SCHEMA IF NOT EXISTS \"" + db + "\"");
                    s.execute("CREATE LOCAL TEMPORARY LINKED TABLE \"" + db + "\".\"" + table
                            + "\"('org.h2.Driver', '" + (h2Url(db) + ";IFEXISTS=TRUE").replace("'", "''") + "', '"
                            + H2_USER + "', '" + H2_PASSWORD + "', '" + table.replace("'", "''") + "')");
                } catch (SQLException e) {
                    if (e.getErrorCode() != 42101) { // already linked in this session
                        linked.remove(dbTable);
                        throw e;
                    }
                }
            }
        }

        /** BACKUP DATABASE db TO DISK = 'path': H2's BACKUP TO (a zip of the database files). */
        private void backup(String db, String path) throws SQLException {
            String sql = "BACKUP TO '" + path.replace("'", "''") + "'";
            if (resolve(db).equalsIgnoreCase(database)) {
                try (Statement s = h2.createStatement()) {
                    s.execute(sql);
                }
                return;
            }
            try (Connection c = new org.h2.Driver().connect(h2Url(db) + ";IFEXISTS=TRUE", credentials());
                 Statement s = c.createStatement()) {
                s.execute(sql);
            }
        }
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // Microsoft's driver describes its connection properties here; this gives none.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        // A fixed number, where Microsoft's driver reports the version of its own build.
        return 12;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        // Microsoft's driver answers true here; this stub answers false.
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        // Microsoft's driver gives the parent logger of its com.microsoft.sqlserver.jdbc loggers;
        // this stub always throws.
        throw new SQLFeatureNotSupportedException();
    }
}
