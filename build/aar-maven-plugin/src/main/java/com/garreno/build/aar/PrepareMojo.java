/*
 * Makes AAR dependencies usable in a plain Maven build and prepares binary resources for
 * Robolectric, all from one execute call in generate-sources. execute keeps a fixed order. It
 * copies the sources not excluded by the readme list, unpacks each AAR and swaps its jars into the
 * project's resolved artifacts, and merges the manifests. It then rewrites every res folder for
 * aapt1, and runs aapt once to get resources.ap_ and a symbol table. That table feeds the R
 * classes for the app, the module packages and each library package, and a properties file naming
 * the merged manifest and apk is registered as a test resource. The instance field navigationNames
 * is filled while resources are rewritten and read when the symbol table aliases navigation names,
 * so it is cleared just before that loop.
 */
package com.garreno.build.aar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.maven.artifact.Artifact;
import org.apache.maven.artifact.DefaultArtifact;
import org.apache.maven.artifact.handler.DefaultArtifactHandler;
import org.apache.maven.model.Resource;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.apache.maven.project.MavenProject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Makes AAR dependencies usable in a plain Maven build and prepares Android resources for
 * Robolectric:
 * <ol>
 * <li>unpacks every AAR dependency and puts its classes.jar and libs/*.jar on the compile and
 * test class paths in its place (Maven itself puts no AAR on a class path);</li>
 * <li>merges the app's AndroidManifest.xml with the manifests of all AARs (test-scoped ones too,
 * since Robolectric resolves activities such as androidx.test's BootstrapActivity from it);</li>
 * <li>rewrites the AARs' resources into what Debian's aapt (aapt1, Android 10) reads, then runs
 * aapt once over the app's and all AARs' resources against framework-res.apk, giving one
 * resources apk and one symbol table;</li>
 * <li>generates R.java for the app package (all symbols) and for each AAR package (the symbols
 * in that AAR's R.txt), all with the ids of that one resource table; R classes of test-only
 * AARs go to the test sources;</li>
 * <li>copies the first commit's sources, less the files that README.md lists as not yet built, into one
 * source root, and adds that root and stubs/ to the compile source roots;</li>
 * <li>writes com/android/tools/test_config.properties (android_merged_manifest,
 * android_resource_apk, android_custom_package) into a test resource folder, which is what
 * Robolectric 4.18 reads to run with binary resources.</li>
 * </ol>
 */
@Mojo(name = "prepare", defaultPhase = LifecyclePhase.GENERATE_SOURCES,
        requiresDependencyResolution = ResolutionScope.TEST, threadSafe = true)
public class PrepareMojo extends AbstractMojo {

    /**
     * The injected project; its artifacts, compile source roots and test resources are changed in
     * place, which is how the later compile and test mojos see this mojo's work.
     */
    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    /**
     * Executable run twice: once to dump framework-res, once to package all resources.
     */
    @Parameter(property = "aar.aapt", defaultValue = "aapt")
    private String aapt;

    /**
     * Passed to aapt with -I, and its dump gives the set of type/name keys that decides which
     * android: attributes and references survive the rewrites.
     */
    @Parameter(property = "aar.frameworkRes", defaultValue = "/usr/share/android-framework-res/framework-res.apk")
    private File frameworkRes;

    @Parameter(defaultValue = "${project.basedir}/src/main/AndroidManifest.xml")
    private File manifest;

    @Parameter(defaultValue = "${project.basedir}/src/main/res")
    private File resDirectory;

    @Parameter(defaultValue = "${project.basedir}/src/main/assets")
    private File assetsDirectory;

    /**
     * Holds aars/, res-compat/, assets, aapt-gen, symbols, the merged AndroidManifest.xml and
     * resources.ap_.
     */
    @Parameter(defaultValue = "${project.build.directory}/android")
    private File workDirectory;

    @Parameter(defaultValue = "${project.build.directory}/generated-sources/r")
    private File rSources;

    @Parameter(defaultValue = "${project.build.directory}/generated-test-sources/r")
    private File rTestSources;

    @Parameter(defaultValue = "${project.build.directory}/generated-test-resources/robolectric")
    private File testConfigDirectory;

    @Parameter(defaultValue = "${project.basedir}/src/main/java")
    private File sourceDirectory;

