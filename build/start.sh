#!/usr/bin/env bash
# Starts the app as its host would, under Robolectric: BaseApp from the manifest, the launcher, the
# privacy consent agreed, the main page and its four tabs. Prints each screen's visible texts and
# saves a PNG of it under target/screens/. Run from the project's root after `mvn -B test-compile`.
#   build/start.sh [DATA_FOLDER]
# With a data folder, the server stand-in serves it on a free port and the app's addresses point at
# it (requests.log in the folder); without one, the app talks to http://localhost.
# Extra JVM options (system properties such as -Dtag=value) go in START_JAVA_OPTS; with
# -Dwatch.standin=NAME,ADDRESS (e.g. Watch,C0:FF:EE:00:00:01) the smart watch stand-in is near the phone;
# with -Dlocation.standin=LATITUDE,LONGITUDE,CITY,DISTRICT the location stand-in reports that place.
set -euo pipefail
[ -d target/classes ] && [ -d target/test-classes ] || { echo "build first: mvn -B test-compile"; exit 2; }
mkdir -p target/start target/screens
[ -s target/start/cp.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start/cp.txt >/dev/null
cp="target/test-classes:target/classes:$(cat target/start/cp.txt)"
javac -nowarn -d target/start -cp "$cp" build/start/StartApp.java 2>&1 | grep -v '^Note:' || true
exec java ${START_JAVA_OPTS:-} -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/start:$cp" start.StartApp "$@"
