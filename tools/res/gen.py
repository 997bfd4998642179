#!/usr/bin/env python3
"""Writes src/main/res/ from the source tree (run from anywhere; run again when code changes).

Usage: tools/res/gen.py [AAR_DIR ...]   (unpacked AARs; default target/aars, else /tmp/kcheck/aars)

- Every name in an in-tree R.java keeps its number: values/public.xml pins it.
- Every R.<type>.<name> that the code uses gets a resource, unless a library (AAR res) has it.
- Layouts: from the *Binding classes (root type, children by id and type), else from the
  code that inflates the layout and looks views up in it; tools/res/fixed/ holds the few
  hand-written ones whose structure the code relies on (copied over the generated files).
- Text is written plainly from the names; strings get %n$s placeholders for the arguments
  the code passes; art is one solid shape per drawable.
"""
import colorsys, glob, hashlib, os, re, shutil, struct, sys, zlib
from collections import defaultdict
from xml.sax.saxutils import escape

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
FIXED = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'fixed')   # hand-written files, copied last
TYPES = ('anim animator array attr bool color dimen drawable font id integer interpolator layout '
         'menu mipmap plurals raw string style styleable transition xml').split()
REF = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)*)(\w*R)\s*\.\s*(%s)\s*\.\s*(\w+)' % '|'.join(TYPES))   # 'R.string\n  .name' too
APP_THEME = 'TortarixTheme'
VALUE_TAGS = set('string color dimen style attr declare-styleable bool integer plurals string-array '
                 'integer-array array fraction drawable id font'.split())
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def sources():
    for dp, _, fn in os.walk(JAVA):
        for f in fn:
            if f.endswith(('.kt', '.java')) and f != 'R.java':
                yield os.path.join(dp, f)


# ---------------------------------------------------------------- in-tree R classes
def class_bodies(text):
    """[(class name, body)] of the nested classes of an R.java (comments removed)."""
    text = re.sub(r'/\*.*?\*/|//[^\n]*', '', text, flags=re.S)
    out = []
    for m in re.finditer(r'static final class (\w+)\s*\{', text):
        depth, i = 1, m.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(text[i], 0)
            i += 1
        out.append((m.group(1), text[m.end():i - 1]))
    return out


def in_tree_r():
    """{(type, name): number} and {styleable: [attr, ...]} from every R.java in the tree.
    The files write a field as 'int a = 1, b = 2;', 'int[] s = {...};' or 'int a;' with
    'R.type.a = 1;' in a static block."""
    ids, styleables, arrays = {}, {}, []

    def add(key, val):
        if ids.setdefault(key, val) != val:
            print('gen: %s/%s has two numbers' % key, file=sys.stderr)
    for p in glob.glob(JAVA + '/**/R.java', recursive=True):
        for cls, body in class_bodies(read(p)):
            for st in body.split(';'):
                st = ' '.join(st.split())
                for t, n, v in re.findall(r'R\.(\w+)\.(\w+) ?= ?(0x[0-9a-fA-F]+|\d+)', st):
                    add((t, n), int(v, 0))
                m = re.search(r'\bint ?\[\] ?(\w+) ?= ?(?:new int ?\[\] ?)?\{(.*)\}', st)
                if m:
                    arrays.append((m.group(1), [a.strip() for a in m.group(2).split(',') if a.strip()]))
                    continue
                m = re.search(r'\bint (\w.*)', st)
                if m and cls != 'styleable':
                    for d in m.group(1).split(','):
                        d = re.match(r' ?(\w+) ?= ?(0x[0-9a-fA-F]+|\d+)', d)
                        if d:
                            add((cls, d.group(1)), int(d.group(2), 0))
    by_num = {v: k[1] for k, v in ids.items() if k[0] == 'attr'}
    for name, items in arrays:
        attrs = []
        for a in items:
            if a.startswith('android.R.attr.'):
                attrs.append('android:' + a.split('.')[-1])
            elif re.match(r'(0x[0-9a-fA-F]+|\d+)$', a):
                attrs.append(by_num.get(int(a, 0)) or framework_attr(int(a, 0)))
            else:
                attrs.append(a.split('.')[-1])
        styleables[name] = attrs
    return ids, styleables


def framework_attr(number):
    out = os.popen('aapt d resources %s' % FRAMEWORK).read()
    m = re.search(r'spec resource 0x%08x android:attr/(\w+)' % number, out)
    return 'android:' + m.group(1)


