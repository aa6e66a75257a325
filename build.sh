#!/bin/sh
# Packs the manifest and resources with aapt, then compiles and tests with Maven.
set -e
mkdir -p target
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn -B package
