import os, re
from collections import defaultdict
AAR = os.path.join(os.environ.get('RESGEN_BUILD', '/tmp/h1'), 'aar/main')
VTAG = re.compile(r"<(string-array|integer-array|string|color|dimen|bool|integer|style|attr|array|plurals|drawable|fraction|item|declare-styleable|public|eat-comment)(?![\w-])([^>]*)>")
def scan(root=AAR):
    """{type: set(names)} of resources defined in the unzipped AARs' res folders"""
    res = defaultdict(set)
    for a in sorted(os.listdir(root)):
        rd = os.path.join(root, a, 'res')
        if not os.path.isdir(rd): continue
        for d in os.listdir(rd):
            base = d.split('-')[0]
            for f in os.listdir(os.path.join(rd, d)):
                p = os.path.join(rd, d, f)
                if base == 'values':
                    t = open(p, encoding='utf-8', errors='replace').read()
                    t = re.sub(r'<!--.*?-->', '', t, flags=re.S)
                    for tag, attrs in VTAG.findall(t):
                        nm = re.search(r'\bname="([^"]+)"', attrs)
                        if not nm or tag in ('public', 'eat-comment'): continue
                        n = nm.group(1)
                        if tag == 'item':
                            ty = re.search(r'\btype="([^"]+)"', attrs)
                            if not ty: continue  # style item
                            tag = ty.group(1)
                        if tag in ('string-array', 'integer-array'): tag = 'array'
                        if tag == 'declare-styleable': tag = 'styleable'
                        if tag == 'attr' and n.startswith('android:'): continue
                        res[tag].add(n)
                else:
                    res[base].add(f.split('.')[0])
                    if base == 'layout' or base == 'menu':
                        t = open(p, encoding='utf-8', errors='replace').read()
                        for i in re.findall(r'@\+id/(\w+)', t): res['id'].add(i)
    return res
if __name__ == '__main__':
    r = scan()
    print({k: len(v) for k, v in r.items()})
