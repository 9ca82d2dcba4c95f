#!/usr/bin/env bash
# Makes R.java for the app, for each package whose R the code imports and for the libraries' own packages,
# and the resource apk that Robolectric reads, with Debian's aapt (v1) in one run.
# Usage: aapt.sh ROOT AARS_DIR OUT
set -euo pipefail
root=$1 aars=$2 out=$3
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out" && mkdir -p "$out/gen"
libres=() libpkgs=()
for dir in "$aars"/*/; do
    if [ -d "$dir/res" ]; then libres+=(-S "$dir/res"); fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then libpkgs+=("$pkg"); fi
    fi
done
# Packages whose R the code imports, beside the app's own (the program's, then the other versions').
codepkgs=(com.belnelin.common_dear com.yj.zbsdk com.telsaria.jtrw.mzqjtrw com.kwad.sdk com.qq.e com.luck.picture.lib
    com.aiyingli.ibxmodule
    com.landario.module_project com.landario.module_game_bounty com.landario.module_invite com.landario.common_conmon
    com.landario.module_lantern com.landario.module_answer com.landario.module_sdk_task_wall com.cyrilia.module_task
    com.cyrilia.module_new_super_withdraw com.obrevel.sdk com.dalnonor.game com.dravibex.ksvideo com.belnelin.fenronia)
extra=$(printf '%s\n' "${codepkgs[@]}" "${libpkgs[@]}" | sort -u | paste -sd: -)
assets=()
if [ -d "$root/src/main/assets" ]; then assets=(-A "$root/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${libres[@]}" "${assets[@]}" \
    -I "$framework" \
    --extra-packages "$extra" \
    -J "$out/gen" -F "$out/resources.ap_"
