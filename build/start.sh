#!/usr/bin/env bash
# The start: builds the app and opens it under Robolectric as a phone would (AppContext, the
# launcher intent to SplashActivity, the guide, MainActivity), pointed at the backend replacement
# on 127.0.0.1, then taps each bottom tab and prints what it shows (src/test/java/.../StartApp.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
