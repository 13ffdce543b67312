#!/usr/bin/env python3
"""The Android steps of the build, after build/resolve.py:
1. links the files that build/sources.txt lists into app/target/sources;
2. rewrites the libraries' resources for Debian's aapt (API 29) and runs aapt on the app's
   manifest, res/ and assets/ with them: R classes for the app's packages and every library package,
   and the resource package that Robolectric loads (test_config.properties);
3. writes the BuildConfig classes.

sources.txt (stubs.txt for stubs/libs, tests.txt for src/test/java): one path a line, relative to src/main/java (a folder or a file); a line
`- path` leaves that path out again; `#` starts a comment.
"""
import hashlib, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
APP = os.path.join(ROOT, "app", "target")
GEN = os.path.join(APP, "generated-sources", "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FIXED = os.path.join(ROOT, "build", "generated", "aar-res-fixed")
PACKAGE = "de.zendenia"
# Packages that the code imports an R or BuildConfig of.
R_PACKAGES = """de.zendenia.tellero de.zendenia.tellero.app de.tellero.foundation.dsy
de.tellero.foundation.navigation de.tellero.feature.mealplanner de.tellero.feature.shop
de.tellero.feature.cookbook de.tellero.feature.recipedetail de.tellero.feature.widget
de.tellero.feature.cms de.tellero.component.ad de.tellero.component.ad.ada
de.tellero.component.ad.brivitro de.tellero.component.partnerbutton de.tellero.component.brivitro
de.tellero.component.navigation de.tellero.component.whatsnew com.brivitro.brochurewidget
com.revenuecat.purchases com.yarolegovich.discretescrollview de.zenvotor.mobileSDK""".split()


def link_sources(listing, src, out, strip_first=False):
    shutil.rmtree(out, ignore_errors=True)
    include, exclude, forced = [], [], set()
    for line in open(os.path.join(ROOT, "build", listing)):
        line = line.split("#", 1)[0].strip()
        if line.startswith("+"):  # one file in the build even inside a folder left out
            forced.add(line[1:].strip())
            include.append(line[1:].strip())
        elif line.startswith("-"):
            exclude.append(line[1:].strip().rstrip("/"))
        elif line:
            include.append(line.rstrip("/"))

    def excluded(rel):
        if rel in forced:
            return False
        return any(rel == e or rel.startswith(e + "/") for e in exclude) or \
            re.search(r"(^|/)R\$\w+\.java$|\.\d+\.(kt|java)$", rel)

    count = 0
    for inc in include:
        base = os.path.join(src, inc)
        files = [base] if os.path.isfile(base) else [
            os.path.join(d, f) for d, _, fs in os.walk(base) for f in fs]
        for f in files:
            rel = os.path.relpath(f, src)
            if not rel.endswith((".kt", ".java")) or excluded(rel):
                continue
            # Kotlin finds Java sources by their package folders: a stand-in folder's files
            # are linked in below its own name
            dst = os.path.join(out, rel.split("/", 1)[1] if strip_first else rel)
            if os.path.lexists(dst):
                continue
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(f, dst)
            count += 1
    print(f"android: {count} source files of {listing} in the build")


def framework_attrs():
    cache = os.path.join(ROOT, "build", "generated", "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"android:attr/(\w+):", out)))
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split())


def newer_layout_only(src, rel):
    """A layout that a library has only for APIs after 29 (Glance's): kept, or its name would be missing from R."""
    folder, name = os.path.split(rel)
    older = lambda o: not re.search(r"-v(\d+)$", o) or int(re.search(r"-v(\d+)$", o).group(1)) <= 29
    return folder.split("-")[0] == "layout" and not any(
        os.path.exists(os.path.join(src, o, name)) for o in os.listdir(src) if o.split("-")[0] == "layout" and older(o))


def fix_res(src, dst, known):
    """Copies one library's res/ folder in a form that aapt 29 reads."""
    unknown = lambda m: m.group(0) if m.group(2) in known else ""
    macros, ids, defined = {}, set(), set()
    for d, _, fs in os.walk(src):
        for f in fs:
            if f.endswith(".xml") and "values" in d:
                macros.update(re.findall(r'<macro name="(\w+)">\s*([^<]*?)\s*</macro>',
                                         open(os.path.join(d, f), encoding="utf-8").read()))
    for _ in range(5):
        macros = {k: re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), v)
                  for k, v in macros.items()}
    for d, _, fs in os.walk(src):
        for f in fs:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, src)
            v = re.search(r"-v(\d+)(/|$)", os.path.dirname(rel))
            if v and int(v.group(1)) > 29 and not newer_layout_only(src, rel):  # resources for APIs that aapt 29 does not know
                continue
            q = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(q), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(p, q)
                continue
            s = open(p, encoding="utf-8").read()
            if "aapt:attr" in s:
                s = inline_resources(s, f[:-4], os.path.dirname(q), os.path.basename(d).split("-")[0])
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<macro\b[^>]*>.*?</macro>', "", s, flags=re.S)
            s = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            # items and attrs of framework attributes newer than API 29
            s = re.sub(r'(<item name="android:(\w+)"[^>]*>.*?</item>)', unknown, s, flags=re.S)
            s = re.sub(r'(<item name="android:(\w+)"[^>]*/>)', unknown, s)
            s = re.sub(r'(<attr name="android:(\w+)"[^>]*/>)', unknown, s)
            s = re.sub(r'(\s+android:(\w+)="[^"]*")', unknown, s)
            s = re.sub(r'<public\b[^>]*/>', "", s)
            s = re.sub(r'(<attr) format="\w+"( name="android:)', r"\1\2", s)
            s = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe_attrs, s, flags=re.S)
            ids.update(re.findall(r'"@id/(\w+)"', s))
            defined.update(re.findall(r'type="id" name="(\w+)"', s))
            open(q, "w", encoding="utf-8").write(s)
    missing = sorted(ids - defined)
    if missing:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "build_ids.xml"), "w") as f:
            f.write("<resources>" + "".join(f'<item type="id" name="{i}"/>' for i in missing) + "</resources>")


