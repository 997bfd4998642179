#!/usr/bin/env python3
"""Moves one resource type to type id 0x01 in an apk that aapt (v1) built, and in its R.java files.

Usage: move-type.py APK R_TXT [TYPE]   (TYPE defaults to anim; R_TXT: aapt's --output-text-symbols)

The tree's R classes number anim 0x7f01xxxx (attr is 0x7f04), but aapt v1 stops unless type 0x01
is attr or empty. So the table is built with anim in a spare slot and 0x01 left empty; this then
swaps the two type names in the type string pool, renumbers the type's chunks, and rewrites every
reference value (Res_value) to the type in resources.arsc, in the compiled XML files and in R.txt.
"""
import os, re, struct, sys, zipfile


def type_pool(arsc):
    """(offset of the package's type string pool, its string offsets array start, count)."""
    pkg = struct.unpack_from('<H', arsc, 2)[0]            # table header size
    pkg += struct.unpack_from('<I', arsc, pkg + 4)[0]     # skip the global string pool
    assert struct.unpack_from('<H', arsc, pkg)[0] == 0x0200
    type_strings = pkg + struct.unpack_from('<I', arsc, pkg + 8 + 4 + 256)[0]
    hsize, _, count = struct.unpack_from('<HII', arsc, type_strings + 2)
    return pkg, type_strings, type_strings + hsize, count


def pool_string(arsc, pool, offsets, i):
    flags, start = struct.unpack_from('<II', arsc, pool + 16)
    at = pool + start + struct.unpack_from('<I', arsc, offsets + 4 * i)[0]
    if flags & 0x100:                                       # UTF-8: char count, byte count, bytes
        n = arsc[at + 1]
        return arsc[at + 2:at + 2 + n].decode()
    n = struct.unpack_from('<H', arsc, at)[0]
    return arsc[at + 2:at + 2 + 2 * n].decode('utf-16-le')


def rewrite_refs(data, old, new):
    """Res_value {size 8, 0, type reference/attribute/dynamic, data} pointing into type old."""
    out, n = bytearray(data), 0
    for m in re.finditer(rb'\x08\x00\x00[\x01\x02\x07]..%s\x7f' % re.escape(bytes([old])), data, re.S):
        out[m.start() + 6] = new
        n += 1
    return bytes(out), n


def main(apk, r_txt, name='anim'):
    with zipfile.ZipFile(apk) as z:
        entries = [(i, z.read(i.filename)) for i in z.infolist()]
    arsc = bytearray(dict((i.filename, d) for i, d in entries)['resources.arsc'])
    pkg, pool, offsets, count = type_pool(arsc)
    names = [pool_string(arsc, pool, offsets, i) for i in range(count)]
    if name not in names or names.index(name) == 0:
        return
    slot = names.index(name) + 1
    assert names[0] in ('<empty>', ''), 'type 0x01 is %s' % names[0]
    a, b = offsets, offsets + 4 * (slot - 1)
    arsc[a:a + 4], arsc[b:b + 4] = arsc[b:b + 4], arsc[a:a + 4]
    at = pkg + struct.unpack_from('<H', arsc, pkg + 2)[0]
    while at < pkg + struct.unpack_from('<I', arsc, pkg + 4)[0]:
        ctype, _, size = struct.unpack_from('<HHI', arsc, at)
        if ctype in (0x0201, 0x0202) and arsc[at + 8] == slot:
            arsc[at + 8] = 1
        at += size
    total = 0
    fixed = []
    for info, data in entries:
        if info.filename == 'resources.arsc':
            data = bytes(arsc)
        if info.filename == 'resources.arsc' or (info.filename.endswith('.xml') and data[:2] == b'\x03\x00'):
            data, n = rewrite_refs(data, slot, 1)
            total += n
        fixed.append((info, data))
    with zipfile.ZipFile(apk + '.tmp', 'w') as z:
        for info, data in fixed:
            z.writestr(info, data)
    os.replace(apk + '.tmp', apk)
    with open(r_txt) as f:
        text = f.read()
    with open(r_txt, 'w') as f:
        f.write(re.sub(r'^(int %s \w+ 0x7f)%02x' % (name, slot), r'\g<1>01', text, flags=re.M))
    print('move-type: %s 0x%02x -> 0x01, %d references' % (name, slot, total), file=sys.stderr)


if __name__ == '__main__':
    main(*sys.argv[1:])
