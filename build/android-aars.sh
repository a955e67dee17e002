#!/usr/bin/env bash
# Unpacks the AARs copied by maven-dependency-plugin, puts their classes.jar (and libs/*.jar)
# contents into target/classes, and runs aapt over app res + every AAR's res to produce
# R.java for the app and each library package, plus the binary resource apk for Robolectric.
# Args: <basedir> <build dir> <app package> <jar tool> <extra app packages, colon separated>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; JAR=${4:-jar}; APP_EXTRA=${5:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$OUT/aar; UNPACKED=$OUT/aar-unpacked; CLASSES=$OUT/classes
GEN=$OUT/generated-sources/r; APKDIR=$OUT/android
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK (apt-get install android-framework-res)" >&2; exit 1; }
extract() { # zip dest
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}
# Skip the work when neither the AAR set nor the app's res/manifest changed.
STAMP=$APKDIR/.inputs
inputs=$( (ls -l --time-style=+%s "$AARS" "$OUT/aar-test"; find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" -type f -printf '%p %T@ %s\n' | sort) | md5sum)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$inputs" ] && [ -f "$APKDIR/resources.ap_" ] && [ -d "$CLASSES/androidx" ] && [ -d "$OUT/test-classes/androidx" ]; then exit 0; fi
rm -rf "$UNPACKED" "$GEN" "$APKDIR"; mkdir -p "$UNPACKED" "$GEN" "$APKDIR" "$CLASSES"
RES_ARGS=(); PKGS=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar); dir=$UNPACKED/$name; mkdir -p "$dir"
  extract "$aar" "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$CLASSES"; fi; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # a library gets an R class when its R.txt is non-empty (same rule AGP uses for non-namespaced libs)
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
# AARs only on the test classpath (e.g. androidx.test:monitor, which Robolectric needs) -> target/test-classes
TEST_CLASSES=$OUT/test-classes; mkdir -p "$TEST_CLASSES"
for aar in "$OUT"/aar-test/*.aar; do
  if [ -f "$AARS/$(basename "$aar")" ]; then continue; fi
  dir=$UNPACKED/test-$(basename "$aar" .aar); mkdir -p "$dir"; extract "$aar" "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$TEST_CLASSES"; fi; done
done
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"
EXTRA=$(printf '%s\n' "${PKGS[@]}" ${APP_EXTRA//:/ } | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J "$GEN" -I "$FRAMEWORK" -F "$APKDIR/resources.ap_"
echo "$inputs" > "$STAMP"
