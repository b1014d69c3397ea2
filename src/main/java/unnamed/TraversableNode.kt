/*
 * Four searches over chains of bj1 nodes, each gated by the 0x40000 bit. findMatchingAncestor,
 * traverseHoverIconAncestors and findNodeWithKey share one walk: from the start's head.n along n
 * links, then on through each next layoutNode from s() and its F.d chain, skipping any layoutNode
 * whose F.e.m lacks the bit. visitMatchingSubtree instead drains a branches list seeded from head
 * and walks each branch along o links. All four expand a j70 into its flagged delegates the same
 * way, and none starts its walk when head.v is false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.Bidi
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of Compose UI node-chain traversal (TraversableNode ancestors and subtree).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object TraversableNode {
        /**
         * Returns the first b13 on the shared walk whose p() equals b.p() and whose runtime class
         * is exactly b's, or null when the walk ends without one; b must also be a bj1, or the
         * cast throws ClassCastException.
         */
        fun findMatchingAncestor(b: b13): b13? {
            val head = (b as bj1).c
            if (head.v) {
                // The first chain starts at head.n; later chains start from F.d of each following
                // layoutNode.
                var node: bj1? = head.n
                var layoutNode: w11? = i70.f(b)
                while (layoutNode != null) {
                    // A layoutNode whose F.e.m lacks the 0x40000 bit is skipped whole, with none
                    // of its chain examined.
                    if ((layoutNode.F.e.m and 0x40000) != 0) {
                        while (node != null) {
                            // Only nodes whose l carries the same bit start a delegate walk; the
                            // others are passed over via n.
                            if ((node.l and 0x40000) != 0) {
                                var current: bj1? = node
                                var stack: rl1? = null
                                while (current != null) {
                                    if (current is b13) {
                                        // Both the key from p() and the exact class must match, so
                                        // a subclass instance with an equal key is not returned.
                                        if (b.p() == current.p() && b.javaClass == current.javaClass) {
                                            return current
                                        }
                                    } else if ((current.l and 0x40000) != 0 && current is j70) {
                                        var child: bj1? = current.x
                                        var count = 0
                                        while (child != null) {
                                            if ((child.l and 0x40000) != 0) {
                                                // Flagged delegates of a j70 are read along x and
                                                // then o. The first becomes current directly; from
                                                // the second on, current and each further delegate
                                                // go to stack.b and current is cleared. Example:
                                                // flagged A, B, C give A as current, then A and B to
                                                // stack.b, then C; with only A flagged, stack is
                                                // never touched.
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = rl1(arrayOfNulls<bj1>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.o
                                        }
                                        // With exactly one flagged delegate the loop goes on with
                                        // it as current without consulting stack; with none or
                                        // several, current is taken from i70.c(stack).
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = i70.c(stack)
                                }
                            }
                            node = node.n
                        }
                    }
                    layoutNode = layoutNode.s()
                    // Moving to layoutNode.s() restarts the node chain from its F.d; a null
                    // layoutNode ends the loop and the function returns null.
                    node = layoutNode?.F?.d
                }
                return null
            }
            // Reached only when head.v is false; null is returned after rg1.j receives the
            // message.
            rg1.j("visitAncestors called on an unattached node")
            return null
        }

        /**
         * Runs the shared ancestor walk but calls visitor on each b13 whose p() is the fixed
         * PointerHoverIcon class name and whose runtime class is exactly r32; r's own key is never
         * compared, and the walk stops early only when visitor returns false.
         */
        fun traverseHoverIconAncestors(r: r32, visitor: Function1<Any?, Any?>) {
            val head = r.c
            if (head.v) {
                var node: bj1? = head.n
                var layoutNode: w11? = i70.f(r)
                while (layoutNode != null) {
                    if ((layoutNode.F.e.m and 0x40000) != 0) {
                        while (node != null) {
                            if ((node.l and 0x40000) != 0) {
                                var current: bj1? = node
                                var stack: rl1? = null
                                while (current != null) {
                                    var proceed = true
                                    if (current is b13) {
                                        if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == current.p()) {
                                            val type = current.javaClass
                                            if (r32::class.java == type) {
                                                // visitor must return a Boolean, or the cast throws;
                                                // b13 nodes failing either test leave proceed true
                                                // and the walk goes on.
                                                proceed = visitor.invoke(current) as Boolean
                                            }
                                        }
                                        if (!proceed) {
                                            return
                                        }
                                    } else if ((current.l and 0x40000) != 0 && current is j70) {
                                        var child: bj1? = current.x
                                        var count = 0
                                        while (child != null) {
                                            if ((child.l and 0x40000) != 0) {
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = rl1(arrayOfNulls<bj1>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.o
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = i70.c(stack)
                                }
                            }
                            node = node.n
                        }
                    }
                    layoutNode = layoutNode.s()
                    node = layoutNode?.F?.d
                }
                return
            }
            // With head.v false this calls rg1.j and ends the function, since there is no result
            // to return.
            rg1.j("visitAncestors called on an unattached node")
        }

        /**
         * Visits each b13 under b's head whose p() and exact class match b's, letting visitor's
         * a13 result steer the walk; non-matching b13 nodes count as ContinueTraversal, and node
         * chains here follow o rather than n.
         */
        fun visitMatchingSubtree(b: b13, visitor: Function1<Any?, Any?>) {
            val head = (b as bj1).c
            // When head.v is false, mr0.F gets the message and a NullPointerException is thrown,
            // so this case never returns quietly.
            if (!head.v) {
                mr0.F("visitSubtreeIf called on an unattached node")
                throw NullPointerException()
            }
            // branches starts with room for 16 entries; delegate stacks are made the same way, but
            // only once a j70 has two or more flagged delegates.
            val branches = rl1(arrayOfNulls<bj1>(16))
            val child = head.o
            // With no head.o, i70.a(branches, head) seeds the list from head; otherwise head.o is
            // handed to branches.b.
            if (child == null) {
                i70.a(branches, head)
            } else {
                branches.b(child)
            }
            // Each pass takes the entry at index branches.l - 1 and ends with i70.a(branches,
            // branch), the same call that seeds the list when head.o is null; the loop runs while
            // branches.l() is true.
            outer@ while (branches.l()) {
                val branch = branches.n(branches.l - 1) as bj1
                // A branch whose m lacks the 0x40000 bit is not walked itself, yet still goes to
                // i70.a at the end of the pass.
                if ((branch.m and 0x40000) != 0) {
                    var node: bj1? = branch
                    while (node != null) {
                        if ((node.l and 0x40000) != 0) {
                            var stack: rl1? = null
                            var current: bj1? = node
                            while (current != null) {
                                if (current is b13) {
                                    // The cast requires visitor to return an a13; any other result
                                    // throws.
                                    val action: a13 = if (b.p() == current.p() && b.javaClass == current.javaClass) {
                                        visitor.invoke(current) as a13
                                    } else {
                                        a13.ContinueTraversal
                                    }
                                    // CancelTraversal ends the whole function at once, leaving
                                    // branches and stack as they stand.
                                    if (action == a13.CancelTraversal) {
                                        return
                                    }
                                    // SkipSubtreeAndContinueTraversal jumps to the next pass, so
                                    // the rest of this branch's o chain, any delegates held in
                                    // stack and the closing i70.a(branches, branch) call are all
                                    // skipped for this branch.
                                    if (action == a13.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((current.l and 0x40000) != 0 && current is j70) {
                                    var delegate: bj1? = current.x
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.l and 0x40000) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = rl1(arrayOfNulls<bj1>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.o
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = i70.c(stack)
                            }
                        }
                        node = node.o
                    }
                }
                i70.a(branches, branch)
            }
        }

        /**
         * Runs the same ancestor walk as findMatchingAncestor but returns the first b13 whose p()
         * equals key, with no class test; null comes back when the walk ends without a match or
         * head.v is false.
         */
        fun findNodeWithKey(h: h70, key: Any?): b13? {
            // h must be a bj1 for this cast, after which h.c is read directly through the smart
            // cast.
            if ((h as bj1).c.v) {
                var node: bj1? = h.c.n
                var layoutNode: w11? = i70.f(h)
                while (layoutNode != null) {
                    if ((layoutNode.F.e.m and 0x40000) != 0) {
                        while (node != null) {
                            if ((node.l and 0x40000) != 0) {
                                var current: bj1? = node
                                var stack: rl1? = null
                                while (current != null) {
                                    if (current is b13) {
                                        // Kotlin's == calls equals, so keys match by value, and a
                                        // null key matches a b13 whose p() is null.
                                        if (key == current.p()) {
                                            return current
                                        }
                                    } else if ((current.l and 0x40000) != 0 && current is j70) {
                                        var child: bj1? = current.x
                                        var count = 0
                                        while (child != null) {
                                            if ((child.l and 0x40000) != 0) {
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = rl1(arrayOfNulls<bj1>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.o
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = i70.c(stack)
                                }
                            }
                            node = node.n
                        }
                    }
                    layoutNode = layoutNode.s()
                    node = layoutNode?.F?.d
                }
                return null
            }
            rg1.j("visitAncestors called on an unattached node")
            return null
        }
}
