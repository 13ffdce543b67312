# View models the screens request (hiltViewModel<X>(), `x: X = hiltViewModel()`, MainActivity's viewModels()).
import re,os,subprocess,sys
exec(open('/tmp/start/res.py').read().split('# module functions')[0])
out=subprocess.run("cd %s; grep -RnE 'hiltViewModel<[A-Za-z0-9_]+>|hiltViewModel\\(\\)' --include=*.kt ."%ROOT,shell=True,capture_output=True,text=True).stdout
res=set(['de.zendenia.tellero.app.screen.MainViewModel'])
for line in out.splitlines():
    fpath,ln,m=line.split(':',2)
    p=os.path.join(ROOT,fpath[2:]); pkg,imps=files[p]
    mm=re.search(r'hiltViewModel<(\w+)>',m)
    name=mm.group(1) if mm else None
    if not name:
        t=re.search(r':\s*(\w+)\s*=\s*hiltViewModel\(\)',m)
        if t: name=t.group(1)
        else:
            a=re.search(r'(\w+)\s*=\s*hiltViewModel\(\)',m)
            if not a: continue
            # named argument: take the parameter's type from the called function's declaration
            g=subprocess.run("cd %s; grep -RhoE '\\b%s: [A-Z]\\w*ViewModel' --include=*.kt ."%(ROOT,a.group(1)),shell=True,capture_output=True,text=True).stdout.split()
            name=g[-1] if g else (a.group(1)[0].upper()+a.group(1)[1:] if a.group(1).endswith('ViewModel') else None)
            if not name: continue
    r=resolve(name,pkg,imps)
    if r.startswith('?'):
        # not imported by the caller (a named argument): the one class of that name, else the app's
        c=[k for k in classes if k.endswith('.'+name)]
        c=c if len(c)==1 else [k for k in c if k.startswith('de.zendenia.tellero.app.screen.')]
        if len(c)==1: r=c[0]
    if not r.startswith('?'): res.add(r)
open('/tmp/start/vmlist','w').write('\n'.join(sorted(res))+'\n')
print(len(res))
