#!/usr/bin/env bash
# Compiles src/main/res + AndroidManifest.xml (and src/main/assets) with Debian's aapt (v1) into $target/resources.apk and
# the R classes into $target/generated-sources/r, merging the res/ of the unpacked library AARs
# ($target/aars/<artifactId>/res, made fit for aapt v1 by fix-aar-res.py) and emitting an R for the
# app, for each R package the code imports and for each library with resources.
# Then swaps types 1 and 2 (swap-types.py: the code's anim ids are 0x7f01...., which aapt v1 keeps
# for attr) and writes the Robolectric test config.
# Skipped when resources.apk is newer than its inputs.
# Usage: resources.sh BASEDIR TARGET TEST_CLASSES
set -euo pipefail
base="$1"; target="$2"; testclasses="$3"
gen="$target/generated-sources/r"
fw=/usr/share/android-framework-res/framework-res.apk
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
libs=(); pkgs="com.xlsyn.light:me.jessyan.autosize:com.google.android.material:com.zhy.android.percent.support:git.my.camera.core"
for res in "$target"/aars/*/res; do
  [ -n "$(ls -A "$res" 2>/dev/null)" ] || continue
  libs+=(-S "$res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -1)
  case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs="$pkgs:$pkg";; esac
done
stamp="$target/resources.apk"
if [ ! -f "$stamp" ] || [ ! -f "$gen/com/rallevel/autoui/R.java" ] || [ "$(cat "$target/r-packages.txt" 2>/dev/null)" != "$pkgs" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" \
    "$base"/build/resources.sh "$base"/build/*.py "$target"/aars/*/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
python3 "$base/build/fix-aar-res.py" "$target"/aars/*/res
rm -rf "$gen" "$target/resources.apk"; mkdir -p "$gen"
# android:lStar (API 31) is not in Debian's framework-res, but androidx.core reads
# R.styleable.ColorStateListItem_android_lStar: a second include declares it at its platform id.
ext="$target/framework-ext"; mkdir -p "$ext/res/values"
echo '<manifest package="android"/>' > "$ext/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$ext/res/values/attrs.xml"
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext.apk" > "$target/aapt.log" 2>&1
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${libs[@]}" "${assets[@]}" \
  -I "$fw" -I "$ext.apk" -F "$target/resources.apk" -J "$gen" --extra-packages "$pkgs" > "$target/aapt.log" 2>&1 \
  || { grep -v '^    (skipping' "$target/aapt.log" >&2; echo "aapt failed" >&2; exit 1; }
python3 "$base/build/swap-types.py" "$target/resources.apk" "$gen"
echo "$pkgs" > "$target/r-packages.txt"
fi
conf="$testclasses/com/android/tools"
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.rallevel.autoui
PROPS
