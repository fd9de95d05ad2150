/*
 * Small demo of the trie symbol table over the letters a to z: it stores four words, each mapped
 * to its upper-case form, then prints one lookup, every value, the values under the prefix "she"
 * and every key, and finally deletes "shell" and looks it up again.
 */
import shz.core.st.triest.LTrieST;

public class TrieExample {
    public static void main(String[] args) {
        LTrieST<String> trie = LTrieST.of("abcdefghijklmnopqrstuvwxyz".toCharArray());
        String[] keys = {"she", "shell", "shells", "sea"};
        for (String key : keys) trie.put(key.toCharArray(), key.toUpperCase());

        System.out.println("get(shell) = " + trie.get("shell".toCharArray()));
        System.out.print("getAll =");
        for (String val : trie.getAll()) System.out.print(" " + val);
        System.out.print("\ngetByPrefix(she) =");
        for (String val : trie.getByPrefix("she".toCharArray())) System.out.print(" " + val);
        System.out.print("\ngetChars(null, 0) =");
        for (char[] key : trie.getChars(null, 0)) System.out.print(" " + new String(key));
        trie.delete("shell".toCharArray());
        System.out.println("\nget(shell) after delete = " + trie.get("shell".toCharArray()));
    }
}
