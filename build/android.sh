#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path, res through Debian's aapt) and generates R and
# target/resources.ap_, the resources file Robolectric loads, plus its test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PKG=com.zaltano.smartscool.k12_teacher
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/test-config"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-config/com/android/tools"
pkgs=(com.zaltano.acc369common com.dravevel.mvvm)
resdirs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar/$name"
  unzip -qo "$aar" -d "$d"
  case "$name" in refresh-*)   # SmartRefreshLayout 2.x: support-library names to AndroidX
    java -cp "$T/tools/*" build/Jetify.java "$d/classes.jar" "$d/classes-jetified.jar" && mv "$d/classes-jetified.jar" "$d/classes.jar" ;;
  esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 fixes: <id name=x/> -> <item type="id" .../>, no format= on re-declared android: attrs
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' {} +
    # aapt1 can't resolve forward @id references: declare every @+id of the layouts
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" 2>/dev/null | sed 's#@+id/##' | sort -u || true)
    if [ -n "$ids" ]; then
      mkdir -p "$d/res/values"
      { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$d/res/values/aapt_ids.xml"
    fi
    resdirs+=(-S "$d/res")
  fi
  if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_"
rm -rf "$T/classes/META-INF"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=$APP_PKG
PROPS
# the sources in the build: links to the files listed in build/sources.txt
rm -rf "$T/joined-src"
while read -r f; do
  [ -n "$f" ] || continue
  rel=${f#src/main/java/}; rel=${rel#stubs/java/}
  mkdir -p "$T/joined-src/$(dirname "$rel")"
  ln -s "$(pwd)/$f" "$T/joined-src/$rel"
done < build/sources.txt
# the stand-in of the native drawing library, for the JVM that runs the app under Robolectric
mkdir -p "$T/native"
JH=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
cc -shared -fPIC -I"$JH/include" -I"$JH/include/linux" -o "$T/native/libbbbdraw.so" stubs/native/bbbdraw.c
