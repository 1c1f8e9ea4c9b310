#!/usr/bin/env bash
# The whole-source compile: javac over every file of src/main/java and stubs/ (or only the
# folders or files given as arguments, the rest reached through -sourcepath), with the build's
# class path. It never fails; it prints the errors per package, most first.
# Work on files still outside the compile set is measured with it. Run `mvn -q compile` once first.
# Usage: build/compile-all.sh [path ...]     (errors in full: $OUT/errors.txt)
cd "$(dirname "$0")/.."
target=${BUILD_DIR:-target}
OUT=${OUT:-$(mktemp -d /tmp/compile-all.XXXX)}
mkdir -p "$OUT/classes"
if [ ! -s "$target/classpath.txt" ] || [ pom.xml -nt "$target/classpath.txt" ]; then
  mvn -q -B dependency:build-classpath -Dmdep.outputFile="$target/classpath.txt" -Dbuild.dir="$PWD/$target" >/dev/null
fi
cp="$target/classes:$(cat "$target/classpath.txt")"
srcpath="src/main/java:stubs"
[ -d "$target/generated-sources/r" ] && srcpath="$srcpath:$target/generated-sources/r"
if [ $# -eq 0 ]; then set -- src/main/java stubs; fi
find "$@" -name '*.java' ! -name '*.2.java' > "$OUT/files.txt"
[ -d "$target/generated-sources/r" ] && find "$target/generated-sources/r" -name '*.java' >> "$OUT/files.txt"
javac -J-Xmx4g -nowarn -XDshould-stop.ifError=FLOW -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -proc:full -implicit:none \
  -cp "$cp" -sourcepath "$srcpath" -d "$OUT/classes" @"$OUT/files.txt" > "$OUT/errors.txt" 2>&1
grep -E '^[^ ]+\.java:[0-9]+: error:' "$OUT/errors.txt" | sed -E 's#^(src/main/java/|stubs/|[^ ]*/generated-sources/r/)?##; s#/[^/]+\.java:.*##' \
  | tr / . | sort | uniq -c | sort -rn > "$OUT/per-package.txt"
cat "$OUT/per-package.txt"
echo "total errors: $(grep -cE '^[^ ]+\.java:[0-9]+: error:' "$OUT/errors.txt")  (in full: $OUT/errors.txt)"
exit 0
