/*
 * Drives the drag of one text selection handle, start or end as isStartHandle says, by updating
 * the shared Reporter state. onStartSelectionDrag has to run first: it records which handle is
 * moving, turns the handle position into a begin position and resets the running total. Each
 * onDragUpdate then folds its delta into the total, sets the current position to begin plus total,
 * recomputes the selection and hides the toolbar. Release and cancel both clear the handle and
 * position and show the toolbar again, while onCancel and onDown do nothing.
 */
package unnamed;

public final class SelectionHandleListener implements ResultSink
{
    public final Reporter state;
    public final boolean isStartHandle;

    public SelectionHandleListener(final Reporter state, final boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDown(final long n) {
    }

    @Override
    public final void onDragUpdate(final long n) {
        final Reporter state = this.state;
        // Accumulated rather than replaced: each delta is added to the running total with Dp.plus,
        // so the position follows the begin point plus all deltas so far, not just the last one.
        final long total = state.dragTotalDistance = Dp.plus(state.dragTotalDistance, n);
        final long h = Dp.plus(state.dragBeginPosition, total);
        state.setCurrentDragPosition(new Dp(h));
        final LayoutInput layoutInput = state.getLayoutInput();
        final Dp current = state.getCurrentDragPosition();
        final long position = current.packedValue;
        final SelectionAdjustment adjustment = Adjustments.defaultAdjustment;
        // Recomputes the selection for this handle at the new position, using the current layout
        // input and the default adjustment.
        state.updateSelection(layoutInput, position, false, this.isStartHandle, adjustment, true);
        state.setShowToolbar(false);
    }

    @Override
    public final void onHandleCancelled() {
        final Reporter state = this.state;
        state.setDraggingHandle(null);
        state.setCurrentDragPosition(null);
        state.setShowToolbar(true);
    }

    @Override
    public final void onHandleReleased() {
        final Reporter state = this.state;
        state.setDraggingHandle(null);
        state.setCurrentDragPosition(null);
        state.setShowToolbar(true);
    }

    @Override
    public final void onStartSelectionDrag() {
        final boolean isStartHandle = this.isStartHandle;
        final Anchor anchor = isStartHandle ? Anchor.SelectionStart : Anchor.SelectionEnd;
        final Reporter state = this.state;
        state.setDraggingHandle(anchor);
        final long h = state.getHandlePosition(isStartHandle);
        final HandleConfig handleConfig = HandleDefaults.defaultValue;
        // Start one pixel above the handle so the position falls inside the text line
        final long position = ContentBoxRenderer.offsetOf(Dp.getX(h), Dp.getY(h) - 1.0f);
        final PageHost host = state.textState;
        // With no text state or no layout yet, the drag never starts: no begin position, total or
        // toolbar change is made, although the dragging handle has already been set above.
        if (host != null) {
            final TextLayout layout = host.getLayoutResult();
            if (layout != null) {
                final long m = state.dragBeginPosition = layout.convertPosition(position);
                state.setCurrentDragPosition(new Dp(m));
                // Resets the total and sets previousOffset to -1 so a new drag carries nothing
                // over from the last one.
                state.dragTotalDistance = 0L;
                state.previousOffset = -1;
                final PageHost d2 = state.textState;
                if (d2 != null) {
                    d2.selectionActive.setValue(Boolean.TRUE);
                }
                state.setShowToolbar(false);
            }
        }
    }
}
