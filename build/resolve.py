#!/usr/bin/env python3
"""Resolves the libraries in build/libraries.txt the way Gradle does (BOM and forced
versions first, else the highest version requested, one version per artifact), fetches
them with Maven, installs each AAR's classes.jar (and libs/*.jar) into the local Maven
repository as a plain jar under the group `aarjars`, unpacks AAR resources for aapt, and
writes two POMs (aarjars:deps and aarjars:test-deps) that list every jar of the build.

Maven cannot use the AndroidX POMs as they are (AAR dependencies named without a type,
exact version ranges, BOMs that manage jar keys only): this step stands before it.

Lines of libraries.txt: `G:A[:V]` (main), `test G:A[:V]` (tests only), `bom G:A:V`
(forced versions; a root without V takes the BOM's), `force G:A:V`, `# comment`.
"""
import os, re, shutil, subprocess, sys, tempfile, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
OUT = os.path.join(ROOT, "build", "generated")
MISSING = set()
NEED = set()


def path_of(g, a, v, ext, classifier=None):
    c = "-" + classifier if classifier else ""
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}{c}.{ext}")


def mvn_fetch(coords):
    """coords: list of (g, a, v, type). Fetches them in one Maven run; what the
    registry lacks goes to MISSING."""
    coords = [c for c in coords if c not in MISSING]
    while coords:
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            f"</exclusion></exclusions></dependency>" for g, a, v, t in coords)
        d = tempfile.mkdtemp()
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>fetch</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"),
                            "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:resolve"],
                           capture_output=True, text=True)
        shutil.rmtree(d, ignore_errors=True)
        if r.returncode == 0:
            return
        text = r.stdout + r.stderr
        bad = set()
        for g, a, v, t in coords:
            for key in (f"{g}:{a}:{t}:{v}", f"{g}:{a}:pom:{v}", f"{g}:{a}:jar:{v}"):
                if re.search(re.escape(key) + r"(?![\w.-])", text):
                    bad.add((g, a, v, t))
        if not bad:
            sys.stderr.write(text[-3000:])
            raise SystemExit("resolve: Maven failed")
        for b in bad:
            MISSING.add(b)
            print("  not served:", ":".join(b), file=sys.stderr)
        coords = [c for c in coords if c not in bad]


def strip(tag):
    return tag.split("}", 1)[-1]


def child(e, name):
    for c in e:
        if strip(c.tag) == name:
            return c
    return None


def text(e, name, default=None):
    c = child(e, name) if e is not None else None
    return c.text.strip() if c is not None and c.text else default


POMS = {}


def pom(g, a, v):
    """Effective model: (packaging, properties, depMgmt{(g,a):v}, deps list)."""
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    p = path_of(g, a, v, "pom")
    if not os.path.exists(p):
        if (g, a, v, "pom") not in MISSING:
            NEED.add((g, a, v, "pom"))
        return None
    root = ET.parse(p).getroot()
    props, mgmt = {}, {}
    parent = child(root, "parent")
    if parent is not None:
        pc = (text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        pm = pom(*pc)
        if pm:
            props.update(pm[1]); mgmt.update(pm[2])
        elif pc + ("pom",) in NEED:
            return None
    pg = text(root, "groupId") or text(parent, "groupId")
    pv = text(root, "version") or text(parent, "version")
    props.update({"project.groupId": pg, "project.version": pv, "pom.version": pv,
                  "version": pv, "groupId": pg, "project.artifactId": a})
    if parent is not None:
        props["project.parent.version"] = text(parent, "version")
        props["project.parent.groupId"] = text(parent, "groupId")
    pr = child(root, "properties")
    if pr is not None:
        for c in pr:
            props[strip(c.tag)] = (c.text or "").strip()

    def interp(s):
        for _ in range(10):
            if not s or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    def deps_of(e):
        out = []
        if e is None:
            return out
        for d in e:
            if strip(d.tag) != "dependency":
                continue
            out.append({k: interp(text(d, k)) for k in
                        ("groupId", "artifactId", "version", "scope", "type", "optional", "classifier")})
        return out

    dm = child(root, "dependencyManagement")
    for d in deps_of(child(dm, "dependencies") if dm is not None else None):
        if d["scope"] == "import":
            bc = (d["groupId"], d["artifactId"], exact(d["version"]))
            bm = pom(*bc)
            if bm:
                for k, val in bm[2].items():
                    mgmt.setdefault(k, val)
            elif bc + ("pom",) in NEED:
                return None
        else:
            mgmt[(d["groupId"], d["artifactId"])] = d["version"]
    deps = deps_of(child(root, "dependencies"))
    for d in deps:
        if not d["version"]:
            d["version"] = mgmt.get((d["groupId"], d["artifactId"]))
    POMS[key] = (text(root, "packaging", "jar"), props, mgmt, deps)
    return POMS[key]


def exact(v):
    if v and v[0] in "[(":
        parts = v.strip("[]()").split(",")
        return (parts[0] or parts[-1]).strip()
    return v


def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (1, 0, p) for p in re.split(r"[.\-]", v)]


