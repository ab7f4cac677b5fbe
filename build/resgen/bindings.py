import re, os
from collections import defaultdict
SRC = os.path.join(os.environ.get('RESGEN_ROOT', '.'), 'src/main/java')
def strip(t):
    t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S)
    return re.sub(r'(?m)//[^\n]*', ' ', t)
def binding_files():
    for root, ds, fs in os.walk(SRC):
        if os.path.basename(root) == 'databinding' or '/databinding/' in root + '/':
            for f in fs:
                if f.endswith('Binding.java'):
                    yield os.path.join(root, f)
def parse(p):
    t = strip(open(p, encoding='utf-8').read())
    pkg = re.search(r'package\s+([\w.]+)\s*;', t).group(1)
    imports = {}
    for q in re.findall(r'^\s*import\s+([\w.]+)\s*;', t, re.M):
        imports[q.rsplit('.', 1)[1]] = q
    cls = os.path.basename(p)[:-5]
    fields = {}
    for ty, name in re.findall(r'(?:public|private)\s+final\s+([\w.]+)\s+(\w+)\s*;', t):
        fields[name] = ty
    root = fields.pop('rootView', None)
    lay = re.findall(r'R\.layout\.(\w+)', t)
    merge = bool(re.search(r'inflater\.inflate\(\s*R\.layout\.\w+\s*,\s*parent\s*\)', t))
    bm = re.search(r'\bbind\s*\(\s*@NonNull\s+View\s+rootView\s*\)\s*\{', t)
    body = t[bm.end():] if bm else ''
    views = []  # (var, id, localtype)
    cur = None
    includes = {}  # var -> BindingClass
    rootvar = None
    for st in re.split(r'[;{}]', body):
        st = ' '.join(st.split())
        m = re.match(r'(?:int )?id = R\.id\.(\w+)$', st)
        if m: cur = m.group(1); continue
        m = re.match(r'([\w.]+) (\w+) = (?:\([\w.]+\) )?(?:ViewBindings\.findChildViewById\(rootView, (id|R\.id\.\w+)\)|rootView\.findViewById\((id|R\.id\.\w+)\))$', st)
        if m:
            ref = m.group(3) or m.group(4)
            vid = cur if ref == 'id' else ref[5:]
            views.append((m.group(2), vid, m.group(1))); continue
        m = re.match(r'([\w.]+) (\w+) = ([\w.]+)\.bind\((\w+)\)$', st)
        if m and m.group(1).endswith('Binding'):
            includes[m.group(4)] = m.group(1); continue
        m = re.match(r'([\w.]+) (\w+) = \(([\w.]+)\) rootView$', st)
        if m: rootvar = (m.group(2), m.group(1)); continue
    return dict(path=p, pkg=pkg, cls=cls, imports=imports, fields=fields, root=root,
                layouts=lay, merge=merge, views=views, includes=includes, rootvar=rootvar, body=body)
def all_bindings():
    return [parse(p) for p in sorted(binding_files())]
if __name__ == '__main__':
    from collections import Counter
    bs = all_bindings()
    print(len(bs))
    print(Counter(b['root'] for b in bs).most_common())
    print('multi-layout', [(b['cls'], b['layouts']) for b in bs if len(set(b['layouts'])) != 1])
    print('merge', [b['cls'] for b in bs if b['merge']])
    # fields without a view
    for b in bs:
        vs = {v[0] for v in b['views']} | ({b['rootvar'][0]} if b['rootvar'] else set())
        miss = [f for f in b['fields'] if f not in vs]
        if miss: print('unmatched', b['cls'], miss[:5])
    print(Counter(ty for b in bs for ty in b['fields'].values() if not ty.endswith('Binding')).most_common())
