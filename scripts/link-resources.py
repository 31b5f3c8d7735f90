#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar-files, puts their classes in target/classes, and links src/main/res with the unpacked AARs' resources through Debian's aapt.

Writes target/resources.ap_ (read by Robolectric) and the libraries' R classes. The committed R.java stays
the app's R: a first pass lists the resources that exist, res/values/public.xml is written to pin each of
them that R.java names to its id there (but anim and attr), and the second pass links with those ids.
"""
import glob, io, os, re, subprocess, zipfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = 'target/generated-sources/r'
PUBLIC = 'src/main/res/values/public.xml'

for aar in sorted(glob.glob('target/aar-files/*.aar')):
    out = 'target/aars/' + os.path.basename(aar)[:-4] + '/'
    if os.path.isdir(out):
        continue
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
        for jar in [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                j.extractall('target/classes', [n for n in j.namelist() if not n.startswith('META-INF/')])



FRAMEWORK_ATTRS = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', subprocess.run(
    ['aapt', 'dump', 'resources', FRAMEWORK], check=True, capture_output=True, text=True).stdout))


# Framework attributes newer than API 29 that AAR styleables name, with their ids in android.R.attr: aapt can't
# link them, so they leave the styleables and are put back into the generated R classes below.
NEWER_ATTRS = {'lStar': 16844359}
DROPPED = set()
for aar in glob.glob('target/aar-files/*.aar'):
    with zipfile.ZipFile(aar) as z:
        for name in [n for n in z.namelist() if re.match(r'res/values[^/]*/.*\.xml$', n)]:
            for styleable, body in re.findall(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>',
                                              z.read(name).decode('utf-8'), re.S):
                DROPPED.update((styleable, a) for a in re.findall(r'<attr[^>]*name="android:(\w+)"', body)
                               if a not in FRAMEWORK_ATTRS)


def put_back(java):
    """Adds each dropped framework attribute to its styleable array and renumbers the indices."""
    for styleable, attr in DROPPED:
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, java)
        if not m:
            continue
        old = [int(v, 0) for v in m.group(1).replace(',', ' ').split()]
        new = sorted(old + [NEWER_ATTRS[attr]])
        java = java[:m.start(1)] + ', '.join('0x%08x' % v for v in new) + java[m.end(1):]
        java = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                      lambda i: '%s%d;' % (i.group(1), new.index(old[int(i.group(2))])), java)
        java = java.replace('public static final int[] %s = ' % styleable,
                            'public static final int %s_android_%s = %d;\n        public static final int[] %s = '
                            % (styleable, attr, new.index(NEWER_ATTRS[attr]), styleable), 1)
    return java


def for_aapt(xml, macros):
    """aapt (v1) reads no <id>, <macro>, @id/ before its @+id/, nor a styleable that repeats an attribute or
    gives a framework attribute a format, all of which newer AARs carry."""
    for _ in range(5):
        xml = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], xml)
    xml = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', xml, flags=re.S)
    xml = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', xml)
    xml = xml.replace('"@id/', '"@+id/')  # and a styleable names no framework attribute newer than API 29
    xml = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', xml)

    def dedupe(m):
        seen = set()

        def keep(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen or (name.startswith('android:') and name[8:] not in FRAMEWORK_ATTRS):
                return ''
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
        return re.sub(r'<attr\b[^>]*?(/>|>.*?</attr>)', keep, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, xml, flags=re.S)


for aar in glob.glob('target/aars/*/'):
    for newer in [d for d in glob.glob(aar + 'res/*-v[0-9]*') if int(re.search(r'-v(\d+)$', d).group(1)) > 29]:
        subprocess.run(['rm', '-rf', newer], check=True)  # Debian's framework-res.apk is API 29
    files = glob.glob(aar + 'res/*/*.xml')
    macros = {}
    for values in files:
        if '/values' in values:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()))
    for path in files:
        text = open(path, encoding='utf-8').read()
        fixed = for_aapt(text, macros)
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)

res, pkgs = [], ['com.payu.ui']
for d in sorted(glob.glob('target/aars/*/')):
    if os.path.isdir(d + 'res'):
        res += ['-S', d + 'res']
    m = os.path.exists(d + 'AndroidManifest.xml') and re.search(r'package="([^"]+)"', open(d + 'AndroidManifest.xml').read())
    if m:
        pkgs.append(m.group(1))


def aapt(*extra):
    # API 29 has no foregroundServiceType "specialUse": aapt links a copy without it (Robolectric reads the source).
    open('target/AndroidManifest.xml', 'w').write(open('src/main/AndroidManifest.xml').read().replace(' android:foregroundServiceType="specialUse"', ''))
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', 'target/AndroidManifest.xml', '-S', 'src/main/res',
           *res, '-I', FRAMEWORK, *extra]
    subprocess.run(cmd, check=True)


committed = {}
kind = None
for line in open('src/main/java/ebook/digital/library/R.java'):
    m = re.match(r'\s*public static final class (\w+) \{', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
    if m and kind != 'styleable':
        committed[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff

if os.path.exists(PUBLIC):
    os.remove(PUBLIC)
os.makedirs('target', exist_ok=True)
aapt('-F', 'target/unpinned.ap_')
dump = subprocess.run(['aapt', 'dump', 'resources', 'target/unpinned.ap_'], check=True, capture_output=True, text=True).stdout
pins = []
for kind, name in sorted(set(re.findall(r'spec resource 0x7f\w+ ebook\.digital\.library:(\w+)/([\w.]+):', dump))):
    rid = committed.get((kind, name.replace('.', '_')))
    # aapt (v1) aborts unless attr is the first type, where R.java has anim: neither is pinned; no code reads them.
    if rid is not None and kind not in ('anim', 'attr'):
        if kind == 'id':  # ids that only the AARs' layouts make are defined here, before aapt reads those
            pins.append('    <item type="id" name="%s" />' % name)
        pins.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, rid))
with open(PUBLIC, 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by scripts/link-resources.py: each resource'
            ' keeps its id in the committed R.java. -->\n<resources>\n' + '\n'.join(pins) + '\n</resources>\n')

if os.path.isdir(GEN):
    subprocess.run(['rm', '-rf', GEN], check=True)
os.makedirs(GEN)
aapt('-m', '-J', GEN, '--extra-packages', ':'.join(pkgs), '-F', 'target/resources.ap_')
os.remove(os.path.join(GEN, 'ebook/digital/library/R.java'))
for java in glob.glob(GEN + '/**/R.java', recursive=True):
    text = open(java).read()
    fixed = put_back(text)
    if fixed != text:
        open(java, 'w').write(fixed)
