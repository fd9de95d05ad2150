/*
 * Tests four trie symbol tables over the letters a to z, one with generic values and three with
 * numeric or boolean values, loading the same four keys before each test. Results are compared as
 * lists, so the tests also fix the order in which values and keys come back.
 */
package shz.core.st.triest;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class TrieSTTest {
    private static final char[] AZ = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final String[] KEYS = {"she", "shell", "shells", "sea"};

    /**
     * JUnit makes a new test object for each test method, so every test starts from freshly built
     * empty tables that put then fills.
     */
    private final LTrieST<String> l = LTrieST.of(AZ);
    private final JTrieST j = JTrieST.of(AZ);
    private final STrieST s = STrieST.of(AZ);
    private final ZTrieST z = ZTrieST.of(AZ);

    @Before
    public void put() {
        for (int i = 0; i < KEYS.length; i++) {
            char[] key = KEYS[i].toCharArray();
            l.put(key, KEYS[i]);
            j.put(key, i);
            s.put(key, (short) i);
            // The value for key i is i itself, or its parity for the boolean table: she and shells
            // get true, shell and sea get false.
            z.put(key, i % 2 == 0);
        }
    }

    private static class Mid<T extends Mid<T>> extends TrieST.Node<T> {
        Mid(int size) {
            super(size);
        }
    }

    private static final class Sub extends Mid<Sub> {
        Sub(int size) {
            super(size);
        }
    }

    private static <T> List<T> list(Iterable<T> values) {
        List<T> list = new ArrayList<>();
        for (T value : values) list.add(value);
        return list;
    }

    /**
     * char[] keys are turned into Strings because arrays compare by identity in assertEquals.
     */
    private static List<String> keys(Iterable<char[]> keys) {
        List<String> list = new ArrayList<>();
        for (char[] key : keys) list.add(new String(key));
        return list;
    }

    @Test
    public void putGet() {
        for (int i = 0; i < KEYS.length; i++) {
            char[] key = KEYS[i].toCharArray();
            assertEquals(KEYS[i], l.get(key));
            assertEquals(Long.valueOf(i), j.get(key));
            assertEquals(Short.valueOf((short) i), s.get(key));
            assertEquals(i % 2 == 0, z.get(key));
        }
        // sh lies on the path of stored keys but holds no value, and zoo leaves the trie at once;
        // both must give null.
        for (String absent : new String[]{"sh", "zoo"}) {
            char[] key = absent.toCharArray();
            assertNull(l.get(key));
            assertNull(j.get(key));
            assertNull(s.get(key));
            assertNull(z.get(key));
        }
        assertThrows(NullPointerException.class, () -> l.put("x".toCharArray(), null));
        // Expects the child array made by the TrieST.Node constructor to have Sub as its runtime
        // element type even when Sub reaches Node through the generic Mid.
        assertEquals(Sub[].class, new Sub(2).next.getClass());
    }

    @Test
    public void delete() {
        l.delete("shell".toCharArray());
        assertNull(l.get("shell".toCharArray()));
        assertEquals("shells", l.get("shells".toCharArray()));
        // Deleting shell must keep its extension shells and leave the other keys in their order.
        assertEquals(asList("she", "shells", "sea"), list(l.getAll()));
    }

    @Test
    public void getAll() {
        // The expected order is the put order rather than alphabetical, which would put sea first.
        assertEquals(asList(KEYS), list(l.getAll()));
        assertEquals(asList(0L, 1L, 2L, 3L), list(j.getAll()));
        assertEquals(asList((short) 0, (short) 1, (short) 2, (short) 3), list(s.getAll()));
        assertEquals(asList(true, false, true, false), list(z.getAll()));
    }

    @Test
    public void getByPrefix() {
        char[] shell = "shell".toCharArray(), x = "x".toCharArray();
        assertEquals(asList("shell", "shells"), list(l.getByPrefix(shell)));
        assertEquals(asList(1L, 2L), list(j.getByPrefix(shell)));
        assertEquals(asList((short) 1, (short) 2), list(s.getByPrefix(shell)));
        assertEquals(asList(false, true), list(z.getByPrefix(shell)));
        assertEquals(emptyList(), list(l.getByPrefix(x)));
        assertEquals(emptyList(), list(j.getByPrefix(x)));
        assertEquals(emptyList(), list(s.getByPrefix(x)));
        assertEquals(emptyList(), list(z.getByPrefix(x)));
    }

    @Test
    public void getChars() {
        // The second argument caps the count: three keys start with she but only two are expected,
        // while null with 0 is expected to return every key.
        assertEquals(asList("she", "shell"), keys(l.getChars(v -> v.startsWith("she"), 2)));
        assertEquals(asList("shell", "shells"), keys(j.getChars(v -> v > 0, 2)));
        assertEquals(asList("shell"), keys(s.getChars(v -> v >= 1, 1)));
        assertEquals(asList("shell"), keys(z.getChars(v -> !v, 1)));
        assertEquals(asList(KEYS), keys(l.getChars(null, 0)));
        assertEquals(asList(KEYS), keys(j.getChars(null, 0)));
        assertEquals(asList(KEYS), keys(s.getChars(null, 0)));
        assertEquals(asList(KEYS), keys(z.getChars(null, 0)));
    }
}
