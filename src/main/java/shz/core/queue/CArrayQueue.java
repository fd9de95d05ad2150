/*
 * Growable char queue kept in one array in insertion order; offer appends at the end, the iterator
 * reads front to back, and the last item can be dropped again.
 */
package shz.core.queue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * char数组实现的队列
 */
public final class CArrayQueue implements Iterable<Character> {
    private char[] elements = new char[16];
    private int size;

    private CArrayQueue() {
    }

    public static CArrayQueue of() {
        return new CArrayQueue();
    }

    public void offer(char e) {
        // Capacity doubles when full: the 17th offer copies the 16 slots into a 32-slot array.
        if (size == elements.length) elements = Arrays.copyOf(elements, size << 1);
        elements[size++] = e;
    }

    public int size() {
        return size;
    }

    /**
     * 删除队尾元素
     */
    public void removeTail() {
        // Only the count shrinks; the old char stays in the array until the next offer overwrites
        // it.
        --size;
    }

    @Override
    public Iterator<Character> iterator() {
        return new Iterator<Character>() {
            int i;

            @Override
            public boolean hasNext() {
                return i < size;
            }

            @Override
            public Character next() {
                if (i >= size) throw new NoSuchElementException();
                return elements[i++];
            }
        };
    }
}
