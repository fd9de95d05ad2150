/*
 * Associates char-array keys drawn from a fixed alphabet with short values, one trie node per key
 * character, and relies on TrieST for walking, deleting and listing keys. A write creates nodes on
 * demand and marks the key's final node as a leaf. A read returns null unless the whole key is
 * present and its final node is a leaf. Values are collected by a stack-based depth-first walk:
 * each popped node adds its value if it is a leaf, then pushes its children in alphabet order, so
 * the highest-index child is visited first.
 */
package shz.core.st.triest;

import java.util.Collections;
import java.util.function.Predicate;

import shz.core.queue.SArrayQueue;
import shz.core.stack.LLinkedStack;

public class STrieST extends TrieST<STrieST.Node> {
    protected static final class Node extends TrieST.Node<Node> {
        public short val;

        public Node(int size) {
            super(size);
        }
    }

    protected STrieST(char[] chars) {
        super(chars);
        root = new Node(chars.length);
    }

    public static STrieST of(char[] chars) {
        return new STrieST(chars);
    }

    public final void put(char[] key, short val) {
        Node x = root;
        for (char c : key) {
            int i = charIndex.idx(c);
            if (x.next[i] == null) x.next[i] = new Node(chars.length);
            x = x.next[i];
        }
        x.val = val;
        x.leaf = true;
    }

    public final Short get(char[] key) {
        Node x = get(root, key, key.length);
        return x == null || !x.leaf ? null : x.val;
    }

    public final Iterable<Short> getAll() {
        return get(root);
    }

    protected final Iterable<Short> get(Node x) {
        SArrayQueue queue = SArrayQueue.of();
        LLinkedStack<Node> stack = LLinkedStack.of();
        stack.push(x);
        while (stack.size() > 0) {
            Node pop = stack.pop();
            if (pop.leaf) queue.offer(pop.val);
            push(stack, pop);
        }
        // An empty result comes back as Collections.emptyList, not as the empty queue.
        return queue.isEmpty() ? Collections.emptyList() : queue;
    }

    private void push(LLinkedStack<Node> stack, Node x) {
        if (x.next == null) return;
        for (int i = 0; i < chars.length; i++) if (x.next[i] != null) stack.push(x.next[i]);
    }

    public final Iterable<Short> getByPrefix(char[] prefix) {
        Node x = get(root, prefix, prefix.length);
        if (x == null) return Collections.emptyList();
        return get(x);
    }

    public final Iterable<char[]> getChars(Predicate<Short> predicate, int limit) {
        return getChars0(x -> predicate == null || predicate.test(x.val), limit);
    }
}
