#!/usr/bin/env python3
"""Checks a built resource apk against the R classes of the tree.

Usage: tools/res/check.py APK
Every name of every in-tree R.java must stand in the table at its number, and each in-tree
styleable must list its attrs in the order that their numbers give (aapt's order).
"""
import os, re, subprocess, sys
sys.path.insert(0, os.path.dirname(__file__))
from gen import in_tree_r

apk = sys.argv[1]
dump = subprocess.run(['aapt', 'd', 'resources', apk], capture_output=True, text=True).stdout
table = {(t, n.replace('.', '_')): int(i, 16) for i, t, n in re.findall(r'spec resource 0x([0-9a-f]+) [\w.]+:(\w+)/(\S+):', dump)}
numbers, styleables = in_tree_r()
bad = [(t, n, v, table.get((t, n))) for (t, n), v in sorted(numbers.items()) if table.get((t, n)) != v]
for t, n, want, got in bad[:40]:
    print('number: %s/%s is %s, the tree says 0x%08x' % (t, n, got and '0x%08x' % got, want))
framework = {}
for s, attrs in styleables.items():
    ids = [numbers.get(('attr', a)) or table.get(('attr', a)) for a in attrs if not a.startswith('android:')]
    if None in ids or ids != sorted(ids):
        print('styleable: %s order %s' % (s, attrs))
        bad.append(s)
print('%d names checked, %d wrong' % (len(numbers), len(bad)))
sys.exit(1 if bad else 0)
