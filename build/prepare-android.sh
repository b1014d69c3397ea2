#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): copies the app's sources less the files named in
# README.md's list ("Every file still out", lines "- <path> LIB|APP (why)"), puts the classes of every unpacked AAR where the compilers and surefire see them, and
# makes R and resources.ap_ with Debian's aapt from the app's and the AARs' resources
# (../shared/BUILDING.md, "Resources and R").
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
cd "$root"

# 1. The sources that are in the build.
rm -rf "$t/app-sources" && mkdir -p "$t/app-sources"
sed -n '/^## Every file still out/,$p' README.md | sed -nE 's/^- ([^ ]+) (LIB|APP) .*/\1/p' > "$t/left-out.list"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort \
  | grep -vxF -f "$t/left-out.list" > "$t/app-sources.list"; tar -cf - -T "$t/app-sources.list") | tar -xf - -C "$t/app-sources"

# The Compose compiler plugin for the kotlin-maven-plugin's (not embeddable) compiler.
python3 build/unshade-plugin.py "$t/plugins/compose-compiler-plugin.jar" "$t/plugins/compose-compiler-plugin-unshaded.jar"

# 2. The AARs unpacked, their classes on the class paths (done once a clean build).
if [ ! -f "$t/aars.done" ]; then
  for kind in aars test-aars; do
    rm -rf "$t/$kind"
    for aar in "$t/${kind%s}-files"/*.aar; do
      [ -f "$aar" ] || continue
      name=$(basename "$aar" .aar); mkdir -p "$t/$kind/$name"; unzip -q -o "$aar" -d "$t/$kind/$name"
    done
  done
  mkdir -p "$t/classes" "$t/test-classes"
  for dir in "$t"/aars/*/ "$t"/test-aars/*/; do
    [ -d "$dir" ] || continue
    case "$dir" in "$t"/test-aars/*) dest="$t/test-classes" ;; *) dest="$t/classes" ;; esac
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      [ -f "$jar" ] && unzip -o -q "$jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
  done
  # 3. AAR resources, rewritten where aapt v1 can't read them.
  rm -rf "$t/aar-res" && mkdir -p "$t/aar-res"
  : > "$t/aar-packages.list"
  for dir in "$t"/aars/*/; do
    name=$(basename "$dir")
    grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 >> "$t/aar-packages.list"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" "$t/aar-res/$name"
      find "$t/aar-res/$name" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
    fi
  done
  touch "$t/aars.done"
fi

# 4. R for the app and every library package, and resources.ap_.
rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r" "$t/assets"
res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
for dir in "$t"/aar-res/*/; do res_args+=(-S "$dir"); done
packages=$(sort -u "$t/aar-packages.list" | grep -vx 'com.quavato.plus' | paste -sd: -)
aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  --auto-add-overlay --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"

# 5. Where Robolectric finds them.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.quavato.plus
PROPS
