#!/usr/bin/env bash
# Build step run by Maven (generate-sources): explodes the AARs, runs Debian's aapt over the app's
# res and the AARs' res (making R and target/resources.ap_), and lays out target/src-in, the
# source tree of the files that are in the build (src/main/java less build/out-list.txt).
set -euo pipefail
FRAMEWORK="$1"
T=target
rm -rf "$T/aar-exploded" "$T/aar-classes" "$T/generated-sources/r" "$T/src-in"
mkdir -p "$T/aar-exploded" "$T/aar-classes" "$T/generated-sources/r" "$T/classes" "$T/src-in"

# 1. the files in the build: every file under src/main/java not named in the out-list
grep -v '^\s*\(#\|$\)' build/out-list.txt | sort -u > "$T/out-list.sorted" || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - "$T/out-list.sorted" | while read -r f; do
    mkdir -p "$T/src-in/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src-in/$f"; done

# 2. AARs: classes into target/aar-classes and target/classes, res fixed up for aapt 10
RES_ARGS=(); PKGS=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar-exploded/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/aar-classes"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-classes"; done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
      s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
      s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
      s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g;
      s#\s*<attr name="android:lStar"\s*/>##g;'
    # macros: substitute @macro/name by its value everywhere, then drop them
    macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$dir/res" || true)
    if [ -n "$macros" ]; then
      while IFS= read -r m; do
        n=$(sed -E 's#<macro name="([^"]+)">.*#\1#' <<<"$m"); v=$(sed -E 's#<macro name="[^"]+">([^<]*)</macro>#\1#' <<<"$m")
        grep -rlF "@macro/$n\"" "$dir/res" | xargs -r perl -pi -e "s#\\\@macro/\Q$n\E\"#$v\"#g"
        grep -rlF "@macro/$n<" "$dir/res" | xargs -r perl -pi -e "s#\\\@macro/\Q$n\E<#$v<#g"
      done <<<"$macros"
      find "$dir/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e 's#<macro name="[^"]+">[^<]*</macro>##g'
    fi
    find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    PKGS+=("$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
cp -r "$T/aar-classes/." "$T/classes/"
EXTRA=$(printf '%s\n' com.module.common com.lib.recharge "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" -F "$T/resources.ap_"
# android:lStar (API 31) is not in the API 29 framework aapt links against: its styleable index
# reads the library's own lStar attribute instead
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -pi -e \
  's#^(\s*public static final int ColorStateListItem_)lStar(\s*=\s*\w+;)#$1lStar$2\n$1android_lStar$2#'
