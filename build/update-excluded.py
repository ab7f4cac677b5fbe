#!/usr/bin/env python3
"""Rewrites build/excluded.txt: the sources that do not compile yet.

Compiles every file of src/main/java and stubs/ but those kept out for good (build/kept-out.txt)
the way the Maven build does (kotlinc over .kt with the .java read as sources, then javac), drops
each file that has an error, and the files that import a class of a dropped file, and repeats
until both compilers pass. Run after `mvn -B -q generate-sources -Dbuild.dir=DIR` (aapt's R and
the AAR classes in DIR/classes):  python3 build/update-excluded.py DIR
"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1])
m2 = os.path.expanduser('~/.m2/repository')
kv = '2.2.21'
kotlinc_cp = ':'.join(os.path.join(m2, p) for p in [
    f'org/jetbrains/kotlin/kotlin-compiler-embeddable/{kv}/kotlin-compiler-embeddable-{kv}.jar',
    f'org/jetbrains/kotlin/kotlin-stdlib/{kv}/kotlin-stdlib-{kv}.jar',
    f'org/jetbrains/kotlin/kotlin-script-runtime/{kv}/kotlin-script-runtime-{kv}.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    f'org/jetbrains/kotlin/kotlin-daemon-embeddable/{kv}/kotlin-daemon-embeddable-{kv}.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar'])

cpfile = os.path.join(build, 'compile.cp')
subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                '-Dmdep.outputFile=' + cpfile], cwd=base, check=True, stdout=subprocess.DEVNULL)
libs = [os.path.join(build, 'classes')] + [
    p for p in open(cpfile).read().strip().split(':') if p.endswith('.jar')]
libcp = ':'.join(libs)


def read_list(name):
    path = os.path.join(base, 'build', name)
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith('#')}


kept_out = read_list('kept-out.txt')
files = []
for root in ('src/main/java', 'stubs'):
    for d, _, fs in os.walk(os.path.join(base, root)):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                rel = os.path.relpath(os.path.join(d, f), base)
                if rel not in kept_out:
                    files.append(rel)
files.sort()

# the classes each file declares, for dropping their importers along with it
# top-level declarations only (nested ones are indented): a nested class of the same simple name
# in another file of the package must not drop this one's importers
decl_re = re.compile(r'^(?:(?:public|internal|private|abstract|final|open|sealed|data|enum|'
                     r'annotation|inline|value|static|fun)\s+)*(?:class|interface|object|enum|'
                     r'typealias|@interface)\s+([A-Za-z_$][\w$]*)', re.M)
declares, imports = {}, {}
for f in files:
    s = open(os.path.join(base, f), encoding='utf-8', errors='replace').read()
    pk = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pk = pk.group(1) if pk else ''
    declares[f] = {pk + '.' + n for n in decl_re.findall(s)}
    imports[f] = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.$]+)', s, re.M))
importers = {}
for f, imps in imports.items():
    for i in imps:
        importers.setdefault(i, set()).add(f)

live = set(files)


def drop(bad):
    todo = list(bad)
    while todo:
        f = todo.pop()
        if f not in live:
            continue
        live.discard(f)
        for c in declares.get(f, ()):
            for g in importers.get(c, ()):
                if g in live:
                    todo.append(g)


err_re = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):\d+(?::\d+)?: (?:error|e)?')
out = os.path.join(build, 'excluded-check')


def errors_of(text):
    bad = set()
    for line in text.splitlines():
        m = err_re.match(line)
        if m and (': error:' in line or line.startswith('e: ')):
            p = os.path.relpath(os.path.join(base, m.group(1)), base)
            if p in live:
                bad.add(p)
    return bad


rnd = 0
while True:
    rnd += 1
    srcs = sorted(live)
    lst = os.path.join(build, 'sources.lst')
    open(lst, 'w').write('\n'.join(os.path.join(base, s) for s in srcs) + '\n')
    subprocess.run(['rm', '-rf', out])
    os.makedirs(out)
    r = subprocess.run(['java', '-Xmx12g', '-cp', kotlinc_cp,
                        'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                        '-jvm-target', '17', '-nowarn', '-Xnullability-annotations=@android.annotation:warn',
                        '-cp', libcp, '-d', out, '@' + lst], capture_output=True, text=True, cwd=base)
    open(os.path.join(build, f'kotlinc-{rnd}.log'), 'w').write(r.stdout + r.stderr)
    bad = errors_of(r.stdout + r.stderr)
    if r.returncode != 0 and not bad:
        sys.exit('kotlinc failed without a file to blame:\n' + (r.stdout + r.stderr)[-3000:])
    if bad:
        print(f'round {rnd}: kotlinc: {len(bad)} files with errors, {len(live)} left', flush=True)
        drop(bad)
        continue
    javas = [os.path.join(base, s) for s in srcs if s.endswith('.java')]
    open(lst, 'w').write('\n'.join(javas) + '\n')
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17',
                        '-Xmaxerrs', '1000000', '-d', out, '-cp', out + ':' + libcp, '@' + lst],
                       capture_output=True, text=True, cwd=base)
    open(os.path.join(build, f'javac-{rnd}.log'), 'w').write(r.stdout + r.stderr)
    bad = errors_of(r.stdout + r.stderr)
    if r.returncode != 0 and not bad:
        sys.exit('javac failed without a file to blame:\n' + (r.stdout + r.stderr)[-3000:])
    if not bad:
        break
    print(f'round {rnd}: javac: {len(bad)} files with errors, {len(live)} left', flush=True)
    drop(bad)

excluded = sorted(set(files) - live)
with open(os.path.join(base, 'build', 'excluded.txt'), 'w') as fh:
    fh.write(''.join(e + '\n' for e in excluded))
print(f'{len(live)} files compile, {len(excluded)} listed in build/excluded.txt')
