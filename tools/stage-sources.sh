#!/usr/bin/env bash
# Lays out the main sources that the build compiles, in <build-dir>/staged-src (hard links):
# src/main/java and each stubs/<library>/java (the replacements for libraries no registry
# serves; stubs/server is the stand-in backend and is built with the tests), less every path
# listed in build-excludes.txt (files of the first commit that don't compile yet; one path a
# line, relative to the project root; '#' starts a comment).
# Usage: stage-sources.sh <basedir> <build-dir> [excludes file]
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
TARGET=${2:-$BASEDIR/target}
STAGED=$TARGET/staged-src
DECL=$TARGET/java-decl   # listed Java files: kotlinc reads their declarations, javac skips them
rm -rf "$STAGED" "$DECL"
mkdir -p "$STAGED" "$DECL"
cp -al "$BASEDIR/src/main/java/." "$STAGED/"
for d in "$BASEDIR"/stubs/*/java; do
  [ -d "$d" ] || continue
  case "$d" in "$BASEDIR/stubs/server/java") continue ;; esac
  cp -al "$d/." "$STAGED/"
done
n=0
EXCLUDES=${3:-$BASEDIR/build-excludes.txt}
if [ -f "$EXCLUDES" ]; then
  while IFS= read -r line; do
    line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
    [ -n "$line" ] || continue
    rel=${line#src/main/java/}
    if [ "${rel%.java}" != "$rel" ] && [ -f "$STAGED/$rel" ]; then
      mkdir -p "$DECL/$(dirname "$rel")"
      mv "$STAGED/$rel" "$DECL/$rel"
    fi
    rm -f "$STAGED/$rel"
    n=$((n + 1))
  done < "$EXCLUDES"
fi
echo "stage-sources: $(find "$STAGED" -name '*.kt' -o -name '*.java' | wc -l) files staged, $n excluded"
