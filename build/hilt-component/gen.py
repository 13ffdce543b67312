import json,re,os,sys,collections
sys.path.insert(0,'/tmp/start')
ROOT=os.environ.get('START_ROOT','/work/main/src/main/java')
D=os.environ.get('START_DIR','/tmp/start')
W=json.load(open(D+'/walk.json'))['binding']
F=json.load(open(D+'/facts.json'))
P=json.load(open(D+'/provides.json'))
K=json.load(open(D+'/kt.json'))
classes=K['classes']
VMS=[l.strip() for l in open(D+'/vmlist') if l.strip()]
CTX='android.content.Context'; APP='android.app.Application'; SSH='androidx.lifecycle.SavedStateHandle'
STORE='org.obratra.TypedStore'
# ---------- imports / simple names
imports=set(); simple_owner={}
def J(fq):
    """java name for a fqn, importing when the simple name is free"""
    fq=fq.replace('$','.')
    s=fq.split('.')[-1]
    # nested classes: keep Outer.Inner
    parts=fq.split('.')
    i=0
    while i<len(parts) and parts[i][:1].islower(): i+=1
    top='.'.join(parts[:i+1]); rest='.'.join(parts[i+1:])
    ts=parts[i]
    if simple_owner.get(ts,top)!=top: return fq
    simple_owner[ts]=top; imports.add(top)
    return ts+('.'+rest if rest else '')
facbycls={k[:-8]:v for k,v in F.items() if k.endswith('_Factory')}
def lc(s): return s[0].lower()+s[1:]
# ---------- scope policy
def scoped(k):
    if k in (STORE,'de.zendenia.tellero.app.hilt.CkActivityProvider','de.tellero.foundation.logging.androidlogger.CkAndroidLogger'): return True
    b=W[k]
    if b[0]=='inject':
        n=k.split('.')[-1]
        return n.endswith('DataStore') or n.endswith('Service') or n.endswith('Mediator') or n.endswith('Manager')
    return False
# ---------- names
names={}; used=set()
for k,b in sorted(W.items()):
    if k in VMS: continue
    base=lc(b[1].split('.')[-1]) if b[0]=='provides' else lc(k.split('.')[-1])
    n=base; i=2
    while n in used: n=base+str(i); i+=1
    used.add(n); names[k]=n
def unwrap(t,r):
    m=re.match(r'^(Provider|Lazy|javax\.inject\.Provider|dagger\.Lazy)<(.*)>$',t)
    return (m.group(1).split('.')[-1],r) if m else (None,r)
def is_ck_store(t): return 'CkAppState' in t
# expression for a dependency, from inside component `where` ('S' singleton, 'VM')
def depexpr(t,r,where):
    kind,r=unwrap(t,r)
    pre='' if where=='S' else 'singletonCImpl.'
    if r==CTX: return 'ApplicationContextModule_ProvideContextFactory.provideContext(%sapplicationContextModule)'%pre
    if r==APP: return 'ApplicationContextModule_ProvideApplicationFactory.provideApplication(%sapplicationContextModule)'%pre
    if r==SSH: return 'savedStateHandle'
    if kind: 
        need_provider.add(r)
        p=pre+names[r]+'Provider'
        return p if kind=='Provider' else 'DoubleCheck.lazy(%s)'%p
    if r==STORE and is_ck_store(t):
        return '%s.provideCkAppStore(%s)'%(J('de.zendenia.tellero.app.hilt.ReduxModule_ProvideCkAppStoreFactory'),depexpr('TypedStore',STORE,where))
    if scoped(r): return pre+names[r]+'Provider.get()'
    return pre+names[r]+'()'
need_provider=set(k for k in W if k not in VMS and scoped(k))
def factory_ok_inject(k,params):
    f=facbycls.get(k)
    if not f or f['method']!='newInstance': return None
    if len(f['params'])!=len(params): return None
    return f
def construct(k,where):
    b=W[k]
    args=', '.join(depexpr(t,r,where) for n,t,r in b[2])
    if b[0]=='inject':
        f=factory_ok_inject(k,b[2])
        cls=k
        if f: return '%s.newInstance(%s)'%(J(k+'_Factory'),args)
        return 'new %s(%s)'%(J(k),args)
    mod,fun=b[1].rsplit('.',1)
    mc=classes.get(mod,{})
    isobj=mc.get('kind')=='object'
    fac=mod+'_'+fun[0].upper()+fun[1:]+'Factory'
    f=F.get(fac)
    pre='' if where=='S' else 'singletonCImpl.'
    modinst=pre+lc(mod.split('.')[-1])
    if not isobj: modules_used.add(mod)
    if f and f['method']==fun and len(f['params'])==len(b[2])+(0 if isobj else 1):
        return '%s.%s(%s)'%(J(fac),fun,(modinst+(', ' if args else '') if not isobj else '')+args)
    if isobj: return '%s.INSTANCE.%s(%s)'%(J(mod),fun,args)
    return '%s.%s(%s)'%(modinst,fun,args)
modules_used=set()
# ----- singleton bindings order
sing=[k for k in sorted(W) if k not in VMS and k!='de.tellero.feature.widget.WidgetWorker']
out=[]
def typ(k):
    return J(k)
# generate bodies
sw_cases=[]; fields=[]; inits=[]; methods=[]
body_cache={}
idx=0
# collect provider needs by generating VM code first
vm_cases=[]
for i,vm in enumerate(VMS):
    vm_cases.append((vm,construct(vm,'VM')))
ww=W['de.tellero.feature.widget.WidgetWorker']
wargs=[]
for n,t,r in ww[2]:
    if r==CTX: wargs.append('context')
    elif r=='androidx.work.WorkerParameters': wargs.append('workerParams')
    else: wargs.append(depexpr(t,r,'S'))
worker_expr='new %s(%s)'%(J('de.tellero.feature.widget.WidgetWorker'),', '.join(wargs))
sing_code={k:construct(k,'S') for k in sing}
# iterate provider needs (depexpr inside construct may add)
json.dump(dict(names=names,need_provider=sorted(need_provider),sing_code=sing_code,vm_cases=vm_cases,worker_expr=worker_expr,imports=sorted(imports),modules=sorted(modules_used),scoped=[k for k in sing if scoped(k)]),open(D+'/gen.json','w'),indent=1)
print(len(sing),len(need_provider),len(vm_cases),sorted(modules_used))
