// Run by gmavenplus-plugin (goal execute, phase generate-sources; it resolves the test class path first).
// Does what the Android Gradle plugin would, with Debian's aapt (v1) and the API-29 framework-res.apk:
//   1. unpacks every AAR on the class path to target/aars/ and puts its classes.jar (and libs/*.jar)
//      on the compile + test class paths in place of the .aar;
//   2. rewrites the few AAPT2-only forms in the unpacked res/ so that aapt 1 takes them;
//   3. runs aapt over the app's res/ + every AAR's res/: target/robolectric/resources.ap_ and R.java
//      for the app (all resources) and for each library package (its own symbols, from its R.txt);
//   4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
// Inputs (pom properties): android.aapt, android.framework.res, android.framework.api,
//   android.manifest, android.res, and for a manifest without package/uses-sdk (AGP 7+ style):
//   android.namespace, android.applicationId, android.minSdk, android.targetSdk
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import java.util.regex.Matcher
import java.util.zip.ZipFile

final String FIX_VERSION = '7'   // bump when the rewrites below change: re-unpacks every AAR

def props = project.properties
def out = new File(project.build.directory)
def aarRoot = new File(out, 'aars')
def rSrc = new File(out, 'generated-sources/r')
def symbols = new File(out, 'aapt-symbols')
def apk = new File(out, 'robolectric/resources.ap_')
def cfgDir = new File(out, 'generated-test-resources/robolectric')
def manifest = new File(props['android.manifest'])
def appRes = new File(props['android.res'])
def aapt = props['android.aapt']
def frameworkRes = props['android.framework.res']
int maxApi = props['android.framework.api'] as int

if (!new File(frameworkRes).exists())
  throw new RuntimeException("${frameworkRes} missing: apt-get install aapt android-framework-res")
def run = { List cmd ->
  def p
  try { p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start() }
  catch (IOException e) { throw new RuntimeException("cannot run ${cmd[0]}: apt-get install aapt android-framework-res", e) }
  def text = p.inputStream.getText('UTF-8')
  if (p.waitFor() != 0) {
    log.error(text)
    throw new RuntimeException("failed (exit ${p.exitValue()}): ${cmd.join(' ')}")
  }
  text
}

// android: attributes the framework-res.apk knows; newer ones (android:lStar, API 31) must go.
def knownAttrs = new HashSet()
def dropped = new TreeSet()     // android:X uses removed because the framework-res.apk lacks X
(run([aapt, 'dump', 'resources', frameworkRes]) =~ /spec resource 0x\w+ android:attr\/(\w+)/).each { knownAttrs << it[1] }

// ---- 2. AAPT2-only forms -> aapt 1 ------------------------------------------------------------
def extractInline
extractInline = { File f ->
  def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
  dbf.namespaceAware = true
  def doc = dbf.newDocumentBuilder().parse(f)
  def all = doc.getElementsByTagNameNS('http://schemas.android.com/aapt', 'attr')
  def outer = (0..<all.length).collect { all.item(it) }.findAll { el ->
    def p = el.parentNode
    while (p != null && !(p.namespaceURI == 'http://schemas.android.com/aapt' && p.localName == 'attr')) p = p.parentNode
    p == null
  }
  if (!outer) return
  def type = f.parentFile.name.tokenize('-')[0]
  def save = { d, File to ->
    def t = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
    t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(to))
  }
  outer.eachWithIndex { el, i ->
    def child = (0..<el.childNodes.length).collect { el.childNodes.item(it) }.find { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE }
    def name = "${f.name.replaceFirst(/\.xml$/, '')}__${i}"
    def nd = dbf.newDocumentBuilder().newDocument()
    def root = nd.importNode(child, true)
    nd.appendChild(root)
    def attrs = doc.documentElement.attributes
    (0..<attrs.length).collect { attrs.item(it) }.findAll { it.name.startsWith('xmlns:') }.each {
      root.setAttributeNS('http://www.w3.org/2000/xmlns/', it.name, it.value)
    }
    def target = new File(f.parentFile, "${name}.xml")
    save(nd, target)
    def attrName = el.getAttribute('name')                         // e.g. android:drawable
    def prefix = attrName.contains(':') ? attrName.substring(0, attrName.indexOf(':')) : null
    el.parentNode.setAttributeNS(prefix ? el.lookupNamespaceURI(prefix) : null, attrName, "@${type}/${name}")
    el.parentNode.removeChild(el)
    extractInline(target)
  }
  save(doc, f)
}

