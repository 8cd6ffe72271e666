// Resource step of the Maven build (no Gradle, no Android SDK). Run by exec-maven-plugin as a
// single-file Java program:
//   java build/AndroidResources.java --basedir=DIR --framework=PATH [--tool=aapt2|aapt]
// --tool: aapt2 (default; 2.19, in Debian's package "aapt") or aapt (v1; it cannot give attrs any
// type id but 0x01, so a committed R with attr ids 0x7f04.... cannot be matched).
//
// Inputs : target/aar/**/*.aar (copied there by maven-dependency-plugin), src/main/AndroidManifest.xml,
//          src/main/res/, the committed R.java of the manifest package, and the framework
//          resources for aapt -I (a folder with resources.arsc + AndroidManifest.xml, or an .apk).
// Outputs: target/classes/            classes of every AAR (so javac, kotlinc and surefire see them)
//          target/aapt/resources.apk  app + AAR resources, compiled by Debian's aapt2 (or aapt)
//          target/aapt/R.txt          every symbol with its final id
//          target/generated-sources/library-r/   R classes of the AAR packages (from their R.txt)
//          target/generated-test-resources/android/com/android/tools/test_config.properties
// The app's own R class is NOT generated: the committed R.java is turned into a public.xml that
// pins every app resource to its committed id, and the result is checked against aapt's R.txt.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All methods are static and work within one run: main unpacks the AARs, reads the framework,
 * copies and fixes the res folders, links twice, checks the committed R against aapt's R.txt, then
 * writes the library R classes and the Robolectric properties. Three counters and attrIds are
 * shared between these steps.
 */
public class AndroidResources {
    /**
     * dir is this AAR's extraction folder under target/aapt/aar. pkg comes from that folder's
     * AndroidManifest.xml and names the generated R class. An AAR whose pkg equals the app package
     * gets no R class.
     */
    record Aar(Path dir, String pkg) {}
    /**
     * value is kept as source text, either one number in hex or decimal or a brace list for int[]
     * styleables; normalize makes the two spellings comparable.
     */
    record Sym(String kind, String type, String name, String value) {}   // kind: int | int[]

