/*
 * Holds the shared core of the typed tries: the alphabet, a CharIndex that maps each character to
 * a child slot, and a root that each subclass creates. A node's leaf flag marks where a stored key
 * ends. get walks a key prefix, and delete clears a key's leaf mark. getChars0 rebuilds keys
 * depth-first: it keeps the current path in a character queue and uses a boolean stack to record
 * where each level of children begins.
 */
package shz.core.st.triest;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Iterator;
import java.util.function.Predicate;

import shz.core.AccessibleHelp;
import shz.core.queue.CArrayQueue;
import shz.core.queue.LLinkedQueue;
import shz.core.stack.LLinkedStack;
import shz.core.stack.ZArrayStack;
import shz.core.structure.CharIndex;
import shz.core.tuple.Tuple2;

abstract class TrieST<T extends TrieST.Node<T>> {
    protected final char[] chars;
    protected final CharIndex charIndex;
    protected T root;

    protected static abstract class Node<T extends Node<T>> {
        public boolean leaf;
        public T[] next;

        protected Node(int size) {
            Class<T> cls = AccessibleHelp.getParameterizedType(getClass(), Node.class, "T");
            next = (T[]) Array.newInstance(cls, size);
        }
    }

    protected TrieST(char[] chars) {
        this.charIndex = CharIndex.of(chars);
        this.chars = chars;
    }

    /**
     * Only the first length characters are followed, which lets delete reach a key's parent. A
     * length of 0 returns x itself, and any empty slot on the way returns null.
     */
    protected final T get(T x, char[] key, int length) {
        for (int i = 0; i < length; i++) {
            x = x.next[charIndex.idx(key[i])];
            if (x == null) break;
        }
        return x;
    }

    /**
     * 删除键值对
     */
    public final void delete(char[] key) {
        T p = get(root, key, key.length - 1);
        if (p == null) return;
        int i = charIndex.idx(key[key.length - 1]);
        T x = p.next[i];
        if (x == null) return;
        x.leaf = false;
        if (x.next == null) p.next[i] = null;
    }

    protected final Iterable<char[]> getChars0(Predicate<T> predicate, int limit) {
        LLinkedQueue<char[]> result = LLinkedQueue.of();
        CArrayQueue key = CArrayQueue.of();
        LLinkedStack<Tuple2<Character, T>> stack = LLinkedStack.of();
        ZArrayStack remove = ZArrayStack.of();
        push(stack, root, remove);
        // A limit of zero or less means no cap; otherwise the walk stops once limit keys have been
        // collected.
        while (stack.size() > 0 && (limit <= 0 || result.size() < limit)) {
            Tuple2<Character, T> pop = stack.pop();
            remove.pop();
            key.offer(pop._1);
            if (pop._2.leaf && predicate.test(pop._2)) {
                char[] chars = new char[key.size()];
                Iterator<Character> it = key.iterator();
                for (int i = 0; it.hasNext(); ) chars[i++] = it.next();
                result.offer(chars);
            }
            if (!push(stack, pop._2, remove)) {
                key.removeTail();
                // A true marks where a node's children begin, so a true on top means that level is
                // used up and its character leaves the path. For example, with root children a and
                // b and a's child c, after ac is recorded the path drops c and then a, while the
                // root's bottom marker stays in place.
                while (remove.size() > 1 && remove.peek()) {
                    remove.pop();
                    key.removeTail();
                }
            }
        }
        return result.isEmpty() ? Collections.emptyList() : result;
    }

    private boolean push(LLinkedStack<Tuple2<Character, T>> stack, T x, ZArrayStack remove) {
        if (x.next == null) return false;
        remove.push(true);
        boolean flag = false;
        for (int i = 0; i < chars.length; i++) {
            if (x.next[i] != null) {
                flag = true;
                stack.push(Tuple2.apply(chars[i], x.next[i]));
                remove.push(false);
            }
        }
        if (!flag) remove.pop();
        return flag;
    }
}
