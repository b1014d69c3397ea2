/*
 * Lazy sequence over a view group's tree. Each iterator call starts a fresh walk from the root,
 * expanding nodes through ViewTreeFunctions.CHILDREN.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupSequence implements Sequence {
    public final ViewGroup viewGroup;

    public ViewGroupSequence(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return new TreeWalkIterator(new RootIterable(this.viewGroup), ViewTreeFunctions.CHILDREN);
    }
}
