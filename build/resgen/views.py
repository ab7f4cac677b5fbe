"""What the code does with the views it reads, for the generated layouts: which views it makes
clickable, whose text or hint it sets, whose LayoutParams or parent it casts or sets to a container's
type, which type a lookup takes where it is passed as an argument, and which layouts are list items.
Also the super class and abstractness of library and framework classes, read from their class files."""
import os, re, struct, zipfile
from collections import defaultdict
import refs

LOOKUP = r'(?:findViewById|requireViewById|getView|findView)'
# a variable that holds a looked-up view: x = findViewById(R.id.y), val x by lazy { findViewById<T>(R.id.y) }
HOLD = re.compile(r'\b(\w+)\s*(?::\s*[\w.<>?]+\s*)?(?:=|by\s+lazy\s*\{)\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:[\w.()]+\.)?'
                  + LOOKUP + r'\s*(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)\s*\)')
CLICK_ON = re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*(?!perform|report|callOn)(\w*[cC]lick\w*|clicks)\s*[({]')
CLICK_CALL = re.compile(r'\b(?!perform|report|callOn|fun\b)(\w*[cC]lick\w*)\s*\(')
ON_LOOKUP = LOOKUP + r'\s*(?:<[^>]*>)?\s*\(\s*R\.id\.(\w+)\s*\)\s*\)?\s*(?:\?|!!)?\s*\.\s*'  # findViewById(R.id.x).member
CLICK_ON_LOOKUP = re.compile(ON_LOOKUP + r'(?!perform|report|callOn)\w*[cC]lick\w*\s*[({]')
TEXT_ON_LOOKUP = re.compile(ON_LOOKUP + r'(?:text\s*=(?!=)|setText\s*\()')
TEXT_SET = re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*(?:text\s*=(?!=)|setText\s*\(|setHtml\w*\s*\(|(?:apply|run|also)\s*\{\s*text\s*=(?!=))')
STATE_SET = re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*(?:isSelected\s*=(?!=)|setSelected\s*\(|isActivated\s*=(?!=)|setActivated\s*\()')
# a click listener that reads its view's tag as a number: `it.tag.toString().toInt()`
TAG_INDEX = re.compile(r'\btag\s*\.\s*toString\s*\(\s*\)\s*\.\s*toInt\s*\(|getTag\s*\(\s*\)\s*\.\s*toString\s*\(\s*\)\s*\)')
LIST = re.compile(r'\b(\w+)\s*(?::\s*[\w.<>?]+\s*)?=\s*(?:listOf|arrayListOf|mutableListOf|arrayOf)\s*(?:<[^>]*>)?\s*\(')
# a view whose background the code casts to a shape: v.background as GradientDrawable, or
# findViewById(R.id.v).apply { background = (background as GradientDrawable) ...
SHAPE = re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*background\s+as\??\s+GradientDrawable')
SHAPE_ON_LOOKUP = re.compile(ON_LOOKUP + r'apply\s*\{\s*background\s*=\s*\(\s*background\s+as\??\s+GradientDrawable')
# a view whose height the code waits for (`v.height != 0` in a layout listener): it gets one
SIZED = re.compile(r'\b(\w+)\s*\.\s*(?:height|getHeight\s*\(\s*\))\s*(?:!=|>)\s*0\b')
# a list that the code scrolls as its rows come: it lays them out in the height it has then, so one
# that wraps its rows has a height while it is still empty
SCROLLED = re.compile(r'\b(\w+)\s*\.\s*smoothScrollToPosition\s*\(')
# a seek bar that the code reads on a scale of its own (`total * progress / 1000`): that scale is its max
SCALE = re.compile(r'\bprogress\b\s*(?:\?:\s*0\s*\))?\s*/\s*(\d{3,})L?\b')
# a view whose text the code reads as a number (x.textStr.toInt(), x.text.toString().toInt()): it starts at 0
NUM_READ = r'(?:textStr|textString\(\)|text\.toString\(\)|getText\(\)\.toString\(\))\s*\.\s*to(?:Int|Long|Float|Double)\s*\(\s*\)'
NUM = re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*' + NUM_READ)
NUM_ON_LOOKUP = re.compile(ON_LOOKUP + NUM_READ)
HINT_SET = re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*(?:hint\s*=(?!=)|setHint\s*\()')
PARAMS = [re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*layoutParams\s+as\??\s+([\w.]+)\.LayoutParams\b'),
          re.compile(r'\(\s*([\w.]+)\.LayoutParams\s*\)\s*\(?\s*(?:[\w.()]+\.)?(\w+)\s*\.\s*getLayoutParams\s*\('),
          re.compile(r'\b(\w+)\s*\.\s*layoutParams\s*=\s*([\w.]+)\.LayoutParams\s*\('),
          re.compile(r'\b(\w+)\s*\.\s*setLayoutParams\s*\(\s*new\s+([\w.]+)\.LayoutParams\s*\('),
          re.compile(r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*parent\s+as\??\s+([\w.]+)'),
          re.compile(r'\(\s*([\w.]+)\s*\)\s*(?:[\w.()]+\.)?(\w+)\s*\.\s*getParent\s*\(')]
ARG_LOOKUP = re.compile(r'(?<![\w.<>])(?:this\.)?(?:[\w.]+\.)?findViewById\s*\(\s*R\.id\.(\w+)\s*\)')
ITEM_FILE = re.compile(r'(Adapter|Provider|Holder|Binder)\w*\.(?:kt|java)$')
MAIN = re.compile(r'(?:getLayoutResID|getLayoutId|getLayoutRes\w*|layoutId|getContentViewId)\s*\(\s*\)\s*(?::\s*Int\s*)?'
                  r'(?:=|\{\s*return)\s*R\.layout\.(\w+)|setContentView\s*\(\s*R\.layout\.(\w+)')
def main_layouts(t):
    """the layouts that a screen sets as its content"""
    return [a or b for a, b in MAIN.findall(t)]
# a bottom sheet's own views: the controls whose click opens or closes it, and those its callback (or what it calls) names
SHEET_STATE = re.compile(r'BottomSheetBehavior\s*\.\s*STATE_')
SHEET_CALLBACK = re.compile(r'\baddBottomSheetCallback\s*\(')
CONTAINER = re.compile(r'\.(?:replace|add)\s*\(\s*(?:R\.id\.(\w+)|[\w.()]*?(\w+)\s*\.\s*id\b)\s*,\s*\w')


def args(t, start, angle=False):
    """the top-level arguments of the call (or, with angle, the declaration) whose '(' is at start,
    with their offsets"""
    out, depth, k, a = [], 0, start + 1, start + 1
    opens, closes = ('([{<', ')]}>') if angle else ('([{', ')]}')
    while k < len(t) and k - start < 600:
        c = t[k]
        if c in opens: depth += 1
        elif c == '>' and t[k - 1] == '-': pass
        elif c in closes:
            if depth == 0:
                out.append((t[a:k], a)); return out
            depth -= 1
        elif c == ',' and depth == 0:
            out.append((t[a:k], a)); a = k + 1
        k += 1
    return out


def block(t, start):
    """the text inside the bracket at start, to its match"""
    depth, k = 0, start
    while k < len(t) and k - start < 2000:
        if t[k] in '([{': depth += 1
        elif t[k] in ')]}':
            depth -= 1
            if depth == 0: return t[start + 1:k]
        k += 1
    return t[start + 1:k]


class FileFacts:
    """one source file: its layouts, and the ids behind the names it uses"""
    def __init__(self, t, pkg, imports, layouts, bvars, ids):
        self.t, self.pkg, self.imports = t, pkg, imports
        self.layouts = layouts  # layouts it names (R.layout, bindings, synthetic imports)
        self.hold = {v: i for v, i in HOLD.findall(t)}
        self.bvars, self.ids = bvars, ids
        # views gathered in a list that a loop goes through: what the loop does, it does to each
        self.loops = []
        for m in LIST.finditer(t):
            vs = set()
            for a, _ in args(t, m.end() - 1):
                n = re.match(r'\s*(?:[\w.()]+\.)?(\w+)\s*$', a)
                if n: vs |= self.ids_of(n.group(1))
            for f in re.finditer(r'\b' + m.group(1) + r'\s*\.\s*forEach\w*\s*\{', t):
                self.loops.append((vs, block(t, f.end() - 1)))

    def listed(self):
        """{id: place} of the views gathered in a list whose loop gives each a click listener"""
        out = {}
        for m in LIST.finditer(self.t):
            if not re.search(r'\b' + m.group(1) + r'\s*\.\s*forEach\w*\s*\{[^}]*[cC]lick', self.t): continue
            for k, (a, _) in enumerate(args(self.t, m.end() - 1)):
                n = re.match(r'\s*(?:[\w.()]+\.)?(\w+)\s*$', a)
                for i in self.ids_of(n.group(1)) if n else (): out.setdefault(i, k)
        return out

    def ids_of(self, name):
        if name in self.hold: return {self.hold[name]}
        if name in self.bvars: return self.bvars[name]
        return {name} if name in self.ids else set()

    def named(self, rx, group=1):
        out = set()
        for m in rx.finditer(self.t): out |= self.ids_of(m.group(group))
        return out

    def clicked(self):
        out = self.named(CLICK_ON) | set(CLICK_ON_LOOKUP.findall(self.t)) | self.in_loops(CLICK_ON)
        for m in CLICK_CALL.finditer(self.t):
            for a, _ in args(self.t, m.end() - 1):
                out |= set(re.findall(r'R\.id\.(\w+)', a))
                n = re.match(r'\s*(?:[\w.()]+\.)?(\w+)\s*$', a)
                if n: out |= self.ids_of(n.group(1))
        return out

    def in_loops(self, rx):
        return {i for vs, body in self.loops if rx.search(body) for i in vs}

    def state_set(self):
        """ids whose selected or activated state the code sets"""
        return self.named(STATE_SET) | self.in_loops(STATE_SET)

    def text_set(self):
        return self.named(TEXT_SET) | set(TEXT_ON_LOOKUP.findall(self.t)) | set(re.findall(r'\bsetText\s*\(\s*R\.id\.(\w+)', self.t))

    def shaped(self):
        return self.named(SHAPE) | set(SHAPE_ON_LOOKUP.findall(self.t))

    def sized(self):
        return self.named(SIZED)

    def sheeted(self):
        out = {i for m in CLICK_ON.finditer(self.t) if SHEET_STATE.search(block(self.t, m.end() - 1)) for i in self.ids_of(m.group(1))}
        for m in SHEET_CALLBACK.finditer(self.t):  # its callback, and the functions that the callback calls
            body = block(self.t, m.end() - 1)
            for f in set(re.findall(r'\b(\w+)\s*\(', body)):
                d = re.search(r'\b(?:fun|void)\s+' + f + r'\s*\([^)]*\)[^{]*\{', self.t)
                body += block(self.t, d.end() - 1) if d else ''
            out |= {i for w in re.findall(r'\w+', body) for i in self.ids_of(w)}
        return out

    def scrolled(self):
        return self.named(SCROLLED)

    def number_read(self):
        return self.named(NUM) | set(NUM_ON_LOOKUP.findall(self.t))

    def hint_set(self):
        return self.named(HINT_SET)

    def params(self, resolve):
        """{id: container fq} where the code casts or sets a view's LayoutParams or parent"""
        out = {}
        for k, rx in enumerate(PARAMS):
            for m in rx.finditer(self.t):
                view, ty = (m.group(1), m.group(2)) if k in (0, 2, 3, 4) else (m.group(2), m.group(1))
                fq = ty if ty[0].islower() else resolve(ty, self.imports, self.pkg)
                if not fq or fq.endswith(('.ViewGroup', '.ViewParent', '.View', '.RecyclerView', '.GridLayoutManager')): continue
                for i in self.ids_of(view): out.setdefault(i, fq)
        # params built into a variable first, then set: X.LayoutParams p = new X.LayoutParams(..); v.setLayoutParams(p)
        made = {v: ty for ty, v in re.findall(r'\b([\w.]+)\.LayoutParams\s+(\w+)\s*=', self.t)}
        made.update({v: ty for v, ty in re.findall(r'\b(?:val|var)\s+(\w+)\s*=\s*([\w.]+)\.LayoutParams\s*\(', self.t)})
        for m in re.finditer(r'\b(\w+)\s*\.\s*(?:setLayoutParams\s*\(|layoutParams\s*=)\s*(\w+)\b', self.t):
            view, ty = m.group(1), made.get(m.group(2))
            fq = ty and (ty if ty[0].islower() else resolve(ty, self.imports, self.pkg))
            if not fq or fq.endswith(('.ViewGroup', '.RecyclerView', '.GridLayoutManager')): continue
            # a local name for a bound view: the last `view = binding.member` before the call
            alias = re.findall(r'\b' + view + r'\s*(?::\s*[\w.<>?]+\s*)?=\s*\w+\s*\.\s*(\w+)\s*;?\s*\n', self.t[:m.start()])
            for i in self.ids_of(view) or (self.ids_of(alias[-1]) if alias else set()): out.setdefault(i, fq)
        return out


def signatures():
    """{function or class name: [(param types, file)]} of the own sources, for argument types"""
    sig = defaultdict(list)
    for p in refs.sources():
        t = refs.strip(open(p, encoding='utf-8', errors='replace').read())
        kt = p.endswith('.kt')
        rx = r'(?:\bclass|\bfun)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*(?:<[^>]*>)?\s*(?:(?:private|internal|public)?\s*constructor\s*)?\(' if kt \
            else r'(?:public|private|protected|static|final|\s)\s*(?:[\w<>\[\],.]+\s+)?(\w+)\s*\((?=[^;{)]*\)\s*(?:throws [\w., ]+)?\{)'
        for m in re.finditer(rx, t):
            ps, need = [], 0
            for a, _ in args(t, m.end() - 1, True):
                a = re.sub(r'@\w+(\([^)]*\))?', '', a)
                if a.strip() and '=' not in a: need += 1
                a = a.split('=')[0].strip()
                if not a: continue
                if kt:
                    q = re.search(r':\s*([\w.]+)', a)
                else:
                    q = re.match(r'(?:final\s+)?([\w.]+)(?:<[^>]*>)?(?:\[\])*\s+\w+$', a)
                ps.append(q.group(1) if q else None)
            sig[m.group(1)].append((ps, need, p))
    return sig


def arg_types(t, sig, resolve_in, here):
    """{id: fq} for findViewById(R.id.x) passed straight to an own function or constructor (the
    class that the file itself names under that name first)"""
    out = {}
    for m in ARG_LOOKUP.finditer(t):
        # the call whose argument list holds this lookup
        depth, k = 0, m.start() - 1
        while k >= 0 and m.start() - k < 400:
            c = t[k]
            if c in ')]}': depth += 1
            elif c in '([{':
                if depth == 0: break
                depth -= 1
            k -= 1
        if k < 0 or t[k] != '(': continue
        name = re.search(r'(\w+)\s*(?:<[^>]*>)?\s*$', t[:k])
        if not name: continue
        al = args(t, k)
        idx = next((n for n, (a, off) in enumerate(al) if off <= m.start() < off + len(a) + 1), None)
        if idx is None or al[idx][0].strip() != m.group(0).strip(): continue
        fq = here(name.group(1))
        mine = '/' + fq.replace('.', '/') + '.' if fq else '?'
        for ps, need, p in sorted(sig.get(name.group(1), ()), key=lambda s: mine not in s[2]):
            if need <= len(al) <= len(ps) and ps[idx]:
                fq = resolve_in(ps[idx], p)
                if fq: out.setdefault(m.group(1), fq); break
    return out


# ---------------------------------------------------------------- class files
class ClassFiles:
    def __init__(self, dirs, jars):
        self.dirs, self.jars, self.cache, self.index = dirs, jars, {}, None

    def _bytes(self, fq):
        rel = fq.replace('.', '/') + '.class'
        for d in self.dirs:
            p = os.path.join(d, rel)
            if os.path.exists(p): return open(p, 'rb').read()
        if self.index is None:
            self.index = {}
            for j in self.jars:
                try:
                    with zipfile.ZipFile(j) as z:
                        for n in z.namelist():
                            if n.endswith('.class'): self.index.setdefault(n, j)
                except (OSError, zipfile.BadZipFile):
                    pass
        j = self.index.get(rel)
        if j:
            with zipfile.ZipFile(j) as z: return z.read(rel)
        return None

    def info(self, fq):
        """(super class fq or None, abstract) of a class from its class file, or None"""
        if fq in self.cache: return self.cache[fq]
        b = self._bytes(fq)
        r = None
        if b:
            n, k, cp = struct.unpack('>H', b[8:10])[0], 10, {}
            i = 1
            while i < n:
                tag = b[k]
                if tag == 1:
                    ln = struct.unpack('>H', b[k + 1:k + 3])[0]; cp[i] = b[k + 3:k + 3 + ln].decode('utf-8', 'replace'); k += 3 + ln
                elif tag == 7:
                    cp[i] = ('class', struct.unpack('>H', b[k + 1:k + 3])[0]); k += 3
                elif tag in (8, 16, 19, 20): k += 3
                elif tag == 15: k += 4
                elif tag in (3, 4, 9, 10, 11, 12, 17, 18): k += 5
                elif tag in (5, 6): k += 9; i += 1
                else: break
                i += 1
            acc, _, sup = struct.unpack('>HHH', b[k:k + 6])
            s = cp.get(sup)
            r = (cp[s[1]].replace('/', '.') if s else None, bool(acc & 0x0600))
        self.cache[fq] = r
        return r
