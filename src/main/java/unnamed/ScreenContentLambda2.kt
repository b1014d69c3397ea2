/*
 * Packs the arguments of one of six content calls into seven generic slots. When invoked, it casts
 * them back and makes the call chosen by caseIndex. Each public constructor fixes caseIndex,
 * except the one that takes it from kind. Branch 2 emits its layout inline: a column with two
 * yx2.b texts and two sa3.e calls bound to codeState and pinState, then a row of three sa3.c
 * actions enabled by codeState and uiState.
 */
package unnamed

class ScreenContentLambda2 private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : (Any?, Any?) -> Unit {

    constructor(
        variable: Variable,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        firstCallback: (Any?) -> Unit,
        items: List<Any?>,
        secondCallback: (Any?) -> Unit,
        thirdCallback: (Any?) -> Unit,
        flags: Int,
    ) : this(0, variable, firstAction, secondAction, firstCallback, items, secondCallback, thirdCallback)

    /**
     * pendingState goes to fifth, and dialogState and uiState go to sixth and seventh; branch 2
     * reads each one back from the same slot.
     */
    constructor(
        codeState: ml1<Any?>,
        pinState: ml1<Any?>,
        syncAction: ValueSyncAction,
        viewModel: LocalSyncViewModel,
        dialogState: ml1<Any?>,
        uiState: ml1<Any?>,
        pendingState: ml1<Any?>,
    ) : this(2, codeState, pinState, syncAction, viewModel, pendingState, dialogState, uiState)

    /**
     * The actions are stored out of order: fifth = fifthAction, sixth = thirdAction, seventh =
     * fourthAction. Branch 1 passes sixth, seventh, fifth, which restores thirdAction,
     * fourthAction, fifthAction.
     */
    constructor(
        viewModel: LocalSyncViewModel,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        content: ComposableBlock,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        fifthAction: () -> Unit,
        flags: Int,
    ) : this(1, viewModel, firstAction, secondAction, content, fifthAction, thirdAction, fourthAction)

    /**
     * The slot layout matches the case 1 constructor. With kind 3, viewModel must be a
     * FavoriteStore, and with kind 4 a UserViewModel, or the cast in invoke throws.
     */
    constructor(
        viewModel: ViewModelBase,
        content: Function<*>,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        fifthAction: () -> Unit,
        flags: Int,
        kind: Int,
    ) : this(kind, viewModel, firstAction, secondAction, content, fifthAction, thirdAction, fourthAction)

    /**
     * label goes to third and action to second; the else branch passes them back as the first and
     * sixth arguments of s33.g.
     */
    constructor(
        label: String,
        variable: Variable,
        items: List<Any?>,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
        action: () -> Unit,
        thirdCallback: (Any?) -> Unit,
        flags: Int,
    ) : this(5, variable, action, label, firstCallback, items, secondCallback, thirdCallback)

