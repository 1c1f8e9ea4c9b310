#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR that the build copied into $1/aar-files,
# its res/ and manifest into $1/aars/<name>/ (for aapt), its classes.jar and libs/*.jar into
# the classes folder $2, where javac and surefire see them.
set -euo pipefail
target="$1"; classes="$2"
mkdir -p "$target/aars" "$classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
  done
  touch "$dir/.unpacked"
done