    /** Stand-ins for outside code: a second source root. */
    @Parameter(defaultValue = "${project.basedir}/stubs")
    private File stubsDirectory;

    /** Holds the list of files not yet built, between the NOT_BUILT markers. */
    @Parameter(defaultValue = "${project.basedir}/README.md")
    private File readme;

    /**
     * Mirror of sourceDirectory without the excluded files; it replaces sourceDirectory as a
     * compile source root.
     */
    @Parameter(defaultValue = "${project.build.directory}/app-src")
    private File builtSources;

    @Parameter(defaultValue = "${project.build.directory}/generated-sources/viewbinding")
    private File bindingSources;

    /**
     * Packages of the app's feature modules (br.com.alvebex.*): each gets an R class with all of the
     * app's symbols, as a module's R class has the resources it sees.
     */
    @Parameter
    private List<String> modulePackages = new ArrayList<>();

    /**
     * Lines containing these markers bound the list that notBuilt scans; the marker lines
     * themselves are not scanned.
     */
    static final String NOT_BUILT_BEGIN = "<!-- not-built:begin -->", NOT_BUILT_END = "<!-- not-built:end -->";

    /** Colour used where a library refers to a framework colour that API 29's framework-res lacks. */
    @Parameter(defaultValue = "#FF808080")
    private String missingFrameworkColor;

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    /** One unpacked AAR. */
    static final class Lib {
        /**
         * The AAR artifact as Maven resolved it; rewriteClassPath looks Lib entries up by this
         * exact object.
         */
        Artifact artifact;
        File dir;
        File classesJar;
        final List<File> libJars = new ArrayList<>();
        /**
         * res and assets are set only when the folder holds at least one regular file, and rTxt
         * only when R.txt is non-empty, so null means nothing to use.
         */
        File res, assets, manifest, rTxt;
        /**
         * Value of the package attribute of the AAR's manifest; an AAR without a manifest gets no
         * R class.
         */
        String pkg;
        /**
         * True for test scope; such a library's R class goes to rTestSources.
         */
        boolean testOnly;
        String name() { return artifact.getGroupId() + ":" + artifact.getArtifactId() + ":" + artifact.getVersion(); }
    }

