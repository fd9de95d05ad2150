/*
 * Growable boolean stack in one array with the top at index size - 1; push doubles capacity when
 * full.
 */
package shz.core.stack;

import java.util.Arrays;

/**
 * boolean数组实现的栈
 */
public final class ZArrayStack {
    private boolean[] elements = new boolean[16];
    private int size;

    private ZArrayStack() {
    }

    public static ZArrayStack of() {
        return new ZArrayStack();
    }

    public void push(boolean e) {
        if (size == elements.length) elements = Arrays.copyOf(elements, size << 1);
        elements[size++] = e;
    }

    /**
     * Callers must not pop or peek an empty stack: index -1 throws ArrayIndexOutOfBoundsException.
     */
    public boolean pop() {
        return elements[--size];
    }

    public boolean peek() {
        return elements[size - 1];
    }

    public int size() {
        return size;
    }
}
