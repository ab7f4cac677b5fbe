import re, os
SRC = os.path.join(os.environ.get('RESGEN_ROOT', '.'), 'src/main/java')
RFILES = ['com/prilalin/aobama/R.java', 'com/callanex/uikit/livekit/R.java']
for d in ['com/prilalin/aobama', 'com/prilalin/library', 'com/prilalin/sports/watch', 'com/callanex/uikit/livekit/coreview']:
    for f in sorted(os.listdir(os.path.join(SRC, d))):
        if f.startswith('R$') and f.endswith('.java'):
            RFILES.append(d + '/' + f)
FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
ARR = re.compile(r'public\s+static\s+(?:final\s+)?int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}\s*;')
CLS = re.compile(r'class\s+(R\$)?(\w+)')
def strip_comments(t):
    t = re.sub(r'/\*.*?\*/', '', t, flags=re.S)
    return re.sub(r'//[^\n]*', '', t)
def parse():
    """returns list of (file, type, name, value) and styleables {file: {name: [ids]}, idx: {name: int}}"""
    out = []; arrays = {}; idx = {}
    for rel in RFILES:
        t = strip_comments(open(os.path.join(SRC, rel), encoding='utf-8').read())
        top = os.path.basename(rel).startswith('R$')
        if top:
            typ = os.path.basename(rel)[2:-5]
            segs = [(typ, t)]
        else:
            segs = []
            for m in re.finditer(r'class\s+(\w+)\s*\{', t):
                if m.group(1) == 'R': continue
                segs.append((m.group(1), t[m.end():]))
            # cut each segment at next class
            cut = []
            for i, (ty, s) in enumerate(segs):
                n = re.search(r'class\s+\w+\s*\{', s)
                cut.append((ty, s[:n.start()] if n else s))
            segs = cut
        for ty, s in segs:
            for m in ARR.finditer(s):
                arrays[(rel, m.group(1))] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
            for m in FIELD.finditer(s):
                v = int(m.group(2), 0)
                if ty == 'styleable':
                    idx[(rel, m.group(1))] = v
                else:
                    out.append((rel, ty, m.group(1), v))
    return out, arrays, idx
if __name__ == '__main__':
    out, arrays, idx = parse()
    from collections import Counter, defaultdict
    print(Counter(t for _, t, _, _ in out))
    types = defaultdict(set)
    for rel, ty, n, v in out: types[(v >> 16) & 0xff].add(ty)
    print({hex(k): v for k, v in types.items()})
    byname = defaultdict(set); byval = defaultdict(set)
    for rel, ty, n, v in out:
        byname[(ty, n)].add(v); byval[(ty, v)].add(n)
    for k, v in byname.items():
        if len(v) > 1: print('NAME-CONFLICT', k, [hex(x) for x in v])
    for k, v in byval.items():
        if len(v) > 1: print('VAL-CONFLICT', k[0], hex(k[1]), v)
    print(len(arrays), len(idx))
