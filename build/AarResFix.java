import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites the res/ folders of unzipped AARs (built by aapt2-era Android Gradle plugins) into
 * what Debian's aapt (v1, Android 10) accepts. Run as: java [-DmaxSdk=N] AarResFix.java RESDIR...
 *
 * <ul>
 *   <li>{@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};
 *   <li>{@code <macro name="m">v</macro>} is removed and every {@code @macro/m} replaced by v;
 *   <li>{@code <dimen name="x">30%</dimen>} becomes an item of type dimen, format fraction;
 *   <li>{@code ="@id/x"} becomes {@code ="@+id/x"} outside values/ (forward references);
 *   <li>{@code format="..."} is dropped from {@code <attr name="android:..."/>} (aapt v1 reads it
 *       as a second definition of the framework attribute);
 *   <li>with -DmaxSdk=N (the API level of the -I framework), folders qualified -vM with M &gt; N
 *       are deleted, and for N &lt; 31 android:lStar (API 31) is dropped from XML attributes and
 *       replaced in declare-styleables by a local attr android_lStar, so that the R field
 *       ColorStateListItem_android_lStar that androidx.core reads still exists
 *       (-Dstrip=a,b names other framework attributes to treat so).
 * </ul>
 */
public class AarResFix {
  private static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  private static final Pattern MACRO =
      Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  private static final Pattern DIMEN_FRACTION =
      Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  private static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
  private static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  public static void main(String[] args) throws IOException {
    int maxSdk = Integer.parseInt(System.getProperty("maxSdk", "99"));
    List<String> strip = new ArrayList<>();
    String s = System.getProperty("strip", maxSdk < 31 ? "lStar" : "");
    for (String a : s.split(",")) if (!a.isBlank()) strip.add(a.trim());

    List<Path> files = new ArrayList<>();
    int dropped = 0;
    for (String dir : args) {
      // folders for API levels above the -I framework (values-v31, color-v31, ...) name
      // framework resources it lacks; drop them
      try (Stream<Path> sub = Files.list(Path.of(dir))) {
        for (Path d : (Iterable<Path>) sub::iterator) {
          Matcher v = API_QUALIFIER.matcher(d.getFileName().toString());
          if (v.find() && Integer.parseInt(v.group(1)) > maxSdk) {
            deleteTree(d);
            dropped++;
          }
        }
      }
      try (Stream<Path> w = Files.walk(Path.of(dir))) {
        w.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
      }
    }
    // pass 1: collect macros
    Map<String, String> macros = new LinkedHashMap<>();
    for (Path p : files) {
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(read(p));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    int changed = 0;
    for (Path p : files) {
      String in = read(p);
      String out = in;
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      if (values) {
        out = ID.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
        out = MACRO.matcher(out).replaceAll("");
        out = DIMEN_FRACTION.matcher(out)
            .replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = ATTR_TAG.matcher(out);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String tag = m.group();
          if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
          m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        out = sb.toString();
        for (String a : strip) {
          // keep the styleable index field (R.styleable.X_android_lStar, read by androidx.core)
          // by declaring a local attribute whose R name is the same
          out = out.replaceAll("<attr\\s+name=\"android:" + a + "\"\\s*/>",
              "<attr name=\"android_" + a + "\" format=\"float\"/>");
        }
      }
      if (!values) {
        // aapt2 resolves forward references to ids that a later @+id creates; aapt v1 does not
        out = out.replace("=\"@id/", "=\"@+id/");
      }
      if (out.contains("@macro/")) {
        for (Map.Entry<String, String> e : macros.entrySet()) {
          out = out.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
              .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
        }
      }
      for (String a : strip) {
        out = out.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
      }
      if (!out.equals(in)) {
        Files.writeString(p, out, StandardCharsets.UTF_8);
        changed++;
      }
    }
    System.out.println("AarResFix: " + changed + " files rewritten, " + macros.size()
        + " macros, " + dropped + " folders above API " + maxSdk + " dropped");
  }

  private static void deleteTree(Path d) throws IOException {
    try (Stream<Path> w = Files.walk(d)) {
      for (Path p : (Iterable<Path>) w.sorted(java.util.Comparator.reverseOrder())::iterator) {
        Files.delete(p);
      }
    }
  }

  private static String read(Path p) throws IOException {
    return Files.readString(p, StandardCharsets.UTF_8);
  }
}
