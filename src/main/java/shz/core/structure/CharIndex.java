/*
 * Maps each character of an alphabet to its position in that alphabet through a table indexed by
 * offset from the smallest character, with -1 for gaps.
 */
package shz.core.structure;

import java.util.Arrays;

/**
 * 字符在字母表中的位置
 */
public final class CharIndex {
    private final char min;
    private final int[] idx;

    private CharIndex(char[] chars) {
        char min = Character.MAX_VALUE, max = Character.MIN_VALUE;
        for (char c : chars) {
            if (c < min) min = c;
            if (c > max) max = c;
        }
        this.min = min;
        idx = new int[chars.length == 0 ? 0 : max - min + 1];
        Arrays.fill(idx, -1);
        // For "ca": min is 'a' and the table has 3 slots, giving a→1, c→0 and b→-1; a repeated
        // char keeps its last position.
        for (int i = 0; i < chars.length; i++) idx[chars[i] - min] = i;
    }

    public static CharIndex of(char[] chars) {
        return new CharIndex(chars);
    }

    /**
     * 不在字母表中的字符返回-1
     */
    public int idx(char c) {
        // An empty alphabet leaves a zero-length table, so every char gives -1.
        return c < min || c - min >= idx.length ? -1 : idx[c - min];
    }
}
