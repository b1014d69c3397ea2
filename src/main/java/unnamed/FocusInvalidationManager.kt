// ViewActionDispatcher kinds 0 to 4, moved here unchanged: copies of Compose UI internals
// (kind 0: AndroidComposeView's content-capture session, kinds 1 and 2: its focus clearing and
// dispatch, kind 3: FocusInvalidationManager's flush of the focus node sets, kind 4: the focus
// owner's inactive callback). The real library runs its own; no app code builds
// ViewActionDispatcher with these kinds. Left out of the build (the README's list, LIB).
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import kotlinx.coroutines.launch

/**
 * Each instance runs the single branch of invoke that its kind picks. The receiver is cast to the
 * type that branch needs, so a receiver of another type throws ClassCastException. A kind outside
 * 0 to 4 returns null.
 */
class ViewActionDispatcher(
	private val kind: Int,
	private val receiver: Any,
) : () -> Any? {
	override operator fun invoke(): Any? {
		val inactive = FocusStatus.Inactive
		return when (kind) {
			0 -> {
				val view = receiver as View
				SemanticsDefaults.instance
				val sdk = Build.VERSION.SDK_INT
				// The content-capture importance is set only from API 30 up, and the session is
				// looked up only from API 29 up. On older devices, or when the view has no
				// session, this branch returns null instead of a DataSourceFactory.
				if (sdk >= 30) ContentCaptureUtils.setContentCaptureImportance(view, 1)
				if (sdk >= 29) {
					val session: ContentCaptureSession? = ContentCaptureCompat.getSession(view)
					if (session != null) return DataSourceFactory(session, view)
				}
				null
			}
			1 -> {
				val hostView = receiver as ComposeHostView
				// Clears focus only when the view itself or one of its descendants holds it; an
				// unfocused view is left alone.
				if (hostView.isFocused || hostView.hasFocus()) {
					hostView.clearFocus()
				}
				Unit
			}
			2 -> (receiver as ComposeHostView).dispatchFocus()
			3 -> {
				// The flush runs three passes in a fixed order. The property pass fills
				// focusEntities. The event pass uses focusEntities to see which targets will be
				// revisited and puts those in changedNodes. The target pass reads both sets. Each
				// source set is cleared right after its own pass.
				val owner = receiver as FocusNodeSets
				val removedNodes = owner.removedNodes
				val changedNodes = owner.changedNodes
				val focusEntities = owner.focusEntities
				val propertyNodes = owner.propertyNodes

				// Each set is walked group by group; a metadata byte below 0x80 marks an occupied slot
				val propertyElements = propertyNodes.elements
				val propertyMetadata = propertyNodes.metadata
				// This is the index of the last metadata group. With 4 metadata longs it is 2;
				// with fewer than 2 longs there is no group to walk.
				val lastPropertyGroup = propertyMetadata.size - 2
				if (lastPropertyGroup >= 0) {
					var group = 0
					while (true) {
						var slots = propertyMetadata[group]
						// A group whose eight metadata bytes all mark empty or deleted slots is
						// skipped without reading any of its elements.
						if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
							// Every group has eight slots except the last. With lastPropertyGroup
							// 2, group 0 gives (-2).inv() = 1, which shifts to 0, so 8 slots.
							// Group 2 gives (0).inv() = -1, which shifts to 1, so 7 slots.
							val slotCount = 8 - ((group - lastPropertyGroup).inv() ushr 31)
							for (slot in 0 until slotCount) {
								if ((slots and 0xffL) < 128L) {
									// Slot s of group g holds element g*8+s, so group 2, slot 5
									// reads element 21.
									val propertiesNode = propertyElements[(group shl 3) + slot] as UiNode
									if (propertiesNode.node.isAttached) {
										// Focus targets in the node's own delegate chain
										var current: UiNode? = propertiesNode.node
										var pending: GrowableArray<UiNode>? = null
										// Walks the node's delegate chain. A FocusEntity is
										// collected, and a delegating node with the 0x400 kind bit
										// is opened. Any other node ends the walk unless pending
										// still holds nodes.
										while (current != null) {
											if (current is FocusEntity) {
												focusEntities.add(current)
											} else if ((current.kindSet and 0x400) != 0 && current is DelegatingUiNode) {
												var delegate = current.delegate
												var count = 0
												// With one matching delegate, the walk just moves to
												// it. From the second match on, the node already
												// chosen and every further match are pushed onto
												// pending, which is created only then.
												while (delegate != null) {
													if ((delegate.kindSet and 0x400) != 0) {
														count++
														if (count == 1) {
															current = delegate
														} else {
															if (pending == null) {
																pending = GrowableArray(arrayOfNulls<UiNode>(16))
															}
															if (current != null) {
																pending.add(current)
																current = null
															}
															pending.add(delegate)
														}
													}
													delegate = delegate.child
												}
												// continue skips the pop, so a lone matching
												// delegate is examined next. Otherwise the next node
												// is popped from pending, and a null pop ends the
												// walk.
												if (count == 1) continue
											}
											current = NodeTraversal.popOrNull(pending)
										}
										// Nearest focus targets among the node's children
										val self = propertiesNode.node
										// If the error helper returns instead of throwing, invoke
										// returns null here, before any set is cleared or
										// onInvalidated runs.
										if (!self.isAttached) {
											ErrorHelpers.illegalState("visitChildren called on an unattached node")
											return null
										}
										// branches is a stack seeded with the node's first child,
										// or filled through NodeTraversal.addChildren when the
										// node has none.
										val branches = GrowableArray(arrayOfNulls<UiNode>(16))
										val firstChild = self.child
										if (firstChild == null) {
											NodeTraversal.addChildren(branches, self)
										} else {
											branches.add(firstChild)
										}
										while (branches.isNotEmpty()) {
											val top = branches.removeAt(branches.size - 1) as UiNode
											// A popped node whose aggregate child kind set lacks
											// the 0x400 bit is not searched along its child chain;
											// NodeTraversal.addChildren pushes further nodes for
											// it instead.
											if ((top.aggregateChildKindSet and 0x400) == 0) {
												NodeTraversal.addChildren(branches, top)
												continue
											}
											var branch: UiNode? = top
											// Follows the child chain to the first node with the
											// 0x400 bit and collects the entities in that node's
											// delegate chain. The break then ends this branch, so
											// deeper nodes in it are not reached from here.
											while (branch != null) {
												if ((branch.kindSet and 0x400) != 0) {
													var target: UiNode? = branch
													var nested: GrowableArray<UiNode>? = null
													while (target != null) {
														if (target is FocusEntity) {
															focusEntities.add(target)
														} else if ((target.kindSet and 0x400) != 0 && target is DelegatingUiNode) {
															var delegate = target.delegate
															var count = 0
															while (delegate != null) {
																if ((delegate.kindSet and 0x400) != 0) {
																	count++
																	if (count == 1) {
																		target = delegate
																	} else {
																		if (nested == null) {
																			nested = GrowableArray(arrayOfNulls<UiNode>(16))
																		}
																		if (target != null) {
																			nested.add(target)
																			target = null
																		}
																		nested.add(delegate)
																	}
																}
																delegate = delegate.child
															}
															if (count == 1) continue
														}
														target = NodeTraversal.popOrNull(nested)
													}
													break
												}
												branch = branch.child
											}
										}
									}
								}
								slots = slots shr 8
							}
							// Only the last group reads fewer than eight slots, so a short count
							// means the table is finished.
							if (slotCount != 8) break
						}
						if (group == lastPropertyGroup) break
						group++
					}
				}
				// The entities found in this pass stay in focusEntities for the next two passes.
				propertyNodes.clear()

				val eventElements = removedNodes.elements
				val eventMetadata = removedNodes.metadata
				val lastEventGroup = eventMetadata.size - 2
				if (lastEventGroup >= 0) {
					var group = 0
					while (true) {
						var slots = eventMetadata[group]
						if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
							val slotCount = 8 - ((group - lastEventGroup).inv() ushr 31)
							for (slot in 0 until slotCount) {
								if ((slots and 0xffL) < 128L) {
									val eventNode = eventElements[(group shl 3) + slot] as FocusEventReceiver
									// A detached event node gets Inactive directly and is not
									// searched for targets.
									if (!(eventNode as UiNode).node.isAttached) {
										eventNode.onFocusEvent(inactive)
									} else {
										// lastTarget keeps the latest entity met. multiple turns
										// true from the second entity on. unchanged turns false
										// once any entity met is waiting in focusEntities.
										var lastTarget: FocusEntity? = null
										var unchanged = true
										var multiple = false
										var current: UiNode? = eventNode.node
										var pending: GrowableArray<UiNode>? = null
										while (current != null) {
											if (current is FocusEntity) {
												if (lastTarget != null) multiple = true
												// A target that the last pass will invalidate goes
												// into changedNodes, so its events are refreshed
												// there even if its state stays the same. This event
												// node then gets no event here.
												if (focusEntities.contains(current)) {
													changedNodes.add(current)
													unchanged = false
												}
												lastTarget = current
											} else if ((current.kindSet and 0x400) != 0 && current is DelegatingUiNode) {
												var delegate = current.delegate
												var count = 0
												while (delegate != null) {
													if ((delegate.kindSet and 0x400) != 0) {
														count++
														if (count == 1) {
															current = delegate
														} else {
															if (pending == null) {
																pending = GrowableArray(arrayOfNulls<UiNode>(16))
															}
															if (current != null) {
																pending.add(current)
																current = null
															}
															pending.add(delegate)
														}
													}
													delegate = delegate.child
												}
												if (count == 1) continue
											}
											current = NodeTraversal.popOrNull(pending)
										}
										val self = eventNode.node
										// If the helper returns here, propertyNodes is already
										// cleared, while removedNodes and focusEntities stay
										// filled.
										if (!self.isAttached) {
											ErrorHelpers.illegalState("visitChildren called on an unattached node")
											return null
										}
										val branches = GrowableArray(arrayOfNulls<UiNode>(16))
										val firstChild = self.child
										if (firstChild == null) {
											NodeTraversal.addChildren(branches, self)
										} else {
											branches.add(firstChild)
										}
										while (branches.isNotEmpty()) {
											val top = branches.removeAt(branches.size - 1) as UiNode
											if ((top.aggregateChildKindSet and 0x400) == 0) {
												NodeTraversal.addChildren(branches, top)
											} else {
												var branch: UiNode? = top
												while (branch != null) {
													if ((branch.kindSet and 0x400) != 0) {
														var target: UiNode? = branch
														var nested: GrowableArray<UiNode>? = null
														while (target != null) {
															if (target is FocusEntity) {
																if (lastTarget != null) multiple = true
																if (focusEntities.contains(target)) {
																	changedNodes.add(target)
																	unchanged = false
																}
																lastTarget = target
															} else if ((target.kindSet and 0x400) != 0 && target is DelegatingUiNode) {
																var delegate = target.delegate
																var count = 0
																while (delegate != null) {
																	if ((delegate.kindSet and 0x400) != 0) {
																		count++
																		if (count == 1) {
																			target = delegate
																		} else {
																			if (nested == null) {
																				nested = GrowableArray(arrayOfNulls<UiNode>(16))
																			}
																			if (target != null) {
																				nested.add(target)
																				target = null
																			}
																			nested.add(delegate)
																		}
																	}
																	delegate = delegate.child
																}
																if (count == 1) continue
															}
															target = NodeTraversal.popOrNull(nested)
														}
														break
													}
													branch = branch.child
												}
											}
										}
										// Several targets give the combined state, exactly one
										// gives that target's own state, and none gives Inactive.
										if (unchanged) {
											eventNode.onFocusEvent(
												if (multiple) FocusEventHelpers.combinedFocusState(eventNode)
												else if (lastTarget != null) lastTarget.focusState()
												else inactive
											)
										}
									}
								}
								slots = slots shr 8
							}
							if (slotCount != 8) break
						}
						if (group == lastEventGroup) break
						group++
					}
				}
				removedNodes.clear()

				val targetElements = focusEntities.elements
				val targetMetadata = focusEntities.metadata
				val lastTargetGroup = targetMetadata.size - 2
				if (lastTargetGroup >= 0) {
					var group = 0
					while (true) {
						var slots = targetMetadata[group]
						if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
							val slotCount = 8 - ((group - lastTargetGroup).inv() ushr 31)
							for (slot in 0 until slotCount) {
								if ((slots and 0xffL) < 128L) {
									val target = targetElements[(group shl 3) + slot] as FocusEntity
									// Detached targets are skipped. An attached target is
									// refreshed when invalidateFocus changed its state or when the
									// event pass marked it.
									if (target.isAttached) {
										val previousState = target.focusState()
										target.invalidateFocus()
										if (previousState != target.focusState() || changedNodes.contains(target)) {
											FocusEventHelpers.refreshFocusEvents(target)
										}
									}
								}
								slots = slots shr 8
							}
							if (slotCount != 8) break
						}
						if (group == lastTargetGroup) break
						group++
					}
				}
				// Both sets are emptied before onInvalidated runs, so the callback sees no
				// leftovers from this flush.
				focusEntities.clear()
				changedNodes.clear()
				owner.onInvalidated.invoke()
				// These checks throw if a set gained entries after it was cleared, either during a
				// later pass or during the callback.
				if (!propertyNodes.isEmpty()) {
					Checks.throwIllegalState("Unprocessed FocusProperties nodes")
				}
				if (!removedNodes.isEmpty()) {
					Checks.throwIllegalState("Unprocessed FocusEvent nodes")
				}
				if (!focusEntities.isEmpty()) {
					Checks.throwIllegalState("Unprocessed FocusTarget nodes")
				}
				Unit
			}
			4 -> {
				val owner = receiver as FocusController
				// Runs onInactive only when the root target's focus state equals Inactive;
				// otherwise this branch only returns Unit.
				if (owner.rootTarget.focusState() == inactive) owner.onInactive.invoke()
				Unit
			}
			else -> null
		}
	}
}
