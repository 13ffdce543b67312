#!/usr/bin/env bash
# kotlinc.sh OUT CLASSPATH_FILE SOURCE... : the Kotlin compile of a module (Kotlin and Java sources
# together, with the Compose, serialization and parcelize plugins), run by Maven before javac.
# The embeddable compiler is used because the plugins that the registry serves are built for it.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1; cpfile=$2; shift 2
compiler=() plugins=()
IFS=: read -ra jars < "$root/build/generated/kotlinc.cp" || true
for j in "${jars[@]}"; do
  case "$j" in *-plugin-embeddable-*|*parcelize-compiler*) plugins+=("-Xplugin=$j") ;; *) compiler+=("$j") ;; esac
done
cp=$(tr ':' '\n' < "$cpfile" | grep -v '\.pom$' | paste -sd: -)
friend=()  # tests see the main classes' internal members, as in Kotlin's own build plugins
case "$out" in *test-classes) cp="$(dirname "$out")/classes${cp:+:$cp}"; friend=(-Xfriend-paths="$(dirname "$out")/classes") ;; esac
srcs=()
for s in "$@"; do [ -d "$s" ] && srcs+=("$s"); done
[ ${#srcs[@]} -eq 0 ] && exit 0
mkdir -p "$out"
exec java -Xmx${KOTLINC_HEAP:-12g} -Xss8m -XX:+UseParallelGC -cp "$(IFS=:; echo "${compiler[*]}")" \
  org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xcontext-receivers -Xjvm-default=all-compatibility "${plugins[@]}" "${friend[@]}" \
  -cp "$out${cp:+:$cp}" -d "$out" "${srcs[@]}"
