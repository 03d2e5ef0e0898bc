/*
 * Turns each layout XML under a resource directory into the Java source of its binding class.
 * write scans res for layout folders, keeps one file per layout name, parses each with a
 * namespace-aware DOM parser and skips roots that set tools:viewBindingIgnore to true. source then
 * walks the tree through collect, which fills a list of Field records in document order while a
 * shared set of ids keeps each id to one field, and prints the class text from that list. The
 * caller gets back only the number of files written.
 */
package com.garreno.build.aar;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes the view binding classes that Android's Gradle plugin would write for the app's layouts:
 * one {@code <package>.databinding.<Name>Binding} a layout, with a final field for each view that
 * has an id (an {@code <include>} with an id gives the included layout's binding), the root view,
 * and {@code inflate}/{@code bind}.
 */
final class ViewBindings {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String TOOLS_NS = "http://schemas.android.com/tools";
    /**
     * Bare tag names that belong to android.view rather than android.widget; viewClass checks this
     * set before falling back to android.widget.
     */
    private static final Set<String> VIEW_PACKAGE = new HashSet<>(Arrays.asList(
            "View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView"));

    private ViewBindings() {}

    /**
     * One generated public field: name is the camel-cased id, type the view class or, for an
     * include, the included layout's binding class, id the R reference looked up in bind, and
     * include marks that bind must wrap the found view with that binding's own bind.
     */
    static final class Field {
        final String name, type, id;
        final boolean include;
        Field(String name, String type, String id, boolean include) {
            this.name = name; this.type = type; this.id = id; this.include = include;
        }
    }

    /** Writes a binding for each layout in {@code res/layout*}; returns how many. */
    static int write(File res, String appPackage, File outRoot) throws Exception {
        Map<String, File> layouts = new TreeMap<>();
        File[] dirs = res.listFiles((d, n) -> n.equals("layout") || n.startsWith("layout-"));
        if (dirs == null) return 0;
        // Sorting puts the bare layout folder before any layout-* folder, since its name is their
        // prefix; with putIfAbsent below, the first file seen for a name wins, so the default
        // layout is parsed when it exists, and otherwise the alphabetically first qualified one,
        // e.g. layout-land before layout-sw600dp.
        Arrays.sort(dirs);
        for (File dir : dirs) {
            File[] xmls = dir.listFiles((d, n) -> n.endsWith(".xml"));
            if (xmls == null) continue;
            for (File x : xmls) layouts.putIfAbsent(x.getName().replaceAll("\\.xml$", ""), x);
        }
        String pkg = appPackage + ".databinding";
        File outDir = new File(outRoot, pkg.replace('.', '/'));
        outDir.mkdirs();
        int n = 0;
        for (Map.Entry<String, File> e : layouts.entrySet()) {
            Element root = parse(e.getValue());
            if ("true".equals(root.getAttributeNS(TOOLS_NS, "viewBindingIgnore"))) continue;
            String cls = camel(e.getKey(), true) + "Binding";
            Files.write(new File(outDir, cls + ".java").toPath(),
                    source(pkg, appPackage, cls, e.getKey(), root).getBytes(StandardCharsets.UTF_8));
            n++;
        }
        return n;
    }

    private static Element parse(File f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is what lets getAttributeNS match android:id and
        // tools:viewBindingIgnore by their URIs.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f).getDocumentElement();
    }

    /**
     * Each underscore is dropped and upper-cases the next character, while upper decides the first
     * one. For example, like_button with false gives likeButton and item_card with true gives
     * ItemCard. A doubled underscore collapses (a__b gives aB) and a trailing one is lost.
     */
    static String camel(String s, boolean upper) {
        StringBuilder b = new StringBuilder();
        boolean up = upper;
        for (char c : s.toCharArray()) {
            if (c == '_') { up = true; continue; }
            b.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return b.toString();
    }

    /**
     * Resolves a tag to a fully qualified class: a dotted tag is kept, a view tag uses its class
     * attribute, and a bare name goes to android.widget unless listed otherwise. For example,
     * TextView gives android.widget.TextView and ViewStub gives android.view.ViewStub.
     */
    static String viewClass(Element e) {
        String tag = e.getTagName();
        if (tag.equals("view")) tag = e.getAttribute("class");
        if (tag.contains(".")) return tag;
        if (VIEW_PACKAGE.contains(tag)) return "android.view." + tag;
        if (tag.equals("WebView")) return "android.webkit.WebView";
        if (tag.equals("merge") || tag.equals("fragment") || tag.equals("include")) return "android.view.View";
        return "android.widget." + tag;
    }

    private static String idName(Element e) {
        String id = e.getAttributeNS(ANDROID_NS, "id");
        if (id.isEmpty()) return null;
        return id.substring(id.indexOf('/') + 1);
    }

    private static String idRef(Element e) {
        String id = e.getAttributeNS(ANDROID_NS, "id");
        // Framework ids such as @android:id/list map to android.R.id.list; all others, e.g.
        // @+id/title, map to the app's R.id.title.
        return (id.matches("@[+*]?android:.*") ? "android.R.id." : "R.id.") + idName(e);
    }

    /**
     * Depth-first in document order, so fields and constructor arguments follow the layout's
     * order. seen.add fails for an id already taken, the root's included, so a repeated id keeps
     * only its first element as a field, while the walk still descends into the repeated element's
     * children.
     */
    private static void collect(Element e, List<Field> out, Set<String> seen) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element c = (Element) n;
            String id = idName(c);
            if (id != null && seen.add(id)) {
                if (c.getTagName().equals("include")) {
                    String layout = c.getAttribute("layout");
                    // The layout attribute looks like @layout/toolbar; the part after the slash
                    // names the included layout and so its binding class, here ToolbarBinding.
                    String name = layout.substring(layout.indexOf('/') + 1);
                    out.add(new Field(camel(id, false), camel(name, true) + "Binding", idRef(c), true));
                } else {
                    out.add(new Field(camel(id, false), viewClass(c), idRef(c), false));
                }
            }
            if (!c.getTagName().equals("include")) collect(c, out, seen);
        }
    }

    private static String source(String pkg, String appPackage, String cls, String layout, Element root) {
        // A merge root has no view of its own, so the root is typed as View and the generated
        // inflate requires a parent into which the children are merged and which bind then
        // receives.
        boolean merge = root.getTagName().equals("merge");
        String rootType = merge ? "android.view.View" : viewClass(root);
        List<Field> fields = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        String rootId = idName(root);
        // Seeding seen with the root id keeps collect from emitting it again; its field is instead
        // assigned from rootView_ in the constructor.
        if (rootId != null) seen.add(rootId);
        collect(root, fields, seen);

        StringBuilder s = new StringBuilder();
        s.append("// Written by aar:prepare from res/layout/").append(layout).append(".xml, as Android's view binding would be.\n");
        s.append("package ").append(pkg).append(";\n\n");
        s.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n");
        s.append("import androidx.viewbinding.ViewBinding;\nimport androidx.viewbinding.ViewBindings;\n");
        s.append("import ").append(appPackage).append(".R;\n\n");
        s.append("public final class ").append(cls).append(" implements ViewBinding {\n");
        s.append("  private final ").append(rootType).append(" rootView_;\n");
        if (rootId != null) s.append("  public final ").append(rootType).append(' ').append(camel(rootId, false)).append(";\n");
        for (Field f : fields) s.append("  public final ").append(f.type).append(' ').append(f.name).append(";\n");

        // constructor
        s.append("\n  private ").append(cls).append("(").append(rootType).append(" rootView_");
        for (Field f : fields) s.append(", ").append(f.type).append(' ').append(f.name);
        s.append(") {\n    this.rootView_ = rootView_;\n");
        if (rootId != null) s.append("    this.").append(camel(rootId, false)).append(" = rootView_;\n");
        for (Field f : fields) s.append("    this.").append(f.name).append(" = ").append(f.name).append(";\n");
        s.append("  }\n\n  @Override\n  public ").append(rootType).append(" getRoot() {\n    return rootView_;\n  }\n\n");

        if (merge) {
            s.append("  public static ").append(cls).append(" inflate(LayoutInflater inflater, ViewGroup parent) {\n");
            s.append("    if (parent == null) throw new NullPointerException(\"parent\");\n");
            s.append("    inflater.inflate(R.layout.").append(layout).append(", parent);\n    return bind(parent);\n  }\n\n");
        } else {
            s.append("  public static ").append(cls).append(" inflate(LayoutInflater inflater) {\n    return inflate(inflater, null, false);\n  }\n\n");
            s.append("  public static ").append(cls).append(" inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {\n");
            // Inflating with attach false and then calling addView lets bind receive the layout's
            // own root rather than the parent.
            s.append("    View root = inflater.inflate(R.layout.").append(layout).append(", parent, false);\n");
            s.append("    if (attachToParent) parent.addView(root);\n    return bind(root);\n  }\n\n");
        }
        s.append("  public static ").append(cls).append(" bind(View rootView_) {\n");
        if (fields.isEmpty()) {
            s.append("    if (rootView_ == null) throw new NullPointerException(\"rootView\");\n");
            s.append("    return new ").append(cls).append("((").append(rootType).append(") rootView_);\n  }\n}\n");
            return s.toString();
        }
        // The generated bind looks up each field's id in turn inside a labeled block; the first
        // lookup that returns null breaks out with id_ still holding that id, so the thrown
        // message names the missing view's resource.
        s.append("    int id_;\n    missingId: {\n");
        List<String> args = new ArrayList<>();
        for (Field f : fields) {
            s.append("      id_ = ").append(f.id).append(";\n");
            // For an include, the found view is held as a View named name + View and handed to the
            // included binding's bind, whose result becomes the constructor argument.
            String v = f.include ? f.name + "View" : f.name;
            s.append("      ").append(f.include ? "View" : f.type).append(' ').append(v)
                    .append(" = ViewBindings.findChildViewById(rootView_, id_);\n");
            s.append("      if (").append(v).append(" == null) break missingId;\n");
            if (f.include) s.append("      ").append(f.type).append(' ').append(f.name).append(" = ").append(f.type)
                    .append(".bind(").append(v).append(");\n");
            args.add(f.name);
        }
        s.append("      return new ").append(cls).append("((").append(rootType).append(") rootView_");
        for (String a : args) s.append(", ").append(a);
        s.append(");\n    }\n");
        s.append("    throw new NullPointerException(\"Missing required view with ID: \" + rootView_.getResources().getResourceName(id_));\n");
        s.append("  }\n}\n");
        return s.toString();
    }
}
