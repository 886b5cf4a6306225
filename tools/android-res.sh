#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, compiles every resource with Debian's aapt into target/resources.ap_ plus the R classes,
# checks the tracked R.java values against aapt's, and writes Robolectric's test_config.properties.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # aar dir, classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -d $T/aar/$name ] && continue
    unzip -qo "$aar" -d $T/aar/$name
    [ -f $T/aar/$name/classes.jar ] && unzip -qo $T/aar/$name/classes.jar -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    # aapt v1 rejects <id name="x"/>
    find $T/aar/$name/res -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
  done
}
unpack $T/aars $T/classes
for aar in $T/test-aars/*.aar; do
  [ -e "$T/aars/$(basename "$aar")" ] || { mkdir -p $T/test-only; cp -n "$aar" $T/test-only/; }
done
unpack $T/test-only $T/test-classes

# Every library's res, and the package of each library R class (androidx.fragment keeps the tracked one)
res=(-S src/main/res)
pkgs=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -f $T/test-only/$n.aar ] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$p" in ""|androidx.fragment|com.welmerel.cartoon) ;; *) pkgs+=("$p");; esac
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FRAMEWORK" -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages "$extra"

# aapt's values must equal the tracked R classes; then aapt's copy of the app's R is dropped
python3 - <<'PY'
import re, sys
def values(path):
    out, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+)", line)
        if m and "static" in line: kind = m.group(1)
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind: out[(kind, m.group(1))] = int(m.group(2), 0)
    return out
aapt = values("target/generated-sources/r/com/welmerel/cartoon/R.java")
bad = []
for tracked in ("src/main/java/com/welmerel/cartoon/R.java", "src/main/java/androidx/fragment/R.java"):
    for key, v in values(tracked).items():
        if key in aapt and aapt[key] != v:
            bad.append("%s %s.%s: tracked 0x%08x, aapt 0x%08x" % (tracked, key[0], key[1], v, aapt[key]))
if bad:
    sys.exit("R values differ from aapt's (pin them in res/values/public.xml):\n" + "\n".join(bad))
PY
rm $T/generated-sources/r/com/welmerel/cartoon/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.welmerel.cartoon
PROPS
