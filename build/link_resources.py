#!/usr/bin/env python3
"""Links the app's resources with the AndroidX libraries' ones through Debian's aapt (build step).

Run by Maven in generate-sources, after the library AARs were copied to target/aars:
  - unpacks each AAR, puts its classes on the class path (target/classes) and its resources in the link;
  - links src/main/res with those resources against framework-res.apk into target/resources.ap_;
  - writes an R class for each library package from its own symbols and the linked ids
    (the app's own R.java is hand-written and stays);
  - pins each resource the app defines to its R.java id in res/values/public.xml (rewritten when a
    resource is added) and fails when a linked id still differs from R.java;
  - writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_R = os.path.join(ROOT, 'src', 'main', 'java', 'com', 'solvivia', 'controlcenter', 'tools', 'R.java')
PACKAGE = 'com.solvivia.controlcenter.tools'
# Types that only the libraries define, each pinned once to a free type id so that aapt keeps type 1 for attr.
LIBRARY_TYPES = {'anim': 0x02, 'animator': 0x04, 'bool': 0x0a, 'integer': 0x0b, 'interpolator': 0x0d}


def unpack_libraries():
    """Returns (package, res dir, R.txt) for each AAR, its classes unpacked into target/classes."""
    libs = []
    classes = os.path.join(TARGET, 'classes')
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        out = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    j.extractall(classes, [n for n in j.namelist() if not n.startswith('META-INF')])
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res')
        has_res = os.path.isdir(res) and any(files for _, _, files in os.walk(res))
        if has_res:
            fix_values(res)
        libs.append((package, res if has_res else None, os.path.join(out, 'R.txt')))
    return libs


def fix_values(res):
    """Rewrites the two forms of newer AAR values that aapt 1 rejects."""
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), fixed)
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = {}
    if not os.path.exists(path):
        return symbols
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[0], parts[1], parts[2])] = parts[3].strip()
    return symbols


def read_app_r():
    """(type, name) -> id of every int in the hand-written R.java."""
    ids, kind = {}, None
    for line in open(APP_R, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m:
            kind = m.group(1)
        m = re.search(r'public static final int (\w+) = (\d+);', line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def write_library_r(libs, linked):
    by_package = {}
    for package, _, rtxt in libs:
        if package != PACKAGE:
            by_package.setdefault(package, set()).update(read_symbols(rtxt))
    for package, keys in by_package.items():
        if not keys:
            continue
        classes = {}
        for kind, rtype, name in sorted(keys, key=lambda k: (k[1], k[2], k[0])):
            value = linked.get((kind, rtype, name))
            if value is None:
                continue
            java_type = 'int[]' if kind == 'int[]' else 'int'
            classes.setdefault(rtype, []).append('        public static final %s %s = %s;' % (java_type, name, value))
        out = os.path.join(TARGET, 'generated-sources', 'r', *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for rtype, lines in sorted(classes.items()):
                f.write('    public static final class %s {\n%s\n    }\n' % (rtype, '\n'.join(lines)))
            f.write('}\n')


def link(framework, libs):
    gen = os.path.join(TARGET, 'aapt')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST, '-S', RES]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', framework, '-F', apk, '-J', gen, '--output-text-symbols', gen]
    if subprocess.run(cmd).returncode != 0:
        sys.exit('aapt failed')
    return apk, read_symbols(os.path.join(gen, 'R.txt'))


def check_pins(linked):
    wrong = []
    defined = defined_resources()
    for (rtype, name), value in read_app_r().items():
        got = linked.get(('int', rtype, name))
        if (rtype, name) in defined and int(got, 16) != value:
            wrong.append('%s/%s: R.java 0x%08x, linked %s' % (rtype, name, value, got))
    if wrong:
        sys.exit('Resource ids differ from R.java (fix res/values/public.xml):\n  ' + '\n  '.join(wrong))


def write_test_config(apk):
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, apk, PACKAGE))


def defined_resources():
    """(type, name) of each resource in src/main/res, R.java's spelling."""
    found = set()
    for path in glob.glob(os.path.join(RES, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        name = os.path.basename(path).split('.')[0]
        if folder == 'values':
            text = open(path, encoding='utf-8').read()
            for tag, attrs in re.findall(r'<(string|color|dimen|style|attr|item|declare-styleable)\b([^>]*)>', text):
                m = re.search(r'name="([^"]+)"', attrs)
                t = re.search(r'type="([^"]+)"', attrs)
                if tag == 'item' and not t:
                    continue
                kind = t.group(1) if t else ('styleable' if tag == 'declare-styleable' else tag)
                found.add((kind, m.group(1).replace('.', '_')))
        else:
            found.add((folder, name))
            if folder == 'layout':
                for ident in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                    found.add(('id', ident))
    return found


def write_public(libs):
    ids = read_app_r()
    defined = defined_resources()
    names = {}
    for path in glob.glob(os.path.join(RES, 'values*', '*.xml')):
        for m in re.finditer(r'name="([^"]+)"', open(path, encoding='utf-8').read()):
            names[m.group(1).replace('.', '_')] = m.group(1)
    lines = []
    for (rtype, name), value in sorted(ids.items(), key=lambda i: i[1]):
        if (rtype, name) in defined:
            if rtype == 'id':
                lines.append('    <item type="id" name="%s" />' % name)
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, names.get(name, name), value))
    for rtype, type_id in sorted(LIBRARY_TYPES.items()):
        first = sorted(os.path.basename(p).split('.')[0] for _, res, _ in libs if res
                       for p in glob.glob(os.path.join(res, rtype + '*', '*')))
        first += sorted(n for _, res, _ in libs if res for p in glob.glob(os.path.join(res, 'values*', '*.xml'))
                        for n in re.findall(r'<%s name="([^"]+)"' % rtype, open(p, encoding='utf-8').read()))
        if first:
            lines.append('    <public type="%s" name="%s" id="0x7f%02x0000" />' % (rtype, first[0], type_id))
    text = ('<?xml version="1.0" encoding="utf-8"?>\n<!-- Pins each resource the app defines to its id in R.java. '
            'Written by build/link_resources.py; ids from layouts are declared here too, as aapt 1 wants. -->\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    path = os.path.join(RES, 'values', 'public.xml')
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def main():
    framework = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
    libs = unpack_libraries()
    write_public(libs)
    apk, linked = link(framework, libs)
    check_pins(linked)
    write_library_r(libs, linked)
    write_test_config(apk)


if __name__ == '__main__':
    main()
