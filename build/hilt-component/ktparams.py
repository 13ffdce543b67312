import re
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
        q=re.findall(r'@(\w+)',p)
        p=re.sub(r'@\w+(\([^)]*\))?(:\w+)?','',p).strip()
        p=re.sub(r'^(private|internal|public|protected|override|open|val|var|\s)+','',p).strip()
        if ':' not in p: continue
        n,t=p.split(':',1)
        t=t.split('=')[0].strip()
        res.append((n.strip(),t))
    return res
