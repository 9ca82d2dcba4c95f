#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into TARGET/aar-files to TARGET/aars/NAME
# (classes.jar, res/, AndroidManifest.xml), with the JDK's jar tool.
set -euo pipefail
target=$(cd "$1" && pwd)
rm -rf "$target/aars"
mkdir -p "$target/aars"
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$target/aars/$name"
    (cd "$target/aars/$name" && jar xf "$aar")
done
# aapt (v1) reads <item type="id" name="x"/> where aapt2's AARs write <id name="x"/>.
find "$target/aars" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
# aapt (v1) wants an id declared before a layout refers to it; aapt2 does not.
find "$target/aars" -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
