#!/bin/sh
# Build step (pom.xml, generate-sources): unpacks the AARs that Maven copied to target/aar (surefire puts
# monitor's classes.jar on the tests' class path), makes R and the resource package with Debian's aapt,
# and writes the settings that tell Robolectric where they are.
set -e
framework_res="$1"
cd "$(dirname "$0")"
top="$PWD"
mkdir -p target/generated-sources/r target/classes target/test-classes/com/android/tools
for aar in monitor gpuimage ambilwarna; do
  rm -rf "target/aar/$aar" && mkdir -p "target/aar/$aar"
  (cd "target/aar/$aar" && jar xf "../$aar.aar")
done
(cd target/classes && jar xf ../aar/gpuimage/classes.jar && jar xf ../aar/ambilwarna/classes.jar)
aapt package -f -m --auto-add-overlay --extra-packages yuku.ambilwarna \
  -M src/main/AndroidManifest.xml -S src/main/res -S target/aar/ambilwarna/res \
  -I "$framework_res" -J target/generated-sources/r -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.VeltaVik.FotoMaster\n' \
  "$top/target/resources.ap_" "$top/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
