#!/bin/sh
# Starts the backend and ipinfo stand-ins alone (README): ./backend.sh [backend port] [ipinfo port]
set -eu
cd "$(dirname "$0")"
mvn -B -q compile dependency:build-classpath -pl app -am -Dmdep.outputFile=target/classpath.txt >/dev/null
exec java -cp "app/target/classes:aars/target/classes:$(cat app/target/classpath.txt)" backend.BackendServerKt "$@"
