/*
 * Growable queue of short values held in one array, appended at the end and iterated front to back
 * in insertion order.
 */
package shz.core.queue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * short数组实现的队列
 */
public final class SArrayQueue implements Iterable<Short> {
    private short[] elements = new short[16];
    private int size;

    private SArrayQueue() {
    }

    public static SArrayQueue of() {
        return new SArrayQueue();
    }

    public void offer(short e) {
        // Doubles capacity when full, e.g. 16 to 32 slots on the 17th offer.
        if (size == elements.length) elements = Arrays.copyOf(elements, size << 1);
        elements[size++] = e;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public Iterator<Short> iterator() {
        // The iterator reads the live array and size, so values offered during iteration, even
        // after a resize, are still reached.
        return new Iterator<Short>() {
            int i;

            @Override
            public boolean hasNext() {
                return i < size;
            }

            @Override
            public Short next() {
                if (i >= size) throw new NoSuchElementException();
                return elements[i++];
            }
        };
    }
}