def newer(a, b):
    """True when version a is above b (release above its own alpha/beta/rc)."""
    def split(v):
        m = re.match(r"([\d.]+)(.*)", v)
        return ([int(x) for x in m.group(1).strip(".").split(".")], m.group(2)) if m else ([0], v)
    na, sa = split(a); nb, sb = split(b)
    if na != nb:
        return na > nb
    if not sa or not sb:
        return not sa and bool(sb)
    return vkey(sa) > vkey(sb)


def main():
    roots, forced = [], {}
    for line in open(os.path.join(ROOT, "build", "libraries.txt")):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        kind, _, coord = line.partition(" ") if " " in line else ("main", "", line)
        parts = coord.strip().split(":")
        if kind == "bom":
            bm = pom(*parts)
            while bm is None and NEED:
                mvn_fetch(sorted(NEED)); NEED.clear(); bm = pom(*parts)
            forced.update({k: exact(v) for k, v in bm[2].items() if v})
        elif kind == "force":
            forced[(parts[0], parts[1])] = parts[2]
        else:
            roots.append((kind, parts[0], parts[1], parts[2] if len(parts) > 2 else None))
    chosen = {}
    for kind, g, a, v in roots:
        chosen[(g, a)] = forced.get((g, a)) or v
    while True:
        changed = False
        seen, main_nodes = set(), set()
        for want_main in (True, False):
            stack = [(g, a) for kind, g, a, v in roots if (kind == "main") == want_main]
            while stack:
                ga = stack.pop()
                if ga in seen and not (want_main and ga not in main_nodes):
                    continue
                seen.add(ga)
                if want_main:
                    main_nodes.add(ga)
                v = chosen.get(ga)
                m = pom(ga[0], ga[1], v) if v else None
                if not m:
                    continue
                for d in m[3]:
                    if d["scope"] in ("test", "provided", "system", "import") or d["optional"] == "true":
                        continue
                    if not d["version"]:
                        continue
                    dga = (d["groupId"], d["artifactId"])
                    dv = forced.get(dga) or exact(d["version"])
                    if dga not in chosen or (dga not in forced and newer(dv, chosen[dga])):
                        if chosen.get(dga) != dv:
                            chosen[dga] = dv
                            changed = True
                    stack.append(dga)
        if NEED:
            print(f"resolve: fetching {len(NEED)} POMs", file=sys.stderr)
            mvn_fetch(sorted(NEED)); NEED.clear()
            continue
        if not changed:
            break
    nodes = sorted(seen)
    # fetch binaries
    want = []
    for ga in nodes:
        m = pom(ga[0], ga[1], chosen[ga])
        if not m or m[0] == "pom":
            continue
        t = "aar" if m[0] == "aar" else "jar"
        if not os.path.exists(path_of(ga[0], ga[1], chosen[ga], t)):
            want.append((ga[0], ga[1], chosen[ga], t))
    mvn_fetch(want)
    os.makedirs(OUT, exist_ok=True)
    resdirs, support_resdirs, packages, main_deps, test_deps = [], [], [], [], []
    for ga in nodes:
        g, a = ga
        v = chosen[ga]
        m = pom(g, a, v)
        if not m or m[0] == "pom":
            continue
        t = "aar" if m[0] == "aar" else "jar"
        f = path_of(g, a, v, t)
        if not os.path.exists(f):
            if t == "aar":  # a multiplatform root: its -android artifact holds the classes
                continue
            f = path_of(g, a, v, "aar")
            if not os.path.exists(f):
                continue
            t = "aar"
        target = main_deps if ga in main_nodes else test_deps
        if t == "jar":
            target.append((g, a, v))
            continue
        name = f"{g}.{a}"
        with zipfile.ZipFile(f) as z:
            names = z.namelist()
            jars = [("classes.jar", name)] + [(n, name + "." + os.path.basename(n)[:-4])
                                              for n in names if n.startswith("libs/") and n.endswith(".jar")]
            for entry, art in jars:
                if entry not in names:
                    continue
                install(z.read(entry), art, v)
                target.append(("aarjars", art, v))
            if "AndroidManifest.xml" in names:
                mf = z.read("AndroidManifest.xml").decode("utf-8", "replace")
                pk = re.search(r'package="([^"]+)"', mf)
                if pk and ga in main_nodes:
                    packages.append(pk.group(1))
            if ga in main_nodes and any(n.startswith("res/") and not n.endswith("/") for n in names):
                d = os.path.join(OUT, "aar-res", name)
                stamp = os.path.join(d, ".v")
                if not (os.path.exists(stamp) and open(stamp).read() == v):
                    shutil.rmtree(d, ignore_errors=True)
                    for n in names:
                        if n.startswith("res/") and not n.endswith("/"):
                            z.extract(n, d)
                    open(stamp, "w").write(v)
                # the old support libraries' resources mostly stand again in AndroidX's: aapt
                # takes only those that AndroidX lacks (build/android.py)
                (support_resdirs if g == "com.android.support" else resdirs).append(os.path.join(d, "res"))
    write_deps("deps", main_deps)
    write_deps("test-deps", test_deps)
    with open(os.path.join(OUT, "aar-res.txt"), "w") as f:
        f.write("\n".join(resdirs) + "\n")
    with open(os.path.join(OUT, "aar-res-support.txt"), "w") as f:
        f.write("\n".join(support_resdirs) + "\n")
    with open(os.path.join(OUT, "aar-packages.txt"), "w") as f:
        f.write("\n".join(sorted(set(packages))) + "\n")
    with open(os.path.join(OUT, "versions.txt"), "w") as f:
        f.write("".join(f"{g}:{a}:{chosen[(g, a)]}\n" for g, a in nodes))
    if MISSING:
        print("resolve: not served:", ", ".join(":".join(m) for m in sorted(MISSING)), file=sys.stderr)


