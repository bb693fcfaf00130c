#!/usr/bin/env bash
# The start: builds the app and opens it under Robolectric as a phone would (AppContext, then the
# launcher intent to SplashActivity), pointed at the backend replacement on 127.0.0.1.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -ntp compile
missing=$(grep -xE 'com/cynonor/filinovel/(AppContext|ui/splash/SplashActivity|ui/home/MainActivity)\.java' build/out-list.txt || true)
if [ -n "$missing" ]; then
  echo "The build ends here: these files of the start are not in the build yet (build/out-list.txt):"
  echo "$missing"
  exit 1
fi
