#!/usr/bin/env bash
# The Android part of the Maven build, run at generate-sources (pom.xml):
# - the AARs that Maven copied to target/aar: main ones' classes into target/classes (as an APK
#   would hold them), test ones' into target/aar-classes/test;
# - Debian's aapt over the app's and the AARs' resources: R for the app, com.common.ebcp and each
#   AAR package, and the resource APK that Robolectric reads through test_config.properties;
# - the engine's native library stand-in, stubs/c++_shared.c, as target/native/libc++_shared.so.
set -euo pipefail
target=$1 framework=$2
cd "$(dirname "$0")/.."

rm -rf "$target/aar-res" "$target/aar-classes" "$target/generated-sources/r" "$target/robolectric-config"
mkdir -p "$target/classes" "$target/aar-res" "$target/aar-classes/test" "$target/generated-sources/r" \
  "$target/robolectric-config/com/android/tools" "$target/native"

res=() packages=(com.common.ebcp)
for aar in "$target"/aar/main/*.aar; do
  dir=$target/aar-res/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 lacks the short <id name="x"/> tag
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
done
for aar in "$target"/aar/test/*.aar; do
  [ -e "$target/aar/main/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar >"$target/aar-classes/classes.jar"
  unzip -q -o "$target/aar-classes/classes.jar" -d "$target/aar-classes/test" -x 'META-INF/*'
done

apk=$target/robolectric-config/resources.ap_
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat >"$target/robolectric-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=cross.math.number.puzzle.games
EOF

gcc -shared -fPIC -o "$target/native/libc++_shared.so" stubs/c++_shared.c
