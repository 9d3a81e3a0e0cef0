/*
 * Turns the AAR entries of a Maven dependency list into compiled classes, R.java sources and a
 * linked resource archive. main reads the list once; each matching line is unpacked into the work
 * directory, its jars are copied into a class output directory, and its res directory and manifest
 * package are collected into resDirs and packages. Only after the whole list is read do those
 * collections drive one aapt2 compile per res directory and a single aapt2 link. The work
 * directory is wiped before the loop, which also clears jetified copies from an earlier run.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Makes AAR dependencies usable by a plain Maven build (run by maven-antrun-plugin, see pom.xml).
 *
 * Input: the file written by "dependency:list -DincludeTypes=aar -DoutputAbsoluteArtifactFilename=true".
 * For every AAR:
 *   - AARs named in -Djetify (artifactIds) are first rewritten android.support -> androidx by jetifier;
 *   - the AAR is unpacked to target/aar/groupId_artifactId/;
 *   - classes.jar and libs/*.jar are unpacked into target/classes (test-scope AARs: target/test-classes).
 * Then Debian's aapt2 compiles src/main/res + every AAR's res/ (overlays, in dependency order)
 * against framework-res.apk into target/resources.ap_ and writes R.java for the app package and,
 * through --extra-packages, for every library package except those listed in -DnoR.
 *
 * All settings are system properties (see the pom).
 */