# ---------------------------------------------------------------- library resources
def library_names(aar_dirs):
    """{(type, name)} that the AARs' res define (R field names: '.' -> '_'), and style names."""
    have, styles = set(), {}
    for aar in aar_dirs:
        for res in glob.glob(aar + '/*/res'):
            for d in os.listdir(res):
                t = d.split('-')[0]
                for f in os.listdir(os.path.join(res, d)):
                    p = os.path.join(res, d, f)
                    if t != 'values':
                        have.add((t, f.split('.')[0]))
                        if f.endswith('.xml'):
                            have.update(('id', i) for i in re.findall(r'@\+id/(\w+)', read(p)))
                        continue
                    txt = read(p)
                    for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', txt):
                        if tag not in VALUE_TAGS:
                            continue
                        t2 = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable':
                              'styleable'}.get(tag, tag)
                        if not (t2 == 'attr' and name.startswith('android:')):
                            have.add((t2, name.replace('.', '_')))
                        if tag == 'style':
                            styles[name.replace('.', '_')] = name
                    for typ, name in re.findall(r'<item[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', txt) + \
                            [(b, a) for a, b in re.findall(r'<item[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', txt)]:
                        have.add((typ, name.replace('.', '_')))
    return have, styles


# ---------------------------------------------------------------- code scan
def call_args(text, open_paren):
    """Top-level arguments of the call whose '(' is at open_paren, and the index after ')'."""
    depth, args, start, i, q = 0, [], open_paren + 1, open_paren, None
    while i < len(text):
        c = text[i]
        if q:
            if c == '\\':
                i += 1
            elif c == q:
                q = None
        elif c in '"\'':
            q = c
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                args.append(text[start:i].strip())
                return [a for a in args if a], i + 1
        elif c == ',' and depth == 1:
            args.append(text[start:i].strip())
            start = i + 1
        i += 1
    return [], i


def enclosing_call(text, pos):
    """(name, index of '(') of the innermost call around pos, or (None, -1)."""
    depth, i = 0, pos
    while i > 0 and pos - i < 3000:
        i -= 1
        c = text[i]
        if c in ')]}':
            depth += 1
        elif c in '([{':
            if depth == 0:
                if c != '(':
                    return None, -1
                m = re.search(r'([\w]+)\s*(<[^()]*>)?\s*$', text[max(0, i - 80):i])
                return (m.group(1) if m else None), i
            depth -= 1
    return None, -1


FORMATTERS = {'getString', 'getText', 'stringResource', 'description', 'string'}
QUANTITY = {'getQuantityString', 'getQuantityText', 'pluralStringResource'}


def placeholders(text, m):
    """How many format arguments the code passes with the string or plural at match m (-1: it reads it with none)."""
    typ = m.group(3)
    fn, op = enclosing_call(text, m.start())
    if op < 0:
        return 0
    args, end = call_args(text, op)
    if not args or re.sub(r'^\w+\s*=\s*', '', args[0]) != m.group(0).strip():
        return 0
    if typ == 'plurals':
        return max(0, len(args) - 2) if fn in QUANTITY else 0
    if fn not in FORMATTERS:
        return 0
    if len(args) > 1:
        return len(args) - 1
    after = re.match(r'\s*(\?|!!)?\.format\s*\(', text[end:])
    if after:
        return len(call_args(text, end + after.end() - 1)[0])
    outer, op2 = enclosing_call(text, op - len(fn) if fn else op)
    if outer == 'format' and op2 >= 0:
        oargs = call_args(text, op2)[0]
        for k, a in enumerate(oargs):
            if m.group(0) in a:
                return len(oargs) - k - 1
    return -1


def imports(text):
    imp = {}
    for pkg, name, alias in re.findall(r'^import\s+([\w.]+)\.(\w+)(?:\s+as\s+(\w+))?', text, re.M):
        imp[alias or name] = pkg + '.' + name
    return imp


def scan_code():
    uses = defaultdict(set)            # type -> names
    args = defaultdict(int)            # (type, name) -> placeholders
    reads = {}                         # styleable field -> TypedArray getter
    files = []                         # (path, text, imports)
    for p in sources():
        text = read(p)
        imp = imports(text)
        android_r = {a for a, full in imp.items() if full == 'android.R'}
        odd = [a for a, full in imp.items() if full.endswith('.R') and full != 'android.R' and not a.endswith('R')]
        found = list(REF.finditer(text))
        if odd:
            found += re.finditer(r'(?<![\w.])()(%s)\s*\.\s*(%s)\s*\.\s*(\w+)' % ('|'.join(odd), '|'.join(TYPES)), text)
        for m in found:
            qual, r, typ, name = m.groups()
            if qual == 'android.' or r in android_r or (not qual and r != 'R' and r not in imp):
                continue
            uses[typ].add(name)
            if typ in ('string', 'plurals'):
                n = placeholders(text, m)        # a string that one use reads with no arguments gets none
                args[typ, name] = -1 if -1 in (n, args[typ, name]) else max(args[typ, name], n)
        for getter, name in re.findall(r'(?<![\w$])(get\w+)\(\s*(?:[a-z]\w*\.)*\w*R\.styleable\.(\w+)', text):
            reads[name] = getter
        files.append((p, text, imp))
    return uses, args, reads, files


# ---------------------------------------------------------------- values helpers
def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    return (s[:1].upper() + s[1:].lower()) if s else name