def install(data, art, v):
    d = os.path.join(M2, "aarjars", art, v)
    os.makedirs(d, exist_ok=True)
    jar = os.path.join(d, f"{art}-{v}.jar")
    if not (os.path.exists(jar) and open(jar, "rb").read() == data):
        open(jar, "wb").write(data)
    write_pom(d, art, v, "")


def write_pom(d, art, v, deps, packaging="jar"):
    with open(os.path.join(d, f"{art}-{v}.pom"), "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>aarjars</groupId><artifactId>{art}</artifactId><version>{v}</version>'
                f'<packaging>{packaging}</packaging><dependencies>{deps}</dependencies></project>')
    with open(os.path.join(d, "_remote.repositories"), "w") as f:
        f.write(f"{art}-{v}.pom>=\n{art}-{v}.jar>=\n")


def write_deps(art, deps):
    xml = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        "</dependency>" for g, a, v in deps)
    d = os.path.join(M2, "aarjars", art, "1")
    os.makedirs(d, exist_ok=True)
    write_pom(d, art, "1", xml, "pom")


KOTLINC = ["org.jetbrains.kotlin:kotlin-compiler-embeddable",
           "org.jetbrains.kotlin:kotlin-compose-compiler-plugin-embeddable",
           "org.jetbrains.kotlin:kotlin-serialization-compiler-plugin-embeddable",
           "org.jetbrains.kotlin:kotlin-parcelize-compiler"]


def kotlinc_classpath(version):
    """The Kotlin compiler (embeddable) and its plugins, for build/kotlinc.sh."""
    out = os.path.join(OUT, "kotlinc.cp")
    d = os.path.join(OUT, "kotlinc")
    os.makedirs(d, exist_ok=True)
    deps = "".join(f"<dependency><groupId>{c.split(':')[0]}</groupId><artifactId>{c.split(':')[1]}</artifactId>"
                   f"<version>{version}</version></dependency>" for c in KOTLINC)
    pom_text = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local</groupId><artifactId>kotlinc</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    pom_file = os.path.join(d, "pom.xml")
    if os.path.exists(out) and os.path.exists(pom_file) and open(pom_file).read() == pom_text:
        return
    open(pom_file, "w").write(pom_text)
    subprocess.run(["mvn", "-B", "-q", "-f", pom_file,
                    "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath",
                    "-Dmdep.outputFile=" + out], check=True, stdout=subprocess.DEVNULL)


if __name__ == "__main__":
    main()
    kotlinc_classpath(sys.argv[1] if len(sys.argv) > 1 else "2.1.20")