// Returns the unknown framework attributes that declare-styleables named (kept under a local name).
def fixRes = { File res ->
  def compat = new TreeSet()
  res.eachDir { d ->                          // folders for a newer API than the framework: drop
    def m = d.name =~ /-v(\d+)(-|$)/
    if (m.find() && (m.group(1) as int) > maxApi) d.deleteDir()
  }
  // <aapt:attr> inline resources (AVDs in Material): write each out as a file of its own, as AAPT2 does
  def inlined = []
  res.eachFileRecurse { f -> if (f.name.endsWith('.xml') && f.getText('UTF-8').contains('aapt:attr')) inlined << f }
  inlined.each { extractInline(it) }
  def macros = [:]                            // <macro> (Material 1.7+): inline the values
  res.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
      (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
  }
  res.eachFileRecurse { f ->
    if (!f.name.endsWith('.xml')) return
    def t = f.getText('UTF-8'), t0 = t
    if (f.parentFile.name.startsWith('values')) {
      t = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
           .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
           .replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
           // a library may not give a framework attribute a format again
           .replaceAll(/<attr format="[^"]*" name="(android:\w+)"/, '<attr name="$1"')
           .replaceAll(/<attr name="(android:\w+)" format="[^"]*"/, '<attr name="$1"')
      // unknown framework attr in a declare-styleable: keep a local attr "android_X", so that
      // R.styleable.Foo_android_X still exists for the library code; drop it from styles
      t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n ->
        if (knownAttrs.contains(n)) return all
        compat << n
        "<attr name=\"android_${n}\"/>"
      }
      t = t.replaceAll(/\s*<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> knownAttrs.contains(n) ? all : { dropped << n; '' }() }
    } else {
      t = t.replaceAll(/="@id\//, '="@+id/')     // an id used before the line that names it
      t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> knownAttrs.contains(n) ? all : { dropped << n; '' }() }
    }
    for (int i = 0; i < 5 && t.contains('@macro/'); i++)
      t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> Matcher.quoteReplacement(macros[n] ?: all) }
    if (t != t0) f.write(t, 'UTF-8')
  }
  compat
}

// ---- 1. AARs: unpack, classes.jar on the class path -----------------------------------------
def onClassPath = new DefaultArtifactHandler('jar')
onClassPath.addedToClasspath = true
def libs = []          // [dir, res, package]
def extraJars = []
def compatAttrs = new TreeSet()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
  def stamp = new File(dir, '.unpacked')
  def id = "${a.file}:${a.file.length()}:${a.file.lastModified()}:${FIX_VERSION}:${maxApi}".toString()
  def compatFile = new File(dir, '.compat-attrs')
  if (!stamp.exists() || stamp.text != id) {
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(a.file).withCloseable { z ->
      z.entries().each { e ->
        if (e.name.contains('..')) return
        def f = new File(dir, e.name)
        if (e.directory) { f.mkdirs(); return }
        f.parentFile.mkdirs()
        f.withOutputStream { os -> os << z.getInputStream(e) }
      }
    }
    def res = new File(dir, 'res')
    compatFile.text = res.directory ? fixRes(res).join('\n') : ''
    stamp.text = id
  }
  compatAttrs.addAll(compatFile.text.tokenize())
  def classes = new File(dir, 'classes.jar')
  if (classes.exists()) { a.file = classes; a.artifactHandler = onClassPath }
  def jars = new File(dir, 'libs')
  if (jars.directory) jars.eachFileMatch(~/.*\.jar/) { j ->
    def extra = new DefaultArtifact(a.groupId, "${a.artifactId}--libs--${j.name}", a.version, a.scope, 'jar', null, onClassPath)
    extra.file = j
    extraJars << extra
  }
  def res = new File(dir, 'res')
  def pkg = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
  libs << [dir: dir, res: (res.directory && res.list().length > 0) ? res : null, pkg: pkg]
}
// Maven re-filters the project's artifacts for each plugin from the resolved set: extend that set
// (this mojo resolved the test scope, so project.artifacts is all of it).
if (extraJars) project.setResolvedArtifacts(new LinkedHashSet(project.artifacts + extraJars))

