#!/usr/bin/env python3
"""Generates src/main/res from the code's R references, the view-binding classes and the first
commit's R files. Needs a previous `mvn -B -q generate-sources -Dbuild.dir=/tmp/h1` (for the
unzipped AAR res folders and classes). Run: python3 build/resgen/gen.py [--no-public]"""
import os, re, sys, zlib, struct, hashlib, shutil, zipfile
from collections import defaultdict, OrderedDict
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rfiles, refs, bindings as B, aarres, synth, views as V

ROOT = os.environ.get('RESGEN_ROOT', '.')
SRC = ROOT + '/src/main/java'
RES = ROOT + '/src/main/res'
H1 = os.environ.get('RESGEN_BUILD', '/tmp/h1')
ANDROID_JAR = '/root/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar'

# ---------------------------------------------------------------- class index
def class_index():
    idx = defaultdict(set)
    for root, ds, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(root, f)
                t = open(p, encoding='utf-8', errors='replace').read()
                pm = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
                pkg = pm.group(1) if pm else ''
                for c in re.findall(r'^\s*(?:public\s+|internal\s+|open\s+|abstract\s+|final\s+|private\s+)*(?:class|interface|object)\s+(\w+)', t, re.M):
                    idx[c].add((pkg + '.' if pkg else '') + c)
    for base in (H1 + '/classes',):
        for root, ds, fs in os.walk(base):
            for f in fs:
                if f.endswith('.class') and '$' not in f:
                    rel = os.path.relpath(os.path.join(root, f), base)[:-6].replace('/', '.')
                    idx[f[:-6]].add(rel)
    with zipfile.ZipFile(ANDROID_JAR) as z:
        for n in z.namelist():
            m = re.match(r'(android/(?:widget|view|webkit)/)(\w+)\.class$', n)
            if m: idx[m.group(2)].add(n[:-6].replace('/', '.'))
    return idx

CIDX = None
def resolve(simple, imports, pkg):
    """fully qualified name of a simple type name as seen from a file"""
    if '.' in simple and simple[0].islower(): return simple
    if simple in imports: return imports[simple]
    cands = CIDX.get(simple, set())
    if pkg + '.' + simple in cands: return pkg + '.' + simple
    for pre in ('android.widget.', 'android.view.', 'android.webkit.'):
        if pre + simple in cands: return pre + simple
    if len(cands) == 1: return next(iter(cands))
    return None

def tag(fq):
    if fq is None: return 'View'
    for pre in ('android.widget.', 'android.view.'):
        if fq.startswith(pre) and '.' not in fq[len(pre):]: return fq[len(pre):]
    return fq

SUPER = {}
CF = None  # the framework's and libraries' class files (views.ClassFiles)
def own_source(fq):
    for base in (SRC, ROOT + '/stubs'):
        for ext in ('.java', '.kt'):
            p = os.path.join(base, fq.replace('.', '/')) + ext
            if os.path.exists(p): return p
    return None

def superclass(fq):
    """superclass (fully qualified, best effort) of a class, from its source or its class file"""
    if fq in SUPER: return SUPER[fq]
    SUPER[fq] = None
    p = own_source(fq)
    if p:
        t = refs.strip(open(p, encoding='utf-8', errors='replace').read())
        imports = {q.rsplit('.', 1)[1]: q for q in re.findall(r'^\s*import\s+([\w.]+)', t, re.M)}
        pkg = fq.rsplit('.', 1)[0]
        s = fq.rsplit('.', 1)[1]
        m = re.search(r'class\s+' + s + r'\b[^{]*?\bextends\s+([\w.]+)', t) or \
            re.search(r'class\s+' + s + r'\b[^{]*?\)?\s*:\s*([\w.]+)\s*\(', t) or \
            re.search(r'class\s+' + s + r'\b\s*:\s*([\w.]+)', t)
        if m: SUPER[fq] = resolve(m.group(1), imports, pkg)
    elif CF:
        info = CF.info(fq)
        if info: SUPER[fq] = info[0]
    return SUPER[fq]

def two_children(fq):
    """an own view that lays out its first two children itself (reads getChildAt(1) unchecked)"""
    p = own_source(fq) if fq else None
    return bool(p) and 'getChildAt(1)' in open(p, encoding='utf-8', errors='replace').read()

def abstract(fq):
    p = own_source(fq)
    if p:
        return bool(re.search(r'\b(?:abstract|sealed)\s+(?:\w+\s+)*class\s+' + fq.rsplit('.', 1)[1] + r'\b',
                              open(p, encoding='utf-8', errors='replace').read()))
    info = CF.info(fq) if CF else None
    return bool(info and info[1])

def concrete(fq):
    """a class that the inflater can create for a view of type fq: itself, or for an abstract type a
    plain layout (ViewGroup) or the first concrete own subclass or ancestor"""
    if not fq or not abstract(fq): return fq
    if fq == 'android.view.ViewGroup': return 'android.widget.LinearLayout'
    subs = sorted(c for cs in CIDX.values() for c in cs if superclass(c) == fq and not abstract(c))
    if subs: return subs[0]
    return concrete(superclass(fq))

ONE_CHILD = {'android.widget.ScrollView', 'android.widget.HorizontalScrollView',
             'androidx.core.widget.NestedScrollView', 'com.scwang.smart.refresh.layout.SmartRefreshLayout'}
NOT_GROUP = {'android.widget.TextView', 'android.widget.ImageView', 'android.view.View',
             'androidx.recyclerview.widget.RecyclerView', 'android.widget.Button', 'android.widget.EditText'}
def chain(fq):
    seen = []
    while fq and fq not in seen and len(seen) < 16:
        seen.append(fq); fq = superclass(fq)
    return seen
def one_child(fq):
    return any(c in ONE_CHILD or c.endswith(('ScrollView', 'RefreshLayout')) for c in chain(fq))
def not_group(fq):
    c = chain(fq)
    return 'android.view.ViewGroup' not in c and any(x in NOT_GROUP for x in c) or \
        'androidx.recyclerview.widget.RecyclerView' in c
def isa(fq, base): return base in chain(fq)
FILL = ('androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager.widget.ViewPager',
        'androidx.viewpager2.widget.ViewPager2', 'android.widget.AbsListView', 'android.webkit.WebView',
        'com.prilalin.library.widget.MultiplyStateView', 'com.pelvovel.universalib.view.widget.MultiplyStateView')
# a video's view: wrap_content would take all the room below it, so it gets a 16:9 box
VIDEO = ('androidx.media3.ui.PlayerView', 'android.widget.VideoView', 'android.view.SurfaceView', 'android.view.TextureView')
def video(fq): return any(isa(fq, b) for b in VIDEO)
def refresh(fq): return any(c.endswith('RefreshLayout') for c in chain(fq))
def fills(fq): return refresh(fq) or any(isa(fq, b) for b in FILL)

# ---------------------------------------------------------------- helpers
def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    s = ' '.join(s.split())
    return s[:1].upper() + s[1:].lower() if s else name

def hexcolor(name):
    for g in re.findall(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?=_|$)', name):
        return '#' + g.upper()
    return None

def distinct(name):
    """a mid-tone colour of its own for a name, dark enough for white text"""
    h = hashlib.md5(name.encode()).digest()
    hue = h[0] / 255.0
    import colorsys
    r, g, b = colorsys.hls_to_rgb(hue, 0.45, 0.55)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))

