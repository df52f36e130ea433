#!/usr/bin/env bash
# Build step (generate-sources): jetifies the Support-Library AARs, unpacks every AAR's classes into
# target/classes (the tests' own ones into target/test-classes), links the resources with Debian's
# aapt into R (one per module package and per AAR package), R2 copies for ButterKnife and
# target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
deps=$T/deps
gen=$T/generated-sources/r
jetify="arouter-api vlayout library mvp presentermanager utils-fragment refresh-layout-kernel refresh-header-classics refresh-footer-classics refresh-drawable-paint"

# 1. jetify (once)
mkdir -p $deps/jetified
if [ ! -f $deps/jetified/.done ]; then
    args=()
    for a in $jetify; do args+=("$deps/aar/$a.aar" "$deps/jetified/$a.aar"); done
    args+=("$deps/processor/arouter-compiler.jar" "$deps/jetified/arouter-compiler.jar")
    java -cp "$deps/jetifier/*" build/Jetify.java "${args[@]}"
    touch $deps/jetified/.done
fi

# 2. unpack every AAR; classes into target/classes
mkdir -p $T/classes $T/aar
res_args=()
packages=()
for f in $deps/aar/*.aar; do
    name=$(basename "$f" .aar)
    [ -f "$deps/jetified/$name.aar" ] && f="$deps/jetified/$name.aar"
    dir=$T/aar/$name
    if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$f" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d $T/classes || [ $? = 1 ]; fi
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

# AARs only the tests use (Robolectric's androidx.test): classes into target/test-classes
mkdir -p $T/test-classes
for f in $deps/test-aar/*.aar; do
    [ -f "$deps/aar/$(basename "$f")" ] && continue
    unzip -q -o -p "$f" classes.jar > $T/test-aar.jar && unzip -q -o $T/test-aar.jar -d $T/test-classes
done
rm -f $T/test-aar.jar
rm -f $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA $T/classes/META-INF/*.DSA

# 3. R from the app's and the AARs' resources
own_res=(-S src/main/res)
[ -d stubs/res ] && own_res+=(-S stubs/res)
extra=$(printf '%s:' "${packages[@]}")com.wuhenzhizao.titlebar:cn.bingoogolapple.swipebacklayout:com.lanbera.appbase:com.lanbera.common:com.lanbera.login:com.lanbera.union:com.lanbera.wechat
rm -rf $gen; mkdir -p $gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${own_res[@]}" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $gen -F $T/resources.ap_ --extra-packages "$extra"
for m in common login union; do
    sed 's/public final class R {/public final class R2 {/' $gen/com/lanbera/$m/R.java > $gen/com/lanbera/$m/R2.java
done

