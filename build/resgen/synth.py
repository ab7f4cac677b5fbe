import re, os
from collections import defaultdict
import refs
DECL = [re.compile(r'\b(?:val|var|fun)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?([a-z]\w*)'),
        re.compile(r'[(,]\s*(?:(?:private|public|protected|internal|override|open|val|var|vararg)\s+)*([a-z]\w*)\s*:\s*[\w(]'),
        re.compile(r'\b[A-Z][\w.]*(?:<[^;=(){}]*>)?(?:\[\])*\s+([a-z]\w*)\s*[;=,)]'),
        re.compile(r'\b(?:int|long|boolean|float|double|short|byte|char)(?:\[\])*\s+([a-z]\w*)\s*[;=,)]'),
        re.compile(r'\{\s*([a-z]\w*(?:\s*,\s*[a-z]\w*)*)\s*->')]
def nostr(t):
    return re.sub(r'"(?:\\.|[^"\\])*"', '""', t)
def declared_everywhere():
    d = set()
    for p in refs.sources():
        if SYN_DIR in p: continue
        t = nostr(refs.strip(open(p, encoding='utf-8', errors='replace').read()))
        for rx in DECL:
            for m in rx.finditer(t):
                for n in m.group(1).split(','): d.add(n.strip())
    return d
SYN_DIR = '/kotlinx/android/synthetic/main/'
ACCESSOR = re.compile(r'val\s+[\w.<>]+\.(\w+)\s*:\s*([\w.]+)(?:<[^>]*>)?\??\s*get\(\)\s*=[^\n]*?R\.id\.(\w+)')
def accessors():
    """{layout: {id: declared type}} from the synthetic stand-in files, where they exist"""
    out = defaultdict(dict)
    for p in refs.sources():
        if SYN_DIR not in p: continue
        lay = p.split(SYN_DIR)[1].split('/')[0]
        t = refs.strip(open(p, encoding='utf-8', errors='replace').read())
        imports = {q.rsplit('.', 1)[1]: q for q in re.findall(r'^\s*import\s+([\w.]+)', t, re.M)}
        for name, ty, i in ACCESSOR.findall(t):
            out[lay][i] = imports.get(ty, ty)
    return out
def synthetic(declared=None):
    """{layout: set(ids)} from kotlinx.android.synthetic imports and their stand-in files"""
    if declared is None: declared = declared_everywhere()
    out = defaultdict(set)
    acc = accessors()
    for l, ids in acc.items(): out[l] |= set(ids)
    for p in refs.sources():
        if not p.endswith('.kt') or SYN_DIR in p: continue
        raw = open(p, encoding='utf-8', errors='replace').read()
        imps = re.findall(r'^\s*import\s+kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.(\*|\w+)', raw, re.M)
        if not imps: continue
        t = nostr(refs.strip(raw))
        t = re.sub(r'(?m)^\s*(import|package)\s.*$', '', t)
        t = re.sub(r'\bR\.\w+\.\w+', '', t)
        cands = set()
        for m in re.finditer(r'(?<![\w$])([a-z][a-z0-9]*_[a-z0-9_]*[a-z0-9])\b', t):
            n = m.group(1)
            if n in declared: continue
            after = t[m.end():m.end()+1]
            if after == '(': continue
            cands.add(n)
        lays = {l for l, w in imps}
        for l, w in imps:
            if w != '*': out[l].add(w)
        for l in lays:
            if l not in acc: out[l] |= cands  # a layout with accessor files holds just their ids
    return out
if __name__ == '__main__':
    s = synthetic()
    for k, v in sorted(s.items()): print(k, sorted(v))
