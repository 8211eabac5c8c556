#!/usr/bin/env python3
"""Lays the compiled tree: src/main/java and stubs/ (but stubs/server, the stand-in servers) copied to <out>, less the files that build-excludes.txt names
(one glob a line, relative to src/main/java; '#' starts a comment)."""
import fnmatch, os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
patterns = []
with open(os.path.join(base, "build-excludes.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            patterns.append(line)
shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for root in ("src/main/java", "stubs"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(d, name), top)
            if root == "stubs" and rel.startswith("server" + os.sep):
                continue  # stand-in servers: test sources (pom.xml)
            if root == "src/main/java" and any(fnmatch.fnmatch(rel, p) for p in patterns):
                left += 1
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(d, name), dest)
            kept += 1
print(f"sources: {kept} files compiled, {left} left out (build-excludes.txt)")
