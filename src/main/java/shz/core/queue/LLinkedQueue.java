/*
 * Generic singly linked queue that only grows, with a count kept beside head and tail; offer
 * appends after the tail and the iterator yields items from head in insertion order.
 */
package shz.core.queue;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 链表实现的队列
 */
public final class LLinkedQueue<E> implements Iterable<E> {
    private static final class Node<E> {
        final E item;
        Node<E> next;

        Node(E item) {
            this.item = item;
        }
    }

    private Node<E> head, tail;
    /**
     * Equals the number of linked nodes, since offer is the only mutator; isEmpty and size read it
     * instead of walking the list.
     */
    private int size;

    private LLinkedQueue() {
    }

    public static <E> LLinkedQueue<E> of() {
        return new LLinkedQueue<>();
    }

    public void offer(E e) {
        Node<E> node = new Node<>(e);
        if (tail == null) head = node;
        else tail.next = node;
        tail = node;
        ++size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            // Head is captured when the iterator is made, so an iterator built on an empty queue
            // stays empty.
            Node<E> current = head;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public E next() {
                if (current == null) throw new NoSuchElementException();
                E e = current.item;
                current = current.next;
                return e;
            }
        };
    }
}
