#!/usr/bin/env python3
"""R classes around tools/aapt.sh.

  r-classes.py packages SRC            print the project packages whose code uses an R class that
                                       SRC lacks (aapt's --extra-packages)
  r-classes.py write SRC R_TXT GEN PKGS_TXT
                                       write GEN/<package>/R.java from aapt's R_TXT for each AAR
                                       package (PKGS_TXT: "package R.txt" lines; cut to the AAR's
                                       R.txt) and each project package whose code uses an R class
                                       that SRC lacks (cut to the names its users name); none for
                                       a package that has an R.java in SRC
  r-classes.py fill SRC APK [--write]  list (or add, with --write) the names that the code reads
                                       through an R.java of SRC which lacks them, at their
                                       numbers in APK's table (then tools/res/gen.py pins them)
SRC is src/main/java; the tests beside it (src/test/java) count as users too.
"""
import os, re, sys
from collections import defaultdict

TYPES = ('anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|'
         'mipmap|plurals|raw|string|style|styleable|transition|xml')


def sources(src):
    for root in (src, os.path.join(src, '..', '..', 'test', 'java')):
        for dp, _, fn in os.walk(root):
            for f in fn:
                if f.endswith(('.kt', '.java')) and f != 'R.java':
                    yield os.path.join(dp, f)


def uses(src):
    """{package of an R class: {(type, name)}} for every R class that the code names."""
    out = defaultdict(set)
    for p in sources(src):
        text = open(p, encoding='utf-8', errors='replace').read()
        m = re.search(r'^package\s+([\w.]+)', text, re.M)
        own = m.group(1) if m else ''
        alias = {'R': own + '.R'}
        for full, a in re.findall(r'^import\s+([\w.]+\.R)(?:\s+as\s+(\w+))?\s*;?\s*$', text, re.M):
            alias[a or 'R'] = full
        names = '|'.join(map(re.escape, alias))
        for qual, r, t, n in re.findall(r'(?<![\w.])((?:[a-z_]\w*\.)+)?(%s)\s*\.\s*(%s)\s*\.\s*(\w+)' % (names, TYPES), text):
            out[(qual + 'R') if qual else alias[r]].add((t, n))
    return {k[:-2]: v for k, v in out.items() if k != 'android.R'}


def packages(src):
    have = {os.path.relpath(dp, src).replace(os.sep, '.') for dp, _, fn in os.walk(src) if 'R.java' in fn}
    mine = {os.path.relpath(dp, src).replace(os.sep, '.') for dp, _, _ in os.walk(src)}
    return sorted(p for p in uses(src) if p not in have and (p in mine or p.startswith('com.tortarix.')))


def symbols(r_txt):
    """[(type, name, declaration)] from aapt's R.txt."""
    out = []
    for line in open(r_txt):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if m:
            kind, t, n, v = m.groups()
            out.append((t, n, 'public static final %s %s = %s;' % (kind, n, v.strip())))
    return out


def write(path, pkg, fields, keep):
    by = defaultdict(list)
    for t, n, d in fields:
        if keep(t, n):
            by[t].append(d)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('/* Written by tools/r-classes.py from aapt\'s R.txt (tools/aapt.sh), cut to the names in use. */\n'
                'package %s;\n\npublic final class R {\n' % pkg)
        for t in sorted(by):
            f.write('  public static final class %s {\n%s  }\n' % (t, ''.join('    %s\n' % d for d in by[t])))
        f.write('}\n')


def write_all(src, r_txt, gen, pkgs_txt):
    """GEN/<package>/R.java for each library (cut to its R.txt) and each project package whose
    code uses an R class that SRC lacks (cut to the names its users name)."""
    libs, libs_without_r_txt = {}, set()
    for line in open(pkgs_txt) if os.path.exists(pkgs_txt) else []:
        pkg, rtxt = line.split()
        libs.setdefault(pkg, set())
        if not os.path.exists(rtxt):
            libs_without_r_txt.add(pkg)
        else:
            libs.setdefault(pkg, set()).update(
                (m.group(1), m.group(2)) for m in re.finditer(r'^int(?:\[\])? (\w+) (\w+)', open(rtxt).read(), re.M))
    used = uses(src)
    fields = symbols(r_txt)
    for pkg in sorted(set(libs) | set(packages(src))):
        if os.path.exists(os.path.join(src, pkg.replace('.', os.sep), 'R.java')):
            continue
        if pkg in libs_without_r_txt:
            write(os.path.join(gen, pkg.replace('.', os.sep), 'R.java'), pkg, fields, lambda t, n: True)
            continue
        names = libs.get(pkg, set()) | used.get(pkg, set())
        styleables = {n for t, n in names if t == 'styleable'}
        write(os.path.join(gen, pkg.replace('.', os.sep), 'R.java'), pkg, fields, lambda t, n: (t, n) in names or (
            t == 'styleable' and n.split('_')[0] in styleables))


def fill(src, apk, write=False):
    import subprocess
    sys.path.insert(0, os.path.join(os.path.dirname(__file__), 'res'))
    from gen import in_tree_r, class_bodies
    dump = subprocess.run(['aapt', 'd', 'resources', apk], capture_output=True, text=True).stdout
    table = {(t, n): i for i, t, n in re.findall(r'spec resource (0x[0-9a-f]+) [\w.]+:(\w+)/(\w+):', dump)}
    for pkg, names in sorted(uses(src).items()):
        path = os.path.join(src, pkg.replace('.', os.sep), 'R.java')
        if not os.path.exists(path):
            continue
        text = open(path).read()
        have = set()
        for cls, body in class_bodies(text):
            have.update((cls, n) for n in re.findall(r'(?:\bint(?: ?\[\])? |, ?|R\.\w+\.)(\w+) ?[=;,]', ' '.join(body.split())))
        missing = sorted(n for n in names if n not in have and n[0] != 'styleable')
        for t, n in missing:
            if (t, n) not in table:
                print('fill: %s: %s/%s is not in the table' % (path, t, n), file=sys.stderr)
                continue
            print('fill: %s: %s/%s = %s' % (path, t, n, table[t, n]))
            m = re.search(r'\n( *)public static final class %s \{' % t, text)
            if not m:
                end = text.rstrip().rfind('}')
                ind = re.search(r'\n( *)public static final class', text).group(1)
                text = text[:end] + '%spublic static final class %s {\n%s}\n' % (ind, t, ind) + text[end:]
                m = re.search(r'\n( *)public static final class %s \{' % t, text)
            depth, i = 1, m.end()
            while depth:
                depth += {'{': 1, '}': -1}.get(text[i], 0)
                i += 1
            close = text.rfind('\n', 0, i - 1) + 1
            ind = re.search(r'\n( *)public static int', text[m.start():i])
            ind = ind.group(1) if ind else m.group(1) + '  '
            text = text[:close] + '%spublic static int %s = %s;\n' % (ind, n, table[t, n]) + text[close:]
        if write and missing:
            open(path, 'w').write(text)


if __name__ == '__main__':
    if sys.argv[1] == 'packages':
        print('\n'.join(packages(sys.argv[2])))
    elif sys.argv[1] == 'fill':
        fill(sys.argv[2], sys.argv[3], '--write' in sys.argv)
    else:
        write_all(*sys.argv[2:6])
