#!/usr/bin/env bash
# The build's one entry point.
#   build/run.sh test     builds stand-ins and app, runs every test (the default)
#   build/run.sh compile  builds without running tests
#   build/run.sh start    builds, then starts the program under Robolectric (see README)
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi
python3 build/resolve.py
python3 build/android.py
export MAVEN_SKIP_RC=1 MAVEN_OPTS="-Xmx14g -Xss8m -XX:+UseParallelGC"
mvn=(mvn -B --no-transfer-progress)
cmd=${1:-test}; shift || true
case "$cmd" in
  test) "${mvn[@]}" install ;;
  compile) "${mvn[@]}" install -DskipTests ;;
  start) "${mvn[@]}" install -DskipTests -q
         "${mvn[@]}" -q -pl app test-compile surefire:test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
           -DtrimStackTrace=false "$@" ;;
  *) echo "usage: build/run.sh [test|compile|start]" >&2; exit 2 ;;
esac
