import json,re,sys,collections,os
sys.path.insert(0,'/tmp/start')
exec(open('/tmp/start/res.py').read().split('# module functions')[0])
from ktparams import params_of
P=json.load(open('/tmp/start/provides.json'))
# factories by class
facbycls={}
for k,v in F.items():
    if k.endswith('_Factory'): facbycls[k[:-8]]=v
def ctor(fq):
    c=classes.get(fq)
    if c and c['kind']=='class' and c['params'] is not None and 'abstract' not in c['mods'] and 'sealed' not in c['mods']:
        p=os.path.join(ROOT,c['file']); pkg,imps=files[p]
        return [(n,t,resolve(t,pkg,imps)) for n,t in c['params']]
    if fq in facbycls:
        return [(n,t,r) for t,r,n in facbycls[fq]['params']]
    if c and c['kind']=='class' and c['params'] is None and 'abstract' not in c['mods']: return []
    return None
skipmods=set(sys.argv[2].split(',')) if len(sys.argv)>2 else set()
roots=[l.strip() for l in open(sys.argv[1]) if l.strip()]
binding={};missing=collections.defaultdict(set);amb={}
todo=[(r,'ROOT') for r in roots]
BUILTIN={'android.content.Context','androidx.lifecycle.SavedStateHandle','android.app.Application','androidx.work.WorkerParameters'}
while todo:
    k,frm=todo.pop()
    kb=re.sub(r'^(javax\.inject\.Provider|dagger\.Lazy|kotlin\.Lazy)<(.*)>$',r'\2',k)
    if kb in BUILTIN: continue
    if kb in binding: continue
    ps=[p for p in P.get(kb,[]) if p['module'] not in skipmods]
    if ps:
        if len(ps)>1: amb[kb]=[p['module']+'.'+p['fun'] for p in ps]
        b=ps[0]; binding[kb]=('provides',b['module']+'.'+b['fun'],b['params'])
        deps=b['params']
    else:
        c=ctor(kb)
        if c is None:
            missing[kb].add(frm); continue
        binding[kb]=('inject',kb,c); deps=c
    for n,t,r in deps:
        if t.startswith('Provider<') or t.startswith('Lazy<'):
            inner=re.sub(r'^\w+<(.*)>$',r'\1',t)
            c2=classes.get(kb); 
            r=resolve(inner,*files[os.path.join(ROOT,(classes.get(kb) or {'file':b['file']})['file'])]) if False else r
        todo.append((r,kb))
json.dump(dict(binding=binding,missing={k:sorted(v) for k,v in missing.items()},amb=amb),open('/tmp/start/walk.json','w'),indent=1)
print('bindings',len(binding))
print('MISSING',len(missing))
for k,v in sorted(missing.items()): print('  ',k,'<=',', '.join(x.split('.')[-1] for x in sorted(v))[:150])
print('AMB',len(amb))
for k,v in amb.items(): print('  ',k,v)
