#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied the aar
# dependencies to target/aar/<scope>/. For each aar:
#  - its classes.jar (and libs/*.jar) is unzipped into target/classes (test-scope aars: target/test-classes),
#  - its res/ is handed to aapt v1 together with src/main/res.
# aapt writes target/app.apk (resources.arsc + manifest, read by Robolectric through
# src/test/resources/com/android/tools/test_config.properties) and an R.java for every
# library package into target/generated-sources/r. The app's own R is deleted: the
# committed R.java is used, its ids pinned by the public.xml that build/pin_ids.py writes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/pinned-res"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=() pkgs=()
for aar in "$T"/aar/*/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  case "$aar" in */test/*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-isms that aapt v1 rejects: <id name=".."/>, format= on android: attrs in a
    # styleable (constraintlayout 2.x), @id/ used before its @+id/ (material 1.4 layouts)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[a-z|]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

python3 build/pin_ids.py "$T/pinned-res"
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S "$T/pinned-res" -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/app.apk" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

rm -r "$T/generated-sources/r/${APP_PKG//.//}"
