#!/usr/bin/env python3
"""Edits unpacked AAR res/ folders (in place) so that Debian's aapt v1 takes them.
Usage: fix-aar-res.py RES_DIR...   Each edit is idempotent; a folder is done once (marker ../.res-fixed).
- <id name=x/> -> <item type="id" name=x/> (aapt v1 knows no <id> tag);
- <macro> (material): inline each @macro/x by its value, drop the definitions;
- *-v31 folders (they name API 31 framework colours/attrs): removed;
- redefined android: attrs with a format (constraintlayout): the format is dropped;
- forward @id/x references in layouts: @id -> @+id;
- a percentage <dimen> (30%) becomes a <fraction>, and references to it @fraction/.
"""
import os, re, shutil, sys

def fix(res):
    mark = os.path.join(res, '..', '.res-fixed')
    if os.path.exists(mark):
        return
    for d in os.listdir(res):
        if d.endswith('-v31'):
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros, fractions = {}, set()
    for p in files:
        t = open(p, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[m.group(1)] = m.group(2).strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">\d+%</dimen>', t))
    for p in files:
        t = open(p, encoding='utf-8').read()
        o = t
        t = re.sub(r'<id name="', '<item type="id" name="', t)
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(3):
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>', r'<fraction name="\1">\2</fraction>', t)
        for f in fractions:
            t = t.replace('@dimen/%s<' % f, '@fraction/%s<' % f).replace('"@dimen/%s"' % f, '"@fraction/%s"' % f)
        if '/layout' in p:
            t = re.sub(r'"@id/', '"@+id/', t)
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)
    open(mark, 'w').close()

for r in sys.argv[1:]:
    fix(r)
