import os,re,json,collections,sys
ROOT=os.environ.get('START_ROOT','/work/main/src/main/java')
K=json.load(open('/tmp/start/kt.json'))
classes=K['classes'];files=K['files'];pkgclasses=collections.defaultdict(set,{k:set(v) for k,v in K['pkgclasses'].items()})
javaidx=collections.defaultdict(set)
for dp,dn,fn in os.walk(ROOT):
    for f in fn:
        if f.endswith('.java'):
            pkg=os.path.relpath(dp,ROOT).replace('/','.')
            javaidx[pkg].add(f[:-5])
F=json.load(open('/tmp/start/facts.json'))
def strip_comments(s):
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S); return re.sub(r'//[^\n]*','',s)
def resolve(t,pkg,imps):
    t=t.strip().rstrip('?')
    base=re.sub(r'<.*>','',t).strip().rstrip('?')
    first=base.split('.')[0]
    if first in imps: return imps[first]+base[len(first):]
    if first in pkgclasses.get(pkg,()) or first in javaidx.get(pkg,()): return pkg+'.'+base
    if first in ('Context',): return 'android.content.Context'
    if first in ('Set','Map','List','String','Int','Boolean','Long','Any','Unit','Function0','Function1'): return 'kotlin.'+base
    return '?'+base
# module functions
modfiles=[l.strip() for l in open('/tmp/start/modfiles')]
provides=collections.defaultdict(list)  # key -> list of (module fq, fun, params resolved, file)
for mf in modfiles:
    p=os.path.join(ROOT,mf); src=strip_comments(open(p).read())
    pkg,imps=files[p]
    mm=re.search(r'(object|class|interface)\s+(\w+Module)\b',src)
    mod=pkg+'.'+mm.group(2)
    for m in re.finditer(r'\bfun\s+(\w+)\s*\(',src):
        st=m.end()-1
        d=0
        for j in range(st,len(src)):
            if src[j]=='(':d+=1
            elif src[j]==')':
                d-=1
                if d==0: en=j;break
        ps=[]
        sys.path.insert(0,'/tmp/start')
        from ktparams import params_of
        for n,t in params_of(src[st+1:en]):
            ps.append((n,t,resolve(t,pkg,imps)))
        rest=src[en+1:en+300]
        rm=re.match(r'\s*:\s*([\w.<>, ?*]+?)\s*(=|\{)',rest)
        if rm: ret=rm.group(1)
        else:
            om=re.match(r'\s*=\s*(?:object\s*:\s*([\w.]+)|([\w.]+)\s*\()',rest)
            ret=(om.group(1) or om.group(2)) if om else '??'
        key=resolve(ret,pkg,imps)
        provides[key].append(dict(module=mod,fun=m.group(1),ret=ret,params=ps,file=mf))
json.dump(provides,open('/tmp/start/provides.json','w'),indent=1)
print(len(provides))
