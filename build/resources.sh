#!/usr/bin/env bash
# Puts the AARs on the class path and links the resources with Debian's aapt:
# unpacks each AAR (its classes.jar into target/classes, or target/test-classes for test-only ones),
# mends the aapt2-only forms in their values, declares every @+id in one ids.xml, then makes
# R.java for the app and each library package, the linked resources.ap_ and Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
fw=/usr/share/android-framework-res/framework-res.apk
# nothing to do when the linked resources are newer than everything they are made from
if [ -f "$t/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml pom.xml build -newer "$t/resources.ap_" 2>/dev/null | head -n 1)" ]; then
  exit 0
fi
mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/ids/values"
res=(-S src/main/res)
dirs=(src/main/res)
pkgs=()
unpack() { # $1: class path file of AARs, $2: where their classes go, $3: whether their res count
  local aar d
  for aar in $(tr ':' ' ' < "$1"); do
    d=$t/aars/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
      fi
    fi
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$2" > /dev/null
    if [ "$3" = yes ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res") && dirs+=("$d/res")
      [ -f "$d/R.txt" ] && pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
  return 0
}
unpack "$t/aars-main.txt" "$t/classes" yes
# test-scope list holds the main AARs too; unpacking those again into test-classes does no harm
unpack "$t/aars-test.txt" "$t/test-classes" no
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' "${dirs[@]}" || true; } | sed 's#@+id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$t/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res[@]}" -S "$t/ids" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=raltalix.addme
PROPS
