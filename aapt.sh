#!/bin/sh
# Compiles src/main/res with Debian's aapt, pinning each resource to the id that R.java gives it,
# and tells Robolectric where the result is. $1: a jar that holds the framework's resources.
set -e
out=target/aapt
rm -rf $out
mkdir -p $out target/test-classes/com/android/tools
cp -r src/main/res $out/res
awk '/static final class/ { type = $5 }
/static int/ { split($4, field, "[=;]"); name = field[1]
  if (type == "style") gsub("_", ".", name)
  printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, field[2] }
BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/dravolor/app/R.java > $out/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $out/res -I "$1" -F $out/app.apk
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$out/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dravolor.app
END
