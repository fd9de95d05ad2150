/*
 * Growable boolean queue in a single array: offer appends at the end, isEmpty checks the count,
 * and the iterator returns the values front to back boxed as Boolean.
 */
package shz.core.queue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * boolean数组实现的队列
 */
public final class ZArrayQueue implements Iterable<Boolean> {
    private boolean[] elements = new boolean[16];
    private int size;

    private ZArrayQueue() {
    }

    public static ZArrayQueue of() {
        return new ZArrayQueue();
    }

    public void offer(boolean e) {
        // At full capacity the array is copied into one twice as long, so 16 slots become 32.
        if (size == elements.length) elements = Arrays.copyOf(elements, size << 1);
        elements[size++] = e;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public Iterator<Boolean> iterator() {
        return new Iterator<Boolean>() {
            int i;

            @Override
            public boolean hasNext() {
                return i < size;
            }

            @Override
            public Boolean next() {
                if (i >= size) throw new NoSuchElementException();
                return elements[i++];
            }
        };
    }
}
