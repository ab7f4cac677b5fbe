#!/usr/bin/env bash
# Unzips the AAR dependencies, compiles src/main/res plus the AARs' res/ folders with Debian's
# aapt, writes R.java for the app, for each own package that imports R and for every AAR
# package (the numbers the first commit gives are pinned in res/values/public.xml), compiles
# them into target/classes, and writes com/android/tools/test_config.properties so that
# Robolectric finds the resource apk.
# Called by maven-antrun-plugin (phase generate-sources):
#   $1 basedir  $2 build dir  $3 app package  $4 file(s) for aapt -I (':'-separated)
#   $5 highest API level of the -I framework (AAR res folders qualified -vNN above it are dropped)
#   $6 the JDK's home (for javac)  $7 own packages that import R (':'-separated)
set -euo pipefail
BASEDIR=$1 BUILD=$2 APP_PKG=$3 FRAMEWORK=$4 MAX_SDK=${5:-99} JAVAC=${6:+$6/bin/}javac OWN_PKGS=${7:-}
AAPT=${AAPT:-aapt}
OUT=$BUILD/aapt
GEN=$BUILD/generated-sources/aapt
rm -rf "$OUT" "$GEN" "$BUILD/aar/main" "$BUILD/aar/test"
mkdir -p "$OUT" "$GEN" "$BUILD/aar/main" "$BUILD/aar/test"

# $BUILD/aar/{main,test}.classpath: ':'-separated .aar paths from dependency:build-classpath,
# in Maven's resolution order (direct dependencies first).
unpack() { # $1 list file, $2 dest root; prints one extracted dir per line, in order
  local aars aar dir
  IFS=: read -r -a aars < "$1" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    dir=$2/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    echo "$dir"
  done
}
mapfile -t main_dirs < <(unpack "$BUILD/aar/main.classpath" "$BUILD/aar/main")
unpack "$BUILD/aar/test.classpath" "$BUILD/aar/test" > /dev/null

res_args=(-S "$BASEDIR/src/main/res")   # first -S wins; later ones are overlays
pkgs=()
IFS=: read -r -a pkgs <<< "$OWN_PKGS"
for dir in "${main_dirs[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # an empty R.txt: the library's code uses no R class
  if [ -f "$dir/R.txt" ] && [ ! -s "$dir/R.txt" ]; then pkg=; fi
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [[ " ${pkgs[*]-} " != *" $pkg "* ]]; then
    pkgs+=("$pkg")
  fi
done
# AGP 7+/aapt2-era AAR resources use syntax aapt v1 rejects: rewrite the unzipped copies.
aar_res=()
for ((i = 3; i < ${#res_args[@]}; i += 2)); do aar_res+=("${res_args[i]}"); done
if [ ${#aar_res[@]} -gt 0 ] && [ "${AAR_RES_FIX:-on}" != off ]; then
  "${JAVAC%javac}java" -DmaxSdk="$MAX_SDK" "$BASEDIR/build/AarResFix.java" "${aar_res[@]}"
fi

inc_args=()
IFS=: read -r -a incs <<< "$FRAMEWORK"
for f in "${incs[@]}"; do inc_args+=(-I "$f"); done
assets_args=()
[ -d "$BASEDIR/src/main/assets" ] && assets_args=(-A "$BASEDIR/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]-}")

echo "aapt: $(( ${#res_args[@]} / 2 )) res folders, ${#pkgs[@]} library R packages"
"$AAPT" package -f -m --no-crunch --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${inc_args[@]}" "${res_args[@]}" "${assets_args[@]}" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# Compile the R classes here, into target/classes, so kotlinc and javac get them as
# class files (reading ~100 MB of R.java as sources made both slower).
mkdir -p "$BUILD/classes"
find "$GEN" -name R.java > "$OUT/r-sources.txt"
if [ -s "$OUT/r-sources.txt" ]; then
  "$JAVAC" -nowarn -encoding UTF-8 --release 17 -d "$BUILD/classes" @"$OUT/r-sources.txt"
fi

cfg=$BUILD/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$BASEDIR/src/main/assets
android_custom_package=$APP_PKG
PROPS
