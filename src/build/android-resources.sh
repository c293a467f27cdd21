#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy-dependencies left in target/aar and target/aar-test (their
# classes into target/classes and target/test-classes), makes their res/ readable by Debian's aapt (v1),
# then compiles src/main/res with them into the R classes of the app and of each library.
set -euo pipefail
target=$1 app_package=$2
mkdir -p "$target/classes" "$target/test-classes" "$target/tmp" "$target/generated-sources/r"
unpack() {  # $1: folder of AARs, $2: where their classes go
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' | while read -r aar; do
    dir=$(dirname "$aar")
    [ "$aar" -nt "$dir/.unpacked" ] || continue
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
    # aapt v1 reads neither <id name=".."/>, nor a format on an android: attribute, nor @id/ before its +
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    touch "$dir/.unpacked"
  done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"
res_args=(-S src/main/res) packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" \
  -J "$target/generated-sources/r" --custom-package "$app_package" --extra-packages "$extra" \
  -F "$target/resources.ap_"
