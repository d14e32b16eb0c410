#!/usr/bin/env bash
# Run by mvn (generate-sources): target/src-build = src/main/java plus stubs/ (less stubs/README.md), one tree that
# both compilers read (kotlin-maven-plugin reads the Java sources too).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); TARGET=${2:-$BASE/target}; OUT=$TARGET/src-build
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
find "$OUT" -name '*.md' -delete
