#!/bin/bash
# Builds the resource table with Debian's aapt (v1) and writes the R classes.
# Usage: tools/aapt.sh AAR_DIR GEN_DIR APK
#   AAR_DIR  .aar files, or AARs unpacked into one folder each (name-version/)
#   GEN_DIR  where R.java files go (emptied first)
#   APK      the resource apk to write
# App res (src/main/res) comes first; each AAR's res is filtered for aapt v1 (tools/filter-res.py).
# aapt writes the table's symbols (R.txt); tools/r-classes.py writes from them an R.java for every
# AAR package with res and every com.tortarix package whose code uses an R class that the tree
# lacks, each cut to the names its users need, and none for a package that already has an R.java
# in src/main/java. aapt v1 wants type 0x01 to be attr or empty, so anim (0x01 in the tree's
# R classes) is built in a spare slot and moved back afterwards (tools/move-type.py).
set -euo pipefail
cd "$(dirname "$0")/.."
AARS=$(realpath "$1"); GEN=$2; APK=$3
WORK=$(dirname "$APK")/aapt-work
rm -rf "$GEN" "$WORK"; mkdir -p "$GEN" "$WORK/aars" "$WORK/res"
RES=(-S src/main/res); PKGS=()
for a in "$AARS"/*; do
  name=$(basename "$a" .aar); art=${name%-*}
  if [ -f "$a" ] && [[ "$a" == *.aar ]]; then
    unzip -qq -o "$a" 'res/*' AndroidManifest.xml R.txt -d "$WORK/aars/$name" 2>/dev/null || true; a="$WORK/aars/$name"
  fi
  [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ] && [ -f "$a/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  mkdir -p "$WORK/res/$art"; cp -r "$a/res" "$WORK/res/$art/"
  python3 tools/filter-res.py "$WORK/res/$art/res" 2>"$WORK/res/$art/filter.log" &
  [ -f "$a/R.txt" ] && cp "$a/R.txt" "$WORK/res/$art/R.txt"
  echo "$pkg $WORK/res/$art/R.txt" >> "$WORK/packages.txt"
  RES+=(-S "$WORK/res/$art/res"); PKGS+=("$pkg")
done
wait   # for the filters
echo "aapt.sh: ${#PKGS[@]} library packages" >&2
mkdir -p "$WORK/gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${RES[@]}" -A src/main/assets -J "$WORK/gen" --output-text-symbols "$WORK" -F "$APK"
python3 tools/move-type.py "$APK" "$WORK/R.txt" anim
python3 tools/r-classes.py write src/main/java "$WORK/R.txt" "$GEN" "$WORK/packages.txt"
