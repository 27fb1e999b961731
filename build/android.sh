#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (classes onto the class paths, res for aapt2) and links the
# app's resources with every library's: R.java for the app and each library package, and the
# resource apk that Robolectric loads. Called by the pom in generate-sources with the build dir.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
aars="$out/aars"; res="$out/android"
mkdir -p "$aars" "$res/compiled" "$res/gen" "$out/classes" "$out/test-classes"

unpack() { # aar, classes dir
    local name; name=$(basename "$1" .aar)
    if [ ! -d "$aars/$name" ]; then
        mkdir -p "$aars/$name" && unzip -qo "$1" -d "$aars/$name"
    fi
    for jar in "$aars/$name/classes.jar" "$aars/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'module-info.class' 'META-INF/*' -d "$2" > /dev/null 2>&1 || true
    done
    echo "$name"
}

main=$(tr ':' '\n' < "$out/aars-main.txt" | grep . || true)
names=()
for a in $main; do names+=("$(unpack "$a" "$out/classes")"); done
for a in $(tr ':' '\n' < "$out/aars-test.txt" | grep . || true); do
    grep -qxF "$a" <<< "$main" || unpack "$a" "$out/test-classes" > /dev/null
done

links=(); pkgs=()
for n in "${names[@]}"; do
    d="$aars/$n"
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        [ -f "$res/compiled/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$res/compiled/$n.zip"
        links+=(-R "$res/compiled/$n.zip")
    fi
done
rm -f "$res/compiled/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$res/compiled/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -o "$res/resources.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
    "${links[@]}" -R "$res/compiled/app.zip" --auto-add-overlay --warn-manifest-validation \
    --java "$res/gen" --extra-packages "$extra"
