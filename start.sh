#!/bin/sh
# The start command (README): builds, then runs the app under Robolectric.
# usage: ./start.sh [ad_id] ["step; step; ..."]   e.g. ./start.sh d9a0c456 "tap Start; swipe right"
set -eu
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false \
  -Dtest.redirect=false -Dfittok.adId="${1:-}" -Dfittok.steps="${2:-}" -DtrimStackTrace=false
