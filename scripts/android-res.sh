#!/usr/bin/env bash
# Android resource step for a Maven build without the Android Gradle plugin.
#   $1 = project dir, $2 = build dir (target)
# Needs Debian packages: aapt, android-framework-res, unzip.
set -euo pipefail
BASE=$1; OUT=$2
AARS=$OUT/aars                 # one folder per unpacked AAR
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
mkdir -p "$OUT/classes" "$GEN" "$OUT/test-classes/com/android/tools"

# The app's sources, less the files listed in scripts/excluded-sources.txt (those that cannot compile yet)
rm -rf "$OUT/main-src"; cp -rp "$BASE/src/main/java" "$OUT/main-src"
sed -e 's/#.*//' "$BASE/scripts/excluded-sources.txt" | while read -r f; do
  [ -z "$f" ] || rm -f "$OUT/main-src/$f"
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# aapt v1 knows no res/navigation: the graphs go in as res/xml, and R gets a navigation class with their ids (below)
STAGE=$OUT/res-staged
res_args=(-S "$STAGE")            # first -S wins: app res overrides the libraries'
libs=()
mkdir -p "$AARS"
for aar in "$OUT"/aar-files/*.aar; do        # filled by maven-dependency-plugin:copy-dependencies
  d=$AARS/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    # aapt v1 does not know two things that aapt2-built AARs contain:
    #  <id name="x"/>                       -> <item type="id" name="x"/>
    #  <attr format="f" name="android:a"/>  -> <attr name="android:a"/> (re-declaring a format is an error)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g'
      #  "@id/x" used before any "@+id/x" (aapt2 allows forward references) -> "@+id/x"
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    fi
  fi
  # (a) the library's code: classes.jar (+ libs/*.jar) unpacked into target/classes,
  #     which kotlinc, javac and surefire all have on their classpath
  stamp=$OUT/classes/.aar-stamps/$(basename "$d")
  if [ ! -f "$stamp" ] || [ "$d" -nt "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$OUT/classes"
    done
    mkdir -p "$(dirname "$stamp")"; touch "$stamp"
  fi
  # (b) its resources
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # (c) its package, for an R class of its own (only if it lists any symbols in R.txt)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ -s "$d/R.txt" ] && libs+=("$p=$d/R.txt")
done

# Up to date? (nothing in the manifest, app res, AARs or this script newer than the .ap_)
if [ -f "$APK" ] && [ -f "$OUT/R.txt" ] && [ -d "$GEN/${app_pkg//.//}" ] && \
   [ -z "$(find "$MANIFEST" "$APP_RES" "$BASE/src/main/assets" "$OUT/aar-files" "$BASE/scripts" -newer "$APK" -print -quit)" ]; then
  echo "android-res: resources up to date"
else
rm -rf "$GEN" "$STAGE"; mkdir -p "$GEN"; cp -rp "$APP_RES" "$STAGE"
mkdir -p "$STAGE/xml"; mv "$STAGE"/navigation/*.xml "$STAGE/xml/"; rmdir "$STAGE/navigation"
grep -rl '@navigation/' "$STAGE" | xargs -r sed -i 's#@navigation/#@xml/#g'
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -A "$BASE/src/main/assets" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" -F "$APK" \
  --output-text-symbols "$OUT"
set +x
navs=$(cd "$APP_RES/navigation" && ls | sed 's/\.xml$//' | paste -sd'|')
awk -v navs="^($navs)$" '
  /public static final class xml/ { inxml = 1 }
  inxml && /public static final int/ { n = $5; sub(/=.*/, "", n); if (n ~ navs) nav = nav $0 "\n" }
  inxml && /^    }/ { inxml = 0 }
  /^}/ { printf "    public static final class navigation {\n%s    }\n", nav }
  { print }' "$GEN/${app_pkg//.//}/R.java" > "$OUT/R.java.tmp" && mv "$OUT/R.java.tmp" "$GEN/${app_pkg//.//}/R.java"
# Library R classes (non-transitive, like AGP): only the library's own R.txt symbols, final values.
# (aapt's --extra-packages would write every symbol into every package: ~2 MB of R.java each.)
rm -rf "$OUT/lib-rtxt"; mkdir -p "$OUT/lib-rtxt"
for l in "${libs[@]}"; do cat "${l#*=}" >> "$OUT/lib-rtxt/${l%%=*}"; done   # one list per package
for f in "$OUT"/lib-rtxt/*; do
  [ -e "$f" ] || continue
  p=$(basename "$f"); dir=$GEN/${p//.//}; mkdir -p "$dir"
  awk -v pkg="$p" -f "$BASE/scripts/lib-r.awk" "$OUT/R.txt" "$f" > "$dir/R.java"
done

fi

# How Robolectric (4.18.1, binary resources) finds the app: same file AGP writes for unit tests
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
