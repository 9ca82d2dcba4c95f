#!/usr/bin/env bash
# The start command: builds the program (tests skipped), then runs the host stand-in stubhost.DeviceHost,
# which starts the server stand-in, boots the program under Robolectric as the launcher would, and reads
# device commands on standard input (see README). Example: ./start.sh < commands.txt
# Options for the device go before the redirection, e.g. a device without a SIM: ./start.sh -Dhost.sim=none < commands.txt
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q install -DskipTests >&2
mvn -B -q -f build/app dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/host.cp >&2
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED "$@" \
    -cp "build/app/target/test-classes:build/app/target/classes:$(cat build/app/target/host.cp)" stubhost.DeviceHost
