// Prepares what an Android build would: the sources less build-excludes.txt, the classes and
// resources of every AAR dependency, R classes made by aapt, the resource APK and Robolectric's
// test_config.properties, and the parcelize compiler plugin remapped for kotlin-maven-plugin.
import java.nio.file.*
import java.util.zip.*
import org.objectweb.asm.*
import org.objectweb.asm.commons.*

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)
def classes = Paths.get(project.build.outputDirectory)
def testClasses = Paths.get(project.build.testOutputDirectory)
Files.createDirectories(classes)
Files.createDirectories(testClasses)

// 1. Sources: src/main/java less the paths listed in build-excludes.txt (a folder ends in '/').
def excludes = base.resolve('build-excludes.txt').toFile().readLines()*.trim().findAll { it && !it.startsWith('#') }
def excludedDirs = excludes.findAll { it.endsWith('/') }
def excludedFiles = excludes.findAll { !it.endsWith('/') } as Set
def included = target.resolve('src-included')
if (Files.exists(included)) included.toFile().deleteDir()
def javaRoot = base.resolve('src/main/java')
def rPackages = [] as Set
def rUse = ~/(?<![\w.])R\.(layout|id|string|drawable|color|dimen|style|styleable|raw|array|font|anim|xml|attr|integer|bool|menu|mipmap)\b/
Files.walk(javaRoot).filter { Files.isRegularFile(it) }.each { Path f ->
    def rel = base.relativize(f).toString()
    if (excludedFiles.contains(rel) || excludedDirs.any { rel.startsWith(it) }) return
    def out = included.resolve(javaRoot.relativize(f).toString())
    Files.createDirectories(out.parent)
    Files.copy(f, out)
    def text = f.toFile().getText('UTF-8')
    def imports = (text =~ /(?m)^import\s+([\w.]+)\.R;?\s*$/).collect { it[1] }
    rPackages.addAll(imports)
    (text =~ /\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]+\./).each { rPackages << it[1] }
    if (!imports && text =~ rUse) {
        def pkg = (text =~ /(?m)^package\s+([\w.]+)/)
        if (pkg.find()) rPackages << pkg.group(1)
    }
}

// 2. AARs: classes (and META-INF/*.kotlin_module) into the output folders, resources filtered for aapt v1.
def aarRes = []
def aarPackages = [] as Set
def aarsDir = target.resolve('aars')
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = aarsDir.resolve("${a.groupId}_${a.artifactId}")
    def marker = dir.resolve('.version')
    boolean fresh = !(Files.exists(marker) && marker.text == a.version)
    def dest = a.scope == 'test' ? testClasses : classes
    if (fresh) {
        if (Files.exists(dir)) dir.toFile().deleteDir()
        Files.createDirectories(dir)
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def out = dir.resolve(e.name)
                Files.createDirectories(out.parent)
                zip.getInputStream(e).withCloseable { Files.copy(it, out, StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        filterRes(dir.resolve('res'), dir.resolve('res-filtered'))
        marker.text = a.version
    }
    def jars = [dir.resolve('classes.jar')]
    if (Files.isDirectory(dir.resolve('libs'))) Files.list(dir.resolve('libs')).each { jars << it }
    jars.findAll { Files.exists(it) }.each { unzipClasses(it, dest) }
    def manifest = dir.resolve('AndroidManifest.xml')
    if (Files.exists(manifest)) {
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) aarPackages << m.group(1)
    }
    if (Files.isDirectory(dir.resolve('res-filtered'))) aarRes << dir.resolve('res-filtered')
}

