#!/usr/bin/env python3
"""The Android steps that Maven has no plugin for here (run by exec-maven-plugin, generate-sources).

1. Copies src/main/java, stubs/ and src/test/java into target/, leaving out the files in
   build/unbuilt.txt.
2. Unpacks the AARs' classes.jar (and libs/*.jar) into target/classes (target/test-classes for the
   test-scoped ones).
3. Builds res/ and assets/ with Debian's aapt against framework-res.apk (API 29) into
   target/resources.ap_, after the small rewrites of the AARs' res that aapt v1 needs.
4. Writes R classes from aapt's R.txt: one for each package of the app that uses an R, and one
   for each AAR's package with that AAR's own symbols.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.rennero.sellquick'
# Every package of the app whose code reads an R of its own (the committed R.java files stay).
APP_R_PACKAGES = [
    'com.rennero.sellquick', 'com.rennero.commonclient', 'com.rennero.library',
    'com.rennero.library.customer.customermaster', 'com.rennero.androiddomain',
    'com.rennero.androidsales', 'com.rennero.androidsalesretail',
    'com.rennero.androidproductcollection', 'com.rennero.application.sessionlibrary',
    'com.rennero.sellquick.tenderlibrary', 'com.rennero.sellquick.reprintlibrary',
    'com.rennero.sellquick.receiptlibrary', 'com.rennero.sellquick.registrationlibrary',
    'com.rennero.sellquick.commondomainmodellibrary', 'com.rennero.sellquick.atslibrary',
    'com.rennero.sellquick.peripherallibrary', 'com.example.printtoollibrary', 'android.print',
    'com.zoho.accounts.zohoaccounts',
]


def copy_sources():
    """src/main/java, stubs/ and src/test/java into target/, less the files not built: those in
    build/unbuilt.txt and, for a developer's own build, those in the file named by $EXTRA_UNBUILT."""
    lists = [os.path.join(BASE, 'build/unbuilt.txt')] + [p for p in [os.environ.get('EXTRA_UNBUILT')] if p and os.path.isfile(p)]
    unbuilt = set()
    for path in lists:
        with open(path) as f:
            unbuilt |= {l.strip() for l in f if l.strip() and not l.startswith('#')}
    for tree, copy in (('src/main/java', 'src-main'), ('stubs', 'src-stubs'), ('src/test/java', 'src-test')):
        src, dst = os.path.join(BASE, tree), os.path.join(T, copy)
        shutil.rmtree(dst, ignore_errors=True)
        os.makedirs(dst)
        for root, _, files in os.walk(src):
            for name in files:
                path = os.path.join(root, name)
                if os.path.relpath(path, BASE) in unbuilt:
                    continue
                out = os.path.join(dst, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(path, out)


def unpack_aars(folder, classes):
    """Unpacks each AAR once into target/aar/NAME; returns [(name, dir)]."""
    out = []
    if not os.path.isdir(folder):
        return out
    for aar in sorted(os.listdir(folder)):
        name = aar[:-4]
        d = os.path.join(T, 'aar', name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(d)
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.startswith('META-INF/') and not entry.startswith('META-INF/services') and not entry.endswith('.kotlin_module'):
                            continue
                        z.extract(entry, classes)
        out.append((name, d))
    return out


ATTR_FORMAT = re.compile(r'<attr ([^>]*?)\s*(/?)>')
PERCENT = re.compile(r'<(?:dimen name="([^"]+)"|item name="([^"]+)" type="dimen"(?: format="float")?)>([-\d.]+%)</(?:dimen|item)>')


def fix_res(aars):
    """Copies of the AARs' res/ that aapt v1 reads: [dir]."""
    copies, fractions = [], set()
    for name, src in aars:
        dst = os.path.join(T, 'aar-res', name)
        shutil.rmtree(dst, ignore_errors=True)
        for root, _, files in os.walk(src):
            folder = os.path.basename(root)
            m = re.search(r'-v(\d+)(-|$)', folder)
            if m and int(m.group(1)) > 29:
                continue
            for f in files:
                path = os.path.join(root, f)
                out = os.path.join(dst, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copy2(path, out)
                    continue
                text = open(path, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                    text = ATTR_FORMAT.sub(normal_attr, text)

                    def fraction(m):
                        fractions.add(m.group(1) or m.group(2))
                        return '<item name="%s" type="fraction">%s</item>' % (m.group(1) or m.group(2), m.group(3))
                    text = PERCENT.sub(fraction, text)
                    text = dedupe_in_styleables(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                open(out, 'w', encoding='utf-8').write(text)
        copies.append(dst)
    for dst in copies:
        for root, _, files in os.walk(dst):
            for f in files:
                if f.endswith('.xml'):
                    path = os.path.join(root, f)
                    text = open(path, encoding='utf-8').read()
                    new = re.sub(r'@dimen/([\w.]+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), text)
                    if new != text:
                        open(path, 'w', encoding='utf-8').write(new)
    seen = set()
    for dst in copies:
        dedupe_attr_formats(dst, seen)
    return copies


def normal_attr(m):
    """<attr name=.. format=..>, name first; no format on android: attrs."""
    name = re.search(r'name="([^"]+)"', m.group(1))
    fmt = re.search(r'format="([^"]+)"', m.group(1))
    if not name:
        return m.group(0)
    keep = fmt and not name.group(1).startswith('android:')
    return '<attr name="%s"%s%s>' % (name.group(1), ' format="%s"' % fmt.group(1) if keep else '', m.group(2))


def dedupe_in_styleables(text):
    """aapt v1 refuses an attr named twice in one declare-styleable."""
    def block(m):
        names = set()

        def attr(a):
            if a.group(1) in names:
                return ''
            names.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"[^>]*?/>', attr, m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', block, text, flags=re.S)


def dedupe_attr_formats(res, seen):
    """aapt v1 refuses an attr given a format twice: keep the first format only, and drop a
    repeated top-level declaration."""
    for root, _, files in sorted(os.walk(res)):
        if not os.path.basename(root).startswith('values'):
            continue
        for f in sorted(files):
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()

            def strip(m, top):
                attr = m.group(1)
                if attr in seen:
                    return '' if top and m.group(0).endswith('/>') else '<attr name="%s"%s' % (attr, m.group(0)[m.group(0).index(m.group(2)) + len(m.group(2)):])
                seen.add(attr)
                return m.group(0)
            parts = re.split(r'(<declare-styleable.*?</declare-styleable>)', text, flags=re.S)
            for i, part in enumerate(parts):
                pattern = r'<attr name="([^"]+)"(\s+format="[^"]*")[^>]*?/?>'
                parts[i] = re.sub(pattern, lambda m: strip(m, i % 2 == 0), part)
            new = ''.join(parts)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def aapt(res_dirs):
    gen = os.path.join(T, 'aapt-gen')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--non-constant-id', '--no-crunch', '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '--custom-package', APP_PACKAGE, '--output-text-symbols', T,
           '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return os.path.join(T, 'R.txt')


def parse_rtxt(path):
    """[(type, kind, name, value)] in file order."""
    rows = []
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            rows.append((parts[1], parts[0], parts[2], parts[3]))
    return rows


def write_r(package, rows, values, gen):
    by_type = {}
    for typ, kind, name, _ in rows:
        if (typ, name) in values:
            by_type.setdefault(typ, []).append((kind, name, values[(typ, name)]))
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for kind, name, value in by_type[typ]:
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(gen, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w').write('\n'.join(lines) + '\n')


def aar_package(d):
    manifest = os.path.join(d, 'AndroidManifest.xml')
    m = re.search(r'package="([^"]+)"', open(manifest).read()) if os.path.isfile(manifest) else None
    return m.group(1) if m else None


def main():
    copy_sources()
    classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
    # No class of an earlier build may stand in for a source that is left out now.
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(test_classes, ignore_errors=True)
    aars = unpack_aars(os.path.join(T, 'aars'), classes)
    unpack_aars(os.path.join(T, 'aars-test'), test_classes)
    res_dirs = [os.path.join(BASE, 'src/main/res')]
    res_dirs += fix_res([(name, os.path.join(d, 'res')) for name, d in aars
                         if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res'))])
    rtxt = aapt(res_dirs)
    rows = parse_rtxt(rtxt)
    values = {(typ, name): value for typ, _, name, value in rows}
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    for package in APP_R_PACKAGES:
        write_r(package, rows, values, gen)
    for name, d in aars:
        package, own = aar_package(d), os.path.join(d, 'R.txt')
        if package and package not in APP_R_PACKAGES and os.path.isfile(own) and os.path.getsize(own):
            write_r(package, parse_rtxt(own), values, gen)
    tools = os.path.join(test_classes, 'com/android/tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
