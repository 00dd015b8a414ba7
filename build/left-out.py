#!/usr/bin/env python3
# Recomputes build/left-out.txt as a fixpoint: compiles, puts every file of src/main/java that fails on
# the list, and repeats until the build compiles. With --reset it starts from the whole tree (only the
# Foo.N.* pieces out), so the list ends up holding exactly the files that do not compile.
#   python3 build/left-out.py [--reset]
import re, subprocess, sys, os, shutil
top=subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip()
os.chdir(top)
LO='build/left-out.txt'
def load():
    return [l.strip() for l in open(LO) if l.strip()]
def save(s):
    open(LO,'w').write(''.join(x+'\n' for x in sorted(set(s))))
pat=re.compile(r'(?:file://)?'+re.escape(top)+r'/target/staged-src/([^:\s]+\.(?:kt|java))')
if '--reset' in sys.argv:
    import glob
    save([x[len('src/main/java/'):] for x in glob.glob('src/main/java/**/*.[0-9].*',recursive=True)])
it=0
while True:
    it+=1
    shutil.rmtree('target/classes',ignore_errors=True)
    r=subprocess.run(['mvn','-q','-o','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('target/left-out.log','w').write(out)
    if r.returncode==0:
        print('compiles after',it); break
    bad=set()
    for line in out.splitlines():
        if 'ERROR' in line or line.startswith('e:'):
            m=pat.search(line)
            if m: bad.add(m.group(1))
    other=[l for l in out.splitlines() if 'ERROR' in l and not pat.search(l)]
    if not bad:
        print('no file errors; other:'); print('\n'.join(other[:30])); sys.exit(1)
    cur=set(load()); cur|=bad; save(cur)
    print('iter',it,'excluded',len(bad),'total',len(cur),flush=True)