// ---- the app's manifest: what Gradle would put in from build.gradle (namespace, sdk versions,
//      ${applicationId}) goes into a copy, target/AndroidManifest.xml, for aapt and Robolectric ----
def mText = manifest.getText('UTF-8')
def appPackage = (mText =~ /<manifest[^>]*\spackage="([^"]+)"/).with { it.find() ? it.group(1) : null } ?: props['android.namespace']
if (!appPackage) throw new RuntimeException("no package in ${manifest}: set the pom property android.namespace")
def appId = props['android.applicationId'] ?: appPackage
if (!(mText =~ /<manifest[^>]*\spackage="/).find())
  mText = mText.replaceFirst(/<manifest\b/, Matcher.quoteReplacement("<manifest package=\"${appPackage}\""))
if (!mText.contains('<uses-sdk'))
  mText = mText.replaceFirst(/(<manifest\b[^>]*>)/, '$1' + Matcher.quoteReplacement(
      "\n    <uses-sdk android:minSdkVersion=\"${props['android.minSdk'] ?: 24}\" android:targetSdkVersion=\"${props['android.targetSdk'] ?: 34}\"/>"))
mText = mText.replace('${applicationId}', appId)
manifest = new File(out, 'AndroidManifest.xml')
manifest.write(mText, 'UTF-8')

// ---- the app's res/: a copy, since aapt 1 knows no res/navigation (an AAPT2 type) -----------
// navigation/*.xml go to xml/, @navigation/ becomes @xml/, and R.navigation is written back below.
def appResCopy = new File(out, 'app-res')
appResCopy.deleteDir()
def navNames = new TreeSet()
appRes.eachFileRecurse { f ->
  if (f.directory) return
  def rel = appRes.toPath().relativize(f.toPath()).toString()
  def top = rel.tokenize('/')[0]
  if (top ==~ /navigation(-.*)?/) {
    navNames << f.name.replaceFirst(/\.xml$/, '')
    rel = 'xml' + top.substring('navigation'.length()) + rel.substring(top.length())
    if (new File(appRes, rel).exists()) throw new RuntimeException("res/${rel} clashes with a navigation graph")
  }
  def dest = new File(appResCopy, rel)
  dest.parentFile.mkdirs()
  if (f.name.endsWith('.xml')) dest.write(f.getText('UTF-8').replace('@navigation/', '@xml/'), 'UTF-8')
  else dest.bytes = f.bytes
}
compatAttrs.addAll(fixRes(appResCopy))
if (compatAttrs) {
  new File(appResCopy, 'values').mkdirs()
  new File(appResCopy, 'values/aapt1-compat-attrs.xml').write('<resources>\n' + compatAttrs.collect {
    "  <attr name=\"android_${it}\" format=\"reference|string|color|float|integer|boolean|dimension|fraction\"/>"
  }.join('\n') + '\n</resources>\n', 'UTF-8')
}

// ---- 3. aapt ------------------------------------------------------------------------------------
rSrc.deleteDir(); rSrc.mkdirs(); symbols.deleteDir(); symbols.mkdirs(); apk.parentFile.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', frameworkRes, '-J', rSrc, '-F', apk,
           '--output-text-symbols', symbols, '-S', appResCopy]
libs.findAll { it.res }.each { cmd += ['-S', it.res] }
try { run(cmd) } catch (RuntimeException e) {   // -Daapt.lenient: go on to kotlinc with the last R (development checks)
  if (!session.userProperties['aapt.lenient']) throw e
  log.error("aapt failed, retrying without public.xml: ${e.message.take(200)}")
  new File(appResCopy, 'values/public.xml').delete()
  try { run(cmd) } catch (RuntimeException e2) { log.error("aapt failed again"); new File(symbols, 'R.txt').text = '' }
}

// The app's R.txt has every final id; each library gets an R with just the symbols of its own R.txt.
def all = [:]                                  // "type name" -> [javaType, value]
new File(symbols, 'R.txt').eachLine { line ->
  def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
  if (m.matches()) all["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(4)]
}
libs.findAll { it.pkg != appPackage }.groupBy { it.pkg }.each { pkg, group ->
  def wanted = new TreeMap()                   // type -> names
  group.each { lib ->
    def rtxt = new File(lib.dir, 'R.txt')
    if (rtxt.exists()) rtxt.eachLine { line ->
      def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
      if (m.find()) wanted.computeIfAbsent(m.group(1)) { new TreeSet() } << m.group(2)
    }
  }
  if (!wanted) return
  def sb = new StringBuilder("/* Generated from the app's R.txt (aapt) for library package ${pkg}. */\n")
  sb << "package ${pkg};\n\npublic final class R {\n"
  wanted.each { type, names ->
    sb << "  public static final class ${type} {\n"
    names.each { n ->
      def v = all["${type} ${n}".toString()]
      if (v) sb << "    public static final ${v[0]} ${n} = ${v[1]};\n"
    }
    sb << "  }\n"
  }
  sb << "}\n"
  def f = new File(rSrc, pkg.replace('.', '/') + '/R.java')
  f.parentFile.mkdirs()
  f.write(sb.toString(), 'UTF-8')
}
if (navNames) {
  def rJava = new File(rSrc, appPackage.replace('.', '/') + '/R.java')
  def fields = navNames.collect { n ->
    def v = all["xml ${n}".toString()]
    if (!v) throw new RuntimeException("no R.xml.${n}")
    "        public static final int ${n}=${v[1]};"
  }
  rJava.write(rJava.getText('UTF-8').replaceFirst(/public final class R \{/, Matcher.quoteReplacement(
      "public final class R {\n    public static final class navigation {\n${fields.join('\n')}\n    }")), 'UTF-8')
}
// AGP writes BuildConfig; without it, write a plain one unless the sources carry their own.
def pkgDir = appPackage.replace('.', '/')
if (!['java', 'kt'].any { new File(project.build.sourceDirectory, "${pkgDir}/BuildConfig.${it}").exists() }) {
  def mCode = mText =~ /android:versionCode="(\d+)"/, mName = mText =~ /android:versionName="([^"]*)"/
  def versionCode = mCode.find() ? mCode.group(1) : (props['android.versionCode'] ?: '1')
  def versionName = mName.find() ? mName.group(1) : (props['android.versionName'] ?: project.version)
  new File(rSrc, "${pkgDir}/BuildConfig.java").write("""package ${appPackage};

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("${props['android.debug'] ?: 'true'}");
  public static final String APPLICATION_ID = "${appPackage}";
  public static final String BUILD_TYPE = "${props['android.buildType'] ?: 'debug'}";
  public static final int VERSION_CODE = ${versionCode};
  public static final String VERSION_NAME = "${versionName}";
}
""", 'UTF-8')
}
project.addCompileSourceRoot(rSrc.path)
log.info("aapt: ${libs.count { it.res }} AAR res folders, R for ${libs*.pkg.unique().size()} library packages + ${appPackage}")
if (compatAttrs) log.info("android: attributes newer than API ${maxApi}, kept in declare-styleables as local attrs android_X: ${compatAttrs}")
if (dropped) log.info("android: attributes newer than API ${maxApi}, dropped where resources set them: ${dropped}")

// ---- 4. Robolectric (binary resources mode) reads this from the test class path -------------------
def cfg = new File(cfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""
def r = new Resource()
r.directory = cfgDir.path
project.addTestResource(r)

// ---- 5. Optional subsets: sources.list / test-sources.list name the files (globs allowed,
//         relative to src/main/java or src/test/java) to compile; without the file, all of them. ----
def subset = { File root, String listName, List roots, String includesProperty ->
  def given = session.userProperties[listName + '.file']   // -Dsources.list.file=... / -Dtest-sources.list.file=...
  def listFile = given ? new File(given as String) : new File(project.basedir, listName)
  if (!listFile.exists()) { project.properties[includesProperty] = '**/*.java'; return }
  def lines = listFile.readLines()*.replaceFirst(/#.*/, '')*.trim().findAll { it }
  def glob = { String g -> java.nio.file.FileSystems.default.getPathMatcher("glob:${g}") }
  def matchers = lines.findAll { !it.startsWith('!') }.collect { glob(it) }
  def excluded = lines.findAll { it.startsWith('!') }.collect { glob(it.substring(1)) }   // "!path" leaves a file out
  def picked = []
  if (root.directory) root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = root.toPath().relativize(f.toPath())
    if ((f.name.endsWith('.kt') || f.name.endsWith('.java')) && matchers.any { it.matches(rel) } && !excluded.any { it.matches(rel) }) picked << rel.toString()
  }
  roots.remove(root.path)                                  // kotlinc: the listed files instead of the folder
  picked.sort().each { roots.add(new File(root, it).path) }
  project.properties[includesProperty] = (picked.findAll { it.endsWith('.java') } + ['**/R.java', '**/BuildConfig.java']).join(',')
  log.info("${listName}: compiling ${picked.size()} files of ${root}")
}
subset(new File(project.build.sourceDirectory), 'sources.list', project.compileSourceRoots, 'android.javac.includes')
// stubs/: the stand-ins for outside SDKs and servers, always compiled whole with the app
def stubs = new File(project.basedir, 'stubs')
if (stubs.directory && !session.userProperties['stubs.skip']) {
  project.addCompileSourceRoot(stubs.path)
  def stubJava = []
  stubs.eachFileRecurse(groovy.io.FileType.FILES) { f -> if (f.name.endsWith('.java')) stubJava << stubs.toPath().relativize(f.toPath()).toString() }
  if (stubJava) project.properties['android.javac.includes'] = ([project.properties['android.javac.includes']] + stubJava).join(',')
}
subset(new File(project.build.testSourceDirectory), 'test-sources.list', project.testCompileSourceRoots, 'android.javac.testIncludes')