VALUE_TAG = re.compile(r'<(string|dimen|color|bool|integer|fraction|style|declare-styleable|attr|plurals|'
                       r'array|string-array|integer-array|item)\b([^>]*?)name="([^"]+)"')


def value_key(tag, attrs, name):
    if tag == "item":
        t = re.search(r'type="(\w+)"', attrs)
        return (t.group(1) if t else "item", name)
    return ({"declare-styleable": "styleable", "string-array": "array", "integer-array": "array"}.get(tag, tag), name)


def defined_names(resdirs):
    """(type, name) of every resource that these res folders define."""
    names = set()
    for res in resdirs:
        for d, _, fs in os.walk(res):
            kind = os.path.basename(d).split("-")[0]
            for f in fs:
                if kind != "values":
                    names.add((kind, f.split(".")[0]))
                    continue
                s = open(os.path.join(d, f), encoding="utf-8").read()
                names.update(("attr", a) for a in re.findall(r'<attr name="(\w+)"', s))
                for tag, attrs, name in VALUE_TAG.findall(re.sub(r"<declare-styleable\b.*?</declare-styleable>",
                                                                  lambda m: m.group(0)[:m.group(0).index(">") + 1], s, flags=re.S)):
                    names.add(value_key(tag, attrs, name))
    return names


def only_missing(res, defined):
    """Leaves in a library's res folder only the resources that no other folder defines."""
    for d, _, fs in os.walk(res):
        kind = os.path.basename(d).split("-")[0]
        for f in fs:
            p = os.path.join(d, f)
            if kind != "values":
                if (kind, f.split(".")[0]) in defined:
                    os.remove(p)
                continue
            s = open(p, encoding="utf-8").read()

            def keep(m):
                head = VALUE_TAG.match(m.group(0))
                if head and value_key(head.group(1), head.group(2), head.group(3)) in defined:
                    return ""
                # attrs that another library defines are only referred to, without a format
                return re.sub(r'<attr name="(\w+)"[^>]*?/>|<attr name="(\w+)"[^>]*>.*?</attr>',
                              lambda a: f'<attr name="{a.group(1) or a.group(2)}"/>'
                              if ("attr", a.group(1) or a.group(2)) in defined else a.group(0), m.group(0), flags=re.S)
            a, b = s.find(">", s.find("<resources")) + 1, s.rfind("</resources>")
            s = s[:a] + re.sub(r'<(\w[\w-]*)\b[^>]*?/>|<(\w[\w-]*)\b[^>]*>.*?</\2>', keep, s[a:b], flags=re.S) + s[b:]
            open(p, "w", encoding="utf-8").write(s)


