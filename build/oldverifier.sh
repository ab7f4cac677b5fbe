#!/usr/bin/env bash
# Umeng's and WeChat's served SDK classes are Java 7 class files (version 51) without the stack
# map frames that the JVM's verifier asks of that version (on a device they run as dex, unverified
# by it): under Robolectric they fail with "VerifyError: Expecting a stackmap frame". Marked as
# version 50 (Java 6), the JVM verifies them by type inference, as it does any class without
# frames. $1: the classes folder that the AARs' classes were unzipped to.
set -euo pipefail
for d in "$1/com/umeng" "$1/com/tencent/mm/opensdk"; do
  [ -d "$d" ] || continue
  find "$d" -name '*.class' | while read -r f; do
    if [ "$(od -An -tu1 -j7 -N1 "$f" | tr -d ' ')" = 51 ]; then
      printf '\x32' | dd of="$f" bs=1 seek=7 conv=notrunc status=none
    fi
  done
done