NAMED_COLORS = {'white': '#FFFFFF', 'black': '#000000', 'transparent': '#00000000',
                'translucent': '#80000000', 'black_alpha50': '#80000000', 'white_51': '#82FFFFFF',
                'colorPrimary': '#0D62FE', 'colorPrimaryDark': '#0A4FCC', 'colorAccent': '#FF5E33',
                'colorBackground': '#F5F5F5', 'color_holo_gray_dark': '#444444'}
def color_of(name):
    if name in NAMED_COLORS: return NAMED_COLORS[name]
    return hexcolor(name) or distinct(name)

def selector(state, bg, on, off):
    """a drawable with one colour for the state and another for the rest (an image's with a size)"""
    size = '' if bg else '<size android:width="20dp" android:height="20dp"/>'
    item = '<item%s><shape><solid android:color="%s"/>' + size + '</shape></item>\n'
    return '<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n' % NS + \
        item % (' android:state_%s="true"' % state, on) + item % ('', off) + '</selector>\n'

def state_color(name):
    """the images of a pair such as x_select and x_unselect: grey for off, blue for on (light
    ones for a background, that dark text reads on)"""
    bg = name.endswith('bg')
    if re.search(r'un_?(select|check)|_(nor|normal|off|default)$', name): return '#EEEEEE' if bg else '#C8C8C8'
    if re.search(r'select|check(ed)?$|_(on|press(ed)?)$', name): return '#BBD3FF' if bg else '#0D62FE'
    return None

def png(path, color, size=8):
    c = color.lstrip('#')
    if len(c) == 6: c = 'FF' + c
    a, r, g, b = (int(c[i:i + 2], 16) for i in (0, 2, 4, 6))
    raw = b''.join(b'\0' + bytes([r, g, b, a]) * size for _ in range(size))
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
    with open(path, 'wb') as f: f.write(data)

def esc(s): return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')

WRITTEN = []
def write(rel, text):
    p = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f: f.write(text)
    WRITTEN.append(p)

# ---------------------------------------------------------------- id types from code
PREFIX_TYPES = [('collapsing', 'com.google.android.material.appbar.CollapsingToolbarLayout'),
                ('app_bar', 'com.google.android.material.appbar.AppBarLayout'),
                ('coordinator', 'androidx.coordinatorlayout.widget.CoordinatorLayout'),
                ('tool_bar', 'androidx.appcompat.widget.Toolbar'), ('toolbar_title', 'android.widget.TextView'),
                ('view_pager', 'androidx.viewpager.widget.ViewPager'), ('vp_', 'androidx.viewpager.widget.ViewPager'),
                ('tv_', 'android.widget.TextView'), ('tv', 'android.widget.TextView'),
                ('edt_', 'android.widget.EditText'), ('et_', 'android.widget.EditText'),
                ('iv_', 'android.widget.ImageView'), ('img_', 'android.widget.ImageView'), ('ima', 'android.widget.ImageView'),
                ('ll_', 'android.widget.LinearLayout'), ('rl_', 'android.widget.RelativeLayout'),
                ('fl_', 'android.widget.FrameLayout'), ('cl_', 'androidx.constraintlayout.widget.ConstraintLayout'),
                ('rv_', 'androidx.recyclerview.widget.RecyclerView'), ('btn_', 'android.widget.Button'),
                ('sb_', 'android.widget.SeekBar'), ('sv_', 'android.widget.ScrollView'),
                ('switchbtn_', 'com.suke.widget.SwitchButton')]
def prefix_type(i):
    for p, t in PREFIX_TYPES:
        if i.startswith(p): return t
    return 'android.view.View'

import functools
@functools.lru_cache(maxsize=None)
def file_info(p):
    raw = open(p, encoding='utf-8', errors='replace').read()
    t = refs.strip(raw)
    pm = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    imports = {q.rsplit('.', 1)[1]: q for q in re.findall(r'^\s*import\s+([\w.]+)\s*;?\s*$', t, re.M)}
    return t, (pm.group(1) if pm else ''), imports

LOOKUP = r'(?:findViewById|requireViewById|getView|findView)'
# x = ...inflate(R.layout.l ...), x.findViewById(R.id.i), and a screen's lookups in itself
INFLATED = re.compile(r'\b(\w+)\s*(?::\s*[\w.<>?]+\s*)?=\s*(?:\(\s*\w+\s*\)\s*)?(?:[\w()@]+\s*\.\s*)*?inflate\s*\(\s*(?:(?:[\w.()@]+\s*,\s*)?R\.layout\.(\w+)|)')
IN_INFLATED = re.compile(r'\binflate\s*\([^()]*(?:\([^()]*\)[^()]*)*\)\s*(?:\?|!!)?\s*\.\s*(?:apply|run|also|let)\s*\{')
ON_VAR = re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*(?:findViewById|requireViewById)\s*(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)\s*\)')
OWN = re.compile(r'(\b(?:this|requireView\(\)|rootView)\s*\??\s*\.\s*)?\b(?:findViewById|requireViewById)\s*(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)\s*\)')
def own_lookups(t, inflated):
    """the ids that a file looks up with no receiver, or on this, requireView() or rootView (when
    that is not a view the file inflates)"""
    return [m.group(2) for m in OWN.finditer(t) if (m.group(1) or '').split('.')[0].strip(' ?') not in inflated and
            (m.group(1) or t[max(0, m.start() - 200):m.start()].rstrip()[-1:] != '.')]
def row_scope(t, l):
    """(start, end) of the body of the innermost class that names the row layout l, when it names no other
    layout (a row's own adapter and holder); else an empty range: where several files name a row, each
    file's lookups go into it only from there"""
    at = t.find('R.layout.' + l)
    def end(k):  # the bracket that closes the one at k
        depth = 0
        for j in range(k, len(t)):
            depth += {'{': 1, '}': -1}.get(t[j], 0)
            if depth == 0: return j
        return len(t)
    bodies = [(m.end() - 1, end(m.end() - 1)) for m in re.finditer(r'\bclass\s+\w+[^{;=]*?\{', t)]
    inner = min((b for b in bodies if b[0] < at < b[1]), key=lambda b: b[1] - b[0], default=(0, len(t)))
    others = set(re.findall(r'R\.layout\.(\w+)', t[inner[0]:inner[1]])) - {l}
    return (0, 0) if others else inner

