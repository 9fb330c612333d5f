#!/bin/bash
# Android resource/classpath preparation for a plain-Maven + Robolectric build.
# Called by exec-maven-plugin in generate-sources:  android-prepare.sh <basedir> <targetdir> <android-all.jar>
set -euo pipefail
BASE=$1; TARGET=$2; ANDROID_ALL=$3
AARS=$TARGET/aars
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$TARGET/generated-sources/r
WORK=$TARGET/android
mkdir -p "$WORK" "$GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# --- 0. host tools: Debian aapt (v1) + API 29 framework-res, installed on demand -------------------
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f "$FW" ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO="sudo -n"
  echo "[android-prepare] installing ${need[*]} via apt-get"
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq "${need[@]}"
fi

# --- 1a. explode AARs ----------------------------------------------------------------------------------
mkdir -p "$AARS"
for d in "$AARS"/*/; do [ -d "$d" ] && [ ! -f "$TARGET/aar-files/$(basename "$d").aar" ] && rm -rf "$d"; done
for f in "$TARGET"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; fi
done

# --- 1. AAR classes -> target/classes (compile + test classpath) ------------------------------------
STAMP=$WORK/classes.stamp   # holds the list of AAR files last unpacked into target/classes
CURRENT=$(cd "$TARGET/aar-files" && ls -l --time-style=+%s *.aar | awk '{print $6, $7}')
if [ ! -f "$STAMP" ] || [ "$CURRENT" != "$(cat "$STAMP")" ]; then
  for d in "$AARS"/*/; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$TARGET/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
  done
  echo "$CURRENT" > "$STAMP"
fi

# --- 2. framework extension: public resources of the runtime SDK that API-29 framework-res lacks -----
FWEXT=$WORK/fwext.apk
if [ ! -f "$FWEXT" ] || [ "$ANDROID_ALL" -nt "$FWEXT" ]; then
  aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' > "$WORK/fw29-names.txt"
  rm -rf "$WORK/fwext"
  java "$BASE/scripts/FwExt.java" "$ANDROID_ALL" "$WORK/fw29-names.txt" "$WORK/fwext"
  aapt package -f -x -M "$WORK/fwext/AndroidManifest.xml" -S "$WORK/fwext/res" -F "$FWEXT"
fi

# --- 3. manifest merge ---------------------------------------------------------------------------------
LIBRES=(); PKGS=(); LIBMAN=()
for d in "$AARS"/*/; do
  m="$d/AndroidManifest.xml"; [ -f "$m" ] || continue
  LIBMAN+=("$m")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    LIBRES+=("${d%/}/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)")
  fi
done
java "$BASE/scripts/MergeManifests.java" "$BASE/src/main/AndroidManifest.xml" "$WORK/AndroidManifest.xml" "${LIBMAN[@]}"

# --- 4. aapt: R.java for app + every library with resources, and the resource APK ----------------------
rm -rf "$WORK/libres"
java "$BASE/scripts/NormalizeRes.java" "$WORK/libres" "${LIBRES[@]}"
SARGS=(-S "$BASE/src/main/res")
for r in "${LIBRES[@]}"; do SARGS+=(-S "$WORK/libres/$(basename "$(dirname "$r")")/res"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^whats\.web\.app$' | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$WORK/AndroidManifest.xml" \
  -I "$FW" -I "$FWEXT" \
  "${SARGS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$WORK/resources.ap_"
set +x

# --- 5. Robolectric "build system API" config on the test classpath -----------------------------------
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$WORK/AndroidManifest.xml
android_resource_apk=$WORK/resources.ap_
android_custom_package=whats.web.app
PROPS
echo "[android-prepare] ok: ${#LIBRES[@]} libraries with resources, R for $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages"