def xml_text(s):
    return escape(s).replace("'", "\\'").replace('"', '\\"').replace('@', '\\@').replace('?', '\\?')


def colour(name, salt=''):
    """A colour told apart by its name's hash: dark for text and icons, light for backgrounds and
    surfaces (so text stays readable on them), mid-tone for the rest."""
    h = int(hashlib.md5((salt + name).encode()).hexdigest()[:6], 16)
    low = name.lower()
    dark = any(k in low for k in ('text', 'foreground', 'content', 'icon', 'label', 'title', 'black', 'dark'))
    light = not dark and any(k in low for k in ('background', 'bg', 'surface', 'fill', 'light', 'white', 'screen'))
    if 'invert' in low:                                       # text and surfaces the other way round
        dark, light = light, dark
    s, v = (0.55, 0.30) if dark else (0.15, 0.96) if light else (0.6, 0.75)
    r, g, b = colorsys.hsv_to_rgb((h % 360) / 360.0, s, v)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def dimen(name):
    low = name.lower()
    n = re.search(r'(\d+)(dp|sp)?$', low)
    if any(k in low for k in ('text_size', 'textsize', 'font')):
        return '%ssp' % (n.group(1) if n else 14)
    if n:
        return n.group(1) + 'dp'
    for k, v in (('elevation', 4), ('radius', 8), ('corner', 8), ('stroke', 1), ('divider', 1),
                 ('border', 1), ('icon', 24), ('size', 24), ('height', 48), ('width', 120),
                 ('padding', 16), ('margin', 16), ('spacing', 8), ('offset', 8)):
        if k in low:
            return '%ddp' % v
    return '8dp'


def attr_format(attr, reads, styleables):
    """Format of an app attr, from how the code reads it."""
    getters = {g for f, g in reads.items() for s in styleables if f == s + '_' + attr}
    g = ' '.join(getters)
    if 'Color' in g:
        return 'color|reference'
    if 'Dimension' in g:
        return 'dimension|reference'
    if 'Boolean' in g:
        return 'boolean'
    if 'Int' in g:
        return 'integer'
    if 'Float' in g:
        return 'float'
    if 'String' in g or 'Text' in g:
        return 'string|reference'
    if 'ResourceId' in g or 'Drawable' in g:
        return 'reference'
    low = attr.lower()
    if 'appearance' in low or 'style' in low:
        return 'reference'
    return 'reference|color'


# ---------------------------------------------------------------- layouts
NON_GROUPS = {'TextView', 'ImageView', 'Button', 'EditText', 'View', 'ProgressBar', 'Space', 'Switch',
              'CheckBox', 'RadioButton', 'ImageButton', 'SeekBar', 'ViewStub', 'WebView', 'SurfaceView',
              'TextureView', 'Guideline', 'Barrier', 'Group', 'ComposeView'}
SCROLLS = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout'}
FRAMES = {'FrameLayout', 'LoadingLayout', 'StandardLoadingLayout', 'CoordinatorLayout', 'CardView',
          'MaterialCardView', 'ToolkitCardView'}
HELPERS = {'Guideline', 'Barrier', 'Group', 'Flow', 'Layer', 'ViewStub'}
PLAIN_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')


def tag_of(full):
    if full == 'android.view.ViewGroup':
        return 'FrameLayout'
    return full.rsplit('.', 1)[1] if full.startswith(PLAIN_PKGS) else full


