#!/usr/bin/env bash
# Run by mvn (generate-sources): target/src-build = src/main/java without the files listed in tools/not-built.txt, plus stubs/.
# kotlin-maven-plugin has no per-file exclude and reads the Java sources too, so both compilers read this copy.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); TARGET=${2:-$BASE/target}; OUT=$TARGET/src-build
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
if [ -f "$BASE/tools/not-built.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$BASE/tools/not-built.txt" || true; } | while read -r f; do rm -f "$OUT/${f#src/main/java/}"; done
fi
find "$OUT" -name '*.md' -delete