    @Override
    public void execute() throws MojoExecutionException {
        try {
            long t0 = System.currentTimeMillis();
            // Runs first; it throws when the readme lists a path that no file matches.
            copyBuiltSources();
            List<Lib> libs = unpackAars();
            // Must follow unpackAars, since it reads each Lib's classesJar and libJars.
            rewriteClassPath(libs);
            String appPackage = readPackage(manifest);

            // One dump of framework-res serves both manifest cleaning and every resource rewrite.
            Set<String> framework = publicFrameworkResources();
            File merged = new File(workDirectory, "AndroidManifest.xml");
            mergeManifests(appPackage, libs, framework, merged);

            File compatRoot = new File(workDirectory, "res-compat");
            // Cleared so a library dropped since the last build leaves no folder for aapt to read.
            deleteTree(compatRoot.toPath());
            Map<String, String> macros = collectMacros(libs);
            navigationNames.clear();
            List<File> resDirs = new ArrayList<>();
            if (resDirectory.isDirectory()) {
                // The app's folder is 0-app and libraries are numbered from 1, so two AARs with
                // the same artifact id still get distinct folders, e.g. 1-core and 2-core. resDirs
                // keeps this order for aapt's -S options.
                File out = new File(compatRoot, "0-app");
                rewriteResources(resDirectory, out, macros, framework);
                resDirs.add(out);
            }
            int i = 1;
            for (Lib lib : libs) {
                if (lib.res == null) continue;
                File out = new File(compatRoot, (i++) + "-" + lib.artifact.getArtifactId());
                rewriteResources(lib.res, out, macros, framework);
                resDirs.add(out);
            }
            File assets = mergeAssets(libs);
            File apk = new File(workDirectory, "resources.ap_");
            File symbols = new File(workDirectory, "symbols");
            // Produces resources.ap_ and symbols/R.txt from the merged manifest, the rewritten
            // folders and the merged assets.
            runAapt(merged, resDirs, assets, apk, symbols);

            SymbolTable table = SymbolTable.read(new File(symbols, "R.txt"));
            for (Lib lib : libs) {
                // Only libraries with a non-empty R.txt contribute here, before the table is
                // sorted and written.
                if (lib.rTxt != null) table.addFrameworkAttrsFrom(SymbolTable.read(lib.rTxt));
            }
            table.sortStyleables();
            // rewriteResources moved navigation files into xml, so the names it collected are
            // passed here together with both types.
            table.alias("navigation", "xml", navigationNames);
            deleteTree(rSources.toPath());
            deleteTree(rTestSources.toPath());
            // A null third argument gives the app's R class every symbol in the table.
            table.writeRJava(rSources, appPackage, null);
            // Records each package already given an R class; a module or library package that
            // repeats one is skipped, so the first writer wins.
            Set<String> done = new HashSet<>();
            done.add(appPackage);
            for (String pkg : modulePackages) {
                if (done.add(pkg)) table.writeRJava(rSources, pkg, null);
            }
            int missing = 0;
            // main-scoped AARs first, so a package shared by a main and a test AAR lands in main sources
            List<Lib> ordered = new ArrayList<>(libs);
            // Booleans sort false before true, and List.sort is stable, so main-scoped libraries
            // come first and dependency order is kept within each group.
            ordered.sort(Comparator.comparing(l -> l.testOnly));
            for (Lib lib : ordered) {
                if (lib.rTxt == null || lib.pkg == null || !done.add(lib.pkg)) continue;
                SymbolTable own = SymbolTable.read(lib.rTxt);
                if (own.isEmpty()) continue;
                // The library's R class is limited to the symbols of its own R.txt, with ids from
                // the shared table; the returned count adds to missing.
                missing += table.writeRJava(lib.testOnly ? rTestSources : rSources, lib.pkg, own);
            }
            if (missing > 0) {
                getLog().warn(missing + " library R symbols are not in the resource table; they are 0: " + table.missingNames);
            }
            // Source roots are registered only after their contents are written.
            project.addCompileSourceRoot(rSources.getAbsolutePath());
            deleteTree(bindingSources.toPath());
            // No app res folder means no bindings, and the count is 0.
            int bindings = resDirectory.isDirectory() ? ViewBindings.write(resDirectory, appPackage, bindingSources) : 0;
            project.addCompileSourceRoot(bindingSources.getAbsolutePath());
            project.addTestCompileSourceRoot(rTestSources.getAbsolutePath());

            writeTestConfig(merged, apk, appPackage);
            getLog().info("AARs: " + libs.size() + ", resource dirs: " + resDirs.size() + ", R packages: " + done.size() + ", view bindings: " + bindings
                    + " (" + (System.currentTimeMillis() - t0) + " ms)");
        } catch (MojoExecutionException e) {
            // A MojoExecutionException from any step passes through unchanged.
            throw e;
        } catch (Exception e) {
            // Every other failure, such as an IOException or a parser error, is wrapped with its
            // message in the text.
            throw new MojoExecutionException("aar:prepare failed: " + e, e);
        }
    }

    // ---------------------------------------------------------------- AARs and class path

