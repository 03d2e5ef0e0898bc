#!/usr/bin/env bash
# Re-resolves build/dependencies.txt into the locked dependency list of app.pom.xml.
# Run it after changing build/dependencies.txt, then review the diff of app.pom.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -N install
mvn -B -q -f build/aar-maven-plugin/pom.xml install -DskipTests
mvn -B -N -f app.pom.xml com.garreno:aar-maven-plugin:1.0-SNAPSHOT:lock \
  -Daar.lock.input=build/dependencies.txt -Daar.lock.pom=app.pom.xml "$@"
