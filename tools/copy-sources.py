#!/usr/bin/env python3
"""Copies src/main/java into the build's source folder, less the files named in unbuilt-sources.txt
(first-commit sources that do not compile yet; the list only shrinks). With the classes folder and
tools/android-res.py's list of unpacked library classes, it also drops the project's classes of an
earlier build, so that a listed file's old class cannot stand in for it."""
import os, shutil, sys

src, out, listing = sys.argv[1:4]
classes, unpacked = (sys.argv[4:6] + [None, None])[:2]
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

if classes and unpacked and os.path.exists(unpacked) and os.path.isdir(classes):
    keep = set(open(unpacked).read().splitlines())
    for root, _, files in os.walk(classes):
        for name in files:
            path = os.path.join(root, name)
            if name != ".aar-classes" and path not in keep:
                os.remove(path)