    private List<Lib> unpackAars() throws Exception {
        List<Lib> libs = new ArrayList<>();
        // Only artifacts of type aar are handled, in the project's artifact order.
        for (Artifact a : project.getArtifacts()) {
            if (!"aar".equals(a.getType())) continue;
            Lib lib = new Lib();
            lib.artifact = a;
            lib.testOnly = Artifact.SCOPE_TEST.equals(a.getScope());
            // One folder per group, artifact and version, so two versions of one library never
            // share a folder.
            lib.dir = new File(workDirectory, "aars/" + a.getGroupId() + "-" + a.getArtifactId() + "-" + a.getVersion());
            File stamp = new File(lib.dir, ".unpacked");
            // The stamp text is the AAR's absolute path, size and modification time; a change to
            // any of them forces a fresh unpack.
            String want = a.getFile().getAbsolutePath() + " " + a.getFile().length() + " " + a.getFile().lastModified();
            // The stamp is written only after unzip succeeds, so an unpack that was cut short has
            // no matching stamp and is redone on the next build.
            if (!stamp.isFile() || !new String(Files.readAllBytes(stamp.toPath()), StandardCharsets.UTF_8).equals(want)) {
                deleteTree(lib.dir.toPath());
                unzip(a.getFile(), lib.dir);
                Files.write(stamp.toPath(), want.getBytes(StandardCharsets.UTF_8));
            }
            File c = new File(lib.dir, "classes.jar");
            if (c.isFile()) lib.classesJar = c;
            File[] jars = new File(lib.dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
            if (jars != null) {
                // Sorted because listFiles gives no fixed order, which keeps class path order
                // stable between builds.
                Arrays.sort(jars);
                lib.libJars.addAll(Arrays.asList(jars));
            }
            File res = new File(lib.dir, "res");
            if (res.isDirectory() && hasFiles(res)) lib.res = res;
            File assets = new File(lib.dir, "assets");
            if (assets.isDirectory() && hasFiles(assets)) lib.assets = assets;
            File m = new File(lib.dir, "AndroidManifest.xml");
            if (m.isFile()) {
                lib.manifest = m;
                lib.pkg = readPackage(m);
            }
            File r = new File(lib.dir, "R.txt");
            // An empty R.txt counts as absent, so that library gets no R class.
            if (r.isFile() && r.length() > 0) lib.rTxt = r;
            libs.add(lib);
        }
        return libs;
    }

    /** Puts each AAR's jars on the class paths in place of the AAR, keeping scope and order. */
    private void rewriteClassPath(List<Lib> libs) {
        // Matches by object identity, so only the very Artifact objects collected in unpackAars
        // are replaced.
        Map<Artifact, Lib> byArtifact = new IdentityHashMap<>();
        for (Lib l : libs) byArtifact.put(l.artifact, l);
        // A LinkedHashSet keeps the original order. Each AAR is replaced at its own position,
        // first by classes.jar and then by its libs jars in sorted order.
        Set<Artifact> out = new LinkedHashSet<>();
        for (Artifact a : project.getArtifacts()) {
            Lib lib = byArtifact.get(a);
            if (lib == null) {
                out.add(a);
                continue;
            }
            if (lib.classesJar != null) out.add(jarArtifact(a, null, lib.classesJar));
            for (File j : lib.libJars) {
                // The classifier is the jar's name without .jar, prefixed, e.g. libs/foo.jar
                // becomes aarlib-foo, so each lib jar is an artifact distinct from classes.jar,
                // which has no classifier.
                out.add(jarArtifact(a, "aarlib-" + j.getName().replaceAll("\\.jar$", ""), j));
            }
        }
        // Maven re-filters the resolved set for each later mojo (setArtifactFilter drops the
        // filtered view), so the resolved set itself must change, not just getArtifacts()
        project.setResolvedArtifacts(out);
        project.setArtifacts(out);
    }

    /**
     * Builds a jar-typed artifact with the AAR's coordinates, scope, optional flag and dependency
     * trail, whose handler marks it as added to the class path.
     */
    private static Artifact jarArtifact(Artifact aar, String classifier, File file) {
        DefaultArtifactHandler h = new DefaultArtifactHandler("jar");
        h.setExtension("jar");
        h.setLanguage("java");
        h.setAddedToClasspath(true);
        DefaultArtifact j = new DefaultArtifact(aar.getGroupId(), aar.getArtifactId(), aar.getVersion(),
                aar.getScope(), "jar", classifier, h);
        j.setFile(file);
        // Marked resolved with its file already set.
        j.setResolved(true);
        j.setOptional(aar.isOptional());
        j.setDependencyTrail(aar.getDependencyTrail());
        return j;
    }

    // ---------------------------------------------------------------- manifest

    private static Document parse(File f) throws Exception {
        DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getAttributeNS and getNamespaceURI to match ANDROID_NS
        // and TOOLS_NS.
        f2.setNamespaceAware(true);
        return f2.newDocumentBuilder().parse(f);
    }

    private static String readPackage(File manifest) throws Exception {
        return parse(manifest).getDocumentElement().getAttribute("package");
    }

    private static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) l.add((Element) n);
        }
        return l;
    }

    /**
     * Elements match on tag plus android:name. One with no android:name gets a key ending in "|",
     * so it matches any same-tag element that also lacks the name, e.g. two queries elements.
     */
    private static String key(Element e) {
        return e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name");
    }

    private void mergeManifests(String appPackage, List<Lib> libs, Set<String> framework, File out) throws Exception {
        Document doc = parse(manifest);
        Element root = doc.getDocumentElement();
        Element app = null;
        // If the root has several application elements, the last one is used.
        for (Element c : children(root)) if (c.getTagName().equals("application")) app = c;
        if (app == null) {
            // A manifest with no application element gets an empty one so library components have
            // a place to go.
            app = doc.createElement("application");
            root.appendChild(app);
        }
        for (Lib lib : libs) {
            if (lib.manifest == null) continue;
            Element lroot = parse(lib.manifest).getDocumentElement();
            for (Element c : children(lroot)) {
                String tag = c.getTagName();
                if (tag.equals("application")) {
                    mergeChildren(app, c);
                } else if (tag.equals("uses-permission") || tag.equals("uses-permission-sdk-23")
                        || tag.equals("permission") || tag.equals("uses-feature") || tag.equals("queries")) {
                    // A library element marked tools:node="remove" is not copied.
                    if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) continue;
                    Element same = null;
                    for (Element x : children(root)) if (key(x).equals(key(c))) same = x;
                    // A top-level element is added only when none with the same key exists, so a
                    // permission declared by several libraries appears once. It is inserted ahead
                    // of application.
                    if (same == null) root.insertBefore(doc.importNode(c, true), app);
                }
                // uses-sdk and the rest stay the app's own
            }
        }
        // Cleaning runs after merging so imported library attributes are cleaned as well.
        cleanManifest(root, appPackage, framework);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        // Creates workDirectory if needed, since the manifest is its first output.
        out.getParentFile().mkdirs();
        try (Writer w = Files.newBufferedWriter(out.toPath(), StandardCharsets.UTF_8)) {
            t.transform(new DOMSource(doc), new StreamResult(w));
        }
    }

    /**
     * Adds the library's elements under {@code into}; an element already there (same tag and
     * android:name, e.g. androidx.startup's InitializationProvider declared by several
     * libraries) gets the library's children it lacks, such as their meta-data.
     */
    private static void mergeChildren(Element into, Element from) {
        for (Element c : children(from)) {
            // An element marked tools:node="remove" in the library is skipped at every depth.
            if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) continue;
            Element same = null;
            for (Element x : children(into)) if (key(x).equals(key(c))) same = x;
            if (same == null) into.appendChild(into.getOwnerDocument().importNode(c, true));
            else if (!c.getAttributeNS(ANDROID_NS, "name").isEmpty()) mergeChildren(same, c);
        }
    }

    /** Fills ${applicationId}, drops tools: attributes and android: attributes aapt's framework lacks. */
    private void cleanManifest(Element e, String appPackage, Set<String> framework) {
        NamedNodeMap attrs = e.getAttributes();
        // Attributes are collected and removed after the loop, because removing them while
        // indexing attrs would shift the items still to be read.
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI())) {
                drop.add(a);
            } else if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()) && TOOLS_NS.equals(a.getValue())) {
                drop.add(a);
            } else if (ANDROID_NS.equals(a.getNamespaceURI()) && !framework.contains("attr/" + a.getLocalName())) {
                getLog().debug("manifest: dropping android:" + a.getLocalName() + " (not in aapt's framework)");
                drop.add(a);
            } else if (a.getValue().contains("${applicationId}")) {
                // Placeholders are replaced only in attributes that are kept, at any depth.
                a.setValue(a.getValue().replace("${applicationId}", appPackage));
            }
        }
        for (Attr a : drop) e.removeAttributeNode(a);
        // Recursion covers every descendant element.
        for (Element c : children(e)) cleanManifest(c, appPackage, framework);
    }

    // ---------------------------------------------------------------- resources

    /** type/name of each public resource in aapt's framework-res.apk (API 29). */
    private Set<String> publicFrameworkResources() throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.getAbsolutePath())
                .redirectErrorStream(true).start();
        Set<String> s = new HashSet<>();
        // Group 1 is the type, group 2 the name and group 3 the hex flags; the stored key is
        // type/name, e.g. attr/theme.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+): flags=0x(\\w+)");
        try (InputStream in = p.getInputStream()) {
            // All output is read before waitFor, so the child never blocks on a full pipe.
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                Matcher m = spec.matcher(line);
                // Only entries whose flags have this bit set are kept.
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) s.add(m.group(1) + "/" + m.group(2));
            }
        }
        // An empty set is treated like a failed exit, so later steps never run with no framework
        // names.
        if (p.waitFor() != 0 || s.isEmpty()) {
            throw new MojoExecutionException(aapt + " could not read " + frameworkRes
                    + " (apt-get install aapt android-framework-res)");
        }
        return s;
    }

    /**
     * DOTALL lets a macro body span lines. The lazy body stops at the first closing tag, and
     * trailing whitespace is part of the match, so removing a definition leaves no blank line
     * behind.
     */
    private static final Pattern MACRO_DEF = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);

    private Map<String, String> collectMacros(List<Lib> libs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<File> roots = new ArrayList<>();
        if (resDirectory.isDirectory()) roots.add(resDirectory);
        for (Lib l : libs) if (l.res != null) roots.add(l.res);
        // The app's folder is scanned first and then the libraries in order; a later definition
        // with the same name replaces an earlier one in the map.
        for (File r : roots) {
            File[] dirs = r.listFiles(f -> f.isDirectory() && f.getName().startsWith("values"));
            if (dirs == null) continue;
            for (File d : dirs) {
                File[] xs = d.listFiles((x, n) -> n.endsWith(".xml"));
                if (xs == null) continue;
                for (File x : xs) {
                    String t = new String(Files.readAllBytes(x.toPath()), StandardCharsets.UTF_8);
                    // A plain contains check skips the regex for files with no macros.
                    if (!t.contains("<macro")) continue;
                    Matcher m = MACRO_DEF.matcher(t);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        return macros;
    }

    /** names of res/navigation files, which go to res/xml: aapt1 has no navigation type */
    private final Set<String> navigationNames = new HashSet<>();

    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    private static final Pattern ANDROID_REF = Pattern.compile("([@?])android:(?:(\\w+)/)?([A-Za-z0-9_.]+)");

    /**
     * Copies one res folder, rewriting what aapt2 accepts and aapt1 does not:
     * &lt;macro&gt; (expanded), &lt;id name/&gt; (as item type="id"), dimen fractions (as item
     * type="dimen"), format= on android: attrs in styleables, forward @id references (as @+id),
     * and anything of the framework newer than API 29 (android: attrs dropped, framework colours
     * replaced by a fixed colour).
     */
    private void rewriteResources(File from, File to, Map<String, String> macros, Set<String> framework) throws IOException {
        try (Stream<Path> walk = Files.walk(from.toPath())) {
            for (Path p : walk.collect(Collectors.toList())) {
                Path rel = from.toPath().relativize(p);
                String relName = rel.toString();
                // Any folder whose name starts with navigation is renamed, e.g. navigation-land
                // becomes xml-land.
                if (relName.startsWith("navigation")) {
                    relName = "xml" + relName.substring("navigation".length());
                    // Stores the base name, e.g. nav_graph.xml is recorded as nav_graph.
                    if (!Files.isDirectory(p)) navigationNames.add(p.getFileName().toString().replaceAll("\\.xml$", ""));
                }
                // Files.walk visits a directory before its contents, so the target directory
                // exists before any file is written into it.
                Path q = to.toPath().resolve(relName);
                if (Files.isDirectory(p)) {
                    Files.createDirectories(q);
                    continue;
                }
                String name = p.getFileName().toString();
                if (!name.endsWith(".xml")) {
                    // Non-XML files such as images are copied unchanged.
                    Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                // True only for a file inside a folder whose name starts with values, e.g.
                // values-night/colors.xml.
                boolean values = rel.getNameCount() > 1 && rel.getName(0).toString().startsWith("values");
                String t = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                // Macro definitions are removed from values files after collectMacros has read
                // them.
                if (values) t = MACRO_DEF.matcher(t).replaceAll("");
                // Up to five passes expand macros whose values refer to other macros. For example,
                // a value holding @macro/b is resolved in a second pass, and a name missing from
                // macros throws.
                for (int k = 0; k < 5 && t.contains("@macro/"); k++) {
                    Matcher m = MACRO_REF.matcher(t);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        String v = macros.get(m.group(1));
                        if (v == null) throw new IOException(p + ": unknown macro " + m.group(1));
                        m.appendReplacement(sb, Matcher.quoteReplacement(v));
                    }
                    m.appendTail(sb);
                    t = sb.toString();
                }
                // Runs after macro expansion so references that came out of macro bodies are
                // renamed as well.
                t = t.replace("@navigation/", "@xml/");
                if (values) {
                    // Handles the self-closing form; the next line handles the form with an empty
                    // body.
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // Only a dimen whose value ends in %, e.g. 50%, is turned into an item of type
                    // dimen.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                    // <attr name="android:x" format=".."/> in a styleable: aapt1 refuses to redefine the format
                    t = t.replaceAll("<attr (?:format=\"[^\"]*\"\\s+)?name=\"android:([^\"]+)\"(?:\\s+format=\"[^\"]*\")?\\s*/>",
                            "<attr name=\"android:$1\"/>");
                    // After that strip, each styleable android: attribute that is not in the
                    // framework is removed entirely.
                    t = replaceAll(t, Pattern.compile("<attr name=\"android:([^\"]+)\"/>"),
                            m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
                    // Style items naming android: attributes absent from the framework are
                    // removed, in both self-closing and bodied forms; DOTALL lets a body span
                    // lines.
                    t = replaceAll(t, Pattern.compile("<item name=\"android:([^\"]+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL),
                            m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
                } else {
                    // In layouts and other non-values files, every quoted @id/ reference becomes
                    // @+id/, so an id used before its declaration is still created.
                    t = t.replace("\"@id/", "\"@+id/");
                    // Removes each android: attribute the framework lacks, together with its
                    // leading whitespace.
                    t = replaceAll(t, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""),
                            m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
                }
                // Matches @android:type/name or ?android:name; with no type the attr type is
                // assumed, so ?android:foo is checked as attr/foo.
                t = replaceAll(t, ANDROID_REF, m -> {
                    String type = m.group(2) == null ? "attr" : m.group(2);
                    if (framework.contains(type + "/" + m.group(3))) return m.group();
                    // Any framework colour that is missing is replaced by missingFrameworkColor,
                    // so @android:color/foo becomes #FF808080 under the default.
                    if (type.equals("color")) return missingFrameworkColor;
                    getLog().warn(p + ": " + m.group() + " is not in aapt's framework-res.apk");
                    // Other missing references are kept as written after a warning, so aapt
                    // reports them itself.
                    return m.group();
                });
                Files.write(q, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    interface Repl { String apply(Matcher m); }

    /**
     * Calls r once per match. quoteReplacement makes any $ or \ in the result literal, and an
     * empty result deletes the match.
     */
    private static String replaceAll(String t, Pattern p, Repl r) {
        Matcher m = p.matcher(t);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    private File mergeAssets(List<Lib> libs) throws IOException {
        File out = new File(workDirectory, "assets");
        deleteTree(out.toPath());
        List<File> from = new ArrayList<>();
        if (assetsDirectory.isDirectory()) from.add(assetsDirectory);
        for (Lib l : libs) if (l.assets != null) from.add(l.assets);
        // Returns null when neither the app nor any library has assets, and runAapt then adds no
        // -A.
        if (from.isEmpty()) return null;
        for (File f : from) {
            try (Stream<Path> walk = Files.walk(f.toPath())) {
                for (Path p : walk.collect(Collectors.toList())) {
                    Path q = out.toPath().resolve(f.toPath().relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(q);
                    else if (!Files.exists(q)) Files.copy(p, q); // the app's, then the first library's, wins
                }
            }
        }
        return out;
    }

    private void runAapt(File manifestFile, List<File> resDirs, File assets, File apk, File symbols) throws Exception {
        // symbols and aapt-gen are emptied first so no R.txt from an earlier run is read.
        deleteTree(symbols.toPath());
        symbols.mkdirs();
        File gen = new File(workDirectory, "aapt-gen");
        deleteTree(gen.toPath());
        gen.mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifestFile.getAbsolutePath(), "-I", frameworkRes.getAbsolutePath(),
                "-J", gen.getAbsolutePath(), "--output-text-symbols", symbols.getAbsolutePath(),
                "-F", apk.getAbsolutePath()));
        // Each res folder becomes its own -S option, in resDirs order with the app first.
        for (File d : resDirs) {
            cmd.add("-S");
            cmd.add(d.getAbsolutePath());
        }
        if (assets != null) {
            cmd.add("-A");
            cmd.add(assets.getAbsolutePath());
        }
        getLog().debug(String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out;
        try (InputStream in = p.getInputStream()) {
            // All output is read before waitFor so aapt cannot block on a full pipe.
            out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int rc = p.waitFor();
        // A non-zero exit fails the build with aapt's full output in the message.
        if (rc != 0) throw new MojoExecutionException("aapt failed (" + rc + "):\n" + out);
        if (!out.trim().isEmpty()) getLog().info("aapt: " + out.trim());
    }

    // ---------------------------------------------------------------- sources not yet built

    /** The paths (relative to the project) in README.md's list of files not yet built. */
    private Set<String> notBuilt() throws IOException {
        Set<String> out = new HashSet<>();
        boolean in = false;
        // Takes a backquoted path under src/main/java, e.g. `src/main/java/a/B.java`; only the
        // first one on each line counts.
        Pattern path = Pattern.compile("`(src/main/java/[^`]+)`");
        // The readme is read on every run, so it must exist.
        for (String line : Files.readAllLines(readme.toPath(), StandardCharsets.UTF_8)) {
            if (line.contains(NOT_BUILT_BEGIN)) in = true;
            else if (line.contains(NOT_BUILT_END)) in = false;
            else if (in) {
                Matcher m = path.matcher(line);
                if (m.find()) out.add(m.group(1));
            }
        }
        return out;
    }

    private void copyBuiltSources() throws IOException {
        Set<String> skip = notBuilt();
        Path src = sourceDirectory.toPath(), dst = builtSources.toPath();
        Path base = project.getBasedir().toPath();
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Relative to the project base with '/' separators, so it compares equal to readme
                // entries on any file system.
                String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
                // Matched paths are removed from skip, so whatever remains at the end names
                // entries with no file.
                if (skip.remove(rel)) continue;
                Path to = dst.resolve(src.relativize(f));
                wanted.add(to);
                // A file is not copied again when the target's size and modification time both
                // match. COPY_ATTRIBUTES keeps the time, so this check works on the next run.
                if (Files.isRegularFile(to) && Files.size(to) == Files.size(f)
                        && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // A listed path with no file stops the build.
        if (!skip.isEmpty()) throw new IOException("README.md lists files not yet built that do not exist: " + skip);
        if (Files.isDirectory(dst)) {
            try (Stream<Path> s = Files.walk(dst)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Removes copies whose source was deleted or is now listed as excluded;
                    // directories are left in place.
                    if (!wanted.contains(f)) Files.delete(f);
                }
            }
        }
        // The original source root is removed so the excluded files are not compiled from it.
        project.getCompileSourceRoots().remove(sourceDirectory.getAbsolutePath());
        project.addCompileSourceRoot(dst.toAbsolutePath().toString());
        // stubsDirectory is added only if it exists.
        if (stubsDirectory.isDirectory()) project.addCompileSourceRoot(stubsDirectory.getAbsolutePath());
    }

    private void writeTestConfig(File mergedManifest, File apk, String appPackage) throws IOException {
        File f = new File(testConfigDirectory, "com/android/tools/test_config.properties");
        f.getParentFile().mkdirs();
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", mergedManifest.getAbsolutePath());
        p.setProperty("android_resource_apk", apk.getAbsolutePath());
        p.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(f.toPath(), StandardCharsets.UTF_8)) {
            // Properties.store writes the keys with escaping, so Windows path separators remain
            // readable.
            p.store(w, "written by aar:prepare for Robolectric (binary resources)");
        }
        Resource r = new Resource();
        r.setDirectory(testConfigDirectory.getAbsolutePath());
        boolean present = false;
        // Adds the folder only when no test resource already names it, so repeated executions
        // register it once.
        for (Resource x : project.getTestResources()) present |= testConfigDirectory.getAbsolutePath().equals(x.getDirectory());
        if (!present) project.addTestResource(r);
    }

    // ---------------------------------------------------------------- helpers

    private static boolean hasFiles(File dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir.toPath())) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    private static void unzip(File zip, File to) throws IOException {
        to.mkdirs();
        try (ZipFile z = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> en = z.entries();
            while (en.hasMoreElements()) {
                ZipEntry e = en.nextElement();
                File f = new File(to, e.getName());
                // An entry whose canonical path falls outside the target folder, e.g. ../x, is
                // skipped.
                if (!f.getCanonicalPath().startsWith(to.getCanonicalPath() + File.separator)) continue;
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (InputStream in = z.getInputStream(e)) {
                    Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
