#!/usr/bin/env bash
# Creates (or re-creates) the two databases, InfineSolutions and InFine_Logs, in the folder of the
# SQL Server stand-in (system property infine.h2.dir / env INFINE_H2_DIR, default ./h2data), from the
# schema scripts in src/main/resources/db/.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
cp="target/classes:$(cat target/cp.txt)"
dir="${INFINE_H2_DIR:-h2data}"
mkdir -p "$dir"
for pair in InfineSolutions:create InFine_Logs:logs MaxAndMark_Server:create; do
  db=${pair%%:*}; script=${pair##*:}
  rm -f "$dir/$db".mv.db "$dir/$db".trace.db
  url=$(INFINE_H2_DIR="$dir" java -cp "$cp" com.microsoft.sqlserver.jdbc.SQLServerDriver "$db")
  java -cp "$cp" org.h2.tools.RunScript -url "$url" -user sa -script "src/main/resources/db/$script.sql"
done
echo "databases made in $dir"