def typed_ids(t, pkg, imports):
    """{id: fq type} for lookups in one file whose type the code states"""
    out = {}
    def put(i, ty):
        fq = resolve(ty, imports, pkg)
        if fq and i not in out: out[i] = fq
    for ty, i in re.findall(LOOKUP + r'\s*<\s*([\w.]+)\s*>\s*\(\s*(?:R\.id\.|id\.)(\w+)\s*\)', t): put(i, ty)
    for ty, i in re.findall(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:[\w.]+\s*\.\s*)?' + LOOKUP + r'\s*\(\s*R\.id\.(\w+)\s*\)', t): put(i, ty)
    for i, ty in re.findall(LOOKUP + r'\s*\(\s*R\.id\.(\w+)\s*\)\s*as\??\s+([\w.]+)', t): put(i, ty)
    for var, i in re.findall(r'(\w+)\s*=\s*(?:[\w.]+\s*\.\s*)?' + LOOKUP + r'\s*\(\s*R\.id\.(\w+)\s*\)', t):
        m = re.search(r'\b' + var + r'\s*:\s*([A-Z][\w.]*)', t) or re.search(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+' + var + r'\s*[;=]', t)
        if m: put(i, m.group(1))
    for i in re.findall(r'\.(?:setText|setTextColor|setTextViewText)\s*\(\s*R\.id\.(\w+)', t): out.setdefault(i, 'android.widget.TextView')
    for i in re.findall(r'\.(?:setImageResource|setImageBitmap|setImageDrawable|setImageViewBitmap)\s*\(\s*R\.id\.(\w+)', t): out.setdefault(i, 'android.widget.ImageView')
    for i, fq in V.arg_types(t, SIG, resolve_in, lambda n: resolve(n, imports, pkg)).items(): out.setdefault(i, fq)
    return out

SIG = {}
STATE = re.compile(r'(empty|error|loading)')  # the names of a MultiplyStateView's state layouts
def closure(layouts, names):
    """the layouts named and those they include"""
    out, todo = set(), [n for n in names if n in layouts]
    while todo:
        n = todo.pop()
        if n in out: continue
        out.add(n)
        todo += [v for k, v in layouts[n]['children'].values() if k == 'include' and v in layouts]
    return out
def resolve_in(simple, p):
    """a type name as the file p sees it"""
    t, pkg, imports = file_info(p)
    return resolve(simple, imports, pkg)

# ---------------------------------------------------------------- layouts
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'
RV = 'androidx.recyclerview.widget.RecyclerView'
LL = 'android.widget.LinearLayout'
ITEM_NAME = re.compile(r'^item_|_item$|_item_')
ITEM_INFLATE = re.compile(r'(?:R\.layout\.(\w+)|(\w+Binding)\.inflate\s*\([^;]*?)\s*,\s*(?:parent|viewGroup|p0|p1)\s*,\s*false')
WIDE = re.compile(r'(?i)banner|cover|poster|(^|_|[a-z])(bg|background)($|_|[A-Z])')
SYN_DIR = '/kotlinx/android/synthetic/main/'
STRIP = re.compile(r'(?i)tab')  # a list of tabs: one row, as high as its items
CODE_DONE = re.compile(r'(\w+)\s*\.\s*setOnCodeFinishListener\b')
SHEET = re.compile(r'BottomSheetBehavior\s*\.\s*from\s*\(\s*(?:[\w.]*\.)?(\w+)\s*\)')  # a bottom sheet
PICKER = re.compile(r'(?:create|bind)DatePicker\s*\(\s*(?:[\w.]*\.)?(\w+)\s*\)')  # a view that a date picker looks its wheels up in
# a layout that a view inflates into itself: `XBinding.inflate(inflater, this, true)`, `inflate(R.layout.x, this)`
SELF_INFLATE = re.compile(r'\b(\w+Binding)\.inflate\s*\([^;]*?,\s*this\s*,\s*true\s*\)|\binflate\s*\(\s*(?:\w+\s*,\s*)?R\.layout\.(\w+)\s*,\s*this\b')
WHEELS = ('year', 'month', 'day', 'hour', 'min', 'second')

def code_facts(layouts, bs, allrefs):
    """what the code does with each layout's views: per layout (or '*' where a file names none) the
    ids it makes clickable, whose text or hint it sets, the container type it casts or sets their
    LayoutParams or parent to, and the ids it names; the layouts that are list items; the ids that
    hold fragments"""
    by_layout = {b['layouts'][0]: b for b in bs}
    by_cls = {b['cls']: b for b in bs}
    ids = {i for L in layouts.values() for i in L['children']} | {L['rootid'] for L in layouts.values() if L['rootid']}
    rl, rid = defaultdict(set), defaultdict(set)
    for rp, ty, n, p in allrefs:
        if ty == 'layout': rl[p].add(n)
        if ty == 'id': rid[p].add(n)
    fx = dict(click=defaultdict(set), text=defaultdict(set), number=defaultdict(set), hint=defaultdict(set), state=defaultdict(set), shape=defaultdict(set), sized=defaultdict(set), scrolled=defaultdict(set), sheeted=defaultdict(set), scale={}, param=defaultdict(dict),
              rid=defaultdict(set), items=set(), containers=set(), pages=set(), sheets=set(), pickers=set(), boxes={}, tag={},
              own=set(), bound=defaultdict(set), unbound=defaultdict(set), over=set())
    for p in refs.sources():
        if '/databinding/' in p or SYN_DIR in p: continue
        t, pkg, imports = file_info(p)
        bnames = [b for b in set(re.findall(r'\b(\w+Binding)\b', t)) if b in by_cls]
        names = rl[p] | {by_cls[b]['layouts'][0] for b in bnames} | \
            set(re.findall(r'^\s*import\s+kotlinx\.android\.synthetic\.main\.(\w+)', t, re.M))
        ls = closure(layouts, names)
        bvars = defaultdict(set)
        for n in ls:
            if n in by_layout:
                for var, vid, lty in by_layout[n]['views']: bvars[var].add(vid)
        ff = V.FileFacts(t, pkg, imports, ls, bvars, ids)
        words_ = set(re.findall(r'\w+', t))
        named = {i for w in words_ for i in ff.ids_of(w)} | (words_ & ids) | rid[p]
        bound = {by_cls[b]['layouts'][0] for b in bnames}
        for n in names & set(layouts):  # the ids that the screens using a layout's binding name, and the others
            fx['bound' if n in bound else 'unbound'][n] |= named | ({'*'} if n in bound else set())
        params = ff.params(resolve)
        for n in ls or ['*']:
            fx['click'][n] |= ff.clicked()
            fx['text'][n] |= ff.text_set()
            fx['hint'][n] |= ff.hint_set()
            fx['number'][n] |= ff.number_read()
            fx['state'][n] |= ff.state_set()
            fx['shape'][n] |= ff.shaped()
            fx['sized'][n] |= ff.sized()
            fx['scrolled'][n] |= ff.scrolled()
            fx['sheeted'][n] |= ff.sheeted()
            for k in V.SCALE.findall(t): fx['scale'].setdefault(n, k)
            fx['rid'][n] |= rid[p]
            for i, c in params.items(): fx['param'][n].setdefault(i, c)
        found = names - set(V.main_layouts(t)) if V.ITEM_FILE.search(p) else set()
        for l, b in ITEM_INFLATE.findall(t):
            found.add(l or (by_cls[b]['layouts'][0] if b in by_cls else None))
        fx['items'] |= found
        for b, l in SELF_INFLATE.findall(t):  # a view's own content: it wraps what it holds
            fx['own'].add(l or (by_cls[b]['layouts'][0] if b in by_cls else None))
        if 'ViewPager2' in t: fx['pages'] |= found  # a ViewPager2's pages fill it
        if video(pkg + '.' + os.path.basename(p).rsplit('.', 1)[0]):  # a video view's panel lies in the video's box
            fx['over'] |= {by_cls[b]['layouts'][0] for b in bnames} | rl[p]
        fx['sheets'] |= ff.named(SHEET)
        fx['pickers'] |= ff.named(PICKER)
        for m in CODE_DONE.finditer(t):  # a code view has as many boxes as the length its screen wants
            k = re.search(r'\.length\s*(?:[<>]=?|[!=]=)\s*(\d+)', t[m.end():m.end() + 600])
            if k:
                for n in ls:
                    for i in ff.ids_of(m.group(1)): fx['boxes'].setdefault((n, i), k.group(1))
        for a, b in V.CONTAINER.findall(t): fx['containers'] |= ff.ids_of(a or b) | ({a} if a else set())
        if V.TAG_INDEX.search(t):  # a view whose tag the code reads as its index: its place in its list
            for n in ls:
                for i, k in ff.listed().items(): fx['tag'].setdefault((n, i), k)
    fx['items'] |= {n for n in layouts if ITEM_NAME.search(n)}
    return fx

def label(i):
    """a control's word: its id in words, less the type prefix"""
    w = words(re.sub(r'^m(?=[A-Z])', '', i)).split()
    while len(w) > 1 and w[0].lower() in ('btn', 'but', 'bt', 'tv', 'txt', 'text', 'iv', 'img', 'ima', 'image', 'et',
                                          'edt', 'ed', 'll', 'rl', 'fl', 'cl', 'linear', 'relative', 'layout', 'button'):
        w = w[1:]
    return (' '.join(w)).capitalize()

HUES = (0, 0.5, 0.17, 0.67, 0.33, 0.83, 0.08, 0.58, 0.25, 0.75)
def tone(k, light):
    """the k-th colour of a layout's placeholders, hues far apart: mid-tone for images, light (that
    dark text reads on) for rows"""
    import colorsys
    r, g, b = colorsys.hls_to_rgb(HUES[k % len(HUES)], 0.85 if light else 0.45, 0.6)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))
