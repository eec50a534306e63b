#!/usr/bin/env bash
# Unpacks the AARs (target/aar-files) and links src/main/res with their res/ through Debian's aapt into
# target/resources.ap_, writes R for the app and each library package, unpacks every AAR's classes into
# target/classes (on the compile and test class path) and tells Robolectric where the apk is.
set -euo pipefail
T=target
A=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

for aar in $T/aar-files/*.aar; do
  dir=$A/$(basename "$aar" .aar)
  [ -d "$dir" ] || (mkdir -p "$dir" && cd "$dir" && jar xf "$OLDPWD/$aar")
done

# aapt 1 and API 29 refuse some newer library resources: mend them mechanically (each rewrite is idempotent).
find $A -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
  -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#"@id/#"@+id/#g'

res=() packages=()
for dir in $A/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && [ -d "$dir/res" ] && packages+=("$package")
done
mkdir -p $T/generated-sources/r
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml --auto-add-overlay \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I $FRAMEWORK -F $T/resources.ap_

stamp=$T/classes/.aar-classes
if [ ! $stamp -nt pom.xml ]; then
  mkdir -p $T/classes
  for jar in $A/*/classes.jar $A/*/libs/*.jar; do
    [ -f "$jar" ] && (cd $T/classes && jar xf "$OLDPWD/$jar")
  done
  rm -rf $T/classes/META-INF && touch $stamp
fi

config=$T/test-classes/com/android/tools
mkdir -p $config
cat > $config/test_config.properties <<PROPERTIES
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.landetia.galleryapp
PROPERTIES