    override fun invoke(o: Any?, o1: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = o as ex
                // The second argument is only cast-checked here. Every branch except 2 passes a
                // fixed constant through m5.e0 in its place.
                o1 as Int
                wt0.e(first as Variable, second as () -> Unit, third as () -> Unit, fourth as (Any?) -> Unit, fifth as List<Any?>, sixth as (Any?) -> Unit, seventh as (Any?) -> Unit, composer, m5.e0(1))
            }
            1 -> {
                val composer = o as ex
                o1 as Int
                ru1.i(first as LocalSyncViewModel, second as () -> Unit, third as () -> Unit, fourth as ComposableBlock, sixth as () -> Unit, seventh as () -> Unit, fifth as () -> Unit, composer, m5.e0(3081))
            }
            2 -> {
                val codeState = first as ml1<Any?>
                val pinState = second as ml1<Any?>
                val syncAction = third as ValueSyncAction
                val viewModel = fourth as LocalSyncViewModel
                val dialogState = sixth as ml1<Any?>
                val uiState = seventh as ml1<Any?>
                val pendingState = fifth as ml1<Any?>
                val composer = o as ex
                // When the low two bits of o1 equal 2 and B() is true, only O() runs and nothing
                // is emitted. For example, 6 and 3 = 2 qualifies, but 7 and 3 = 3 does not.
                if (((o1 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val base = zi1.a
                    val background = androidx.compose.foundation.a.b(zi.v(androidx.compose.foundation.layout.c.p(base, 500.0f), ud2.a(20.0f)), ct.c, ph3.a0)
                    val accent = ct.e
                    val border = pg.a(1.5f, zs.c(0.55f, accent))
                    val shape = ud2.a(20.0f)
                    val columnModifier = androidx.compose.foundation.layout.a.h(zi.r(background, border.a, border.b, shape), 24.0f)
                    val columnPolicy = xt.a(zf(14.0f, true, e7.u), j4.w, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = xh.S(composer, columnModifier)
                    val nodeFactory = vw.b
                    // The order is X(), then l(nodeFactory) when O is true or f0() otherwise, then
                    // v33.x with policy and locals, the hash check, and v33.x with the
                    // materialized modifier. The row below repeats this same order.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, columnPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, columnLocals, setLocals)
                    val setHash = vw.g
                    // nc.q runs only when O is true or K() differs from columnHash, so an
                    // unchanged hash is not set again.
                    if (composer.O || composer.K() != columnHash) {
                        nc.q(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = vw.d
                    v33.x(composer, columnMaterialized, setModifier)
                    val titleSize = ru1.H(19)
                    val titleWeight = yn0.o
                    val titleColor = ct.j
                    yx2.b("Bağlantı Kodu ile Gönder", null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    val bodySize = ru1.H(13)
                    val bodyColor = ct.k
                    yx2.b("Karşı cihazdaki Bağlantı Kodunu girin. PIN kodunu boş bırakırsanız karşı cihazın ekranında onay penceresi açılır.", null, bodyColor, bodySize, null, null, 0L, null, ru1.H(18), 0, false, 0, 0, null, composer, 3462, 6, 130034)
                    val fieldColors = j4.p(titleColor, titleColor, 0L, 0L, 0L, 0L, 0L, accent, zs.c(0.25f, zs.c), accent, bodyColor, composer, 2122311676)
                    // The two sa3.e calls differ only in the y2.T key and in the state and index
                    // (0 or 1) given to n23; both share fieldColors.
                    sa3.e(androidx.compose.foundation.layout.c.e(base, 1.0f), false, 0L, null, y2.T(57049712, n23(fieldColors, codeState, 0), composer), composer, 24582, 14)
                    sa3.e(androidx.compose.foundation.layout.c.e(base, 1.0f), false, 0L, null, y2.T(742601383, n23(fieldColors, pinState, 1), composer), composer, 24582, 14)
                    val rowModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    val alignment = j4.y
                    val rowPolicy = zd2.b(zf(10.0f, true, bg(alignment, 0)), j4.t, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = xh.S(composer, rowModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, rowPolicy, setPolicy)
                    v33.x(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowHash) {
                        nc.q(rowHash, composer, rowHash, setHash)
                    }
                    v33.x(composer, rowMaterialized, setModifier)
                    var cancelAction = composer.K()
                    val empty = zw.a
                    // No change check is made here: le(dialogState, 23) is built only when K
                    // returns zw.a.
                    if (cancelAction === empty) {
                        cancelAction = le(dialogState, 23)
                        composer.c0(cancelAction)
                    }
                    sa3.c(cancelAction as () -> Unit, null, 0L, false, false, false, false, false, null, 0.0f, null, null, ph3.D, composer, 3078, 3072, 8182)
                    // Send and connect share one rule: codeState must hold non-blank text and
                    // uiState.m must be false. pinState is not checked, so an empty PIN still
                    // enables both.
                    val canSend = !(codeState.value as String).isBlank() && !(uiState.value as UiState).m
                    val actionChanged = composer.h(syncAction)
                    var sendAction = composer.K()
                    // sendAction is rebuilt when h(syncAction) reports a change or K returns zw.a.
                    // A different pendingState alone does not rebuild it.
                    if (actionChanged || sendAction === empty) {
                        sendAction = kg0(syncAction, pendingState, 2)
                        composer.c0(sendAction)
                    }
                    sa3.c(sendAction as () -> Unit, null, 0L, false, false, false, false, canSend, null, 0.0f, null, null, ph3.E, composer, 3072, 3072, 8054)
                    val canConnect = !(codeState.value as String).isBlank() && !(uiState.value as UiState).m
                    val viewModelChanged = composer.h(viewModel)
                    var connectAction = composer.K()
                    // connectAction captures four values but is rebuilt only for viewModel or
                    // zw.a; the state holders it captures at that build are kept.
                    if (viewModelChanged || connectAction === empty) {
                        connectAction = ie(viewModel, dialogState, codeState, pinState)
                        composer.c0(connectAction)
                    }
                    // Only this third action passes true as the fourth argument of sa3.c; the
                    // other two pass false.
                    sa3.c(connectAction as () -> Unit, null, 0L, true, false, false, false, canConnect, null, 0.0f, null, null, ph3.F, composer, 3072, 3072, 8054)
                    // There is one p(true) for each X() call above, and the row's comes first.
                    composer.p(true)
                    composer.p(true)
                }
            }
            3 -> {
                val composer = o as ex
                o1 as Int
                // Branch 3 passes fourth as a two-argument callback, while branch 4 below passes
                // it as a one-argument one.
                bv1.e(first as FavoriteStore, fourth as (Any?, Any?) -> Unit, second as () -> Unit, third as () -> Unit, sixth as () -> Unit, seventh as () -> Unit, fifth as () -> Unit, composer, m5.e0(9))
            }
            4 -> {
                val composer = o as ex
                o1 as Int
                s33.m(first as UserViewModel, fourth as (Any?) -> Unit, second as () -> Unit, third as () -> Unit, sixth as () -> Unit, seventh as () -> Unit, fifth as () -> Unit, composer, m5.e0(9))
            }
            else -> {
                val composer = o as ex
                o1 as Int
                s33.g(third as String, first as Variable, fifth as List<Any?>, fourth as (Any?) -> Unit, sixth as (Any?) -> Unit, second as () -> Unit, seventh as (Any?) -> Unit, composer, m5.e0(24577))
            }
        }
    }
}
