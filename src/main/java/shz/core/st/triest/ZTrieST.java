/*
 * Stores one boolean per char-array key in a trie over a fixed alphabet, and shares lookup,
 * deletion and key listing with TrieST. A node's val alone cannot show whether a key was set, so
 * the leaf flag marks stored keys. get returns a boxed Boolean that is null for a missing key.
 */
package shz.core.st.triest;

import java.util.Collections;
import java.util.function.Predicate;

import shz.core.queue.ZArrayQueue;
import shz.core.stack.LLinkedStack;

public class ZTrieST extends TrieST<ZTrieST.Node> {
    protected static final class Node extends TrieST.Node<Node> {
        public boolean val;

        public Node(int size) {
            super(size);
        }
    }

    protected ZTrieST(char[] chars) {
        super(chars);
        root = new Node(chars.length);
    }

    public static ZTrieST of(char[] chars) {
        return new ZTrieST(chars);
    }

    public final void put(char[] key, boolean val) {
        Node x = root;
        for (char c : key) {
            int i = charIndex.idx(c);
            if (x.next[i] == null) x.next[i] = new Node(chars.length);
            x = x.next[i];
        }
        x.val = val;
        x.leaf = true;
    }

    public final Boolean get(char[] key) {
        Node x = get(root, key, key.length);
        return x == null || !x.leaf ? null : x.val;
    }

    public final Iterable<Boolean> getAll() {
        return get(root);
    }

    protected final Iterable<Boolean> get(Node x) {
        ZArrayQueue queue = ZArrayQueue.of();
        LLinkedStack<Node> stack = LLinkedStack.of();
        stack.push(x);
        while (stack.size() > 0) {
            Node pop = stack.pop();
            if (pop.leaf) queue.offer(pop.val);
            push(stack, pop);
        }
        return queue.isEmpty() ? Collections.emptyList() : queue;
    }

    private void push(LLinkedStack<Node> stack, Node x) {
        if (x.next == null) return;
        for (int i = 0; i < chars.length; i++) if (x.next[i] != null) stack.push(x.next[i]);
    }

    public final Iterable<Boolean> getByPrefix(char[] prefix) {
        // The prefix's own node is included, so an exact stored key is returned along with its
        // extensions, and an empty prefix yields the root and so every value.
        Node x = get(root, prefix, prefix.length);
        if (x == null) return Collections.emptyList();
        return get(x);
    }

    public final Iterable<char[]> getChars(Predicate<Boolean> predicate, int limit) {
        // The predicate sees each leaf's boolean while getChars0 supplies the keys, so a null
        // predicate lists every stored key.
        return getChars0(x -> predicate == null || predicate.test(x.val), limit);
    }
}
