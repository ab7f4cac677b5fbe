import re, os
from collections import defaultdict
SRC = os.path.join(os.environ.get('RESGEN_ROOT', '.'), 'src/main/java')
def is_rfile(p):
    b = os.path.basename(p)
    return b.startswith('R$') or b == 'R.java'
def sources():
    for root, ds, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(root, f)
                if not is_rfile(p): yield p
def strip(t):
    t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S)
    return re.sub(r'(?m)//[^\n]*', ' ', t)
TYPES = 'anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu mipmap navigation plurals raw string style styleable transition xml'.split()
QUAL = re.compile(r'(?<![\w.])((?:[a-z_][\w]*\.)+)R\.(' + '|'.join(TYPES) + r')\.(\w+)')
UNQ = re.compile(r'(?<![\w.$])R\.(' + '|'.join(TYPES) + r')\.(\w+)')
def collect():
    """refs: list of (rpkg or None, type, name, file)"""
    refs = []
    for p in sources():
        t = strip(open(p, encoding='utf-8', errors='replace').read())
        pm = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        pkg = pm.group(1) if pm else ''
        rimp = re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', t, re.M)
        rpkg = rimp[0] if rimp else (pkg or None)
        for m in QUAL.finditer(t):
            refs.append((m.group(1)[:-1], m.group(2), m.group(3), p))
        for m in UNQ.finditer(t):
            refs.append((rpkg, m.group(1), m.group(2), p))
        for ip, ty in re.findall(r'^\s*import\s+([\w.]+)\.R\.(\w+)\s*;?\s*$', t, re.M):
            for m in re.finditer(r'(?<![\w.])' + ty + r'\.(\w+)', t):
                if m.start() > 0 and t[m.start()-1] == '.': continue
                refs.append((ip, ty, m.group(1), p))
    return refs
if __name__ == '__main__':
    refs = collect()
    c = defaultdict(set)
    for rp, ty, n, p in refs: c[(rp, ty)].add(n)
    for k in sorted(c, key=str): print(k, len(c[k]))
