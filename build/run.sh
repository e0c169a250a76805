#!/usr/bin/env bash
# bash build/run.sh test   builds the app and runs every test
# bash build/run.sh start  starts the app under Robolectric: prints each screen it opens, PNGs in target/screens/
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res
fi
case "${1:-test}" in
    start) mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false ;;
    *) mvn -B test ;;
esac
