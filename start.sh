#!/usr/bin/env bash
# The start command: builds the program (tests skipped), then runs the host stand-in stubhost.DeviceHost,
# which starts the server stand-in, boots the program under Robolectric as the launcher would, and reads
# device commands on standard input (see README). Example: ./start.sh < commands.txt
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q install -DskipTests >&2
exec mvn -B -q -f build/app exec:java -Dexec.mainClass=stubhost.DeviceHost -Dexec.classpathScope=test \
    -Dexec.cleanupDaemonThreads=false -Drobolectric.usePreinstrumentedJars=false
