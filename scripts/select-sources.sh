#!/usr/bin/env bash
# Copies src/main/java into <out>, leaving out the files that don't compile yet (the pom's
# excluded.sources list, paths relative to src/main/java). Both kotlinc and javac read <out>.
#   scripts/select-sources.sh <basedir> <out> "<excluded paths>"
set -euo pipefail
src="$1/src/main/java"; out="$2"
rm -rf "$out" && mkdir -p "$out"
cp -r "$src"/. "$out"/
for f in $3; do
  [ -e "$out/$f" ] || { echo "excluded.sources names a missing file: $f" >&2; exit 1; }
  rm -f "$out/$f"
done
