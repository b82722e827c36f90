#!/usr/bin/env bash
# Android glue for a plain Maven build (no Android SDK, no Gradle). Run by the pom in generate-sources:
#   scripts/android-prepare.sh <basedir> <build-dir> [alias-packages]
#   alias-packages: ':'-separated extra package names that get an R identical to the app's (default: app)
# Inputs : <build-dir>/aars/main/*.aar, <build-dir>/aars/test/*.aar  (copied there by maven-dependency-plugin)
#          <basedir>/src/main/AndroidManifest.xml, <basedir>/src/main/res[, src/main/assets]
# Outputs: AAR classes.jar (+ libs/*.jar) contents in <build-dir>/classes (main) and <build-dir>/test-classes (test)
#          <build-dir>/generated-sources/aapt/**/R.java  (app package + alias packages + each library package that has resources)
#          <build-dir>/resources.ap_                     (binary resource apk for Robolectric)
#          <build-dir>/test-classes/com/android/tools/test_config.properties
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
BUILD=$(mkdir -p "$2" && cd "$2" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
ALIAS_PACKAGES=${3:-app}

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
GEN="$BUILD/generated-sources/aapt"
APK="$BUILD/resources.ap_"

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found: install aapt, android-framework-res and unzip (.ci/run does)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: install aapt, android-framework-res and unzip (.ci/run does)" >&2; exit 1; }

mkdir -p "$BUILD/aars/main" "$BUILD/aars/test"

# 1. explode each AAR into its own folder, then pour its jars into the class output folder
explode() {  # explode <aar-folder> <class-output-folder>
  local src=$1 out=$2 aar dir jar
  mkdir -p "$out"
  shopt -s nullglob
  for aar in "$src"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt2 shorthand <id name="x"/> (savedstate >= 1.1, activity >= 1.2, ...) is unknown to aapt1
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
  done
  shopt -u nullglob
  rm -f "$out/META-INF/MANIFEST.MF"
}
explode "$BUILD/aars/main" "$BUILD/classes"
explode "$BUILD/aars/test" "$BUILD/test-classes"

# 2. aapt: app res first, then every main-scope AAR's res as an auto-added overlay
res_args=(-S "$BASEDIR/src/main/res")
extra="$ALIAS_PACKAGES"
while IFS= read -r -d '' m; do
  dir=$(dirname "$m")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    res_args+=(-S "$dir/res")
  fi
  # a library with a non-empty R.txt refers to its own R class (androidx.appcompat.R, androidx.core.R, ...)
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then
    extra="$extra:$pkg"
  fi
done < <(find "$BUILD/aars/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml -print0 | sort -z)

asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"

# 3. Robolectric's build-system API (binary resources): read from the test class path
props="$BUILD/test-classes/com/android/tools/test_config.properties"
mkdir -p "$(dirname "$props")"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  echo "android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)"
} > "$props"
