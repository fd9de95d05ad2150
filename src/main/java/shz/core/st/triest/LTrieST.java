/*
 * Maps char-array keys over a fixed alphabet to non-null values of type E, and uses TrieST for
 * path lookup, deletion and key listing. put walks the key from the root, adds a node wherever a
 * slot is empty, then stores the value on the final node and flags it as a leaf. A lookup returns
 * null for an absent key, or for a key that is only a prefix of stored keys. getAll and
 * getByPrefix gather leaf values beneath a node using an explicit stack, so a deep trie needs no
 * recursion.
 */
package shz.core.st.triest;

import java.util.Collections;
import java.util.function.Predicate;

import shz.core.queue.LLinkedQueue;
import shz.core.stack.LLinkedStack;

public class LTrieST<E> extends TrieST<LTrieST.Node<E>> {
    protected static final class Node<E> extends TrieST.Node<Node<E>> {
        public E val;

        public Node(int size) {
            super(size);
        }
    }

    protected LTrieST(char[] chars) {
        super(chars);
        root = new Node<>(chars.length);
    }

    public static <E> LTrieST<E> of(char[] chars) {
        return new LTrieST<>(chars);
    }

    public final void put(char[] key, E val) {
        // Null is rejected because get uses null to mean the key is absent.
        if (val == null) throw new NullPointerException();
        Node<E> x = root;
        for (char c : key) {
            int i = charIndex.idx(c);
            if (x.next[i] == null) x.next[i] = new Node<E>(chars.length);
            x = x.next[i];
        }
        x.val = val;
        x.leaf = true;
    }

    public final E get(char[] key) {
        Node<E> x = get(root, key, key.length);
        return x == null || !x.leaf ? null : x.val;
    }

    public final Iterable<E> getAll() {
        return get(root);
    }

    protected final Iterable<E> get(Node<E> x) {
        LLinkedQueue<E> queue = LLinkedQueue.of();
        LLinkedStack<Node<E>> stack = LLinkedStack.of();
        stack.push(x);
        while (stack.size() > 0) {
            Node<E> pop = stack.pop();
            if (pop.leaf) queue.offer(pop.val);
            push(stack, pop);
        }
        return queue.isEmpty() ? Collections.emptyList() : queue;
    }

    private void push(LLinkedStack<Node<E>> stack, Node<E> x) {
        if (x.next == null) return;
        for (int i = 0; i < chars.length; i++) if (x.next[i] != null) stack.push(x.next[i]);
    }

    public final Iterable<E> getByPrefix(char[] prefix) {
        Node<E> x = get(root, prefix, prefix.length);
        if (x == null) return Collections.emptyList();
        return get(x);
    }

    public final Iterable<char[]> getChars(Predicate<E> predicate, int limit) {
        return getChars0(x -> predicate == null || predicate.test(x.val), limit);
    }
}
