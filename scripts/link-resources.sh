#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes into target/classes, as an APK
# holds them) and links src/main/res with each AAR's res through Debian's aapt: R sources for the
# app and every library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-x"
res_args=(-S src/main/res)
packages=()
# Dependents before their dependencies: aapt keeps the first of two equal resources.
order="material card-form navigation-ui navigation-fragment navigation-runtime navigation-common appcompat appcompat-resources"
aars=()
for name in $order; do aars+=("$(ls "$target"/aars/"$name"-[0-9]*.aar)"); done
for aar in "$target"/aars/*.aar; do
  case " ${aars[*]} " in *" $aar "*) ;; *) aars+=("$aar") ;; esac
done
for aar in "${aars[@]}"; do
  dir="$target/aar-x/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x "META-INF/*" > /dev/null 2>&1
      # Kotlin finds a library's top-level functions (the -ktx extensions) through its module file.
      [ -f "$jar" ] && unzip -qo "$jar" "META-INF/*.kotlin_module" -d "$target/classes" > /dev/null 2>&1 || true
    done
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