# a text that the code reads back in a set form: the area code, less its leading '+' (CountryCodeChooseDialog
# writes "+" and the code)
PRESET = {'tv_mobile_prefix': '+86'}
SHAPE_BG = 'placeholder_shape_bg'  # the background of a view that the code recolours as a shape
STATE_BG = 'placeholder_state_bg'  # the background of a view whose selected or activated state the code sets

def msv_states(n, layouts, fx):
    """the loading, empty and error layouts of the MultiplyStateViews in layout n: the first commit's
    generic ones, or the state layout that holds ids the code names beside this layout"""
    got = dict(loading='layout_loading_view', empty='layout_empty_view', error='layout_home_error_view')
    own = {i for m in closure(layouts, [n]) for i in layouts[m]['children']}
    want = fx['rid'][n] - own
    best = {}
    for m in layouts:
        k = STATE.search(m)
        if not k or m == n: continue
        hit = len(want & set(layouts[m]['children']))
        if hit > best.get(k.group(1), (0, None))[0]: best[k.group(1)] = (hit, m)
    for k, (h, m) in best.items(): got[k] = m
    return ' %s app:msv_loadingView="@layout/%s" app:msv_emptyView="@layout/%s" app:msv_errorView="@layout/%s"' % (
        APP, got['loading'], got['empty'], got['error'])