public class PrepareAars {
  /**
   * Example: "   com.example:lib:aar:1.0:compile:/home/u/lib.aar -- module x" gives group
   * com.example, artifact lib, version 1.0, scope compile and the absolute path; the optional
   * fourth field is a classifier, the trailing " -- ..." is dropped, and only paths starting with
   * "/" match.
   */
  static final Pattern LINE = Pattern.compile("^\\s*([^:\\s]+):([^:\\s]+):aar:(?:([^:\\s]+):)?([^:\\s]+):([^:\\s]+):(/.*?)(?:\\s+--.*)?$");
  /**
   * Takes the package attribute of the first manifest tag; [^>]*? also crosses newlines, so the
   * attribute may sit on a later line than "<manifest".
   */
  static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  public static void main(String[] args) throws Exception {
    Path list = Paths.get(req("aar.list"));
    Path work = Paths.get(req("aar.dir"));
    Path classes = Paths.get(req("classes.dir"));
    Path testClasses = Paths.get(req("test.classes.dir"));
    // Both lists accept commas or whitespace as separators; an unset property gives an empty set.
    Set<String> jetify = set(System.getProperty("jetify", ""));
    Set<String> noR = set(System.getProperty("noR", ""));

    List<String> resDirs = new ArrayList<>();
    List<String> assetDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    // Created lazily, so the jetifier config is only loaded when some artifact needs it.
    Processor jetifier = null;

    deleteTree(work);
    Files.createDirectories(work);
    for (String line : Files.readAllLines(list)) {
      Matcher m = LINE.matcher(line);
      // Headers, jar dependencies and relative paths fail the pattern and are skipped.
      if (!m.matches()) continue;
      String group = m.group(1), artifact = m.group(2), scope = m.group(5);
      // trim() removes trailing blanks that the lazy path group keeps when no " --" suffix
      // follows.
      Path aar = Paths.get(m.group(6).trim());
      Path dir = work.resolve(group + "_" + artifact);
      // Matched by artifactId alone, whatever the group.
      if (jetify.contains(artifact)) {
        if (jetifier == null) {
          jetifier = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
              false, false, true, false, false, null);
        }
        // The rewritten copy goes under work/jetified, so the input AAR in the local repository is
        // left unchanged.
        Path out = work.resolve("jetified").resolve(aar.getFileName());
        Files.createDirectories(out.getParent());
        jetifier.transform2(Collections.singleton(new FileMapping(aar.toFile(), out.toFile())), true, false);
        System.out.println("[aar] jetified " + aar.getFileName());
        aar = out;
      }
      unzip(aar, dir);
      // Only scope "test" goes to the test output; compile, runtime and any other scope go to the
      // main classes directory.
      boolean test = scope.equals("test");
      Path target = test ? testClasses : classes;
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          // classes.jar is unpacked first and libs jars in sorted order; unzip replaces existing
          // files, so a later jar wins on a duplicate class.
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) unzip(jar, target);
      // Test AARs add no resources, assets or R packages.
      if (test) {
        System.out.println("[aar] " + group + ":" + artifact + " (test): classes only");
        continue;
      }
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && !isEmpty(res)) resDirs.add(res.toString());
      Path assets = dir.resolve("assets");
      if (Files.isDirectory(assets) && !isEmpty(assets)) assetDirs.add(assets.toString());
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      // packages keeps the first-seen order and ignores repeats; pkg is null when the AAR has no
      // manifest or no package attribute.
      if (pkg != null && !noR.contains(pkg)) packages.add(pkg);
      System.out.println("[aar] " + group + ":" + artifact + " pkg=" + pkg + (noR.contains(pkg) ? " (R not generated)" : ""));
    }

    // --- aapt ---
    Path manifest = Paths.get(req("manifest"));
    String appPkg = manifestPackage(manifest);
    // aapt2 already writes R for the app package through the manifest, so listing it again is
    // avoided.
    packages.remove(appPkg);
    Path gen = Paths.get(req("gen.dir"));
    // Wiped so R.java files of packages no longer listed do not survive.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(req("apk"));
    Files.createDirectories(apk.getParent());
    Path symbols = Paths.get(req("symbols.dir"));
    Files.createDirectories(symbols);
    List<String> appRes = new ArrayList<>();
    // Comma-separated; entries that are not existing directories are dropped without a message.
    for (String r : req("app.res").split(",")) if (Files.isDirectory(Paths.get(r))) appRes.add(r);
    String appAssets = System.getProperty("app.assets", "");
    // aapt2 takes a single -A; library assets are rare (none here). Fail loudly rather than drop them.
    if (!assetDirs.isEmpty()) throw new IllegalStateException("AAR assets not supported yet: " + assetDirs);
    String aapt = System.getProperty("aapt", "aapt2");

    // aapt2: compile every res dir to a zip of .flat files, then link them all as overlays (-R),
    // lowest priority first, app last, so the app overrides the libraries.
    Path flat = work.resolve("aapt2-flat");
    Files.createDirectories(flat);
    List<String> units = new ArrayList<>();
    List<String> lib = new ArrayList<>(resDirs);
    // Example: list order A, B gives 0-B.zip, 1-A.zip, then 2-app.zip; later -R overlays win, so A
    // overrides B and the app overrides both.
    Collections.reverse(lib);
    int i = 0;
    // The numeric prefix keeps names unique and ordered; the second part is the group_artifact
    // directory that holds res.
    for (String r : lib) units.add(aapt2Compile(aapt, r, flat.resolve((i++) + "-" + Paths.get(r).getParent().getFileName() + ".zip")));
    for (String r : appRes) units.add(aapt2Compile(aapt, r, flat.resolve((i++) + "-app.zip")));
    List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "link", "--auto-add-overlay", "--manifest", manifest.toString(),
        "-I", req("android.jar"), "--java", gen.toString(), "-o", apk.toString(),
        "--output-text-symbols", symbols.resolve("R.txt").toString()));
    // The -R order set above is the override order.
    for (String u : units) { cmd.add("-R"); cmd.add(u); }
    if (!appAssets.isEmpty() && Files.isDirectory(Paths.get(appAssets))) { cmd.add("-A"); cmd.add(appAssets); }
    // aapt2 takes the extra packages as one colon-separated argument.
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    String extra = System.getProperty("aapt.extra", "").trim();
    // Split on whitespace only, so an argument cannot contain spaces.
    if (!extra.isEmpty()) cmd.addAll(Arrays.asList(extra.split("\\s+")));
    run(cmd);
    System.out.println("[aapt] wrote " + apk + " and R.java for " + appPkg + " + " + packages.size() + " library packages");
  }

  /**
   * --no-crunch skips PNG processing; returns the zip path so it can be passed to link with -R.
   */
  static String aapt2Compile(String aapt2, String resDir, Path out) throws Exception {
    run(Arrays.asList(aapt2, "compile", "--no-crunch", "--dir", resDir, "-o", out.toString()));
    return out.toString();
  }

  /**
   * inheritIO sends the tool's output to the build log; a non-zero exit ends the build with the
   * program name and code.
   */
  static void run(List<String> cmd) throws Exception {
    System.out.println("[aapt] " + String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException(cmd.get(0) + " failed with exit code " + rc);
  }

  /**
   * An empty value counts as missing.
   */
  static String req(String key) {
    String v = System.getProperty(key);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing -D" + key);
    return v;
  }

  /**
   * Example: "a, b c" gives {a, b, c}; an empty input splits to one empty string, which the filter
   * removes.
   */
  static Set<String> set(String csv) {
    return Arrays.stream(csv.split("[,\\s]+")).filter(s -> !s.isEmpty()).collect(Collectors.toCollection(LinkedHashSet::new));
  }

  /**
   * Returns null both for a missing file and for a manifest without a package attribute.
   */
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.isRegularFile(manifest)) return null;
    Matcher m = PACKAGE.matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); }
  }

  /**
   * Each entry is normalized and rejected if it resolves outside dest, e.g. "../x"; existing files
   * are overwritten.
   */
  static void unzip(Path zip, Path dest) throws IOException {
    Files.createDirectories(dest);
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Reverse path order deletes children before parents, e.g. a/b/c.txt, then a/b, then a.
   */
  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
