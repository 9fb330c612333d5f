import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Minimal manifest merger (the AGP merger is not available here): copies top-level
 * uses-permission / uses-feature / queries and the <application> children (activity, service,
 * receiver, provider, meta-data, uses-library) of every library manifest into the app manifest,
 * de-duplicated by android:name; substitutes ${applicationId}; drops tools:node="remove" entries.
 * args: appManifest outManifest libManifest...
 */
public class MergeManifests {
  static final String A = "http://schemas.android.com/apk/res/android";
  static final String T = "http://schemas.android.com/tools";
  public static void main(String[] args) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document app = f.newDocumentBuilder().parse(new File(args[0]));
    Element root = app.getDocumentElement();
    String pkg = root.getAttribute("package");
    Element appEl = (Element) root.getElementsByTagName("application").item(0);
    Set<String> seen = new HashSet<>();
    Map<String, Element> byKey = new HashMap<>();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) key(n, seen);
    for (Node n = appEl.getFirstChild(); n != null; n = n.getNextSibling()) if (key(n, seen)) byKey.put(keyOf((Element) n), (Element) n);
    Set<String> top = Set.of("uses-permission", "uses-permission-sdk-23", "uses-feature", "permission");
    Set<String> inApp = Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library");
    for (int i = 2; i < args.length; i++) {
      Document lib;
      try { lib = f.newDocumentBuilder().parse(new File(args[i])); } catch (Exception e) { System.err.println("skip " + args[i] + ": " + e); continue; }
      Element lr = lib.getDocumentElement();
      for (Node n = lr.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof Element && top.contains(((Element) n).getTagName()) && key(n, seen))
          root.insertBefore(app.importNode(clean((Element) n), true), appEl);
      }
      NodeList la = lr.getElementsByTagName("application");
      if (la.getLength() == 0) continue;
      for (Node n = la.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof Element) || !inApp.contains(((Element) n).getTagName())) continue;
        if (key(n, seen)) {
          Element imp = (Element) app.importNode(clean((Element) n), true);
          appEl.appendChild(imp);
          byKey.put(keyOf(imp), imp);
        } else if (byKey.containsKey(keyOf((Element) n))) {
          // same component declared by several libraries (e.g. firebase ComponentDiscoveryService):
          // merge its <meta-data>/<intent-filter> children
          Element target = byKey.get(keyOf((Element) n));
          Set<String> have = new HashSet<>();
          for (Node c = target.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) have.add(keyOf((Element) c));
          for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element && have.add(keyOf((Element) c))) target.appendChild(app.importNode(clean((Element) c), true));
        }
      }
    }
    // the app's own tools:node="remove" entries (e.g. WorkManager's initializer) have blocked the
    // libraries' copies above; drop the markers themselves now
    NodeList all = app.getElementsByTagName("*");
    for (int i = all.getLength() - 1; i >= 0; i--) {
      Element e = (Element) all.item(i);
      if ("remove".equals(e.getAttributeNS(T, "node"))) e.getParentNode().removeChild(e);
    }
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.INDENT, "yes");
    StringWriter sw = new StringWriter();
    tr.transform(new DOMSource(app), new StreamResult(sw));
    Files.writeString(Paths.get(args[1]), sw.toString().replace("${applicationId}", pkg));
  }
  static Element clean(Element e) {
    if (e.hasAttributeNS(T, "node") && "remove".equals(e.getAttributeNS(T, "node"))) {}
    // strip tools:* attributes recursively
    NamedNodeMap at = e.getAttributes();
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Node x = at.item(i);
      if (T.equals(x.getNamespaceURI())) e.removeAttributeNode((Attr) x);
    }
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) clean((Element) c);
    return e;
  }
  static String keyOf(Element e) { return e.getTagName() + "|" + e.getAttributeNS(A, "name"); }
  /** returns true if this element was not seen before */
  static boolean key(Node n, Set<String> seen) {
    if (!(n instanceof Element)) return false;
    Element e = (Element) n;
    if ("remove".equals(e.getAttributeNS(T, "node")) || "removeAll".equals(e.getAttributeNS(T, "node"))) return false;
    String k = e.getTagName() + "|" + e.getAttributeNS(A, "name");
    return seen.add(k);
  }
}
