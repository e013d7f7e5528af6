#!/usr/bin/env python3
"""Copies src/main/java into the build's source folder, less the files named in unbuilt-sources.txt
(first-commit sources that do not compile yet; the list only shrinks)."""
import os, shutil, sys

src, out, listing = sys.argv[1:4]
skip = set()
with open(listing) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            skip.add(line)
if os.path.isdir(out):
    shutil.rmtree(out)
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel in skip:
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(root, name), dest)