def layout_xml(n, L, layouts, fx):
    """the lines of one layout: its views one under another in a vertical LinearLayout inside the root
    type that the code requires (in a ScrollView where long), lists and pagers filling what is left;
    a word on each control, a hint on each field, a placeholder on each image"""
    def has(key, i): return i in fx[key][n] or i in fx[key]['*']
    item = n in fx['items'] and n not in fx['pages']
    params = dict(fx['param']['*']); params.update(fx['param'][n])
    kids = L['children']
    views_ = {i: concrete(v) or 'android.view.View' for i, (k, v) in kids.items() if k == 'view'}
    def one(pred):
        c = [i for i, v in views_.items() if pred(v) and i not in params]
        return c[0] if len(c) == 1 else None
    lst = one(lambda v: isa(v, RV) or isa(v, 'android.widget.AbsListView'))
    ref = one(lambda v: refresh(v) and one_child(v))
    msv = one(lambda v: v.endswith('.MultiplyStateView'))
    inside = {}  # a refresh layout holds the list; a MultiplyStateView holds the refresh layout or the list
    # a bottom sheet in its CoordinatorLayout holds its own views; a refresh layout with no list holds the one
    # ViewPager2 left (a list of pages)
    sheet = next((i for i in views_ if i in fx['sheets'] and isa(L['root'], 'androidx.coordinatorlayout.widget.CoordinatorLayout')), None)
    inside.update({i: sheet for i in views_ if sheet and i != sheet and has('sheeted', i)})
    pagers = [i for i, v in views_.items() if isa(v, 'androidx.viewpager2.widget.ViewPager2') and i not in inside and i not in params]
    lst = lst or (ref and len(pagers) == 1 and pagers[0])
    if ref and lst: inside[lst] = ref
    if msv and (ref or lst): inside[ref or lst] = msv
    wraps = set()  # views nested at their own size
    for i, v in views_.items():
        if not two_children(v): continue
        # (LeftSlideView) the row first, then the side that slides in with its buttons
        groups = [j for j in views_ if j != i and j not in inside and isa(views_[j], 'android.view.ViewGroup')]
        side = next((j for j in groups if re.search(r'(?i)right|menu|action', j)), None)
        row = next((j for j in groups if j != side and re.search(r'(?i)item|content', j)), None) or \
            next((j for j in groups if j != side), None)
        if row and side:
            inside[row] = inside[side] = i; wraps.add(side)
            for j in views_:
                if j not in inside and j not in (i, row, side) and re.search(r'(?i)slid(e|ing)', j):
                    inside[j] = side; wraps.add(j)
    host = next((i for i in views_ if i in fx['pickers']), None)  # it holds the time picker's row of wheels
    if host and 'timepicker' in views_:
        inside['timepicker'] = host
        for j in WHEELS:
            if j in views_: inside[j] = 'timepicker'; wraps.add(j)
    # a collapsing top bar lays out the top bar that it finds among its children
    bar = one(lambda v: isa(v, 'com.qmuiteam.qmui.widget.QMUITopBar'))
    for i, v in views_.items():
        if bar and bar not in inside and isa(v, 'com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout'): inside[bar] = i

    def grows(i):
        """a list, pager or fragment holder: it takes the room that the rest leaves"""
        v = views_.get(i)
        if v and not fills(v) and i in fx['containers'] and any(fills(x) and not (isa(x, RV) and STRIP.search(j)) and theirs(j) == theirs(i) for j, x in views_.items() if j != i):
            return False  # a fragment holder beside a list or pager of its screen wraps what it is given, nothing when empty
        return bool(v) and (fills(v) or i in fx['containers']) and not (isa(v, RV) and STRIP.search(i))
    def theirs(i):
        """a view that only another screen sharing the layout names, not the one using its binding"""
        return bool(fx['bound'][n]) and i not in fx['bound'][n] and i in fx['unbound'][n]
    def other(i):
        """a list or pager that only another screen sharing the layout names, not the one using its binding"""
        return grows(i) and fills(views_[i]) and theirs(i)
    seq = [0, 0]
    def attrs(i, v, weighted):
        """(width, height, more attributes) of a view"""
        w, h, more = 'match_parent', 'wrap_content', ''
        state = has('state', i) and ' android:background="@drawable/%s"' % STATE_BG
        if grows(i):
            if weighted and other(i):  # it leaves the room to the others: a list wraps its rows, the rest get a row's height
                if not (isa(v, RV) or isa(v, 'android.widget.AbsListView')): h = '48dp'
            elif weighted: h, more = '0dp', ' android:layout_weight="1"'
            elif not (isa(v, RV) or isa(v, 'android.widget.AbsListView')): h = '360dp'
        elif isa(v, 'android.widget.ImageView'):
            w, h = ('match_parent', '120dp') if WIDE.search(i) else ('48dp', '48dp')
            more = ' android:background="%s"' % tone(seq[0], False); seq[0] += 1
        elif isa(v, 'android.widget.EditText'):
            if not has('hint', i): more = ' android:hint="%s"' % esc(label(i))
        elif isa(v, 'android.widget.TextView'):
            if i in PRESET: more = ' android:text="%s"' % PRESET[i]
            elif has('number', i): more = ' android:text="0"'  # a count that the code reads as a number
            elif not has('text', i):  # a control's word, or a label's that the code never sets
                more = ' android:text="%s"' % esc(label(i))
            more += state or (' android:background="@drawable/%s"' % SHAPE_BG if has('shape', i) else '')
        elif video(v):
            h = '200dp'
        elif has('click', i) and not isa(v, 'android.widget.ProgressBar'):
            more = ' android:minHeight="48dp"' + (state or ' android:background="%s"' % tone(seq[1], True)); seq[1] += 1
            if v == 'android.view.View': h = '48dp'  # (a plain View's wrap_content takes all the room)
        elif v == 'android.view.View':
            h = '1dp'  # a line or a spacer
        elif chain(v)[1:2] == ['android.view.View']:
            h = '48dp'  # a view that draws itself (wrap_content would take all the room)
        if v.endswith('.MultiplyStateView'): more += msv_states(n, layouts, fx)
        if has('sized', i) and h == 'wrap_content': h = '200dp'
        if has('scrolled', i) and h == 'wrap_content': more += ' android:minHeight="96dp"'
        if isa(v, 'android.widget.AbsSeekBar') and n in fx['scale']: more += ' android:max="%s"' % fx['scale'][n]
        if v.endswith('.VerificationCodeView') and (n, i) in fx['boxes']:
            more += ' %s app:vcv_et_number="%s"' % (APP, fx['boxes'][(n, i)])
        if (n, i) in fx['tag']: more += ' android:tag="%d"' % fx['tag'][(n, i)]
        return w, h, more

    def tall(i):
        """about how high a view shows, in dp, before lists and pagers take their part"""
        k, v = kids[i]
        if k == 'include': return 48
        v = views_[i]
        if grows(i): return 0
        if isa(v, RV): return 48
        if video(v): return 200
        if isa(v, 'android.widget.ImageView'): return 120 if WIDE.search(i) else 48
        if isa(v, 'android.widget.TextView'): return 46 if isa(v, 'android.widget.EditText') else 20
        return 48 if has('click', i) or chain(v)[1:2] == ['android.view.View'] else 1 if v == 'android.view.View' else 0

    def view(i, weighted, nested=False):
        k, v = kids[i]
        if k == 'include':
            return ['<include layout="@layout/%s" android:id="@+id/%s" android:layout_width="match_parent" '
                    'android:layout_height="wrap_content"/>' % (v, i)]
        v = views_[i]
        w, h, more = attrs(i, v, weighted)
        if nested and i in wraps: w, h = 'wrap_content', 'match_parent'
        elif nested: w, h, more = 'match_parent', 'match_parent', more.replace(' android:layout_weight="1"', '')
        box = params.get(i)
        if box and not nested and box != LL:  # (every other view sits in a vertical LinearLayout)
            # the code casts its LayoutParams or parent to this type: it sits in one
            wrap = ' android:layout_width="match_parent" android:layout_height="%s"%s' % (
                h if h in ('0dp', '360dp') else 'wrap_content', ' android:layout_weight="1"' if h == '0dp' else '')
            if h in ('0dp', '360dp'): h, more = 'match_parent', more.replace(' android:layout_weight="1"', '')
            return ['<%s%s>' % (tag(box), wrap)] + ['<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s/>'
                                                  % (tag(v), i, w, h, more)] + ['</%s>' % tag(box)]
        inner = [x for j in kids if inside.get(j) == i for x in view(j, False, True)]
        if (v.endswith('.MultiplyStateView') or isa(v, 'com.scwang.smart.refresh.layout.SmartRefreshLayout')) and not inner:
            inner = ['<FrameLayout android:layout_width="match_parent" android:layout_height="match_parent"/>']
        head = '<%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s' % (tag(v), i, w, h, more)
        return [head + '/>'] if not inner else [head + '>'] + inner + ['</%s>' % tag(v)]

    top = [i for i in kids if i not in inside]
    # a panel over a video has the video's box: the images that the code clicks lie first, in one row, then
    # the other views that it clicks
    row = [i for i in top if n in fx['over'] and kids[i][0] == 'view' and isa(views_[i], 'android.widget.ImageView') and has('click', i)]
    top = sorted((i for i in top if i not in row), key=lambda i: n in fx['over'] and not has('click', i))
    row = ['<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content">'] + [x for i in row for x in view(i, False)] + ['</LinearLayout>'] if row else []
    root = L['root']
    # a bottom sheet is a direct child of its CoordinatorLayout, with the sheet's behaviour
    sheets = [i for i in top if i in fx['sheets']] if isa(root, 'androidx.coordinatorlayout.widget.CoordinatorLayout') else []
    top = [i for i in top if i not in sheets]
    after = []
    for i in sheets:  # it fills the layout when it holds views, the controls first where it peeks
        own = sorted((j for j in kids if inside.get(j) == i), key=lambda j: (grows(j), not has('click', j)))
        head = ('<%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="%s" android:minHeight="96dp" '
                'android:background="%s"%s %s app:layout_behavior="com.google.android.material.bottomsheet.BottomSheetBehavior"') % (
            tag(views_[i]), i, 'match_parent' if own else 'wrap_content', tone(9, True), ' android:orientation="vertical"' if own else '', APP)
        after += [head + '/>'] if not own else [head + '>'] + [x for j in own for x in view(j, True)] + ['</%s>' % tag(views_[i])]
    rid = ' android:id="@+id/%s"' % L['rootid'] if L['rootid'] else ''
    size = 'android:layout_width="match_parent" android:layout_height="%s"' % ('wrap_content' if item else 'match_parent')
    VLL = '<LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical">'
    if L['merge']:
        return ['<merge %s>' % NS, VLL % 'wrap_content'] + row + [x for i in top for x in view(i, False)] + ['</LinearLayout>', '</merge>']
    rt = tag(root)
    if not_group(root):
        w, h, more = attrs(L['rootid'] or n, concrete(root), False)
        return ['<%s %s%s %s%s/>' % (rt, NS, rid, size, more)]
    msv_root = msv_states(n, layouts, fx) if root.endswith('.MultiplyStateView') else ''
    linear = isa(root, LL)
    scrolls = one_child(root) and not refresh(root)
    filled = any(grows(i) for i in top)
    fixed = sum(tall(i) for i in top)
    long_ = not item and not scrolls and fixed > (1200 if filled else 400)
    weighted = filled and not item and not scrolls and not long_ and n not in fx['own']
    # a fixed part above a third of a phone's height (891dp) scrolls in a third of the screen, and the
    # lists and pagers share the rest
    fixed_scrolls = weighted and fixed > 300
    if long_ or fixed_scrolls:
        # a long layout, or a fixed part that scrolls, shows first what the code fills in or selects
        # (the data: its texts and strips of tabs; the tabs), then the rest
        top.sort(key=lambda i: not (kids[i][0] == 'view' and (isa(views_[i], 'android.widget.TextView') and (has('text', i) or has('state', i))
                                                              or isa(views_[i], RV) and not grows(i))))
    parts = [(grows(i), view(i, weighted)) for i in top]
    # a fragment holder that only another screen names lies over the first list or pager of the screen that
    # uses the binding, in one frame that takes its room: each screen fills it with its own (empty, a holder
    # shows nothing and takes no touch)
    mine = [k for k, i in enumerate(top) if grows(i) and not theirs(i)]
    held = [k for k, i in enumerate(top) if grows(i) and theirs(i) and not other(i)] if weighted and mine else []
    if held:
        parts[mine[0]] = (True, ['<FrameLayout android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="1">'] +
                          [x.replace('"0dp" android:layout_weight="1"', '"match_parent"') for k in mine[:1] + held for x in parts[k][1]] + ['</FrameLayout>'])
        parts = [(False, []) if k in held else p for k, p in enumerate(parts)]
    lines = row + [x for g, v in parts for x in v]
    if fixed_scrolls:
        lines = ['<ScrollView android:layout_width="match_parent" android:layout_height="0dp" android:layout_weight="%g">'
                 % (sum(g and not other(i) for i, (g, v) in zip(top, parts)) / 2.0), VLL % 'wrap_content'] + row + [x for g, v in parts if not g for x in v] + \
            ['</LinearLayout>', '</ScrollView>'] + [x for g, v in parts if g for x in v]
    if not lines:
        return ['<%s %s%s %s%s%s/>' % (rt, NS, rid, size, ' android:orientation="vertical"' if linear else '', msv_root)]
    if long_:
        lines = ['<ScrollView android:layout_width="match_parent" android:layout_height="match_parent">',
                 VLL % 'wrap_content'] + lines + ['</LinearLayout>', '</ScrollView>']
    elif not linear:
        lines = [VLL % ('match_parent' if weighted else 'wrap_content')] + lines + ['</LinearLayout>']
    return ['<%s %s%s %s%s%s>' % (rt, NS, rid, size, ' android:orientation="vertical"' if linear else '', msv_root)] + \
        lines + after + ['</%s>' % rt]

