#!/usr/bin/env python3
# Rewrites README.md's "Files left out" section from build/left-out.txt.
import os, re, subprocess, collections
os.chdir(subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip())
lo=[l.strip() for l in open('build/left-out.txt') if l.strip()]
OTHER=('com/milator/android/ui/mainscreen/','com/milator/android/ui/eulascreen/','com/milator/android/ui/payment/',
 'com/milator/android/ui/safebrowsingscreen/','com/milator/android/ui/settings/','com/milator/android/ui/splashscreen/',
 'com/milator/android/ui/giftscreen/','com/milator/android/ui/datasharingconsentscreen/','com/milator/android/ui/dialog/',
 'com/milator/proxylib/','com/telrarex/','com/galdelia/android/utils/')
other=[f for f in lo if f.startswith(OTHER)]
files={}
for base in ['src/main/java','stubs']:
    for r,_,fs in os.walk(base):
        for f in fs:
            q=os.path.join(r,f); files[q]=open(q,encoding='utf-8',errors='replace').read()
SCREEN=re.compile(r'(Fragment|Activity|Service|Receiver|Worker|View)$')
def uncalled(f):
    c=os.path.basename(f).split('.')[0]
    if SCREEN.search(c): return False
    pat=re.compile(r'\b'+re.escape(c)+r'\b')
    return not any(pat.search(t) for q,t in files.items() if q!='src/main/java/'+f and not os.path.basename(q).startswith(c+'.'))
nobody=[f for f in lo if not f.startswith(OTHER) and uncalled(f)]
rest=[f for f in lo if not f.startswith(OTHER) and f not in nobody]
def listing(files):
    by=collections.OrderedDict()
    for f in sorted(files):
        d,b=os.path.split(f); by.setdefault(d,[]).append(b)
    return ''.join('- `%s/`: %s\n'%(d,', '.join(bs)) for d,bs in by.items())
why=[l.rstrip('\n').split(': ',1) for l in open('build/left-out-why.txt') if l.strip() and not l.startswith('#')]
why=''.join('- `%s`: %s\n'%(os.path.basename(f),r) for f,r in why if f in lo)
sec='''## Files left out

`build/left-out.txt` lists the files of `src/main/java` that the build leaves out (%d of %d). Why:

**Classes of other versions (%d).** Older twins of this version's screens and libraries (`ui/mainscreen/MainActivity.kt`
beside `ui/activity/MainActivity.java`, `ui/mainscreen/fragment/HomeFragment.kt` beside `ui/main/home/HomeFragment.java`,
and so on) that import packages which exist nowhere (`databinding`, `viewmodel`, `extensions`, `base`, `W2`, `q3`,
`np.NPFog`…). Nothing of this version calls them, and each needs far more than small mends; this version's copy is the one built.

%s
**Called by nothing (%d).** No other file names these classes, and none is a screen, command or handler: library
internals and orphan coroutine frames that need more than small mends. They may stay out; each still joins the build
once it compiles.

%s
**This version's files that do not compile yet (%d).** Each names classes, members or resources that are still missing
(see `../shared/gaps/`), or needs another file that is itself still left out; `Foo.2.java` files wait to be merged into `Foo`.
Each leaves the list in the commit that makes it compile.

%s
**Why, file by file** (the files of this version and those with few errors; from `build/left-out-why.txt`):

%s'''%(len(lo),sum(1 for r,_,fs in os.walk('src/main/java') for f in fs),len(other),listing(other),len(nobody),listing(nobody),len(rest),listing(rest),why)
s=open('README.md').read()
m=re.search(r'## Files left out\n.*?(?=\n## |\Z)',s,re.S)
if m: s=s[:m.start()]+sec.rstrip('\n')+'\n'+s[m.end():]
else: s=s.rstrip('\n')+'\n\n'+sec
open('README.md','w').write(s)
