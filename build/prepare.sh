#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs onto the class paths, jetifies the libraries still on
# android.support, and links the resources with aapt into R.java and the resource APK Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
mkdir -p $T/aar $T/classes $T/test-classes $T/tools/jetified $T/generated-sources/r $T/r-gen

if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get install -y -q aapt android-framework-res >/dev/null 2>&1 || { apt-get update -q >/dev/null && apt-get install -y -q aapt android-framework-res >/dev/null; }
fi

JCP=$(ls $T/tools/jetifier/*.jar | tr '\n' ':')
jetify() { java -cp "$JCP" build/Jetify.java "$@"; }

# Libraries on android.support: arouter-api, rxlifecycle-components (AARs), glide 3 and ARouter's compiler (jars).
JETIFY_AARS="arouter-api rxlifecycle-components"

main=$(tr ':' '\n' < $T/aars-main.txt)
all=$(tr ':' '\n' < $T/aars-test.txt)
RES_ARGS=() PKGS=()
for aar in $all; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if echo "$main" | grep -qxF "$aar"; then out=$T/classes; else out=$T/test-classes; fi
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    jars=("$dir/classes.jar")
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
    for j in "${jars[@]}"; do
      [ -f "$j" ] || continue
      for a in $JETIFY_AARS; do
        if [[ $name == $a-* ]]; then jetify "$j" "$j.jetified" && mv "$j.jetified" "$j"; fi
      done
      unzip -q -o "$j" -d "$out"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id name="x"/> nor a layout's @id/ before its @+id/
      # nor a format given to a framework attribute
      grep -rl 'format="[a-z|]*" name="android:' "$dir"/res/values* 2>/dev/null | xargs -r sed -i -E 's#<attr format="[a-z|]*" name="android:#<attr name="android:#g' || true
      grep -rl '"@id/' "$dir"/res/layout* 2>/dev/null | xargs -r sed -i 's#"@id/#"@+id/#g' || true
      grep -rl '<id name=' "$dir/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' || true
    fi
    touch "$dir/.done"
  fi
  if [ "$out" = "$T/classes" ]; then
    [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done

if [ ! -f $T/tools/jetified/.done ]; then
  jetify $T/tools/jetify/glide.jar $T/tools/jetified/glide.jar \
         $T/tools/jetify/arouter-compiler.jar $T/tools/jetified/arouter-compiler.jar
  unzip -q -o $T/tools/jetified/glide.jar -d $T/classes
  touch $T/tools/jetified/.done
fi

# The project's own R packages beside the manifest's.
PKGS+=(cn.pelvarix.library.mvvmbase cn.pelvarix.lib_customer_service cn.pelvarix.login
       com.example.lib_upload_video com.zj.zjsdk com.cc.library)
extra=$(IFS=:; echo "${PKGS[*]}")
rm -rf $T/r-gen && mkdir -p $T/r-gen
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r-gen --extra-packages "$extra" \
  -F $T/resources.ap_
(cd $T/generated-sources/r && find . -name R.java) | while read -r f; do
  [ -f "$T/r-gen/$f" ] || rm -f "$T/generated-sources/r/$f"
done
(cd $T/r-gen && find . -name R.java) | while read -r f; do
  if ! cmp -s "$T/r-gen/$f" "$T/generated-sources/r/$f"; then
    mkdir -p "$(dirname "$T/generated-sources/r/$f")"; cp "$T/r-gen/$f" "$T/generated-sources/r/$f"
  fi
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.pelvarix.duanshipin
PROPS
