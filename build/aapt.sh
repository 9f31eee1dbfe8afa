#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the support-library AARs onto the
# class path (test-scope ones on surefire's extra class path), generates R with Debian's aapt, and makes the download stand-in's key and trust store.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/aar-test-classes $t/generated-sources/r $t/aar-x
res_args=() pkgs=()
for scope in compile test; do
  [ -d $t/aar/$scope ] || continue
  out=$t/classes; [ $scope = test ] && out=$t/aar-test-classes
  for aar in $t/aar/$scope/*.aar; do
    x=$t/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$x" ]; then mkdir -p "$x" && unzip -qo "$aar" -d "$x"; fi
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'; done
    if [ $scope = compile ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      res_args+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p src/main/assets
# The template font package AddTTF builds from (src/template, a font file in its assets), into the app's assets.
mkdir -p $t/template/in/assets/fonts $t/template/out/template
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf $t/template/in/assets/fonts/custom.ttf
aapt package -f -I /usr/share/android-framework-res/framework-res.apk -M src/template/AndroidManifest.xml \
  -S src/template/res -A $t/template/in/assets -F $t/template/out/template/font.apk
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets -A $t/template/out \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
# The download stand-in's certificate, for every host in stubs/hosts.
if [ ! -f $t/stub-server.jks ]; then
  san=$(awk '!/^#/ && NF>1 {for (i=2;i<=NF;i++) printf "%sdns:%s", (n++ ? "," : ""), $i}' stubs/hosts)
  keytool -genkeypair -keystore $t/stub-server-key.jks -storepass changeit -keypass changeit -alias server \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server -ext "SAN=$san" >/dev/null 2>&1
  keytool -exportcert -keystore $t/stub-server-key.jks -storepass changeit -alias server -file $t/stub-server.cer >/dev/null 2>&1
  keytool -importcert -noprompt -keystore $t/stub-server.jks -storepass changeit -alias server -file $t/stub-server.cer >/dev/null 2>&1
fi
