#!/usr/bin/env bash
# Regenerates src/main/res from the code (layouts from the view bindings, ids, values, placeholders,
# public.xml pins from the first commit's R files), then runs aapt and checks the numbers.
# Run from the repository root: bash build/resgen/run.sh [BUILD_DIR]
set -u
export RESGEN_ROOT=$PWD RESGEN_BUILD=${1:-/tmp/resgen-build}
mvn -B -q generate-sources -Dbuild.dir="$RESGEN_BUILD" > "$RESGEN_BUILD.log1" 2>&1 || echo "first aapt run failed (expected when res is stale)"
python3 build/resgen/gen.py || exit 1
mvn -B -q generate-sources -Dbuild.dir="$RESGEN_BUILD" > "$RESGEN_BUILD.log2" 2>&1 || { grep -E "error|ERROR|Abort|First type" "$RESGEN_BUILD.log2" | head -20; exit 1; }
python3 build/resgen/check.py
