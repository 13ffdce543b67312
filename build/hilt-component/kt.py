import os,re,json,collections
ROOT=os.environ.get('START_ROOT','/work/main/src/main/java')
def strip_comments(s):
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S)
    s=re.sub(r'//[^\n]*','',s)
    return s
classes={}   # fqn -> dict(file, params(list of (name,type str)), kind)
pkgclasses=collections.defaultdict(set)
files={}
def match_paren(s,i):
    d=0
    for j in range(i,len(s)):
        if s[j]=='(':d+=1
        elif s[j]==')':
            d-=1
            if d==0: return j
    return -1
def split_top(s):
    out=[];d=0;cur=''
    for ch in s:
        if ch in '(<[{':d+=1
        if ch in ')>]}':d-=1
        if ch==',' and d==0: out.append(cur);cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur)
    return out
def params_of(s):
    res=[]
    for p in split_top(s):
        p=re.sub(r'@\w+(\([^)]*\))?(:\w+)?','',p).strip()
        p=re.sub(r'^(private|internal|public|protected|override|open|val|var|\s)+','',p).strip()
        if ':' not in p: continue
        n,t=p.split(':',1)
        t=t.split('=')[0].strip()
        res.append((n.strip(),t))
    return res
for dp,dn,fn in os.walk(ROOT):
    for f in fn:
        if not (f.endswith('.kt') ): continue
        p=os.path.join(dp,f); src=strip_comments(open(p,errors='replace').read())
        m=re.search(r'^package\s+([\w.]+)',src,re.M)
        pkg=m.group(1) if m else ''
        imps={}
        for a,b in re.findall(r'^import\s+([\w.]+)(?:\s+as\s+(\w+))?',src,re.M):
            imps[b or a.split('.')[-1]]=a
        files[p]=(pkg,imps)
        for m in re.finditer(r'^((?:[ \t]*)(?:(?:public|internal|private|data|abstract|open|sealed|inner|annotation|enum|value|fun)\s+)*)(class|object|interface)\s+(\w+)(<[^>{(]*>)?',src,re.M):
            mods,kind,name,_=m.groups()
            indent=len(mods)-len(mods.lstrip())
            fq=pkg+'.'+name
            pkgclasses[pkg].add(name)
            rest=src[m.end():m.end()+400]
            rm=re.match(r'\s*(?:(?:private|internal|public|protected)?\s*(?:@\w+\s*)*constructor\s*)?\(',rest)
            params=None
            if rm and kind=='class':
                st=m.end()+rm.end()-1
                en=match_paren(src,st)
                params=params_of(src[st+1:en])
            if fq in classes and indent>0: continue
            classes[fq]=dict(file=p[len(ROOT)+1:],kind=kind,mods=mods.strip(),params=params,pkg=pkg,generic=bool(_))
json.dump(dict(classes=classes,files={k:v for k,v in files.items()},pkgclasses={k:sorted(v) for k,v in pkgclasses.items()}),open('/tmp/start/kt.json','w'))
print(len(classes))
