/*
 * Stands in for the parts of the Kotlin standard library that the code calls: function types,
 * the continuation, ranges, collection helpers, the default random and hashing helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

/** A continuation: the rest of a suspended call. The stand-in runs calls straight through. */
interface ln {
}

/** A flow collector: takes each emitted value. */
interface ActionHandler {
    Object invoke(Object value, ln continuation);
}

/** A function of no arguments. */
interface ClickCallback {
    Object invoke();
}

final class EqualityUtils {
    /** Equality that allows nulls. */
    static boolean h(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

final class Preconditions {
    /** Marks a branch that can't be reached: it throws. */
    static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}

/** Collection helpers. */
final class ai {
    /** The first element, or null when the list is empty. */
    static Object a0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first element; throws when the list is empty. */
    static Object Z(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** A random element, from the default random; throws when the list is empty. */
    static Object i0(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return list.get(ht0.d.nextInt(list.size()));
    }
}

final class bi {
    /** The size of a collection, else 10: the capacity for a list made from it. */
    static int U(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}

final class j90 {
    /** Throws: an index passed Integer.MAX_VALUE. */
    static void R() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A list of one element. */
    static List I(Object element) {
        return List.of(element);
    }
}

/** Ranges and clamps. */
final class s00 {
    /** The ints from start up to, not including, end. */
    static g70 N(int start, int end) {
        return new g70(start, end - 1);
    }

    static float l(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    static double k(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}

/** An int range, first to last inclusive. */
final class g70 implements Iterable<Integer> {
    final int first;
    final int last;

    g70(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new h70(first, last);
    }
}

/** The iterator of an int range; f tells whether there is a next value. */
final class h70 implements Iterator<Integer> {
    public boolean f;
    private int next;
    private final int last;

    h70(int first, int last) {
        this.next = first;
        this.last = last;
        this.f = first <= last;
    }

    public int nextInt() {
        if (!f) {
            throw new NoSuchElementException();
        }
        int value = next;
        f = next != last;
        next++;
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}

/** A random number source. */
final class a0 {
    private final Random random = new Random();

    int nextInt(int bound) {
        return random.nextInt(bound);
    }
}

/** Holds the default random. */
final class ht0 {
    static final a0 d = new a0();
}

/** Steps of a generated hashCode. */
final class v2 {
    static int b(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