void unzipClasses(Path jar, Path dest) {
    new ZipFile(jar.toFile()).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            if (!(e.name.endsWith('.class') || (e.name.startsWith('META-INF/') && e.name.endsWith('.kotlin_module')))) return
            if (e.name.startsWith('META-INF/versions/')) return
            def out = dest.resolve(e.name)
            if (Files.exists(out) && Files.getLastModifiedTime(out).toMillis() >= e.time) return
            Files.createDirectories(out.parent)
            zip.getInputStream(e).withCloseable { Files.copy(it, out, StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

// aapt v1 links against API 29 and predates some resource syntax: rewrite what it can't read.
void filterRes(Path res, Path out) {
    if (!Files.isDirectory(res)) return
    def macros = [:]
    Files.walk(res).filter { Files.isRegularFile(it) && it.parent.fileName.toString().startsWith('values') }.each { f ->
        (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    Files.list(res).each { Path folder ->
        def v = folder.fileName.toString() =~ /-v(\d+)(-|$)/
        if (v.find() && v.group(1).toInteger() > 29) return
        Files.list(folder).each { Path f ->
            def o = out.resolve(folder.fileName.toString()).resolve(f.fileName.toString())
            Files.createDirectories(o.parent)
            if (!f.toString().endsWith('.xml')) { Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING); return }
            def t = f.getText('UTF-8')
            t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
            (1..3).each { t = t.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros.get(name, all) } }
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id name="([^"]+)">([^<]*)<\/id>/, '<item type="id" name="$1">$2</item>')
            t = t.replaceAll(/<attr\b[^>]*name="android:[^"]+"[^>]*>/) { tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            t = t.readLines().findAll { !it.contains('android:lStar') }.join('\n')
            if (folder.fileName.toString().startsWith('layout')) t = t.replace('"@id/', '"@+id/')
            o.setText(t, 'UTF-8')
        }
    }
}

// 3. The parcelize plugin, built for the embeddable compiler: map its IntelliJ names back.
def parcelize = target.resolve('parcelize-compiler.jar')
if (!Files.exists(parcelize)) {
    def repo = Paths.get(session.localRepository.basedir)
    def v = project.properties['kotlin.version']
    def src = repo.resolve("org/jetbrains/kotlin/kotlin-parcelize-compiler/$v/kotlin-parcelize-compiler-${v}.jar")
    def remapper = new Remapper() {
        String map(String name) { name.startsWith('org/jetbrains/kotlin/com/intellij/') ? name.substring('org/jetbrains/kotlin/'.length()) : name }
    }
    Files.createDirectories(target)
    new ZipOutputStream(Files.newOutputStream(parcelize)).withCloseable { zout ->
        new ZipFile(src.toFile()).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                byte[] bytes = zip.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def w = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0)
                    bytes = w.toByteArray()
                }
                zout.putNextEntry(new ZipEntry(e.name))
                zout.write(bytes)
                zout.closeEntry()
            }
        }
    }
}

// 4. aapt: R for the app, for each AAR and for each package whose R the code reads; the resource APK.
def manifest = base.resolve('src/main/AndroidManifest.xml')
def appPackage = (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
def rDir = target.resolve('generated-sources/r')
if (Files.exists(rDir)) rDir.toFile().deleteDir()
Files.createDirectories(rDir)
def apk = target.resolve('resources.ap_')
def extra = (aarPackages + rPackages - [appPackage]).sort()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.toString(), '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.toString(), '-F', apk.toString()]
if (Files.isDirectory(base.resolve('src/main/res'))) cmd += ['-S', base.resolve('src/main/res').toString()]
aarRes.each { cmd += ['-S', it.toString()] }
if (Files.isDirectory(base.resolve('src/main/assets'))) cmd += ['-A', base.resolve('src/main/assets').toString()]
if (extra) cmd += ['--extra-packages', extra.join(':')]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + output)
// aapt v1 has no android:lStar; TabLayout reads R.styleable.X_android_lStar: alias it to X_lStar.
Files.walk(rDir).filter { it.toString().endsWith('R.java') }.each { Path r ->
    def t = r.text
    def found = (t =~ /public static final int (\w+)_lStar\s*=\s*(\d+);/).collect { [it[1], it[2]] }.findAll { !(t =~ /\b${it[0]}_android_lStar\s*=/) }
    if (found) {
        def add = found.collect { "        public static final int ${it[0]}_android_lStar = ${it[1]};" }.join('\n')
        t = t.replaceFirst(/(public static final class styleable \{)/) { all -> all[0] + '\n' + add }
        r.text = t
    }
}

// 5. Robolectric reads the manifest, the resource APK and the R package from here.
def config = testClasses.resolve('com/android/tools/test_config.properties')
Files.createDirectories(config.parent)
config.text = """android_merged_manifest=${manifest}
android_resource_apk=${apk}
android_custom_package=${appPackage}
"""

// 6. The app has a top-level `fonts` package; Robolectric's native runtime looks its system fonts up
// as the class-path resource "fonts/", which would find target/classes/fonts first. Test classes come
// before main classes on the test class path, so the runtime's fonts are put there.
def dist = project.artifacts.find { it.artifactId == 'nativeruntime-dist-compat' }
def fontsDone = testClasses.resolve('fonts/.complete')
if (dist && !Files.exists(fontsDone)) {
    new ZipFile(dist.file).withCloseable { zip ->
        zip.entries().findAll { !it.directory && it.name.startsWith('fonts/') }.each { e ->
            def out = testClasses.resolve(e.name)
            Files.createDirectories(out.parent)
            zip.getInputStream(e).withCloseable { Files.copy(it, out, StandardCopyOption.REPLACE_EXISTING) }
        }
    }
    Files.createFile(fontsDone)
}