def full_name(simple, imp, pkg):
    if simple in imp:
        return imp[simple]
    if simple == 'ViewGroup':
        return 'android.widget.FrameLayout'
    if simple in ('View', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + simple
    return 'android.widget.' + simple if simple[:1].isupper() else simple


def parse_binding(p):
    text = read(p)
    imp = imports(text)
    lay = re.search(r'R\.layout\.(\w+)', text)
    root = re.search(r'public (\w+) getRoot\(\)', text)
    if not lay or not root:
        return None
    body = text[text.find(' bind(@NonNull View rootView)'):]
    kids, var_id, cur, root_id = [], {}, None, None
    for st in re.split(r';', body):
        m = re.search(r'\bid = (?:[\w.]*\.)?R\.id\.(\w+)\s*$', st)
        if m:
            cur = m.group(1)
            continue
        m = re.search(r'(\w+) (\w+) =\s*(?:\(\w+\)\s*)?ViewBindings\.findChildViewById\(rootView,\s*(id|[\w.]*R\.id\.(\w+))\)', st)
        if m:
            i = m.group(4) or cur
            var_id[m.group(2)] = len(kids)
            kids.append([i, full_name(m.group(1), imp, ''), None])
            continue
        m = re.search(r'\w+ (\w+) =\s*\((\w+)\) rootView$', st)
        if m:
            root_id = m.group(1)
            continue
        m = re.search(r'(\w+)Binding \w+ = (\w+)Binding\.bind\((\w+)\)', st)
        if m and m.group(3) in var_id:
            kids[var_id[m.group(3)]][2] = snake(m.group(2))
    merge = 'inflater.inflate(R.layout.%s, parent);' % lay.group(1) in text
    return lay.group(1), full_name(root.group(1), imp, ''), kids, root_id, merge


def snake(camel):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', camel).lower()


def camel(snake):
    return re.sub(r'_([a-z0-9])', lambda m: m.group(1).upper(), snake)


def tappable_texts(files):
    """Names of the views that the code sets a click listener on and never gives a text."""
    tapped, texted = set(), set()
    for _, text, _ in files:
        tapped.update(re.findall(r'\b(\w+)\s*(?:\?|!!)?\.\s*setOnClickListener\s*(?:\{|\((?!\s*null\s*\)))', text))
        texted.update(re.findall(r'\b(\w+)\s*(?:(?:\?|!!)?\.\s*(?:text|textRes)\s*=(?!=)|(?:\?|!!)?\.\s*setText\w*\s*\(|::\s*text\b)', text))
    return tapped - texted


PARTS = re.compile(r'item|row|cell|header|footer|card|text|button|badge|view|section|content|chip|cta|divider|'
                   r'icon|image|label|pill|tab|tick|bubble|title|entry|bar|legend|cta|tile|option|field')


def layout_xml(root, kids, root_id=None, merge=False, ids=(), part_of_a_screen=False, tappable=()):
    ns = ('xmlns:android="http://schemas.android.com/apk/res/android" '
          'xmlns:app="http://schemas.android.com/apk/res-auto"')
    lines, above = [], None
    for i, full, include in kids:
        if include:
            lines.append('<include android:id="@+id/%s" layout="@layout/%s" '
                         'android:layout_width="match_parent" android:layout_height="wrap_content" />' % (i, include))
            continue
        t = tag_of(full)
        extra = ''
        if t.endswith('Button') and not t.endswith(('ImageButton', 'ActionButton', 'RadioButton')):
            extra = ' android:text="%s"' % xml_text(words(i))
        elif t.endswith(('ToolkitButtonView', 'ToolkitLoadingButtonView')):      # a word on each button
            extra = ' app:text="%s"' % xml_text(words(i))
        elif t.endswith('ToolkitBottomButtonsView'):
            extra = ' app:primaryText="%s"' % xml_text(words(i))
        elif t.endswith('DisclosureFooterView'):                     # read with getTextOrThrow, no default style
            extra = ' app:disclosureCopy="%s"' % xml_text(words(i))
        elif t.split('.')[-1] in ('TextView', 'ToolkitTextView') and camel(i) in tappable:   # a word to find and tap, as a button's
            extra = ' %s:text="%s"' % ('android' if t == 'TextView' else 'app', xml_text(words(i)))
        if t.endswith('LinearLayout'):
            extra += ' android:orientation="vertical"'
        if tag_of(root).endswith('ConstraintLayout') and t.split('.')[-1] not in HELPERS:
            # stacked in a column: each view under the one before it
            extra += ' app:layout_constraintTop_toBottomOf="@id/%s"' % above if above else ' app:layout_constraintTop_toTopOf="parent"'
            above = i
        lines.append('<%s android:id="@+id/%s" android:layout_width="match_parent" '
                     'android:layout_height="wrap_content"%s />' % (t, i, extra))
    t = tag_of(root)
    if t == 'View' and lines and not merge:
        t = 'FrameLayout'          # a binding typed View whose children the code binds: a plain frame
    root_id = root_id if root_id in ids else snake(root_id or '')
    rid = ' android:id="@+id/%s"' % root_id if root_id in ids else ''
    if merge:
        return '<merge %s>\n  %s\n</merge>\n' % (ns, '\n  '.join(lines))
    if t.split('.')[-1] in NON_GROUPS:
        lines = []
    if t.split('.')[-1] in SCROLLS | FRAMES and len(lines) > 1:
        # one child for a scroll view; a column rather than a pile in a frame
        lines = ['<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" '
                 'android:orientation="vertical">'] + ['  ' + l for l in lines] + ['</LinearLayout>']
    orient = ' android:orientation="vertical"' if t.endswith('LinearLayout') else ''
    height = 'wrap_content' if part_of_a_screen else 'match_parent'
    head = '<%s %s%s android:layout_width="match_parent" android:layout_height="%s"%s' % (t, ns, rid, height, orient)
    if t.endswith('DisclosureFooterView'):
        head += ' app:disclosureCopy="%s"' % xml_text(words(root_id or 'disclosure_copy'))
    if not lines:
        return head + ' />\n'
    return '%s>\n  %s\n</%s>\n' % (head, '\n  '.join(lines), t)


LOOKUPS = [r'findViewById<([\w.]+)\??>\(\s*[\w.]*R\.id\.(\w+)\s*\)',
           r'bindView<([\w.]+)\??>\(\s*[\w.]*R\.id\.(\w+)\s*\)',
           r'(?P<t>)[\w.]*R\.id\.(\w+)\s*\)\s*as\??\s+([\w.]+)',
           r'\b([A-Z]\w*)\??\s*=\s*(?:\([A-Z]\w*\)\s*)?[\w.\s]*findViewById\(\s*[\w.]*R\.id\.(\w+)\s*\)',
           r'(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s+by\s+bindView\(\s*[\w.]*R\.id\.(\w+)',
           r'\(([A-Z]\w*)\)\s*[\w.\s]*?findViewById\(\s*[\w.]*R\.id\.(\w+)\s*\)']


def bound_lookups(files, bound):
    """{layout: [[id, type, None]]}: views that the code inflating a bound layout (and no other) looks
    up in itself (findViewById/bindView with no receiver) that the binding doesn't list."""
    by_class = {os.path.basename(p)[:-5]: n for p, n in ((p, parse_binding(p)) for p in
                glob.glob(JAVA + '/**/databinding/*Binding.java', recursive=True)) if n for n in [n[0]]}
    out = defaultdict(dict)
    for p, text, imp in files:
        lays = set(re.findall(r'(?<!android\.)\bR\.layout\.(\w+)', text)) | {
            by_class[b] for b in re.findall(r'\b(\w+Binding)\s*(?:\.|::)\s*inflate\b', text) if b in by_class}
        if len(lays) > 1:            # the one that the view inflates into itself
            lays = set(re.findall(r'\binflate\(\s*\w+\s*,\s*[\w.]*R\.layout\.(\w+)\s*,\s*this\s*\)', text))
        if len(lays) != 1 or next(iter(lays)) not in bound:
            continue
        n = next(iter(lays))
        have = {k[0] for k in bound[n][2]} | {bound[n][3], snake(bound[n][3] or '')} | set(re.findall(r'\bid\s*=\s*[\w.]*R\.id\.(\w+)', text))
        own = set(re.findall(r'(?<![\w.])(?:findViewById|bindView|requireViewById)\s*(?:<[^>]*>)?\(\s*[\w.]*R\.id\.(\w+)', text)) - have
        for pat in LOOKUPS:
            for m in re.finditer(pat, text):
                g = [x for x in m.groups() if x]
                t, i = (g[1], g[0]) if pat.startswith('(?P<t>)') else (g[0], g[1])
                if i in own:
                    out[n].setdefault(i, full_name(t.split('.')[-1], imp, '') if '.' not in t else t)
        for i in own:
            out[n].setdefault(i, 'android.widget.FrameLayout')
    return {n: [[i, t, None] for i, t in sorted(k.items())] for n, k in out.items()}


def code_layouts(files, bound):
    """Layouts that no binding describes: root type and the views the inflating code looks up."""
    out = {}
    for p, text, imp in files:
        names = [n for n in re.findall(r'(?<!android\.)\bR\.layout\.(\w+)', text) if n not in bound]
        if not names:
            continue
        kids = {}
        for pat in LOOKUPS:
            for m in re.finditer(pat, text):
                g = [x for x in m.groups() if x]
                t, i = (g[1], g[0]) if pat.startswith('(?P<t>)') else (g[0], g[1])
                kids.setdefault(i, full_name(t.split('.')[-1], imp, '') if '.' not in t else t)
        for i in re.findall(r'(?<!android\.)\bR\.id\.(\w+)', text):
            kids.setdefault(i, 'android.widget.FrameLayout')
        for n in names:
            m = re.search(r'inflate\(\s*\w*R\.layout\.%s\b[^)]*\)\s*as\??\s*([\w.]+)' % n, text)
            root = full_name(m.group(1), imp, '') if m else 'android.widget.LinearLayout'
            prev = out.get(n, (root, {}))
            out[n] = (root if m else prev[0], {**prev[1], **kids})
    return {n: (r, [[i, t, None] for i, t in sorted(k.items())]) for n, (r, k) in out.items()}


# ---------------------------------------------------------------- files
def png(w, h, rgb):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def write(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb' if isinstance(data, bytes) else 'w') as f:
        f.write(data)


def values_file(name, items):
    write(os.path.join(RES, 'values', name + '.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join('  %s\n' % i for i in items))


def lottie(name):
    c = [int(colour(name)[k:k + 2], 16) / 255.0 for k in (1, 3, 5)]
    return ('{"v":"5.7.0","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"%s","ddd":0,"assets":[],'
            '"layers":[{"ddd":0,"ind":1,"ty":1,"nm":"shape","sr":1,"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},'
            '"p":{"a":0,"k":[50,50,0]},"a":{"a":0,"k":[50,50,0]},"s":{"a":0,"k":[100,100,100]}},"ao":0,'
            '"sw":100,"sh":100,"sc":"#%02x%02x%02x","ip":0,"op":30,"st":0,"bm":0}]}'
            % (name, *(int(x * 255) for x in c)))


FONTS = '/usr/share/fonts/truetype/dejavu/'


def font_file(name):
    serif = 'alpina' in name
    base = 'DejaVuSerif' if serif else 'DejaVuSans'
    style = '-Bold' if 'bold' in name else '-Italic' if 'italic' in name and serif else ''
    return FONTS + base + style + '.ttf'


def main():
    aar_dirs = sys.argv[1:] or [d for d in (os.path.join(ROOT, 'target/aars'), '/tmp/kcheck/aars') if os.path.isdir(d)][:1]
    if not aar_dirs:
        sys.exit('gen: give the folder of unpacked AARs (their res decide which names the libraries hold)')
    numbers, styleables = in_tree_r()
    lib, lib_styles = library_names(aar_dirs)
    uses, args, reads, files = scan_code()
    code_attrs = set(uses['attr'])
    for dp, _, fn in os.walk(FIXED):
        for f in fn:
            for t, n in re.findall(r'"@\+?(\w+)/(\w+)"', read(os.path.join(dp, f))):
                uses[t].add(n)
    for (t, n) in numbers:
        uses[t].add(n)
    for s, attrs in styleables.items():
        uses['styleable'].add(s)
    # styleables the code names beyond the tree's R classes
    code_styleables = {}
    fields = sorted(uses['styleable'])
    for f in fields:
        if '_' not in f and f not in styleables:
            code_styleables[f] = []
    for f in fields:
        if '_' in f:
            s = next((s for s in list(styleables) + list(code_styleables) if f.startswith(s + '_')), f.split('_')[0])
            attr = f[len(s) + 1:]
            attr = 'android:' + attr[8:] if attr.startswith('android_') else attr
            if s in styleables:
                continue
            code_styleables.setdefault(s, [])
            if attr not in code_styleables[s]:
                code_styleables[s].append(attr)
    all_styleables = {**{s: a for s, a in code_styleables.items() if ('styleable', s) not in lib}, **styleables}
    for attrs in all_styleables.values():
        uses['attr'].update(a for a in attrs if not a.startswith('android:'))
    need = lambda t: sorted(n for n in uses[t] if (t, n) not in lib or t == 'id')

    if os.path.isdir(RES):
        shutil.rmtree(RES)
    # public.xml: every in-tree number. aapt v1 wants type 0x01 to be attr or empty: every type gets a public slot, and anim (0x01
    # in the tree) is built in a spare slot that tools/aapt.sh moves back to 0x01 afterwards.
    slots = {t: v >> 16 & 0xff for (t, n), v in numbers.items()}
    spare = (i for i in range(2, 0x80) if i not in slots.values())
    anim_slot = next(spare)
    pub = []
    for (t, n), v in sorted(numbers.items(), key=lambda kv: kv[1]):
        real = lib_styles.get(n, n) if t == 'style' else n
        if t == 'anim':
            v = v & 0xff00ffff | anim_slot << 16
        pub.append('<public type="%s" name="%s" id="0x%08x" />' % (t, real, v))
    for t in sorted(({t for t, n in lib} | {t for t in TYPES if need(t)}) - set(slots) - {'styleable'}):
        n = min([n for tt, n in lib if tt == t] or need(t))
        pub.append('<public type="%s" name="%s" id="0x7f%02x0000" />' % (t, lib_styles.get(n, n) if t == 'style' else n, next(spare)))
    values_file('public', pub)

    values_file('strings', ['<string name="%s">%s</string>' % (
        n, xml_text('Tortarix' if n.endswith('app_name') else words(n)) +
        ''.join(' %%%d$s' % (k + 1) for k in range(args['string', n])))
        for n in need('string')])
    one = lambda w: re.sub(r'(\w{3,})s$', r'\1', w)          # 'Target date days' -> 'Target date day'
    values_file('plurals', ['<plurals name="%s">%s</plurals>' % (n, ''.join(
        '<item quantity="%s">%s%s</item>' % (q, xml_text(f(words(n))), ''.join(' %%%d$s' % (k + 1) for k in range(args['plurals', n])))
        for q, f in (('one', one), ('other', str)))) for n in need('plurals')])
    values_file('colors', ['<color name="%s">%s</color>' % (n, colour(n)) for n in need('color')])
    values_file('dimens', ['<dimen name="%s">%s</dimen>' % (n, dimen(n)) for n in need('dimen')])
    values_file('ids', ['<item type="id" name="%s" />' % n for n in need('id')])
    values_file('integers', ['<integer name="%s">%d</integer>' % (n, 3 if 'lines' in n else 300 if 'duration' in n else 1)
                             for n in need('integer')] +
                ['<bool name="%s">false</bool>' % n for n in need('bool')])
    values_file('arrays', ['<string-array name="%s">%s</string-array>' % (
        n, ''.join('<item>%s %d</item>' % (xml_text(words(n)), k) for k in (1, 2, 3))) for n in need('array')])
    app_attrs = need('attr')
    fmt = {a: attr_format(a, reads, all_styleables) for a in app_attrs}
    values_file('attrs', ['<attr name="%s" format="%s" />' % (a, fmt[a]) for a in app_attrs] +
                ['<declare-styleable name="%s">%s</declare-styleable>' % (s, ''.join('<attr name="%s" />' % a for a in attrs))
                 for s, attrs in sorted(all_styleables.items())])
    # styles: the app theme first (no window action bar: the activity sets its toolbar as the action
    # bar; a value for each theme attribute the code resolves),
    # colour-system overlays, text appearances, then the rest
    colour_attrs = [a for a in app_attrs if a in code_attrs and fmt[a] == 'reference|color' and 'color' in a.lower()]
    # each theme colour is a colour resource: the code reads the attribute's resource id as well as its value
    theme_colours = {}

    def items(salt):
        for a in colour_attrs:
            theme_colours['theme_%s_%s' % (salt or 'base', a)] = colour(a, salt)
        return ''.join('<item name="%s">@color/theme_%s_%s</item>' % (a, salt or 'base', a) for a in colour_attrs)
    # styles that tools/res/fixed/values defines (the toolkit views' default styles, reached through the
    # theme attributes of Theme_Tortarix_Widgets, the base theme's parent) are not generated
    fixed_styles = {n for p in glob.glob(FIXED + '/values*/*.xml') for n in re.findall(r'<style name="(\w+)"', read(p))}
    base = 'Theme_Tortarix_Widgets' if 'Theme_Tortarix_Widgets' in fixed_styles else 'Theme.MaterialComponents.Light.NoActionBar'
    styles = ['<style name="Theme_Tortarix_Base" parent="%s">%s</style>' % (base, items('')),
              '<style name="%s" parent="Theme_Tortarix_Base" />' % APP_THEME]
    for n in need('style'):
        low = n.lower()
        if n in ('Theme_Tortarix_Base', APP_THEME) or n in fixed_styles:
            continue
        if re.match(r'Sun(rise|set)[A-Z]', n):                       # colour-system overlays
            styles.append('<style name="%s" parent="">%s</style>' % (n, items(n)))
            continue
        if low.startswith('textappearance') or 'textappearance' in low:
            size = 28 if 'display' in low else 12 if any(k in low for k in ('caption', 'subtext', 'disclosure')) else 16
            font = 'gtalpina' if 'serif' in low else 'calibre_bold' if 'bold' in low else 'calibre'
            styles.append('<style name="%s" parent="TextAppearance.AppCompat"><item name="android:textSize">%dsp</item>'
                          '<item name="android:fontFamily">@font/%s</item></style>' % (n, size, font if ('font', font) in
                                                                                          {('font', f) for f in need('font')} else 'calibre'))
            continue
        parent = ('Theme.MaterialComponents.Light.Dialog' if 'dialog' in low and 'theme' in low else
                  'ThemeOverlay.MaterialComponents' if 'overlay' in low or (low.endswith('theme') and 'dialog' not in low) else
                  'Theme_Tortarix_Base' if n.startswith('TortarixTheme_') or n.startswith('Theme_') else '')
        styles.append('<style name="%s" parent="%s" />' % (n, parent))
    values_file('styles', styles)
    values_file('theme_colors', ['<color name="%s">%s</color>' % kv for kv in sorted(theme_colours.items())])

    # layouts
    ids = set(uses['id'])
    bound = {}
    for p in glob.glob(JAVA + '/**/databinding/*Binding.java', recursive=True):
        b = parse_binding(p)
        if b:
            bound[b[0]] = b
    extra = bound_lookups(files, bound)
    tappable = tappable_texts(files)
    # a step's, journey's or screen's own layout fills the screen, whatever its name says
    step_bindings = {b for _, t, _ in files for b in re.findall(r'(?:Step|Journey|Screen)<(\w+Binding)>\(\s*\w+Binding::inflate', t)}
    screens = {parse_binding(p)[0] for p in glob.glob(JAVA + '/**/databinding/*Binding.java', recursive=True)
               if os.path.basename(p)[:-5] in step_bindings and parse_binding(p)}
    for n, (root, kids, root_id, merge) in ((b[0], b[1:]) for b in bound.values()):
        for k in extra.get(n, []):
            if k[1] == root and not root_id and not merge:
                root_id = k[0]          # the code looks up the root itself by id
            elif k[0] not in (root_id, snake(root_id or '')):
                kids = kids + [k]
        write(os.path.join(RES, 'layout', n + '.xml'), layout_xml(root, kids, root_id, merge, ids, bool(PARTS.search(n)) and n not in screens, tappable))
    for n, (root, kids) in code_layouts(files, bound).items():
        if ('layout', n) not in lib:
            write(os.path.join(RES, 'layout', n + '.xml'), layout_xml(root, kids, part_of_a_screen=bool(PARTS.search(n)), tappable=tappable))
    for n in need('layout'):
        p = os.path.join(RES, 'layout', n + '.xml')
        if not os.path.exists(p):
            write(p, layout_xml('android.widget.LinearLayout', []))

    # art and other files
    bitmaps = {m for _, t, _ in files for m in re.findall(r'decodeResource\([^,]*,\s*\w*R\.drawable\.(\w+)', t)}
    for n in need('drawable'):
        c = colour(n)
        if n in bitmaps:
            write(os.path.join(RES, 'drawable', n + '.png'), png(24, 24, [int(c[k:k + 2], 16) for k in (1, 3, 5)]))
        else:
            write(os.path.join(RES, 'drawable', n + '.xml'),
                  '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="%s">\n'
                  '  <solid android:color="%s" />\n  <size android:width="24dp" android:height="24dp" />\n</shape>\n'
                  % ('oval' if 'icon' in n or 'dot' in n else 'rectangle', c))
    for n in need('font'):
        # a name without '_' (calibre, gtalpina) is the family of the fonts named after it
        family = [m for m in need('font') if '_' not in n and m != n and m.replace('_', '').startswith(n)]
        if family:
            write(os.path.join(RES, 'font', n + '.xml'),
                  '<font-family xmlns:android="http://schemas.android.com/apk/res/android">\n%s</font-family>\n' % ''.join(
                      '  <font android:font="@font/%s" android:fontStyle="%s" android:fontWeight="%d" />\n'
                      % (m, 'italic' if 'italic' in m else 'normal', 700 if 'bold' in m else 500 if 'medium' in m else
                         200 if 'thin' in m else 400) for m in family))
        else:
            os.makedirs(os.path.join(RES, 'font'), exist_ok=True)
            shutil.copy(font_file(n), os.path.join(RES, 'font', n + '.ttf'))
    for n in need('menu'):
        items = sorted({i for _, t, _ in files if re.search(r'\bR\.menu\.%s\b' % n, t)
                        for i in re.findall(r'(?:findItem\(\s*|itemId\s*==\s*|case\s+)\w*R\.id\.(\w+)|\w*R\.id\.(\w+)\s*(?:->|,\s*\w*R\.id)', t)
                        for i in i if i})
        write(os.path.join(RES, 'menu', n + '.xml'),
              '<menu xmlns:android="http://schemas.android.com/apk/res/android">\n%s</menu>\n' % ''.join(
                  '  <item android:id="@+id/%s" android:title="%s" android:icon="@android:drawable/ic_menu_info_details" />\n'
                  % (i, xml_text(words(i))) for i in items))
    for n in need('anim'):
        write(os.path.join(RES, 'anim', n + '.xml'),
              ('<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" '
               'android:fromYDelta="%s" android:toYDelta="%s" />\n' % (('100%', '0%') if 'in' in n.split('_') else ('0%', '100%')))
              if 'slide' in n else
              '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" '
              'android:fromAlpha="0.0" android:toAlpha="1.0" />\n')
    for n in need('animator'):
        write(os.path.join(RES, 'animator', n + '.xml'),
              '<objectAnimator xmlns:android="http://schemas.android.com/apk/res/android" android:duration="600" '
              'android:propertyName="alpha" android:valueFrom="%s" android:valueTo="1.0" android:valueType="floatType"%s />\n'
              % (('0.4', ' android:repeatCount="infinite" android:repeatMode="reverse"') if 'pulse' in n else ('0.0', '')))
    for n in need('raw'):
        if 'photo' in n:
            write(os.path.join(RES, 'raw', n + '.png'), png(64, 48, (70, 110, 160)))
        else:
            write(os.path.join(RES, 'raw', n + '.json'), lottie(n))
    xmls = {
        'network_security_config': '<network-security-config>\n  <base-config cleartextTrafficPermitted="false" />\n'
        '  <domain-config cleartextTrafficPermitted="true">\n    <domain includeSubdomains="false">localhost</domain>\n'
        '  </domain-config>\n</network-security-config>\n',
        'data_extraction_rules': '<data-extraction-rules>\n  <cloud-backup>\n    <exclude domain="sharedpref" path="." />\n'
        '    <exclude domain="database" path="." />\n  </cloud-backup>\n  <device-transfer>\n'
        '    <exclude domain="sharedpref" path="." />\n    <exclude domain="database" path="." />\n'
        '  </device-transfer>\n</data-extraction-rules>\n',
        'file_paths': '<paths>\n  <cache-path name="cache" path="." />\n  <files-path name="files" path="." />\n</paths>\n'}
    for n in need('xml'):
        write(os.path.join(RES, 'xml', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + xmls.get(n, '<paths />\n'))
    shutil.copytree(FIXED, RES, dirs_exist_ok=True)
    counts = {d: len(os.listdir(os.path.join(RES, d))) for d in sorted(os.listdir(RES))}
    print('gen: wrote', counts, '| values:', {t: len(need(t)) for t in ('string', 'plurals', 'color', 'dimen', 'id', 'attr', 'style', 'styleable')}, file=sys.stderr)


if __name__ == '__main__':
    main()
