# Emits a Kotlin file that makes the same calls as the component, so that kotlinc reports type and
# arity mismatches of the component's calls even while other files of the tree have errors.
import json,re,sys,os
sys.argv=['gen']
exec(open('/tmp/start/gen.py').read())
L=['@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "DEPRECATION")','package startcheck','',
   'lateinit var ctx: android.content.Context','lateinit var ssh: androidx.lifecycle.SavedStateHandle','lateinit var wp: androidx.work.WorkerParameters','fun <T> raw(x: Any?): T = x as T','']
def kexpr(e):
    e=e.replace('singletonCImpl.','').replace('viewModelCImpl.','')
    e=e.replace('ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)','ctx')
    e=e.replace('ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)','(ctx as android.app.Application)')
    e=re.sub(r'\bnew ([\w.]+)\(',r'\1(',e)
    e=re.sub(r'\.INSTANCE\.','.',e)
    e=re.sub(r'(\w+)Provider\.get\(\)',r'b_\1()',e)
    e=re.sub(r'(?<![\w.])(%s)\(\)'%'|'.join(sorted(set(names.values()),key=len,reverse=True)),r'b_\1()',e)
    e=e.replace('savedStateHandle','ssh').replace('singletonCImpl.','').replace('viewModelCImpl.','')
    e=re.sub(r'(\w+\.provideCkAppStore\((?:[^()]|\([^()]*\))*\))',r'raw(\1)',e)
    return e
fq={}
for s,top in simple_owner.items(): fq[s]=top
def qual(e):
    # qualify simple class names with their imports
    return re.sub(r'(?<![\w.])([A-Z]\w*)(?=[.(])',lambda m: fq.get(m.group(1),m.group(1)),e)
modnames={lc(m.split('.')[-1]):m for m in modules_used}
def generic(k): return k==STORE or classes.get(k,{}).get('generic')
for k in sing:
    e=kexpr(sing_code[k])
    for n,m in modnames.items(): e=re.sub(r'(?<![\w.])%s\b'%n,'%s()'%m,e)
    if generic(k): L.append('internal fun <T> b_%s(): T = (%s) as T'%(names[k],qual(e)))
    else: L.append('internal fun b_%s(): %s = %s'%(names[k],k,qual(e)))
for vm,e in vm_cases:
    e=kexpr(e)
    for n,m in modnames.items(): e=re.sub(r'(?<![\w.])%s\b'%n,'%s()'%m,e)
    L.append('fun vm_%s(): androidx.lifecycle.ViewModel = %s'%(vm.replace('.','_'),qual(e)))
we=kexpr(worker_expr).replace('(context,','(ctx,').replace('workerParams','wp')
L.append('fun w(): androidx.work.ListenableWorker = %s'%qual(we))
open(sys.argv[-1] if sys.argv[-1].endswith('.kt') else '/tmp/start/check/StartCheck.kt','w').write('\n'.join(L)+'\n')
