/*
 * Walks the focus tree below each registered FocusModifierNode and passes focusable targets to a
 * callback, returning whether any call reported true. The two shared instances CancelRequester and
 * DefaultRequester fail at once, as does an instance with no nodes. For each node the search is a
 * depth-first walk over an explicit stack, stepping through delegating nodes to reach focus
 * entities.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusTargetSearch {

    public static final FocusTargetSearch CancelRequester = new FocusTargetSearch();
    public static final FocusTargetSearch DefaultRequester = new FocusTargetSearch();
    /**
     * Filled from outside this class; an empty vector counts as not initialized.
     */
    public final ObjectVector nodes = new ObjectVector(new FocusModifierNode[16]);

    public final boolean visitFocusChildren(Function1 function) {
        // These are identity checks, so only the two shared instances are rejected and every other
        // instance goes on to the node checks.
        if (this == CancelRequester) {
            CoroutineGuard.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        if (this == FocusTargetSearch.DefaultRequester) {
            CoroutineGuard.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        if (!this.nodes.isNotEmpty()) {
            CoroutineGuard.fail("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }
        // Becomes true once a callback reports a match and is returned after every registered node
        // has been walked.
        boolean searchChildren = false;
        int size = this.nodes.size;
        if (size > 0) {
            Object[] objArr = this.nodes.content;
            int i = 0;
            do {
                FocusModifierNode element = (FocusModifierNode) objArr[i];
                if (!((BaseModifierNode) element).coordinator.attached) {
                    CoroutineGuard.fail("visitChildren called on an unattached node");
                    return false;
                }
                // Each node gets a fresh stack, so a match under one node ends only that node's
                // walk and the next node is still searched.
                ObjectVector stack = new ObjectVector(new BaseModifierNode[16]);
                BaseModifierNode baseModifierNode = ((BaseModifierNode) element).coordinator;
                BaseModifierNode firstChild = baseModifierNode.child;
                // With no direct child, pushChild seeds the stack from the coordinator itself;
                // otherwise the first child is the starting point.
                if (firstChild == null) {
                    DelegatableNodeUtils.pushChild(stack, baseModifierNode);
                } else {
                    stack.add(firstChild);
                }
                // stops the walk for this requester once the callback reports a match
                visit:
                while (stack.isNotEmpty()) {
                    BaseModifierNode element2 = (BaseModifierNode) stack.removeAt(stack.size - 1);
                    // Bit 0x400 in aggregateMask marks a subtree that holds focus nodes; an entry
                    // without it is expanded through pushChild instead of being scanned.
                    if ((element2.aggregateMask & 0x400) == 0) {
                        DelegatableNodeUtils.pushChild(stack, element2);
                    } else {
                        // Follows the child chain to the first node whose own kindSet carries
                        // 0x400, handles it, and then leaves through the break below.
                        for (BaseModifierNode element3 = element2; element3 != null; element3 = element3.child) {
                            if ((element3.kindSet & 0x400) != 0) {
                                ObjectVector pending = null;
                                while (element3 != null) {
                                    if (element3 instanceof FocusEntity) {
                                        FocusEntity element4 = (FocusEntity) element3;
                                        // A focusable entity is handed to the callback, while a
                                        // non-focusable one has its children searched through
                                        // searchChildren with 7.
                                        if (element4.getFocusProperties().canFocus ? ((Boolean) function.invoke(element4)).booleanValue() : FocusVisitor.searchChildren(element4, 7, function)) {
                                            searchChildren = true;
                                            break visit;
                                        }
                                    } else if ((element3.kindSet & 0x400) != 0 && (element3 instanceof DelegatingModifierNode)) {
                                        // Counts delegates that carry 0x400: the first becomes the
                                        // next node to check, and once a second appears, both it
                                        // and the first go into pending, followed by any later
                                        // ones.
                                        int i2 = 0;
                                        for (BaseModifierNode element5 = ((DelegatingModifierNode) element3).delegate; element5 != null; element5 = element5.child) {
                                            if ((element5.kindSet & 0x400) != 0) {
                                                i2++;
                                                if (i2 == 1) {
                                                    element3 = element5;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new ObjectVector(new BaseModifierNode[16]);
                                                    }
                                                    if (element3 != null) {
                                                        pending.add(element3);
                                                        element3 = null;
                                                    }
                                                    pending.add(element5);
                                                }
                                            }
                                        }
                                        // With exactly one matching delegate, element3 already
                                        // points at it, so the loop checks it without popping.
                                        if (i2 == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next queued node from pending, and the loop ends
                                    // once this gives null.
                                    element3 = DelegatableNodeUtils.popNode(pending);
                                }
                                // Only the first matching node in the child chain is processed for
                                // each entry popped from the stack.
                                break;
                            }
                        }
                    }
                }
                i++;
            } while (i < size);
            return searchChildren;
        }
        return false;
    }

    /**
     * Runs the search with the shared default callback and discards the boolean result.
     */
    public final void findFocusedChild() {
        visitFocusChildren(FocusSearchCallbacks.DEFAULT_CALLBACK);
    }
}
