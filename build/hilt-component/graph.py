import os,re,sys,json
ROOT=os.environ.get('START_ROOT','/work/main/src/main/java')
facts={}
def parse_imports(src):
    m={}
    for im in re.findall(r'^import\s+([\w.]+);',src,re.M):
        m[im.split('.')[-1]]=im
    return m
def split_params(s):
    out=[];depth=0;cur=''
    for ch in s:
        if ch=='<':depth+=1
        if ch=='>':depth-=1
        if ch==',' and depth==0: out.append(cur.strip());cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur.strip())
    return out
def resolve(t,imports,pkg):
    t=t.strip()
    base=re.sub(r'<.*>','',t).strip()
    if '.' in base and base[0].islower(): return base
    first=base.split('.')[0]
    if first in imports: return imports[first]+base[len(first):]
    if first in ('String','Object','Integer','Boolean','Long','Set','Map','List','Context','boolean','int','long'): return {'Set':'java.util.Set','Map':'java.util.Map','List':'java.util.List'}.get(first,first)
    return pkg+'.'+base
for dp,dn,fn in os.walk(ROOT):
    for f in fn:
        if not f.endswith('Factory.java'): continue
        p=os.path.join(dp,f); src=open(p).read()
        pkg=re.search(r'^package\s+([\w.]+);',src,re.M).group(1)
        imports=parse_imports(src)
        cls=f[:-5]
        # static provision method
        ms=re.finditer(r'public static ([\w.<>?, ]+?) (\w+)\(([^)]*)\)\s*\{',src)
        prov=None
        for m in ms:
            ret,name,params=m.groups()
            if name=='create' : 
                cparams=params; continue
            prov=(ret,name,params)
        cm=re.search(r'public static \S+ create\(([^)]*)\)',src)
        if not prov:
            continue
        ret,name,params=prov
        ps=[]
        for prm in split_params(params):
            parts=prm.rsplit(' ',1)
            if len(parts)<2: continue
            t,n=parts
            ps.append((t,resolve(t,imports,pkg),n))
        key=resolve(ret,imports,pkg)
        facts[pkg+'.'+cls]=dict(file=p[len(ROOT)+1:],ret=ret,key=key,method=name,params=ps,create=cm.group(1) if cm else '')
json.dump(facts,open('/tmp/start/facts.json','w'),indent=1)
print(len(facts))
