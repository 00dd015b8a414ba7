#!/usr/bin/env python3
"""Run inside a checkout: python3 build/try.py FILE... (paths relative to src/main/java).
Compiles the build with those files taken off build/left-out.txt (in a copy; the real list is untouched)
and prints the errors grouped by file. Kotlin is compiled first; javac only runs when Kotlin has no errors."""
import re, subprocess, sys, os, shutil, collections
top=subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip()
os.chdir(top)
want=set(a.replace('src/main/java/','') for a in sys.argv[1:])
lo=[l.strip() for l in open('build/left-out.txt') if l.strip() and l.strip() not in want]
os.makedirs('target',exist_ok=True)
open('target/lo-try.txt','w').write('\n'.join(lo)+'\n')
shutil.rmtree('target/classes',ignore_errors=True)
r=subprocess.run(['mvn','-q','-o','compile','-Dleft.out='+top+'/target/lo-try.txt'],capture_output=True,text=True)
out=r.stdout+r.stderr
open('target/try.log','w').write(out)
pat=re.compile(r'(?:file://)?'+re.escape(top)+r'/(?:target/staged-src/|stubs/|target/generated-sources/r/)?([^:\s\[]+\.(?:kt|java))[:\[]')
by=collections.OrderedDict()
for line in out.splitlines():
    if 'ERROR' not in line and not line.startswith('e:'): continue
    m=pat.search(line)
    if m: by.setdefault(m.group(1),[]).append(re.sub(r'\x1b\[[0-9;]*m','',line)[:300])
if r.returncode==0: print('BUILD OK')
else:
    print('BUILD FAILED; errors in %d files (full log: target/try.log)'%len(by))
    for f,errs in by.items():
        seen=[]
        for e in errs:
            if e not in seen: seen.append(e)
        print('==',f,len(seen)); print('\n'.join(seen[:40]))
