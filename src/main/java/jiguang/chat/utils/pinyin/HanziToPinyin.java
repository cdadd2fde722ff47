package jiguang.chat.utils.pinyin;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Index letter of a name for the contact list: "A".."Z" for a Latin initial (upper-cased), the
 * pinyin initial for a Chinese initial, "#" for anything else (digits, symbols, empty names).
 *
 * <p>GB2312 orders its first level (the 3755 common characters, 0xB0A1..0xD7F9) by pinyin, so the
 * first character of each initial's block is enough to place a character: its GB2312 code falls
 * in exactly one block. Characters outside that level give "#".
 */
public class HanziToPinyin {
    /** One letter per block; pinyin has no initial I, U or V. */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * The first character of each block (啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝) and the last
     * character of the level (座).
     */
    private static final String BOUNDARIES = "\u554a\u82ad\u64e6\u642d\u86fe\u53d1\u5676\u54c8\u51fb"
            + "\u5580\u5783\u5988\u62ff\u54e6\u556a\u671f\u7136\u6492\u584c\u6316\u6614\u538b\u531d\u5ea7";

    private static HanziToPinyin instance;

    private final Charset gb2312;
    private final int[] boundaryCodes;

    private HanziToPinyin() {
        gb2312 = Charset.forName("GB2312");
        boundaryCodes = new int[BOUNDARIES.length()];
        for (int i = 0; i < boundaryCodes.length; i++) {
            boundaryCodes[i] = gbCode(BOUNDARIES.charAt(i));
        }
    }

    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    public String getLetter(String name) {
        if (name == null) {
            return "#";
        }
        name = name.trim();
        if (name.isEmpty()) {
            return "#";
        }
        char first = name.charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(first).toUpperCase(Locale.US);
        }
        int code = gbCode(first);
        int last = boundaryCodes.length - 1;
        if (code < boundaryCodes[0] || code > boundaryCodes[last]) {
            return "#";
        }
        for (int i = last - 1; i >= 0; i--) {
            if (code >= boundaryCodes[i]) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return "#";
    }

    /** The two-byte GB2312 code of c, or -1 when GB2312 has no such character. */
    private int gbCode(char c) {
        byte[] bytes = String.valueOf(c).getBytes(gb2312);
        if (bytes.length != 2) {
            return -1;
        }
        return ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
    }
}
