#!/usr/bin/env python3
# Rewrites README.md's stand-in list from the top comment of each file in stubs/.
import os, re, subprocess, collections
os.chdir(subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip())
def summary(path):
    s=open(path,encoding='utf-8').read()
    m=re.search(r'/\*\*?(.*?)\*/',s,re.S)
    m2=re.search(r'((?:^\s*//.*\n)+)',s,re.M)
    if m2 and (not m or m2.start()<m.start()):
        text=' '.join(l.strip()[2:].strip() for l in m2.group(1).splitlines())
    elif m:
        text=' '.join(l.strip().lstrip('*').strip() for l in m.group(1).splitlines())
    else: text=''
    text=re.sub(r'\s+',' ',text).strip()
    first=re.split(r'(?<=[.:;])\s',text)[0]
    return first.rstrip('.:;')
by=collections.OrderedDict()
for root,_,fs in sorted(os.walk('stubs')):
    for f in sorted(fs):
        p=os.path.join(root,f)
        pkg=os.path.relpath(root,'stubs').replace('/','.')
        by.setdefault(pkg,[]).append((f.rsplit('.',1)[0],summary(p)))
lines=[]
for pkg,items in by.items():
    lines.append('- `%s`: '%pkg + '; '.join('%s (%s)'%(n,s) if s else n for n,s in items))
sec='''## Stand-ins

`stubs/` is a second source root for stand-ins of outside code: library parts that this version names under its own
names, and services and devices that cannot be had here (crash reporting, push, Play services, billing, the tunnel).
Billing is `BillingClientWrapper` (stubs/unnamed/): its store's products (price, currency, billing period, free trial)
are in `src/main/resources/unnamed/billing-store.json`; it answers the products asked for that the store holds, and a
purchase as cancelled (unpaid); only a test's own call (`setPurchasesForTest`) reports a purchase as paid.
The Galdelia SDK's entry (`GaldeliaSDK`) stands in for the SDK around its own code: its start step creates the
SDK's `UserProfileManager` over `GaldeliaDatasource`, the SDK's store (the app's `galdelia` SharedPreferences).
Each file says at its top what it stands in for; by package:

'''+'\n'.join(lines)+'\n'
s=open('README.md').read()
m=re.search(r'## Stand-ins\n.*?(?=\n## |\Z)',s,re.S)
s=s[:m.start()]+sec+s[m.end():] if m else s.rstrip('\n')+'\n\n'+sec
open('README.md','w').write(s)
