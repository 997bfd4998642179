#!/usr/bin/env python3
"""Rewrite a copy of an AAR's res/ so aapt v1 (with API-29 framework-res) accepts it:
 - <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>; <font name="x"> the same way
 - drop <macro> (aapt2-only)
 - in <declare-styleable>: drop android: attrs unknown to API 29 (android:lStar) and repeated attrs,
   and the format= of android: attrs (aapt v1 takes it as a redefinition)
Prints what it drops; resources dropped here are missing from R at run time."""
import sys, os, re, xml.etree.ElementTree as ET
UNKNOWN = {'android:lStar'}
# resource dirs for API >= 30 use framework names that API-29 framework-res lacks: drop them
import shutil
for d in os.listdir(sys.argv[1]):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(sys.argv[1], d)); print(f'filter: drop {sys.argv[1]}/{d}', file=sys.stderr)
# aapt2 <macro> is an alias: collect them first, inline @macro/x references everywhere below
MACROS = {}
for dp, dn, fn in os.walk(sys.argv[1]):
    for f in fn:
        if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
            t = open(os.path.join(dp, f), encoding='utf-8').read()
            if '<macro' in t:
                for m in ET.parse(os.path.join(dp, f)).getroot().findall('macro'):
                    MACROS[m.get('name')] = (m.text or '').strip()
def inline(v):
    for _ in range(5):
        v = re.sub(r'@macro/([\w.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), v)
    return v
for dp, dn, fn in os.walk(sys.argv[1]):
    for f in fn:
        if not f.endswith('.xml'): continue
        p = os.path.join(dp, f); t = open(p, encoding='utf-8').read(); n = t
        if MACROS and '@macro/' in t: n = inline(n)
        if not os.path.basename(dp).startswith('values'): n = n.replace('="@id/', '="@+id/')
        if n != t: open(p, 'w', encoding='utf-8').write(n)
for dp, dn, fn in os.walk(sys.argv[1]):
    if not os.path.basename(dp).startswith('values'): continue
    for f in fn:
        if not f.endswith('.xml'): continue
        p = os.path.join(dp, f)
        txt = open(p, encoding='utf-8').read()
        if not any(k in txt for k in ('<id ', '<font ', '<macro', 'lStar', 'declare-styleable', '%</dimen>')): continue
        tree = ET.parse(p); r = tree.getroot(); changed = False
        for e in r.findall('id'):
            e.tag = 'item'; e.set('type', 'id'); changed = True
        for e in r.findall('font'):   # <font name> alias (aapt2) -> <item type="font">
            e.tag = 'item'; e.set('type', 'font'); changed = True
        for e in r.findall('dimen'):
            if (e.text or '').strip().endswith('%'):   # aapt v1: no fractions in <dimen>
                e.tag = 'item'; e.set('type', 'dimen'); e.set('format', 'fraction'); changed = True
        for m in r.findall('macro'):
            r.remove(m); changed = True
        for ds in r.findall('declare-styleable'):
            seen = set()
            for a in list(ds.findall('attr')):
                n = a.get('name')
                if n in UNKNOWN and n not in seen:
                    # keep the R field name (ColorStateListItem_android_lStar) via a local attr 'android_lStar'
                    a.set('name', n.replace(':', '_')); changed = True
                    if r.find("attr[@name='%s']" % a.get('name')) is None: ET.SubElement(r, 'attr', {'name': a.get('name'), 'format': 'float'})
                    print(f'filter: {p}: {ds.get("name")}/{n} -> local attr {a.get("name")}', file=sys.stderr)
                elif n in UNKNOWN or n in seen:
                    ds.remove(a); changed = True; print(f'filter: {p}: drop {ds.get("name")}/{n}', file=sys.stderr)
                seen.add(n)
                if n.startswith('android:') and a.get('format') and a in list(ds):
                    del a.attrib['format']; changed = True; print(f'filter: {p}: {ds.get("name")}/{n}: drop format (redefines framework attr)', file=sys.stderr)
        if changed: tree.write(p, encoding='utf-8', xml_declaration=True)
