#!/usr/bin/env bash
# Runs in target/: unpacks the AARs that Maven copied, puts their classes on the class paths and
# makes R.java and the resources apk (resources.ap_) with aapt.
set -euo pipefail
for a in $(find aar aar-test -name '*.aar'); do mkdir -p "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done
for j in $(find aar -name classes.jar -o -path '*/libs/*.jar'); do unzip -qo "$j" -d classes; done
for j in $(find aar-test -name classes.jar -o -path '*/libs/*.jar'); do unzip -qo "$j" -d test-classes; done
res=""
for m in $(find aar -name AndroidManifest.xml); do [ -d "$(dirname "$m")/res" ] && res="$res -S $(dirname "$m")/res"; done
packages=$(find aar -name AndroidManifest.xml -exec sed -n 's/.*package="\([^"]*\)".*/\1/p' {} + | sort -u | paste -sd:)
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ --extra-packages "$packages"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.galnoto.winning\n' \
  "$PWD/resources.ap_" "$(cd .. && pwd)/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