# ---------------------------------------------------------------- main
def main():
    global CIDX
    no_public = '--no-public' in sys.argv
    CIDX = class_index()
    global CF, SIG
    cp = open(H1 + '/aar/main.classpath').read().strip().split(':') if os.path.exists(H1 + '/aar/main.classpath') else []
    CF = V.ClassFiles([H1 + '/classes'], [ANDROID_JAR] + [j for j in cp if j.endswith('.jar')])
    SIG = V.signatures()
    aar = aarres.scan()
    rlist, rarrays, ridx = rfiles.parse()
    allrefs = [r for r in refs.collect() if r[0] != 'android']
    used = defaultdict(set)
    for rp, ty, n, p in allrefs: used[ty].add(n)
    bs = B.all_bindings()
    by_cls = {b['cls']: b for b in bs}

    # global id -> type knowledge
    id_type = {}
    files = sorted(set(r[3] for r in allrefs))
    finfo = {p: file_info(p) for p in files}
    for p in files:
        if '/databinding/' in p: continue
        t, pkg, imports = finfo[p]
        for i, fq in typed_ids(t, pkg, imports).items(): id_type.setdefault(i, fq)

    # ---- layouts from bindings: name -> dict(root, merge, children OrderedDict id->(kind, value), rootid)
    layouts = OrderedDict()
    for b in bs:
        name = b['layouts'][0]
        imports, pkg = b['imports'], b['pkg']
        root_fq = resolve(b['root'], imports, pkg) or 'android.widget.FrameLayout'
        L = layouts.setdefault(name, dict(root=root_fq, merge=b['merge'], children=OrderedDict(), rootid=None))
        rv = b['rootvar'][0] if b['rootvar'] else None
        for f in b['fields']:
            if f != rv and f not in {v[0] for v in b['views']} and f in used['id']: L['rootid'] = f
        if rv and rv in used['id']: L['rootid'] = rv
        for var, vid, lty in b['views']:
            fty = b['fields'].get(var, lty)
            if var in b['includes'] or fty.endswith('Binding'):
                inc = b['includes'].get(var, fty).split('.')[-1]
                ib = by_cls.get(inc)
                if ib is None:
                    ib = next((x for x in bs if x['cls'] == inc), None)
                L['children'].setdefault(vid, ('include', ib['layouts'][0] if ib else None))
                continue
            fq = resolve(fty, imports, pkg) or resolve(lty, imports, pkg)
            if fq is None: fq = pkg + '.' + fty
            L['children'].setdefault(vid, ('view', fq))
            id_type.setdefault(vid, fq)
    bound = set(layouts)

    # ---- synthetic imports and lookups in the files that name a layout
    syn = synth.synthetic()
    acc = synth.accessors()
    layout_users = defaultdict(set)
    for rp, ty, n, p in allrefs:
        if ty == 'layout': layout_users[n].add(p)
    extra = defaultdict(OrderedDict)  # layout -> id -> fq
    ltype = defaultdict(dict)  # layout -> id -> fq, from the files that inflate it
    for l, ids in syn.items():
        for i in sorted(ids): extra[l][i] = None
    for p in files:
        if '/databinding/' in p: continue
        t, pkg, imports = finfo[p]
        named = [n for rp, ty, n, q in allrefs if q == p and ty == 'layout']
        if not named: continue
        # a bound layout that a screen sets as its content also holds the ids that the screen
        # looks up in itself and that its binding does not hold
        for m in dict.fromkeys(V.main_layouts(t)):
            if m not in bound: continue
            seen = set(i for n in closure(layouts, [m]) for i in layouts[n]['children'])
            for i in re.findall(r'(?:(?<![\w.])|\b(?:this|requireView\(\)|view|rootView)\s*\??\s*\.\s*)(?:findViewById|requireViewById)\s*(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)\s*\)', t):
                if i not in seen: extra[m].setdefault(i, None)
            for i, fq in typed_ids(t, pkg, imports).items(): ltype[m].setdefault(i, fq)
            # and the containers that it adds its fragments to
            for i in re.findall(r'\.(?:add|replace)\s*\(\s*R\.id\.(\w+)\s*,', t):
                if i not in seen:
                    extra[m].setdefault(i, None)
                    ltype[m].setdefault(i, 'android.widget.FrameLayout')
        nb = [n for n in dict.fromkeys(named) if n not in bound]
        if not nb: continue
        in_bound = set()
        for n in named:
            if n in layouts: in_bound |= set(layouts[n]['children'])
        ids = [n for rp, ty, n, q in allrefs if q == p and ty == 'id' and n not in in_bound]
        # where the file's layouts can be told apart: an id looked up on a view inflated from a
        # layout goes into that layout, one looked up on the screen itself into its content layout
        # (when every other layout it names is inflated into a variable); the rest into each
        mains = list(dict.fromkeys(V.main_layouts(t)))
        inflated = defaultdict(set)
        for var, l in INFLATED.findall(t): inflated[var].add(l)  # '' where the layout is a variable
        place = defaultdict(set)
        for var, i in ON_VAR.findall(t):
            if '' not in inflated.get(var, {''}) and inflated[var] & set(nb): place[i] |= inflated[var] & set(nb)
        if mains and set(nb) <= set(mains) | {l for ls in inflated.values() for l in ls} and not IN_INFLATED.search(t):
            for i in own_lookups(t, inflated): place[i] |= set(mains) & set(nb) or {None}
        for l in nb:
            scope = row_scope(t, l) if ITEM_NAME.search(l) and len(layout_users[l]) > 1 else None
            for i in dict.fromkeys(ids):
                if scope is not None and not any(scope[0] <= m.start() < scope[1] for m in re.finditer(r'R\.id\.' + i + r'\b', t)):
                    continue
                if i not in place or l in place[i]: extra[l].setdefault(i, None)
            for i, fq in typed_ids(t, pkg, imports).items(): ltype[l].setdefault(i, fq)
    # a view holder that an adapter makes for a view type reads its views in the layout that the
    # adapter gives the same type: `TYPE_X -> XHolder(itemView)` beside `TYPE_X -> R.layout.x`
    by_name = {os.path.splitext(os.path.basename(p))[0]: p for p in files}
    for p in files:
        t = finfo[p][0]
        lays = dict(re.findall(r'\b(\w+)\s*->\s*R\.layout\.(\w+)', t))
        for key, h in re.findall(r'\b(\w+)\s*->\s*(\w+Holder)\s*\(', t):
            l, hp = lays.get(key), by_name.get(h)
            if not l or l in bound or not hp: continue
            for i in dict.fromkeys(n for rp, ty, n, q in allrefs if q == hp and ty == 'id'): extra[l].setdefault(i, None)
            for i, fq in typed_ids(*finfo[hp]).items(): ltype[l].setdefault(i, fq)
    # a file's own cast on a synthetic name: (name as T)
    local_cast = {}
    for p in files:
        t, pkg, imports = finfo[p]
        for i, ty in re.findall(r'\(\s*([a-z]\w*_\w*)\s+as\s+([A-Z][\w.]*)\s*\)', t):
            fq = resolve(ty, imports, pkg)
            if fq: local_cast.setdefault(i, fq)

    # the root of a layout that a file inflates into a name, and casts that name (or the parameter
    # of its own function that the name is handed to) to a view group: `(itemView as LinearLayout)`
    root_cast = {}
    for p in files:
        t, pkg, imports = finfo[p]
        for v, l in INFLATED.findall(t):
            if not l: continue
            names = {v} | {q for f in re.findall(r'\b(\w+)\s*\(\s*' + v + r'\s*\)', t)
                           for q in re.findall(r'\bfun\s+' + f + r'\s*\(\s*(\w+)\s*:', t)}
            for q in names:
                for ty in re.findall(r'\(\s*' + q + r'\s+as\??\s+([A-Z][\w.]*)\s*\)', t):
                    fq = resolve(ty, imports, pkg)
                    if fq and not not_group(fq) and not isa('android.widget.FrameLayout', fq): root_cast.setdefault(l, fq)

    # all layouts code names, plus synthetic ones
    for n in sorted(used['layout'] | set(syn)):
        if n in aar.get('layout', ()) and n not in layouts: continue
        L = layouts.setdefault(n, dict(root=root_cast.get(n, 'android.widget.FrameLayout'), merge=False, children=OrderedDict(), rootid=None))
        if not_group(L['root']) and not L['merge']: continue
        for i in extra.get(n, ()):
            if i in L['children'] or i == L['rootid']: continue
            at = acc.get(n, {}).get(i)
            if at in (None, 'View', 'android.view.View'): at = None
            elif '.' not in at: at = resolve(at, {}, '') or at
            L['children'][i] = ('view', at or ltype[n].get(i) or local_cast.get(i) or id_type.get(i) or prefix_type(i))

    # ---- write layouts
    if os.path.isdir(RES):
        for d in os.listdir(RES):
            if d != 'values': shutil.rmtree(os.path.join(RES, d))
        for f in os.listdir(RES + '/values'):
            if f != 'themes.xml': os.remove(os.path.join(RES, 'values', f))
    fx = code_facts(layouts, bs, allrefs)
    for n, L in layouts.items():
        write('layout/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n' + '\n'.join(layout_xml(n, L, layouts, fx)) + '\n')

    # ---- ids
    ids = set(used['id'])
    for L in layouts.values():
        ids |= {i for i, (k, v) in L['children'].items()}
        if L['rootid']: ids.add(L['rootid'])
    write('values/ids.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
          ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')

    # ---- strings (with placeholders where code passes format arguments)
    nargs = {}
    for p in files:
        t = finfo[p][0]
        for m in re.finditer(r'getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*,', t):
            depth, k, cnt = 1, m.end(), 1
            while k < len(t) and depth:
                c = t[k]
                if c in '([{': depth += 1
                elif c in ')]}': depth -= 1
                elif c == ',' and depth == 1: cnt += 1
                k += 1
            nargs[m.group(1)] = max(nargs.get(m.group(1), 0), cnt)
    strings = {n for n in used['string'] if n not in aar.get('string', ())} | {'app_name'}
    STR_TEXT = {'app_name': 'Aobama'}
    sl = []
    for n in sorted(strings):
        s = esc(STR_TEXT.get(n) or words(re.sub(r'^(common|base)_', '', n)))
        if nargs.get(n):
            s += ' ' + ' '.join('%%%d$s' % (k + 1) for k in range(nargs[n]))
        sl.append('<string name="%s">%s</string>\n' % (n, s))
    write('values/strings.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(sl) + '</resources>\n')

    # ---- colors
    colors = sorted(n for n in used['color'] if n not in aar.get('color', ()))
    write('values/colors.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
          ''.join('<color name="%s">%s</color>\n' % (n, color_of(n)) for n in colors) + '</resources>\n')

    # ---- dimens
    dimens = sorted(n for n in used['dimen'] if n not in aar.get('dimen', ()))
    if dimens:
        write('values/dimens.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
              ''.join('<dimen name="%s">16dp</dimen>\n' % n for n in dimens) + '</resources>\n')

    # ---- drawables and mipmaps
    users = defaultdict(set)
    for rp, ty, n, p in allrefs:
        if ty == 'drawable': users[n].add(p)
    os.makedirs(RES + '/drawable', exist_ok=True)
    write('drawable/%s.xml' % STATE_BG, selector('selected', True, '#BBD3FF', '#EEEEEE'))
    write('drawable/%s.xml' % SHAPE_BG, '<?xml version="1.0" encoding="utf-8"?>\n<shape %s>\n<solid android:color="#DDDDDD"/>\n</shape>\n' % NS)
    for n in sorted(used['drawable']):
        if n in aar.get('drawable', ()): continue
        st = [s_ for s_ in ('activated', 'checked', 'selected') if re.match(r'select(or)?_', n) and any(
            re.search(r'\b(?:is|set)' + s_.capitalize() + r'\b', file_info(p)[0]) for p in users[n])]
        if st:  # a selector that the code switches by the view's state
            bg = n.endswith('bg') or any('setBackgroundResource(R.drawable.' + n in file_info(p)[0] for p in users[n])
            write('drawable/%s.xml' % n, selector(st[0], bg, *(('#BBD3FF', '#EEEEEE') if bg else ('#0D62FE', '#C8C8C8'))))
        else:
            png(RES + '/drawable/%s.png' % n, state_color(n) or color_of(n))
    for n in sorted(used['mipmap']):
        if n in aar.get('mipmap', ()): continue
        os.makedirs(RES + '/mipmap-xxhdpi', exist_ok=True)
        png(RES + '/mipmap-xxhdpi/%s.png' % n, color_of(n))

    # ---- anim
    for n in sorted(used['anim']):
        if n in aar.get('anim', ()): continue
        if 'slide' in n or 'from_bottom' in n or '_in_' in n and 'bottom' in n:
            body = '<translate %s android:duration="250" android:fromYDelta="100%%" android:toYDelta="0"/>' % NS
        elif 'fade_out' in n or n.endswith('_out'):
            body = '<alpha %s android:duration="200" android:fromAlpha="1" android:toAlpha="0"/>' % NS
        elif 'fade_in' in n or n.endswith('_in'):
            body = '<alpha %s android:duration="200" android:fromAlpha="0" android:toAlpha="1"/>' % NS
        else:
            body = '<alpha %s android:duration="200" android:fromAlpha="1" android:toAlpha="1"/>' % NS
        write('anim/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')

    # ---- styles
    sty = []
    for n in sorted(used['style']):
        if n in aar.get('style', ()): continue
        low = n.lower()
        if 'dialog' in low: parent = 'Theme.AppCompat.Light.Dialog'
        elif 'anim' in low: parent = 'android:Animation'
        else: parent = None
        sty.append('<style name="%s"%s/>\n' % (n, ' parent="%s"' % parent if parent else ''))
    if sty:
        write('values/styles.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(sty) + '</resources>\n')

    # ---- styleables
    reads = {}
    for p in files:
        t = finfo[p][0]
        for g, f in re.findall(r'\.(get\w+)\(\s*(?:[\w.]+\.)?R\.styleable\.(\w+)', t): reads[f] = g
    arrays = {}
    for (rel, nm), ids_ in rarrays.items(): arrays[nm] = ids_
    fields = defaultdict(dict)  # styleable -> attr -> index
    for (rel, nm), v in ridx.items():
        for s in arrays:
            if nm.startswith(s + '_') and (nm[len(s) + 1:] not in fields[s] or True):
                a = nm[len(s) + 1:]
                if a.startswith('android_'): continue
                fields[s][a] = v
    attr_num = {}
    for rel, ty, n, v in rlist:
        if ty == 'attr': attr_num[n] = v
    for s, fa in fields.items():
        for a, i in fa.items():
            if s in arrays and i < len(arrays[s]): attr_num.setdefault(a, arrays[s][i])
    want = defaultdict(set)
    for n in used['styleable']:
        if n in arrays: want[n]
        else:
            for s in arrays:
                if n.startswith(s + '_') and n[len(s) + 1:] in fields[s]: want[s].add(n[len(s) + 1:])
    FMT = {'getColor': 'color', 'getColorStateList': 'color', 'getDimension': 'dimension',
           'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension', 'getBoolean': 'boolean',
           'getInt': 'integer', 'getInteger': 'integer', 'getString': 'string', 'getText': 'string',
           'getDrawable': 'reference', 'getResourceId': 'reference', 'getFloat': 'float'}
    def guess_fmt(a):
        l = a.lower()
        if 'color' in l: return 'color'
        if l.startswith('drawable') and 'padding' not in l: return 'reference'
        if any(k in l for k in ('padding', 'size', 'radius', 'width', 'height', 'spacing', 'margin')): return 'dimension'
        if l in ('text', 'title'): return 'string'
        return 'string'
    defined_attrs = set()
    sl = []
    for s in sorted(want):
        attrs_ = want[s] or set(fields[s])
        sl.append('<declare-styleable name="%s">\n' % s)
        for a in sorted(attrs_, key=lambda a: fields[s].get(a, 0)):
            if a in aar.get('attr', ()) or a in defined_attrs:
                sl.append('<attr name="%s"/>\n' % a)
            else:
                f = FMT.get(reads.get(s + '_' + a, ''), None) or guess_fmt(a)
                sl.append('<attr name="%s" format="%s"/>\n' % (a, f))
                defined_attrs.add(a)
        sl.append('</declare-styleable>\n')
    if sl:
        write('values/attrs.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(sl) + '</resources>\n')

    # ---- xml
    XML = {'filepaths': '<paths>\n<files-path name="files" path="."/>\n<cache-path name="cache" path="."/>\n'
                        '<external-path name="external" path="."/>\n<external-files-path name="external_files" path="."/>\n'
                        '<external-cache-path name="external_cache" path="."/>\n</paths>\n',
           'backup_rules': '<full-backup-content/>\n',
           'data_extraction_rules': '<data-extraction-rules>\n<cloud-backup/>\n<device-transfer/>\n</data-extraction-rules>\n'}
    for n in sorted(set(XML) | used['xml']):
        write('xml/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n' + XML.get(n, '<PreferenceScreen/>\n'))

    # ---- raw
    for n in sorted(used['raw']):
        if n in aar.get('raw', ()): continue
        write('raw/%s.txt' % n, n + '\n')

    # ---- public: numbers from the first commit's R files for what the build holds
    own = defaultdict(set)
    own['layout'] = set(layouts); own['id'] = ids; own['string'] = strings; own['color'] = set(colors)
    own['drawable'] = {n for n in used['drawable'] if n not in aar.get('drawable', ())}
    own['mipmap'] = {n for n in used['mipmap'] if n not in aar.get('mipmap', ())}
    own['style'] = {n for n in used['style'] if n not in aar.get('style', ())}
    own['attr'] = defined_attrs; own['xml'] = set(XML) | used['xml']; own['dimen'] = set(dimens)
    own['anim'] = {n for n in used['anim'] if n not in aar.get('anim', ())}
    own['raw'] = {n for n in used['raw'] if n not in aar.get('raw', ())}
    held = defaultdict(set)
    for ty in set(own) | set(aar):
        held[ty] = own.get(ty, set()) | aar.get(ty, set())
    pins = {}  # (type, resname) -> value
    conflicts = []
    src_vals = [(rel, ty, n, v) for rel, ty, n, v in rlist]
    for a, v in attr_num.items(): src_vals.append(('styleable-array', 'attr', a, v))
    for rel, ty, n, v in src_vals:
        names = [n]
        if ty == 'style':
            names = [x for x in held['style'] if x.replace('.', '_') == n] or [n]
        for rn in names:
            if rn not in held.get(ty, ()): continue
            k = (ty, rn)
            if k in pins and pins[k] != v: conflicts.append(('name', ty, rn, hex(pins[k]), hex(v), rel))
            else: pins[k] = v
    byval = defaultdict(list)
    for (ty, rn), v in pins.items(): byval[v].append((ty, rn))
    usecount = defaultdict(int)
    for rp, ty, n, p in allrefs: usecount[(ty, n)] += 1
    for v, ks in byval.items():
        if len(ks) > 1:
            ks.sort(key=lambda k: -usecount[k])
            conflicts.append(('value', hex(v), ks))
            for k in ks[1:]: del pins[k]
    tbytype = defaultdict(set)
    for (ty, rn), v in pins.items(): tbytype[(v >> 16) & 0xff].add(ty)
    for tid, tys in tbytype.items():
        if len(tys) > 1:
            conflicts.append(('type-id', hex(tid), sorted(tys)))
            keep = max(tys, key=lambda t: sum(c for (ty, n), c in usecount.items() if ty == t))
            for k in [k for k, v in pins.items() if (v >> 16) & 0xff == tid and k[0] != keep]: del pins[k]
    # aapt v1 aborts ("First type is not attr!") when type id 0x01 holds anything but attr, and it
    # gives unpinned types the free ids from 0x01 up: pin every other type the build holds too
    STD = dict(anim=0x16, animator=0x02, array=0x03, attr=0x04, bool=0x05, color=0x06, dimen=0x07,
               drawable=0x08, font=0x09, id=0x0a, integer=0x0b, interpolator=0x0c, layout=0x0d, menu=0x0e,
               mipmap=0x0f, plurals=0x10, raw=0x11, string=0x12, style=0x13, transition=0x14, xml=0x15)
    taken = {(v >> 16) & 0xff: ty for (ty, rn), v in pins.items()}
    pinned_types = set(taken.values())
    for ty in sorted(t for t in held if held[t] and t != 'styleable'):
        if ty in pinned_types: continue
        tid = STD.get(ty)
        if tid is None or tid in taken:
            tid = max(list(taken) + [0x16]) + 1
        taken[tid] = ty
        pins[(ty, sorted(held[ty])[0])] = 0x7f000000 | (tid << 16)
    pl = ['<public type="%s" name="%s" id="0x%08x"/>\n' % (ty, rn, v)
          for (ty, rn), v in sorted(pins.items(), key=lambda kv: (kv[0][0], kv[1]))]
    if not no_public:
        write('values/public.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(pl) + '</resources>\n')
    for c in conflicts: print('CONFLICT', *c)
    cnt = defaultdict(int)
    for ty in own: cnt[ty] = len(own[ty])
    print('generated:', dict(cnt), 'pins:', len(pins))

if __name__ == '__main__':
    main()
