#!/usr/bin/env bash
# The project's one entry point.
#   bash run.sh test                      builds everything and runs the tests
#   bash run.sh start [-Droute=KEY]       starts the app under Robolectric (the launcher, or the
#                                         screen registered under KEY) with the stand-in server,
#                                         and writes target/start/screen.txt and screen.png
# Maven puts no aar on a class path, so the Android libraries are fetched first by libs/pom.xml and
# unpacked: their classes merged into libs/target/android-libs.jar (named by pom.xml), their res/
# folders and packages listed in libs/target/aapt-*.txt for the aapt step of pom.xml.
set -euo pipefail
cd "$(dirname "$0")"

prepare_libs() {
  local out=libs/target
  if [ -f $out/android-libs.jar ] && [ $out/android-libs.jar -nt libs/pom.xml ]; then return; fi
  rm -rf $out
  mvn -q -B -f libs/pom.xml dependency:copy-dependencies -Dmdep.prependGroupId=true -DoutputDirectory=target/deps
  mkdir -p $out/classes
  : > $out/aapt-res-args.txt
  : > $out/aapt-lib-packages.txt
  for f in $out/deps/*; do
    name=$(basename "$f"); name=${name%.*}
    case "$f" in
      *.aar)
        mkdir -p $out/aar/$name
        unzip -q -o "$f" -d $out/aar/$name
        if [ -f $out/aar/$name/classes.jar ]; then
          unzip -q -o $out/aar/$name/classes.jar -d $out/classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
        fi
        if [ -d $out/aar/$name/res ] && [ -n "$(ls -A $out/aar/$name/res)" ]; then
          printf -- '-S %s ' "$PWD/$out/aar/$name/res" >> $out/aapt-res-args.txt
          sed -n 's/.*package="\([^"]*\)".*/:\1/p' $out/aar/$name/AndroidManifest.xml | head -1 | tr -d '\n' >> $out/aapt-lib-packages.txt
        fi ;;
      *.jar) unzip -q -o "$f" -d $out/classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ] ;;
    esac
  done
  (cd $out/classes && jar cf ../android-libs.jar .)
}

prepare_libs
case "${1:-test}" in
  test) shift || true; mvn -B test "$@" ;;
  start) shift; mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false "$@" ;;
  *) echo "usage: bash run.sh test|start [maven args]" >&2; exit 2 ;;
esac
