/*
 * Generic linked stack where each push puts a new immutable node on top of the old one and pop
 * unlinks it, with a count kept beside the top pointer.
 */
package shz.core.stack;

/**
 * 链表实现的栈
 */
public final class LLinkedStack<E> {
    private static final class Node<E> {
        final E item;
        final Node<E> next;

        Node(E item, Node<E> next) {
            this.item = item;
            this.next = next;
        }
    }

    private Node<E> top;
    private int size;

    private LLinkedStack() {
    }

    public static <E> LLinkedStack<E> of() {
        return new LLinkedStack<>();
    }

    public void push(E e) {
        top = new Node<>(e, top);
        ++size;
    }

    public E pop() {
        // Requires a non-empty stack: with top null this throws NullPointerException.
        E e = top.item;
        top = top.next;
        --size;
        return e;
    }

    public int size() {
        return size;
    }
}
