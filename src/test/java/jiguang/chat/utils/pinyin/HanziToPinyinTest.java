package jiguang.chat.utils.pinyin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HanziToPinyinTest {

    @Test
    public void contactIndexLetters() {
        HanziToPinyin p = HanziToPinyin.getInstance();
        // Chinese initials, one surname per block, with each block's first character (啊, 芭, 座).
        String[][] chinese = {{"啊", "A"}, {"阿", "A"}, {"芭", "B"}, {"白", "B"}, {"陈", "C"},
                {"丁", "D"}, {"鄂", "E"}, {"冯", "F"}, {"高", "G"}, {"何", "H"}, {"蒋", "J"},
                {"柯", "K"}, {"李", "L"}, {"马", "M"}, {"聂", "N"}, {"欧阳", "O"}, {"潘", "P"},
                {"邱", "Q"}, {"任", "R"}, {"孙", "S"}, {"唐", "T"}, {"王", "W"}, {"谢", "X"},
                {"叶", "Y"}, {"张三", "Z"}, {"座", "Z"}};
        for (String[] c : chinese) {
            assertEquals(c[0], c[1], p.getLetter(c[0]));
        }
        // Latin initials are upper-cased; leading spaces are skipped.
        assertEquals("B", p.getLetter("bob"));
        assertEquals("A", p.getLetter("Alice"));
        assertEquals("Z", p.getLetter("  张三"));
        assertEquals("X", p.getLetter(" \tx"));
        // Anything else, and a character outside GB2312's first level (鑫), is "#".
        for (String other : new String[]{"123", "_x", "", "   ", null, "鑫", "é"}) {
            assertEquals(String.valueOf(other), "#", p.getLetter(other));
        }
    }
}
