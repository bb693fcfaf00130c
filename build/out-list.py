#!/usr/bin/env python3
"""Recomputes build/out-list.txt: the files of src/main/java that don't compile yet.

Starts from every file, compiles (kotlinc, then javac) and drops the files that have errors
until what is left compiles; a file that uses a dropped file drops in the next round.
Run from the project root after one `mvn -q compile` (it needs target/aar-classes and the R sources):
    mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt && python3 build/out-list.py --write
Options: --work DIR (scratch folder, default target/out-list), --show PREFIX (print the errors of
the files under src/main/java/PREFIX as they drop), --write (write build/out-list.txt; without it
the script only reports).
"""
import argparse, glob, os, re, shutil, subprocess, sys

SRC = 'src/main/java'
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
KOTLINC = [glob.glob(f'{M2}/kotlin/kotlin-compiler/2.1.21/*.jar')[0],
           glob.glob(f'{M2}/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar')[0],
           glob.glob(f'{M2}/kotlin/kotlin-script-runtime/2.1.21/*.jar')[0],
           sorted(glob.glob(f'{M2}/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar'))[-1],
           glob.glob(f'{M2}/intellij/deps/trove4j/*/*.jar')[0],
           sorted(glob.glob(f'{M2}/kotlinx/kotlinx-coroutines-core-jvm/*/*[0-9].jar'))[-1],
           glob.glob(f'{M2}/annotations/13.0/*.jar')[0]]


def sources(root, ext):
    return [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(ext)]


def errors(output, root):
    bad = set()
    for m in re.finditer(r'^(?:e: (?:file://)?(\S+?\.kt):\d+:\d+ |(\S+?\.(?:java|kt)):\d+(?::\d+)?: error:)', output, re.M):
        p = os.path.abspath(m.group(1) or m.group(2))
        mirror = os.path.abspath(root)
        if p.startswith(mirror + os.sep):
            bad.add(os.path.relpath(p, mirror))
    return bad


def show(output, prefix):
    if prefix is not None:
        for block in re.split(r'\n(?=\S)', output):
            if re.search(r'/src/' + re.escape(prefix), block.split('\n')[0]):
                print(block)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--work', default='target/out-list')
    ap.add_argument('--show')
    ap.add_argument('--write', action='store_true')
    ap.add_argument('--no-write', action='store_true')
    args = ap.parse_args()
    WORK = args.work
    cp = open('target/cp.txt').read().strip() + ':target/aar-classes'
    extra = [d for d in ['target/generated-sources/r'] + glob.glob('stubs/*') if os.path.isdir(d)]
    everything = sorted(os.path.relpath(p, SRC) for p in sources(SRC, '.java') + sources(SRC, '.kt'))
    keep = set(everything)
    for rnd in range(1, 100):
        shutil.rmtree(WORK, ignore_errors=True)
        mirror, kout, jout = f'{WORK}/src', f'{WORK}/kotlin', f'{WORK}/java'
        for f in keep:
            os.makedirs(os.path.dirname(f'{mirror}/{f}'), exist_ok=True)
            os.symlink(os.path.abspath(f'{SRC}/{f}'), f'{mirror}/{f}')
        os.makedirs(kout); os.makedirs(jout)
        kts = sorted(f'{mirror}/{f}' for f in keep if f.endswith('.kt'))
        if kts:
            r = subprocess.run(['java', '-Xmx3g', '-cp', ':'.join(KOTLINC), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                                '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-cp', cp, '-d', kout,
                                '-Xjava-source-roots=' + ','.join([mirror] + extra)] + kts + extra,
                               capture_output=True, text=True)
            bad = errors(r.stderr + r.stdout, mirror)
            if r.returncode != 0 and not bad:
                sys.exit('kotlinc failed outside src/main/java:\n' + (r.stderr + r.stdout)[-4000:])
            show(r.stderr + r.stdout, args.show)
            if bad:
                print(f'round {rnd}: kotlin drops {len(bad)}'); keep -= bad; continue
        javas = sorted(f'{mirror}/{f}' for f in keep if f.endswith('.java'))
        javas += [p for d in extra for p in sources(d, '.java')]
        with open(f'{WORK}/javac.args', 'w') as a:
            a.write('\n'.join(javas))
        r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17',
                            '-Xmaxerrs', '1000000', '-d', jout, '-cp', cp + ':' + kout, '-sourcepath', '',
                            f'@{WORK}/javac.args'], capture_output=True, text=True)
        bad = errors(r.stderr + r.stdout, mirror)
        if r.returncode != 0 and not bad:
            sys.exit('javac failed outside src/main/java:\n' + (r.stderr + r.stdout)[-4000:])
        show(r.stderr + r.stdout, args.show)
        if not bad:
            break
        print(f'round {rnd}: java drops {len(bad)}'); keep -= bad
    out = [f for f in everything if f not in keep]
    print(f'{len(keep)} files in the build, {len(out)} out')
    if not args.write or args.no_write:
        return
    with open('build/out-list.txt', 'w') as o:
        o.write('# first-commit files not yet in the build (recomputed by build/out-list.py)\n')
        o.write(''.join(f + '\n' for f in out))


if __name__ == '__main__':
    main()
