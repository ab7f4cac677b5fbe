/*
 * Independent static string helpers for truncating text, checking floats and versions, detecting
 * URLs and HTML, making random ids, scaling images with Jsoup and splitting comma lists.
 * scaleImagesInHtml relies on isHtml, and isNewerVersion relies on parseVersionCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Element;

public abstract class HtmlUtils {

    public static final String truncate(String input, int maxLength) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The result is maxLength characters plus "...", so "abcdefg" with 5 gives "abcde...".
        if (input.length() <= maxLength) {
            return input;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(input, 0, maxLength);
        sb.append("...");
        return sb.toString();
    }

    // maxLength defaults to 5 when bit 2 of the mask is set
    public static String truncate$default(String input, int maxLength, int mask, Object marker) {
        if ((mask & 2) != 0) {
            maxLength = 5;
        }
        return truncate(input, maxLength);
    }

    public static final boolean isFloat(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        boolean isFloat = false;
        try {
            // Float.parseFloat also accepts forms such as "NaN", "Infinity", "1e5", "2f" and
            // surrounding whitespace, so all of these count as floats.
            Float.parseFloat(str);
            isFloat = true;
        } catch (NumberFormatException e) {
        }
        return isFloat;
    }

    public static final boolean isNewerVersion(String oldVersion, String newVersion) {
        Intrinsics.checkNotNullParameter(oldVersion, "oldVersion");
        Intrinsics.checkNotNullParameter(newVersion, "newVersion");
        // Versions are compared number by number between the dots, a missing part counts as 0,
        // and a part that does not parse counts as 0.
        String[] newParts = newVersion.split("\\.", -1);
        String[] oldParts = oldVersion.split("\\.", -1);
        // For example, "1.9" against "1.10" compares 1 with 1 and then 9 with 10, so it returns
        // true. "1" against "1.0" pads the missing part with 0, so the two are equal.
        for (int i = 0; i < Math.max(newParts.length, oldParts.length); i++) {
            int newCode = i < newParts.length ? parseVersionCode(newParts[i]) : 0;
            int oldCode = i < oldParts.length ? parseVersionCode(oldParts[i]) : 0;
            if (newCode != oldCode) {
                return newCode > oldCode;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    // drops the dots and reads the rest as a number, 0 if it is not one
    public static final int parseVersionCode(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        // A part such as "2-beta" does not parse, so it yields 0.
        Integer code = StringsKt.toIntOrNull(version.replace(".", ""));
        return code != null ? code.intValue() : 0;
    }

    public static final boolean isHttpUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        return StringsKt.startsWith(url, "http://", true) || StringsKt.startsWith(url, "https://", true);
    }

    public static final boolean isHtml(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // This is a loose substring test: any text containing "<p", such as "<pre" or "<price",
        // counts as HTML.
        return StringsKt.contains(content, "<html", true) || StringsKt.contains(content, "<body", true) || StringsKt.contains(content, "<div", true) || StringsKt.contains(content, "<p", true);
    }

    // 8 random characters from a-z, A-Z and 0-9
    public static final String randomString() {
        String charPool = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder chars = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            // Each pick is an index from 0 to 61 in the 62-character pool.
            chars.append(charPool.charAt(Random.Default.nextInt(charPool.length())));
        }
        return chars.toString();
    }

    public static final String scaleImagesInHtml(String mHtml) {
        Intrinsics.checkNotNullParameter(mHtml, "mHtml");
        try {
            if (isHtml(mHtml)) {
                // Jsoup.parse wraps fragments in html and body elements, so the returned string is
                // a whole document, not just the input fragment.
                Element document = org.jsoup.Jsoup.parse(mHtml);
                for (Element image : document.select("img")) {
                    image.attr("width", "100%").attr("height", "auto");
                }
                return document.toString();
            }
            return mHtml;
        } catch (Exception e) {
            // On any parsing failure the input comes back unchanged.
            return mHtml;
        }
    }

    public static final List<String> splitImageList(String imageString) {
        Intrinsics.checkNotNullParameter(imageString, "imageString");
        // For example, "a,,b, " gives ["a","b"] because blank parts are dropped. Input without a
        // comma becomes a one-element list, even if it is blank.
        if (imageString.contains(",")) {
            List<String> images = new ArrayList<>();
            for (String part : imageString.split(",", -1)) {
                if (!StringsKt.isBlank(part)) {
                    images.add(part);
                }
            }
            return images;
        }
        return CollectionsKt.listOf(imageString);
    }
}