SUPPORT_LAYOUT = "support_"


def own_layouts(res, defined):
    """Renames a support library's layouts that AndroidX also has: they name the support classes."""
    names = set()
    for d, _, fs in os.walk(res):
        if os.path.basename(d).split("-")[0] == "layout":
            for f in fs:
                if ("layout", f.split(".")[0]) in defined:
                    os.rename(os.path.join(d, f), os.path.join(d, SUPPORT_LAYOUT + f))
                    names.add(f.split(".")[0])
    return names


def refer_own_layouts(res, names):
    for d, _, fs in os.walk(res):
        for f in fs:
            p = os.path.join(d, f)
            if f.endswith(".xml"):
                s = open(p, encoding="utf-8").read()
                t = re.sub(r"@layout/(\w+)", lambda m: f"@layout/{SUPPORT_LAYOUT}{m.group(1)}"
                           if m.group(1) in names else m.group(0), s)
                if t != s:
                    open(p, "w", encoding="utf-8").write(t)


def dedupe_attrs(m):
    seen = set()

    def once(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="(android:\w+)"\s*/>', once, m.group(0))


def inline_resources(s, name, folder, kind):
    """aapt2's inline <aapt:attr> resources, written as files of their own for aapt."""
    count = [0]

    def extract(m):
        attr, body = m.group(1), m.group(2).strip()
        n = f"{name}__{count[0]}"
        count[0] += 1
        tag = re.match(r"<([\w-]+)", body).group(1)
        sub = "animator" if tag in ("objectAnimator", "set", "animator", "propertyValuesHolder") else kind
        if sub == "animator":
            n_folder = os.path.join(os.path.dirname(folder), "animator")
        else:
            n_folder = folder
        os.makedirs(n_folder, exist_ok=True)
        ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'
        body = re.sub(r"<([\w-]+)", lambda t: t.group(0) + ns, body, count=1) if "xmlns:android" not in body else body
        body = inline_resources(body, n, n_folder, sub) if "aapt:attr" in body else body
        open(os.path.join(n_folder, n + ".xml"), "w", encoding="utf-8").write(body)
        return f"@{sub}/{n}\x00{attr}"

    s = re.sub(r'<aapt:attr name="([\w:]+)"\s*>(.*?)</aapt:attr>', extract, s, flags=re.S)
    # move each extracted reference into its parent element as an attribute
    while "\x00" in s:
        i = s.index("\x00")
        j = s.rfind("@", 0, i)
        ref, attr = s[j:i], re.match(r"[\w:]+", s[i + 1:]).group(0)
        s = s[:j] + s[i + 1 + len(attr):]
        k = s.rfind(">", 0, j)
        k = k - 1 if s[k - 1] == "/" else k
        s = s[:k] + f' {attr}="{ref}"' + s[k:]
    return s


# Framework attributes newer than aapt 29's framework that library code reads through R: aapt drops
# them from the styleables, so they are put back with their API 35 ids.
NEWER_ATTRS = [("ColorStateListItem", "lStar", 0x01010647)]


def add_styleable_attr(r_src, styleable, attr, attr_id):
    m = re.search(r"int\[\] %s = \{([^}]*)\};" % styleable, r_src)
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(1))]
    pos = sum(1 for i in ids if i < attr_id)
    ids.insert(pos, attr_id)
    r_src = r_src[:m.start(1)] + " " + ", ".join("0x%08x" % i for i in ids) + " " + r_src[m.end(1):]
    r_src = re.sub(r"(int %s_\w+ = )(\d+);" % styleable,
                   lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", r_src)
    return r_src.replace("int[] %s = {" % styleable, "int %s_android_%s = %d;\n        public static final int[] %s = {"
                         % (styleable, attr, pos, styleable), 1)


def run_aapt(GEN=GEN, main_build=True):
    known = framework_attrs()
    resdirs = [l.strip() for l in open(os.path.join(ROOT, "build", "generated", "aar-res.txt")) if l.strip()]
    fixed = []
    for r in resdirs:
        name = os.path.basename(os.path.dirname(r))
        dst = os.path.join(FIXED, name, "res")
        stamp = os.path.join(FIXED, name, ".src")
        # the library's version and this script (its rewriting rules) decide whether the copy is current
        ver = open(os.path.join(os.path.dirname(r), ".v")).read() + hashlib.sha1(open(__file__, "rb").read()).hexdigest()
        if not (os.path.exists(stamp) and open(stamp).read() == ver):
            shutil.rmtree(os.path.join(FIXED, name), ignore_errors=True)
            fix_res(r, dst, known)
            open(stamp, "w").write(ver)
        fixed.append(dst)
    defined = defined_names([os.path.join(ROOT, "src", "main", "res")] + fixed)
    support, renamed = [], set()
    for r in [l.strip() for l in open(os.path.join(ROOT, "build", "generated", "aar-res-support.txt")) if l.strip()]:
        name = os.path.basename(os.path.dirname(r))
        dst = os.path.join(FIXED, name, "res")
        shutil.rmtree(os.path.join(FIXED, name), ignore_errors=True)
        fix_res(r, dst, known)
        renamed |= own_layouts(dst, defined)
        only_missing(dst, defined)
        support.append(dst)
    for dst in support:
        refer_own_layouts(dst, renamed)
    fixed += support
    packages = [l.strip() for l in open(os.path.join(ROOT, "build", "generated", "aar-packages.txt")) if l.strip()]
    extra = sorted(set(packages + R_PACKAGES) - {PACKAGE})
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(GEN, "..", "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res"),
           "-A", os.path.join(ROOT, "src", "main", "assets")]
    for r in fixed:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        raise SystemExit("android: aapt failed")
    # One R with the ids; the R of every other package extends its classes, so that
    # its fields (and the libraries' compiled references to them) resolve to the same ids.
    main = os.path.join(GEN, *PACKAGE.split("."), "R.java")
    r_src = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", open(main).read())
    for styleable, attr, attr_id in NEWER_ATTRS:
        r_src = add_styleable_attr(r_src, styleable, attr, attr_id)
    open(main, "w").write(r_src)
    kinds = re.findall(r"public static class (\w+) \{", r_src)
    for pkg in extra:
        d = os.path.join(GEN, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        # the support libraries inflate their own layouts (their classes' names), not AndroidX's
        own = "".join(f" public static final int {n} = {PACKAGE}.R.layout.{SUPPORT_LAYOUT}{n};"
                      for n in sorted(renamed)) if pkg.startswith("android.support.") else ""
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n" + "".join(
                f"  public static final class {k} extends {PACKAGE}.R.{k} {{{own if k == 'layout' else ''}}}\n"
                for k in kinds) + "}\n")
    if not main_build:
        return
    props = os.path.join(APP, "generated-test-resources", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={os.path.abspath(apk)}\nandroid_custom_package={PACKAGE}\n")


def build_config():
    for pkg, fields in {
        PACKAGE: 'public static final String APPLICATION_ID = "de.zendenia";\n'
                 '  public static final boolean DEBUG = false;\n'
                 '  public static final boolean QA_TESTING = false;\n'
                 '  public static final boolean IN_APP_REVIEW_ENABLED = false;\n'
                 '  public static final String VERSION_NAME = "6.52.0";\n'
                 '  public static final int VERSION_CODE = 404020169;\n'
                 '  public static final boolean SOURCEPOINT_STAGING = false;\n',
    }.items():
        d = os.path.join(GEN, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "BuildConfig.java"), "w") as f:
            f.write(f"package {pkg};\n\npublic final class BuildConfig {{\n  {fields}}}\n")


if __name__ == "__main__":
    if sys.argv[1:2] == ["--r-only"]:  # R classes alone, into the given folder
        run_aapt(os.path.abspath(sys.argv[2]), False)
        raise SystemExit(0)
    link_sources("stubs.txt", os.path.join(ROOT, "stubs", "libs"), os.path.join(ROOT, "stubs", "target", "sources"), True)
    link_sources("sources.txt", SRC, os.path.join(APP, "sources"))
    link_sources("tests.txt", os.path.join(ROOT, "src", "test", "java"), os.path.join(APP, "test-sources"))
    run_aapt()
    build_config()
