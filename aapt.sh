#!/bin/sh
# Runs after maven-dependency-plugin copied every AAR (transitive ones too) into target/aar/.
# 1. unzips each AAR and puts its classes.jar content into target/classes (javac and surefire see it);
# 2. links src/main/res + the AARs' res with Debian's aapt against API 29 framework-res,
#    writing R.java for the app and every library package that has R symbols, and target/resources.ap_.
set -e
cd "$(dirname "$0")"
res="-S src/main/res" pkgs=""
for f in target/aar/*.aar; do
  d=${f%.aar}
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && res="$res -S $d/res"
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
# aapt v1 knows no <id name=".."/> shorthand and rejects a format on an android: attr
sed -i -e 's#<id name=#<item type="id" name=#' \
       -e 's#<attr format="[^"]*" name="android:#<attr name="android:#' target/aar/*/res/values*/*.xml
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  $res -J target/generated-sources/r --extra-packages "${pkgs#:}" \
  -F target/resources.ap_
