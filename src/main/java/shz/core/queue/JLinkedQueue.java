/*
 * Singly linked queue of long values that only grows: offer links a node after the tail, and the
 * iterator walks from head in insertion order, boxing each item to a Long.
 */
package shz.core.queue;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 链表实现的long队列
 */
public final class JLinkedQueue implements Iterable<Long> {
    private static final class Node {
        final long item;
        Node next;

        Node(long item) {
            this.item = item;
        }
    }

    private Node head, tail;

    private JLinkedQueue() {
    }

    public static JLinkedQueue of() {
        return new JLinkedQueue();
    }

    public void offer(long e) {
        Node node = new Node(e);
        // An empty queue has no tail, so the first node becomes head and tail together.
        if (tail == null) head = node;
        else tail.next = node;
        tail = node;
    }

    public boolean isEmpty() {
        return head == null;
    }

    @Override
    public Iterator<Long> iterator() {
        return new Iterator<Long>() {
            // Head is read once, when the iterator is made, so one created on an empty queue
            // yields nothing even after later offers.
            Node current = head;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Long next() {
                if (current == null) throw new NoSuchElementException();
                long e = current.item;
                current = current.next;
                return e;
            }
        };
    }
}
