-- Creates the main database (InfineSolutions) from the scripts beside this one, in order. Run it with
-- H2's RunScript, the H2 login sa with an empty password, and the settings of the SQL Server stand-in
-- (com.microsoft.sqlserver.jdbc.SQLServerDriver.h2Url), for example:
--   java -cp "$(cat target/cp.txt):src/main/resources" org.h2.tools.RunScript \
--     -url "jdbc:h2:file:h2data/InfineSolutions;MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE" \
--     -user sa -script src/main/resources/db/create.sql
-- The scripts are read from the classpath (src/main/resources or target/classes). The second
-- database, InFine_Logs, is made the same way from db/logs.sql.
RUNSCRIPT FROM 'classpath:db/01_tables.sql';
RUNSCRIPT FROM 'classpath:db/02_procedures.sql';
RUNSCRIPT FROM 'classpath:db/03_views.sql';
RUNSCRIPT FROM 'classpath:db/04_seed.sql';
