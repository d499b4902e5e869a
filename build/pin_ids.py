#!/usr/bin/env python3
# Writes target/pinned-res/values/public.xml and ids.xml from the committed R.java, so that the
# ids aapt gives the app's resources are the ones R.java holds (R.java stays the one source of ids).
# A resource is pinned only where src/main/res defines it; every R.id is declared in ids.xml.
import os, re, sys
R = "src/main/java/com/syterel/com/migym/memberme/R.java"
RES = "src/main/res"
OUT = sys.argv[1] if len(sys.argv) > 1 else "target/pinned-res"
FILE_TYPES = {"anim", "animator", "drawable", "font", "layout", "menu", "xml", "mipmap", "raw"}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "integer": "integer",
              "array": "array", "string-array": "array", "integer-array": "array", "font": "font"}

entries, kind = [], None
for line in open(R):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static int (\w+) = (-?\d+);", line)
    if m and kind not in ("styleable", "attr"):
        entries.append((kind, m.group(1), int(m.group(2))))

defined = set()
for d in os.listdir(RES):
    rtype = d.split("-")[0]
    for f in os.listdir(os.path.join(RES, d)):
        if rtype in FILE_TYPES:
            defined.add((rtype, f.split(".")[0]))
        elif rtype == "values":
            text = open(os.path.join(RES, d, f), encoding="utf-8").read()
            for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                if tag in VALUE_TAGS:
                    defined.add((VALUE_TAGS[tag], name))
            for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                defined.add((t, name))
            for name, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                defined.add((t, name))

os.makedirs(os.path.join(OUT, "values"), exist_ok=True)
with open(os.path.join(OUT, "values", "public.xml"), "w") as pub:
    pub.write("<resources>\n")
    for kind, name, value in entries:
        if kind == "id" or (kind, name) in defined:
            pub.write(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
    pub.write("</resources>\n")
with open(os.path.join(OUT, "values", "ids.xml"), "w") as ids:
    ids.write("<resources>\n")
    for kind, name, _ in entries:
        if kind == "id":
            ids.write(f'  <item type="id" name="{name}"/>\n')
    ids.write("</resources>\n")
