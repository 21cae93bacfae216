#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files: its classes.jar and libs/ into
# target/aar-classes, which starts target/classes anew at each build (so it is on every class path
# and no class of an earlier build stays), its res/ for aapt. Then makes an R class for each package
# that the code imports an R from (and for each library that has resources), from src/main/res and
# the libraries' res, and the resource table (-F) that Robolectric loads. Called by the pom in
# process-sources; Kotlin writes to target/kotlin-classes, since kotlinc reads no library class from
# its own output folder.
set -e
cd "$(dirname "$0")/.."
T=target
# A changed set of AARs (a version bumped, one added or dropped) starts the unpacked ones anew.
ls $T/aar-files/*.aar > $T/aar-list.new
if ! cmp -s $T/aar-list.new $T/aar-list; then rm -rf $T/aar $T/aar-classes; fi
mv $T/aar-list.new $T/aar-list
mkdir -p $T/aar $T/aar-classes
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  # This aapt refuses a format on an attr of the android namespace, and the <id> tag.
  [ -f "$d/res/values/values.xml" ] && sed -i -E -e 's/(<attr) format="[^"]*" (name="android:)/\1 \2/g' \
    -e 's/<id (name="[^"]*")\/>/<item type="id" \1\/>/g' "$d/res/values/values.xml"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes; done
done
rm -rf $T/classes $T/kotlin-classes
cp -r $T/aar-classes $T/classes
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
libres=()
libpkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] || continue
  libres+=(-S "$d/res")
  libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
pkgs=$( { grep -rhoE '^import [a-z][a-z0-9_.]*\.R\b' src/main/java stubs 2>/dev/null | sed 's/^import //; s/\.R$//'
          printf '%s\n' "${libpkgs[@]}"; } | sort -u | grep -vx "$app" | paste -sd: )
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/resources.ap_
