#!/usr/bin/env python3
"""Compares the generated R classes in /tmp/h1 with the first commit's R files and with the code's
R references."""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rfiles, refs
GEN = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.environ.get('RESGEN_BUILD', '/tmp/h1'), 'generated-sources/aapt')
def gen_r(pkg):
    p = os.path.join(GEN, pkg.replace('.', '/'), 'R.java')
    if not os.path.exists(p): return None
    t = open(p, encoding='utf-8').read()
    out = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', t, re.S):
        ty = m.group(1)
        for n, v in re.findall(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', m.group(2)):
            out[(ty, n)] = int(v, 0)
        for n in re.findall(r'public static (?:final )?int\[\] (\w+)\s*=', m.group(2)):
            out[(ty, n)] = None
    return out
rlist, _, _ = rfiles.parse()
PKG = {'com/prilalin/aobama': 'com.prilalin.aobama', 'com/prilalin/library': 'com.prilalin.library',
       'com/prilalin/sports/watch': 'com.prilalin.sports.watch', 'com/callanex/uikit/livekit/coreview': 'com.callanex.uikit.livekit.coreview',
       'com/callanex/uikit/livekit': 'com.callanex.uikit.livekit'}
cache = {}
def R(pkg):
    if pkg not in cache: cache[pkg] = gen_r(pkg)
    return cache[pkg]
mism = both = absent = 0
for rel, ty, n, v in rlist:
    pkg = PKG[os.path.dirname(rel)]
    g = R(pkg)
    if g is None: continue
    gv = g.get((ty, n), 'absent')
    if gv == 'absent': absent += 1; continue
    both += 1
    if gv != v:
        mism += 1; print('MISMATCH %s %s.%s given 0x%08x generated 0x%08x' % (pkg, ty, n, v, gv))
print('numbers: %d names held by both, %d mismatches, %d given names not generated' % (both, mism, absent))
missing = {}
for rp, ty, n, p in refs.collect():
    if rp == 'android': continue
    g = R(rp)
    if g is None:
        missing.setdefault(('no R class for ' + rp, ty, n), set()).add(p); continue
    if (ty, n) not in g:
        missing.setdefault((rp, ty, n), set()).add(p)
for k, v in sorted(missing.items()):
    print('MISSING', *k, '<-', ', '.join(sorted(os.path.relpath(x, refs.SRC) for x in v))[:200])
print('references missing:', len(missing))
