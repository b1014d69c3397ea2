package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * Bir Comparator ile sıranan benzersiz öğelerden oluşan bir küme.
 * Sıra, kümenin tüm öğeleri üzerinde yineleme yapmak için kullanılır.
 */
public final class SortedTreeSet extends TreeSet {

    /**
     * Order and uniqueness come only from c; items that c ranks equal are kept once.
     */
    public SortedTreeSet(Comparator c) {
        super(c);
    }
}
