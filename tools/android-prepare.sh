#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes R with Debian's aapt.
# Usage: android-prepare.sh <basedir> <build dir> <app package>
set -euo pipefail
base=$1; target=$2; pkg=$3
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

extract() { # jar, destination
    if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" -x 'META-INF/*'; else (cd "$2" && jar xf "$1"); fi
}

unpack() { # aar file, classes destination
    local name dir
    name=$(basename "$1" .aar); dir=$unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        extract "$1" "$dir"
        [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$2"
        for j in "$dir"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$2"; done
    fi
    return 0
}

for a in "$target"/aar/main/*.aar; do unpack "$a" "$target/classes"; done
for a in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$a")" ] || unpack "$a" "$target/test-classes"
done

# Sources that compile: src/main/java less the files named in tools/excluded.txt.
rm -rf "$target/main-src"
cp -r "$base/src/main/java" "$target/main-src"
if [ -f "$base/tools/excluded.txt" ]; then
    sed '/^#/d' "$base/tools/excluded.txt" | while read -r f; do
        if [ -n "$f" ]; then rm -f "$target/main-src/$f"; fi
    done
fi

# R for the app and for every library whose code reads its own R.
res=(-S "$base/src/main/res")
extra=()
for a in "$target"/aar/main/*.aar; do
    dir=$unpacked/$(basename "$a" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
