/*
 * Composable content driven by a UiStateHolder, where the constructor used picks the kind. In
 * editing mode, kind 0 renders a rounded TextField bound to the title, with a trailing kind 1
 * instance. Otherwise it renders a row holding a circular accent icon badge, a spacer and a column
 * of two texts. Kind 1 renders a toggle button whose click action is built from the listener and
 * the state holder. Both kinds skip their body when the change flags and the composer allow it.
 */
package unnamed

class PluginListContent private constructor(
    private val kind: Int,
    private val listener: MediaPlayerViewModel,
    private val stateHolder: UiStateHolder
) : Function2<Any?, Any?, Any?> {

    /**
     * Both secondary constructors take the same two values. Only the parameter order chooses kind
     * 0 or 1.
     */
    constructor(listener: MediaPlayerViewModel, stateHolder: UiStateHolder) : this(0, listener, stateHolder)

    constructor(stateHolder: UiStateHolder, listener: MediaPlayerViewModel) : this(1, listener, stateHolder)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = ComposerSlots.EMPTY
        when(kind) {
            0 -> {
                val composer = p1 as UiComposer
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, the whole body is skipped and its previous output is kept.
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The state value must be a DetailUiState, and it is cast again on each read.
                    val isEditing = (stateHolder.value as DetailUiState).isEditing
                    val modifier = BaseModifier.INSTANCE
                    if (isEditing) {
                        composer.startReplaceGroup(947952573)
                        val title = (stateHolder.value as DetailUiState).title
                        val accent = AppColors.ACCENT
                        val muted = ColorValues.MUTED
                        val surface = AppColors.SURFACE
                        val background = AppColors.BACKGROUND
                        // Colors come from the app palette, with background and surface each
                        // filling two slots.
                        val colors = UiDefaults.textFieldColors(background, background, 0L, surface, surface, 0L, 0L, accent, muted, 0L, 0L, composer, 2147477452)
                        val shape = CornerShapes.rounded(16.0f)
                        val padded = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.e(modifier, 1.0f), 56.0f, 0.0f, 2),
                            0.0f, 0.0f, 8.0f, 0.0f, 11)
                        // The editing flag is read again and handed to ComposedFactory, which
                        // composedModifier applies on top of the padded modifier.
                        val editing = (stateHolder.value as DetailUiState).isEditing
                        val factory = ComposedFactory(0, editing)
                        val fieldModifier = composedModifier(padded, InspectorDefaults.NONE, factory)
                        val listenerChanged = composer.changedInstance(listener)
                        var onValueChange = composer.rememberedValue()
                        // The value-change callback is rebuilt only when the listener instance
                        // changed or nothing has been remembered yet. Recompositions with the same
                        // listener therefore reuse one callback object.
                        if (listenerChanged || onValueChange === empty) {
                            onValueChange = ViewModelCallback(listener, 3)
                            composer.updateRememberedValue(onValueChange)
                        }
                        // The trailing content is a kind 1 PluginListContent from the second
                        // constructor, wrapped by composableLambda under its own key. The field
                        // uses the 16-radius rounded shape.
                        TextField(title, onValueChange as Function1<*, *>, fieldModifier, false, null, null,
                            PluginSingletons.placeholder, PluginSingletons.leadingIcon,
                            composableLambda(-362365622, PluginListContent(stateHolder, listener), composer),
                            null, null, null, true, 0, 0, shape, colors, composer, 918552576, 12582912, 1965176)
                        composer.endGroup(false)
                    } else {
                        // The display branch has its own replace group key, so its slots never mix
                        // with those of the editing branch.
                        composer.startReplaceGroup(949983662)
                        val centerVertically = UiDefaults.CENTER_VERTICALLY
                        val rowPolicy = rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentLocalMap()
                        val rowModifier = materializeModifier(composer, modifier)
                        val nodeFactory = NodeOps.CONSTRUCTOR
                        // Each layout node is reused on recomposition and created only while the
                        // composer is inserting. Its measure policy, locals, key hash and modifier
                        // are then written in that order.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setPolicy = NodeOps.SET_MEASURE_POLICY
                        setNodeValue(composer, rowPolicy, setPolicy)
                        val setLocals = NodeOps.SET_LOCALS
                        setNodeValue(composer, rowLocals, setLocals)
                        val setKeyHash = NodeOps.SET_KEY_HASH
                        // The key hash is set only on insertion or when the stored value differs.
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        val setModifier = NodeOps.SET_MODIFIER
                        setNodeValue(composer, rowModifier, setModifier)
                        // The badge is a 36-size area clipped to a circle and filled with the
                        // accent color at 0.2 alpha. It holds a centered 20-size accent icon.
                        val clipped = clipModifier(androidx.compose.foundation.layout.c.m(modifier, 36.0f), CornerShapes.CIRCLE)
                        val accent = AppColors.ACCENT
                        val iconBackground = androidx.compose.foundation.a.b(clipped, ColorValues.withAlpha(0.2f, accent), ShapeConstants.RECTANGLE)
                        val boxPolicy = boxMeasurePolicy(UiDefaults.CENTER, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentLocalMap()
                        val boxModifier = materializeModifier(composer, iconBackground)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        setNodeValue(composer, boxPolicy, setPolicy)
                        setNodeValue(composer, boxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        setNodeValue(composer, boxModifier, setModifier)
                        IconImage(pluginIcon(), null, androidx.compose.foundation.layout.c.m(modifier, 20.0f), accent, composer, 3504, 0)
                        // This closes only the badge box node; the row stays open for the spacer
                        // and the column.
                        composer.endGroup(true)
                        // A 10-size spacer separates the badge from the text column.
                        spacer(composer, androidx.compose.foundation.layout.c.p(modifier, 10.0f))
                        val columnPolicy = columnMeasurePolicy(Arrangements.TOP, UiDefaults.START, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentLocalMap()
                        val columnModifier = materializeModifier(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        setNodeValue(composer, columnPolicy, setPolicy)
                        setNodeValue(composer, columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        setNodeValue(composer, columnModifier, setModifier)
                        val bold = TextWeight.Bold
                        // A bold 17 sp title sits above an 11 sp subtitle in the secondary text
                        // color.
                        Text("Eklentiler", null, 0L, 17.asSp(), bold, null, 0.5.asEm(), null, 0L, 0, false, 0, 0,
                            null, composer, 12782598, 0, 130902)
                        Text("Kurulu eklentilerin içerikleri", null, AppColors.SECONDARY_TEXT, 11.asSp(), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                        // endNodeGroups is called while the column node, the row node and the
                        // display replace group are still open.
                        endNodeGroups(composer, true, true, false)
                    }
                }
            }

            else -> {
                val composer = p1 as UiComposer
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The click action is rebuilt when the state holder or the listener instance
                    // changed. Otherwise the remembered action is reused.
                    val invalid = composer.changed(stateHolder) or composer.changedInstance(listener)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = UiAction(6, listener, stateHolder)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button receives the remembered action along with
                    // PluginSingletons.backIcon.
                    ToggleButtonContent(onClick as Function0<*>, null, false, null, PluginSingletons.backIcon, composer, 196608, 30)
                }
            }
        }
        return Unit
    }
}
