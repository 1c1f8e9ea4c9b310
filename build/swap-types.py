#!/usr/bin/env python3
"""Swaps resource types 0x01 and 0x02 of package 0x7f in an apk built by aapt v1 and in its R.java files.
Usage: swap-types.py APK GEN_DIR
Why: the code's anim ids are 0x7f01...., but aapt v1 insists on type 0x01 = attr. So the build pins
anims at 0x7f02.... and swaps the two types afterwards: in resources.arsc (type chunks, type names,
every reference, bag key and parent), in each binary XML (resource map and attribute values) and
in the 0x7f01/0x7f02 constants of every R.java under GEN_DIR.
"""
import os, re, struct, sys, zipfile

A, B = 1, 2

def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        t = A + B - ((v >> 16) & 0xff)
        return (v & 0xff00ffff) | (t << 16)
    return v

def patch_u32(buf, off):
    (v,) = struct.unpack_from('<I', buf, off)
    struct.pack_into('<I', buf, off, swap_id(v))

def patch_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):  # reference, attribute, dynamic ref/attr
        patch_u32(buf, off + 4)

def patch_type(buf, off):  # ResTable_type
    hsize, size = struct.unpack_from('<HI', buf, off + 2)
    count, start = struct.unpack_from('<II', buf, off + 12)
    for i in range(count):
        (eo,) = struct.unpack_from('<I', buf, off + hsize + 4 * i)
        if eo == 0xffffffff:
            continue
        e = off + start + eo
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 1:  # complex: ResTable_map_entry
            patch_u32(buf, e + 8)  # parent
            (n,) = struct.unpack_from('<I', buf, e + 12)
            m = e + esize
            for _ in range(n):
                patch_u32(buf, m)      # name (attr id)
                patch_value(buf, m + 4)
                m += 12
        else:
            patch_value(buf, e + esize)

def patch_arsc(buf):
    (hsize,) = struct.unpack_from('<H', buf, 2)
    off = hsize
    while off < len(buf):
        ctype, chs, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:  # package
            (pid,) = struct.unpack_from('<I', buf, off + 8)
            type_strings = struct.unpack_from('<I', buf, off + 8 + 4 + 256)[0]
            if pid == 0x7f:
                sp = off + type_strings  # string pool: swap entries 0 and 1
                shs = struct.unpack_from('<H', buf, sp + 2)[0]
                o0, o1 = struct.unpack_from('<II', buf, sp + shs)
                struct.pack_into('<II', buf, sp + shs, o1, o0)
                sub = off + chs
                while sub < off + csize:
                    t, h, s = struct.unpack_from('<HHI', buf, sub)
                    if t in (0x0201, 0x0202):
                        if buf[sub + 8] in (A, B):
                            buf[sub + 8] = A + B - buf[sub + 8]
                        if t == 0x0201:
                            patch_type(buf, sub)
                    sub += s
        off += csize

def patch_xml(buf):
    off = struct.unpack_from('<H', buf, 2)[0]
    while off < len(buf):
        t, h, s = struct.unpack_from('<HHI', buf, off)
        if t == 0x0180:  # resource map
            for p in range(off + h, off + s, 4):
                patch_u32(buf, p)
        elif t == 0x0102:  # start element
            ext = off + h
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                patch_value(buf, ext + astart + i * asize + 12)
        elif t == 0x0104:  # cdata
            patch_value(buf, off + h + 4)
        off += s

def main(apk, gen):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                patch_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                patch_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    swap = {'0x7f%02x' % A: '0x7f%02x' % B, '0x7f%02x' % B: '0x7f%02x' % A}
    for dp, _, fs in os.walk(gen):
        for f in fs:
            if f == 'R.java':
                p = os.path.join(dp, f)
                t = open(p, encoding='utf-8').read()
                t = re.sub(r'0x7f0[12]', lambda m: swap[m.group(0)], t)
                open(p, 'w', encoding='utf-8').write(t)

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