    /**
     * The lazy [^>]*? with DOTALL lets package= sit on any line of the manifest start tag; the
     * required whitespace keeps a name merely ending in "package" from matching.
     */
    static final Pattern MANIFEST_PKG = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);
    /**
     * Only summary output reads these; they are never reset, since each JVM runs main once.
     */
    static int droppedDirs, droppedAttrs, patchedClasses;
    /**
     * frameworkPublicAttrs adds the android.R.attr.* entries and main adds the R.attr.* entries
     * after the last link; both must be in place before normalize runs, or symbolic array elements
     * fail to decode.
     */
    static final Map<String, String> attrIds = new HashMap<>();     // "R.attr.x" / "android.R.attr.x" of R.java's styleable arrays -> id
    /**
     * Searched as raw bytes: the attribute name sits in the constant pool of any class that has a
     * stack map.
     */
    static final byte[] STACK_MAP = "StackMapTable".getBytes(StandardCharsets.US_ASCII);

    /**
     * Naive search returning the first offset of pat, or -1; a b shorter than pat skips the loop
     * and gives -1.
     */
    static int indexOf(byte[] b, byte[] pat) {
        outer:
        for (int i = 0; i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        // Each argument must look like --key=value: substring(2) drops the dashes, an argument
        // without '=' throws, and a repeated key keeps its last value.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(2, i), a.substring(i + 1)); }
        Path base = Paths.get(opt.get("basedir")).toAbsolutePath().normalize();
        Path target = base.resolve("target");
        Path aarRoot = target.resolve("aar"), out = target.resolve("aapt"), classes = target.resolve("classes");
        Path libR = target.resolve("generated-sources/library-r");
        Path testCfg = target.resolve("generated-test-resources/android/com/android/tools/test_config.properties");
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
        Path framework = Paths.get(opt.get("framework"));
        String tool = opt.getOrDefault("tool", "aapt2");
        boolean v1 = tool.equals("aapt");
        String appPkg = manifestPackage(manifest);
        Path committedR = base.resolve("src/main/java/" + appPkg.replace('.', '/') + "/R.java");

        // PATH is split on ':', so this expects Unix paths; a missing tool fails before any output
        // is deleted.
        if (Stream.of(System.getenv("PATH").split(":")).noneMatch(d -> Files.isExecutable(Paths.get(d, tool))))
            throw new IllegalStateException(tool + " not found: apt-get install aapt (Debian's package holds aapt and aapt2)");
        List<Path> aarFiles = List.of();
        // Sorting fixes the AAR order, which decides both their priority among themselves and the
        // numbering of their sanitized copies.
        if (Files.isDirectory(aarRoot)) try (Stream<Path> s = Files.walk(aarRoot)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }

        // Skip everything when nothing changed since the last run (second `mvn test`).
        String fingerprint = tool + "\n" + fingerprint(aarRoot, framework, manifest, appRes, committedR, base.resolve("build/AndroidResources.java"));
        Path stamp = out.resolve("fingerprint.txt");
        // A matching stamp is not enough: the outputs must still exist, and classes/androidx
        // serves as the sign that AAR classes were unpacked into target/classes.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint) && Files.exists(out.resolve("resources.apk"))
                && Files.isDirectory(libR) && Files.isDirectory(classes.resolve("androidx"))) {
            System.out.println("[android] resources up to date");
            return;
        }
        // Old library R classes are removed so packages of dropped AARs do not linger;
        // target/classes is not cleared and is simply overwritten.
        deleteTree(out); deleteTree(libR);
        Files.createDirectories(out);

        // 1. unzip each AAR: classes.jar and libs/*.jar into target/classes, the rest into target/aapt/aar/<name>/
        int n = 0;
        List<Aar> aars = new ArrayList<>();
        for (Path f : aarFiles) {
            // The folder name is the AAR's parent folder relative to aarRoot with '/' turned into
            // '_', e.g. aar/androidx/core/x.aar gives "androidx_core".
            Path dir = out.resolve("aar").resolve(aarRoot.relativize(f).getParent().toString().replace('/', '_'));
            n += unzipAar(f, dir, classes);
            // manifestPackage throws when the unpacked AAR has no manifest or no package
            // attribute.
            aars.add(new Aar(dir, manifestPackage(dir.resolve("AndroidManifest.xml"))));
        }
        System.out.println("[android] " + aars.size() + " AARs, " + n + " class files into " + base.relativize(classes)
                + (patchedClasses > 0 ? " (" + patchedClasses + " Java 7 classes without stack maps set to version 50)" : ""));

        // 2. framework resources for -I
        Path fwApk = framework;
        if (Files.isDirectory(framework)) {
            fwApk = out.resolve("framework.apk");
            // A framework folder is packed into an uncompressed zip so aapt can take it as -I like
            // an .apk.
            zipStored(fwApk, framework.resolve("AndroidManifest.xml"), framework.resolve("resources.arsc"));
        }
        int fwApi = frameworkApi(fwApk);
        Set<String> fwAttrs = frameworkPublicAttrs(fwApk);
        System.out.println("[android] framework " + framework + " (API " + fwApi + ", " + fwAttrs.size() + " public attrs)");

        // 3. copy app and AAR res through the fixes, pin the app's ids, run aapt2 (default) or aapt
        List<Path> resDirs = new ArrayList<>();            // highest priority first: app, then AARs
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("res"))) resDirs.add(a.dir.resolve("res"));
        // Macros are gathered from all folders before any copy is made, so an app file can use an
        // AAR's macro; putIfAbsent lets the highest-priority definition win.
        Map<String, String> macros = collectMacros(resDirs);
        // Without a committed R.java there is nothing to pin or check, and step 4 passes
        // trivially.
        Map<String, List<Sym>> committed = Files.exists(committedR) ? parseRJava(committedR) : Map.of();
        List<Path> sanitized = new ArrayList<>();
        for (Path res : resDirs) {
            // Copies are named 00, 01, …, so the index carries the priority order that link turns
            // into -S or -R order.
            Path dst = out.resolve("res").resolve(String.format("%02d", sanitized.size()));
            sanitize(res, dst, macros, fwApi, fwAttrs, v1);
            sanitized.add(dst);
        }
        System.out.println("[android] " + tool + ": " + macros.size() + " macros expanded, " + droppedDirs + " res dirs above API "
                + fwApi + " dropped, " + droppedAttrs + " unknown android: attributes dropped");
        Path apk = out.resolve("resources.apk");
        // res/ is brought in step by step: a first link tells which resources exist (app and AARs); the second pins
        // each of them that the committed R.java names (and every R.java id) to R.java's value
        Path pub = sanitized.isEmpty() || !resDirs.get(0).equals(appRes) ? null : sanitized.get(0).resolve("values/public-from-R.xml");
        // The first link runs without public-from-R.xml and yields R.txt with aapt's own ids, used
        // only to learn which resources exist.
        link(v1, manifest, fwApk, apk, out, sanitized);
        Map<String, Sym> fin = new LinkedHashMap<>();
        for (Sym s : parseRTxt(out.resolve("R.txt"))) fin.put(s.type + "/" + s.name, s);
        if (pub != null) {
            Map<String, List<Sym>> pinned = new LinkedHashMap<>();
            // Ids are always pinned because writePublicXml also declares them; other types are
            // pinned only if the first link defined them, since pinning an undefined resource
            // would fail the link.
            committed.forEach((t, l) -> pinned.put(t, l.stream().filter(s -> t.equals("id") || fin.containsKey(t + "/" + s.name)).toList()));
            writePublicXml(pinned, appRes, pub);
            // The second link overwrites resources.apk and R.txt; in aapt2 mode it also recompiles
            // every folder, picking up the new values file.
            link(v1, manifest, fwApk, apk, out, sanitized);
            fin.clear();
            for (Sym s : parseRTxt(out.resolve("R.txt"))) fin.put(s.type + "/" + s.name, s);
        }

        // 4. the committed R must match what aapt assigned
        fin.values().stream().filter(s -> s.type.equals("attr")).forEach(s -> attrIds.put("R.attr." + s.name, s.value));
        List<String> bad = new ArrayList<>();
        int undefined = 0;
        // A committed symbol aapt does not know is only counted; a known symbol with another value
        // is an error, e.g. "0x7f040096" and "2130968726" both normalize to "2130968726" and
        // match.
        for (List<Sym> l : committed.values()) for (Sym s : l) {
            Sym f = fin.get(s.type + "/" + s.name);
            if (f == null) undefined++;
            else if (!normalize(f.value).equals(normalize(s.value))) bad.add(s.type + "/" + s.name + ": R.java " + s.value + ", aapt " + f.value);
        }
        // At most 40 mismatches are listed in the message.
        if (!bad.isEmpty()) throw new IllegalStateException("committed R.java does not match the resources:\n  " + String.join("\n  ", bad.subList(0, Math.min(40, bad.size()))));
        System.out.println("[android] committed " + base.relativize(committedR) + ": " + (committed.values().stream().mapToInt(List::size).sum() - undefined) + " ids match, " + undefined + " not defined in res/ yet");

        // 5. library R classes, one per AAR package, holding that AAR's R.txt symbols with final ids
        Map<String, Map<String, Sym>> byPkg = new TreeMap<>();
        for (Aar a : aars) {
            // The app's own package is skipped because its R is committed; an AAR without R.txt
            // has no symbols to publish.
            if (a.pkg.equals(appPkg) || !Files.exists(a.dir.resolve("R.txt"))) continue;
            // AARs sharing a package merge into one map, a later AAR replacing equal keys; the
            // TreeMap sorts the generated fields.
            Map<String, Sym> syms = byPkg.computeIfAbsent(a.pkg, k -> new TreeMap<>());
            for (Sym s : parseRTxt(a.dir.resolve("R.txt"))) syms.put(s.type + "/" + s.name, s);
        }
        int missing = 0;
        // Only names come from the AAR's R.txt; each value is taken from the final link.
        for (var e : byPkg.entrySet()) missing += writeRClass(libR, e.getKey(), e.getValue(), fin);
        // the project's own library modules (--module-r=PKG:values file of src/main/res): an R class of the resources that file defines
        for (String mod : opt.getOrDefault("module-r", "").split(",")) {
            // Each entry is PKG:path of a values file under src/main/res, comma-separated; an
            // entry without ':' makes pf[1] throw.
            if (mod.isBlank()) continue;
            String[] pf = mod.split(":");
            Map<String, Sym> syms = new TreeMap<>();
            // Only these five element types are read; dots in names become '_' as in R fields, and
            // the "0" is a placeholder that writeRClass replaces with the linked id or counts as
            // missing.
            Matcher m = Pattern.compile("<(string|style|color|dimen|drawable)\\s[^>]*?name=\"([^\"]+)\"").matcher(Files.readString(appRes.resolve(pf[1])));
            while (m.find()) { String rn = m.group(2).replace('.', '_'); syms.put(m.group(1) + "/" + rn, new Sym("int", m.group(1), rn, "0")); }
            missing += writeRClass(libR, pf[0], syms, fin);
        }
        System.out.println("[android] " + byPkg.size() + " library R classes" + (missing > 0 ? ", " + missing + " R.txt symbols without a resource (stale entries of other versions; debug: ANDROID_RES_DEBUG=1)" : ""));

        // 6. Robolectric's build-system properties
        Files.createDirectories(testCfg.getParent());
        // These keys are read by Robolectric; all paths written are absolute, since base was made
        // absolute.
        Properties props = new Properties();
        props.setProperty("android_resource_apk", out.resolve("resources.apk").toString());
        props.setProperty("android_merged_manifest", manifest.toString());
        props.setProperty("android_custom_package", appPkg);
        if (Files.isDirectory(base.resolve("src/main/assets"))) props.setProperty("android_merged_assets", base.resolve("src/main/assets").toString());
        try (Writer w = Files.newBufferedWriter(testCfg)) { props.store(w, "written by build/AndroidResources.java"); }
        // The stamp is written last; a failed run leaves none, because out was deleted above, so
        // the next run starts over.
        Files.writeString(stamp, fingerprint);
    }

    // ---------------------------------------------------------------- resources
    static void sanitize(Path res, Path dst, Map<String, String> macros, int fwApi, Set<String> fwAttrs, boolean v1) throws IOException {
        List<Path> dirs;
        // Only subfolders are copied; files directly in res/ are ignored.
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().toList(); }
        for (Path d : dirs) {
            String dn = d.getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)$").matcher(dn);
            // Only a version qualifier at the end of the folder name counts: with API 30,
            // values-v31 is dropped and drawable-v21 kept.
            if (v.find() && Integer.parseInt(v.group(1)) > fwApi) { droppedDirs++; continue; }
            Path od = Files.createDirectories(dst.resolve(dn));
            boolean values = dn.startsWith("values"), raw = dn.startsWith("raw");
            List<Path> files;
            try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).sorted().toList(); }
            for (Path f : files) {
                Path of = od.resolve(f.getFileName().toString());
                // raw/ files and non-XML files are copied byte for byte, with no macro expansion
                // or attribute dropping.
                if (raw || !f.toString().endsWith(".xml")) { Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING); continue; }
                String t = Files.readString(f);
                t = expandMacros(t, macros);
                if (values) {
                    // Macro definitions are removed only after references were expanded from the
                    // map collectMacros read from the original files.
                    t = t.replaceAll("(?s)<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");       // aapt2 < 2.20 and aapt lack <macro>
                    // Only the self-closing <attr name="android:x"/> form and a text-only <item>
                    // are dropped for unknown x; other shapes pass through unchanged.
                    t = dropUnknown(t, Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>"), fwAttrs);
                    t = dropUnknown(t, Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>"), fwAttrs);
                    if (v1) {   // things aapt2 accepts and aapt (v1) does not
                        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
                        t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                        t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                        // E.g. <dimen name="a">10%p</dimen> becomes an item of type dimen with
                        // format fraction holding 10%p.
                        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    }
                } else {
                    // In layouts, drawables and other XML, each android:x="…" attribute whose x is
                    // not in fwAttrs is removed together with the whitespace before it.
                    t = dropUnknown(t, Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\""), fwAttrs);
                    // Every "@id/ reference is turned into a declaration, so the id exists
                    // whatever order aapt reads the layouts in.
                    if (v1) t = t.replace("\"@id/", "\"@+id/");   // aapt resolves no @id/x declared further down
                }
                Files.writeString(of, t);
            }
        }
    }

    /**
     * group(1) of p must be the name looked up in known; quoteReplacement keeps a '$' or '\' in
     * the kept text from being read as a group reference.
     */
    static String dropUnknown(String t, Pattern p, Set<String> known) {
        Matcher m = p.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean keep = known.contains(m.group(1));
            if (!keep) droppedAttrs++;
            m.appendReplacement(sb, keep ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Files are taken at any depth whose parent folder name starts with "values"; the lazy .*?
     * with DOTALL ends each macro at its first </macro>.
     */
    static Map<String, String> collectMacros(List<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern mp = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path res : resDirs) try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).toList()) {
                Matcher m = mp.matcher(Files.readString(f));
                while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).strip());
            }
        }
        return macros;
    }

    /**
     * Up to five rounds expand macros that refer to other macros; an unknown name is left as
     * written, so such text ends the loop after five rounds.
     */
    static String expandMacros(String t, Map<String, String> macros) {
        Pattern ref = Pattern.compile("@macro/([\\w.]+)");
        for (int round = 0; round < 5 && t.contains("@macro/"); round++)
            t = ref.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        return t;
    }

    // ---------------------------------------------------------------- R
    static Map<String, List<Sym>> parseRJava(Path f) throws IOException {
        String src = Files.readString(f);
        Map<String, List<Sym>> r = new LinkedHashMap<>();
        Matcher cls = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)\\s*\\{").matcher(src);
        List<int[]> starts = new ArrayList<>(); List<String> names = new ArrayList<>();
        while (cls.find()) { starts.add(new int[]{cls.end()}); names.add(cls.group(1)); }
        // The value is either a brace list up to the first '}' or anything up to ';', e.g. "int[]
        // Foo = { 0x0101014f, R.attr.bar };" gives kind int[] and value "{ 0x0101014f, R.attr.bar
        // }".
        Pattern field = Pattern.compile("static\\s+(?:final\\s+)?int(\\[\\])?\\s+(\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");
        for (int i = 0; i < names.size(); i++) {
            String body = src.substring(starts.get(i)[0], i + 1 < names.size() ? starts.get(i + 1)[0] : src.length());
            Matcher m = field.matcher(body);
            List<Sym> l = r.computeIfAbsent(names.get(i), k -> new ArrayList<>());
            while (m.find()) l.add(new Sym(m.group(1) != null ? "int[]" : "int", names.get(i), m.group(2), m.group(3).strip()));
        }
        return r;
    }

    static List<Sym> parseRTxt(Path f) throws IOException {
        List<Sym> l = new ArrayList<>();
        for (String line : Files.readAllLines(f)) {
            // The limit of 4 keeps a styleable's brace list, spaces included, as one value; lines
            // with fewer fields are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) l.add(new Sym(p[0], p[1], p[2], p[3]));
        }
        return l;
    }

    // "0x7f040096", "2130968726", "{ 0x0101014f, 0x7f040096 }" -> comparable text
    static String normalize(String v) {
        v = v.strip();
        if (v.startsWith("{")) {
            String in = v.substring(1, v.length() - 1).strip();
            if (in.isEmpty()) return "{}";
            return Arrays.stream(in.split(",")).map(String::strip).map(AndroidResources::normalize).collect(Collectors.joining(",", "{", "}"));
        }
        return Long.toString(Long.decode(attrIds.getOrDefault(v, v)));
    }

    /**
     * Both branches write R.txt into out and the app's folder wins: aapt v1 takes -S in priority
     * order, aapt2 gets -R in reverse, and --auto-add-overlay lets lower folders add new
     * resources.
     */
    static void link(boolean v1, Path manifest, Path fwApk, Path apk, Path out, List<Path> sanitized) throws IOException {
        List<String> cmd;
        if (v1) {
            cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                    "-M", manifest.toString(), "-I", fwApk.toString(), "-F", apk.toString(), "--output-text-symbols", out.toString(),
                    "-J", Files.createDirectories(out.resolve("unused-r")).toString()));   // R.txt only comes with -J
            for (Path d : sanitized) { cmd.add("-S"); cmd.add(d.toString()); }      // the first -S wins
        } else {
            Path flat = Files.createDirectories(out.resolve("flat"));
            // Folders compile in parallel into flat/NN.zip; an exec failure is thrown from the
            // stream and stops the link.
            sanitized.parallelStream().forEach(d -> exec(List.of("aapt2", "compile", "--dir", d.toString(),
                    "-o", flat.resolve(d.getFileName() + ".zip").toString())));
            cmd = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(), "--manifest", manifest.toString(),
                    "-I", fwApk.toString(), "--auto-add-overlay", "--no-version-vectors",
                    "--output-text-symbols", out.resolve("R.txt").toString()));
            for (int k = sanitized.size() - 1; k >= 0; k--) {                      // the last -R wins
                cmd.add("-R"); cmd.add(flat.resolve(sanitized.get(k).getFileName() + ".zip").toString());
            }
        }
        exec(cmd);
    }

    /**
     * Ids are written as hex from the decoded R value, e.g. "2131165184" becomes "0x7f080000";
     * styleables are skipped because they are not a resource type aapt can pin.
     */
    static void writePublicXml(Map<String, List<Sym>> committed, Path appRes, Path file) throws IOException {
        // R field names have '_' where resource names (styles) may have '.': map them back
        Map<String, String> realName = new HashMap<>();
        // Only the app's own values files are scanned; a field with no '.'-named resource keeps
        // its R name, and the first spelling found wins for each key.
        Pattern np = Pattern.compile("<(?:style|attr|declare-styleable|string|color|dimen|item|integer|bool|array|string-array|integer-array|plurals|drawable)\\s[^>]*?name=\"([^\"]+)\"");
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).toList()) {
                Matcher m = np.matcher(Files.readString(f));
                while (m.find()) realName.putIfAbsent(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the committed R.java -->\n<resources>\n");
        for (var e : committed.entrySet()) {
            if (e.getKey().equals("styleable")) continue;
            for (Sym s : e.getValue()) {
                // aapt (v1) applies <public> before it has seen the @+id/ of the layouts
                if (s.type.equals("id")) sb.append("  <item type=\"id\" name=\"").append(s.name).append("\"/>\n");
                sb.append("  <public type=\"").append(s.type).append("\" name=\"").append(realName.getOrDefault(s.name, s.name))
                  .append("\" id=\"0x").append(Long.toHexString(Long.decode(s.value.strip()))).append("\"/>\n");
            }
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("</resources>\n").toString());
    }

    /**
     * Each field takes its kind from the library's R.txt and its value from fin; the return value
     * counts symbols with no linked value, which are left out of the class.
     */
    static int writeRClass(Path root, String pkg, Map<String, Sym> syms, Map<String, Sym> fin) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        int missing = 0;
        for (Sym s : syms.values()) {
            Sym f = fin.get(s.type + "/" + s.name);
            if (f == null && s.type.equals("styleable") && s.name.contains("_android_")) {
                // e.g. ColorStateListItem_android_lStar when the framework predates lStar: alias the
                // app-namespace twin (ColorStateListItem_lStar), which the same code falls back to
                f = fin.get("styleable/" + s.name.replace("_android_", "_"));
            }
            // Any value of ANDROID_RES_DEBUG, even empty, turns on the listing.
            if (f == null) { missing++; if (System.getenv("ANDROID_RES_DEBUG") != null) System.out.println("  absent " + pkg + " " + s.type + "/" + s.name); continue; }
            types.computeIfAbsent(s.type, k -> new StringBuilder())
                 .append("    public static final ").append(s.kind).append(' ').append(s.name).append(" = ").append(f.value).append(";\n");
        }
        // Inner classes come out in TreeMap order, one per resource type that has at least one
        // resolved symbol.
        StringBuilder sb = new StringBuilder("// generated by build/AndroidResources.java from R.txt\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n    private ").append(t).append("() {}\n").append(body).append("  }\n"));
        Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("}\n").toString());
        return missing;
    }

    // ---------------------------------------------------------------- framework
    static int frameworkApi(Path apk) throws Exception {
        // The dump is run with aapt (v1) in both modes; the value after the type tag is hex, so
        // 0x1e gives API 30.
        Matcher m = Pattern.compile("android:versionCode\\(0x0101021b\\)=\\(type 0x10\\)0x([0-9a-f]+)").matcher(run("aapt", "dump", "xmltree", apk.toString(), "AndroidManifest.xml"));
        if (!m.find()) throw new IllegalStateException("no versionCode in " + apk);
        return Integer.parseInt(m.group(1), 16);
    }

    static Set<String> frameworkPublicAttrs(Path apk) throws Exception {
        Set<String> s = new HashSet<>();
        Matcher m = Pattern.compile("spec resource (0x[0-9a-f]+) android:attr/(\\w+): flags=0x([0-9a-f]+)").matcher(run("aapt", "dump", "resources", apk.toString()));
        while (m.find()) {
            // Every framework attr's id goes into attrIds, but only those with this flag bit join
            // the set that sanitize treats as known.
            if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) s.add(m.group(2));
            attrIds.put("android.R.attr." + m.group(2), m.group(1));
        }
        return s;
    }

    static void exec(List<String> cmd) {
        try {
            // stderr is merged into stdout so the failure message carries both; all output is read
            // before waitFor, so a full pipe cannot stall the child.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + log);
            // Lines holding "Unknown chunk type" are removed before printing; checked exceptions
            // are wrapped so exec can run inside the parallel stream.
            log = log.lines().filter(l -> !l.contains("Unknown chunk type")).collect(Collectors.joining("\n"));
            if (!log.isBlank()) System.out.println(log);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static String run(String... cmd) throws Exception {
        // stderr is discarded and only stdout is returned; a failure reports the command but no
        // log.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed");
        return o;
    }

    // ---------------------------------------------------------------- files
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = MANIFEST_PKG.matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static int unzipAar(Path aar, Path dir, Path classes) throws IOException {
        int n = 0;
        // Only the manifest, R.txt and res/ are extracted; nested jars are read straight from the
        // AAR stream, everything else is skipped.
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // Only jars directly inside libs/ are unpacked; jars in deeper folders are
                // ignored.
                if (name.equals("classes.jar") || name.matches("libs/[^/]+\\.jar")) { n += unzipClasses(z, classes); continue; }
                if (!(name.equals("AndroidManifest.xml") || name.equals("R.txt") || name.startsWith("res/"))) continue;
                Path f = dir.resolve(name).normalize();
                // An entry whose normalized path leaves dir, e.g. one containing "..", is skipped.
                if (!f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return n;
    }

    static int unzipClasses(InputStream jar, Path dst) throws IOException {
        int n = 0;
        // The ZipInputStream over the current AAR entry stops at that entry's end, leaving the
        // outer stream at the next entry.
        ZipInputStream z = new ZipInputStream(jar);   // not closed: it would close the AAR stream
        {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                // Every jar would write these to the same paths in the shared classes folder, so
                // they are left out.
                if (e.isDirectory() || name.endsWith("module-info.class") || name.startsWith("META-INF/versions/")
                        || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path f = dst.resolve(name).normalize();
                // As in unzipAar, an entry whose normalized path leaves dst is skipped.
                if (!f.startsWith(dst)) continue;
                Files.createDirectories(f.getParent());
                if (name.endsWith(".class")) {
                    byte[] b = z.readAllBytes();
                    // Java 7 class files without any StackMapTable (the WeChat SDK, all 226 classes) fail the
                    // JVM verifier ("Expecting a stackmap frame"); ART doesn't care. As version 50 the JVM
                    // falls back to the old verifier. Such classes hold no invokedynamic (a Java 8 feature).
                    if (b.length > 8 && (b[6] & 0xff) == 0 && (b[7] & 0xff) == 51 && indexOf(b, STACK_MAP) < 0) { b[7] = 50; patchedClasses++; }
                    Files.write(f, b);
                    n++;
                } else Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return n;
    }

    static void zipStored(Path zip, Path... files) throws IOException {
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(zip))) {
            for (Path f : files) {
                byte[] b = Files.readAllBytes(f);
                CRC32 crc = new CRC32(); crc.update(b);
                ZipEntry e = new ZipEntry(f.getFileName().toString());
                // A STORED entry must have its size, compressed size and CRC set before
                // putNextEntry, otherwise ZipOutputStream throws.
                e.setMethod(ZipEntry.STORED); e.setSize(b.length); e.setCompressedSize(b.length); e.setCrc(crc.getValue());
                z.putNextEntry(e); z.write(b); z.closeEntry();
            }
        }
    }

    /**
     * Each regular file adds its path, size and modification time, with the time shown as 0 under
     * /target/, e.g. ".../target/aar/x.aar 5120 0"; a missing input is written as "absent", so its
     * appearance changes the fingerprint.
     */
    static String fingerprint(Path... inputs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path in : inputs) {
            if (!Files.exists(in)) { sb.append(in).append(" absent\n"); continue; }
            try (Stream<Path> s = Files.walk(in)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().toList())
                    // files copied into target/ by Maven may get a new time on each run: size only
                    sb.append(f).append(' ').append(Files.size(f)).append(' ')
                      .append(f.toString().contains("/target/") ? 0 : Files.getLastModifiedTime(f).toMillis()).append('\n');
            }
        }
        return sb.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order visits children before their folders, so each folder is empty when
        // deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f); }
    }
}
