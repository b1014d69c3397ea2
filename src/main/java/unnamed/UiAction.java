/*
 * A Function0 that runs one of several small UI actions chosen by branch, casting the stored
 * target and argument to the types that branch needs. The actions include registering a navigation
 * route, forwarding an item to a callback, clearing a search, updating state and restarting the
 * app. Most branches return Unit; branch 4 can return null and branch 7 returns an input stream.
 * Any Throwable is rethrown unchanged through sneakyThrow, so checked exceptions leave invoke
 * without being declared.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavGraphBuilder;

import com.quavato.plus.data.model.AudioTrackItem;
import com.quavato.plus.data.model.Channel;
import com.quavato.plus.data.model.SubtitleItem;
import com.quavato.plus.data.plugin.KuruluEklenti;
import com.quavato.plus.data.plugin.PluginCatalogEntry;
import com.quavato.plus.util.AppRestartHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiAction implements Function0 {
    /**
     * The types of target and argument depend on this value; a mismatched pairing fails with a
     * ClassCastException when invoke runs.
     */
    public final int branch;
    public final Object argument;
    public final Object target;

    @Override
    public final Object invoke() {
        try {
            switch (this.branch) {
                case 0:
                    NavGraphBuilder contentBoxScopeAuto = (NavGraphBuilder) this.target;
                    // An UNSET device mode registers the device_mode route; any other mode
                    // registers the home route instead.
                    if (((DeviceMode) ((MutableState) this.argument).getValue()) == DeviceMode.UNSET) {
                        NavEntryContent entryFilm = new NavEntryContent(0);
                        contentBoxScopeAuto.getClass();
                        NavRoutes.addRoute(contentBoxScopeAuto, "device_mode", entryFilm, 4);
                    } else {
                        NavEntryContent entryFilm2 = new NavEntryContent(1);
                        contentBoxScopeAuto.getClass();
                        NavRoutes.addRoute(contentBoxScopeAuto, "home", entryFilm2, 4);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ((Function1) this.target).invoke(((AudioTrackItem) this.argument).getLanguage());
                    return Unit.INSTANCE;
                case 2:
                    ((Function1) this.target).invoke((SubtitleItem) this.argument);
                    return Unit.INSTANCE;
                case 3:
                    ChannelListViewModel channelListViewModel = (ChannelListViewModel) this.target;
                    MutableState $this$setValue$iv = (MutableState) this.argument;
                    // The query is cleared before the search flag is set to false.
                    channelListViewModel.updateSearchQuery("");
                    $this$setValue$iv.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 4:
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.target;
                    FocusRequester $this$requestFocus$iv = (FocusRequester) this.argument;
                    // A failed focus request is swallowed so the keyboard is still hidden
                    // afterwards.
                    try {
                        Result.Companion companion = Result.Companion;
                        $this$requestFocus$iv.requestFocus();
                    } catch (Throwable t) {
                        Result.Companion companion2 = Result.Companion;
                    }
                    Unit unit;
                    // Without a keyboard controller the action returns null instead of Unit.
                    if (keyboardController != null) {
                        keyboardController.hide();
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    return unit;
                case 5:
                    ChannelsViewModel searchHolder = (ChannelsViewModel) this.target;
                    MutableState $this$setValue$iv2 = (MutableState) this.argument;
                    searchHolder.updateQuery("");
                    $this$setValue$iv2.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 6:
                    MediaPlayerViewModel $this$detail = (MediaPlayerViewModel) this.target;
                    // A non-empty query is cleared first; fullscreen is left only when the query
                    // is already empty.
                    if (((DetailUiState) ((MutableState) this.argument).getValue()).query.length() > 0) {
                        $this$detail.search("");
                    } else {
                        $this$detail.setFullscreen(false);
                    }
                    return Unit.INSTANCE;
                case 7:
                    // The caller owns the returned stream and must close it.
                    return ((Context) this.target).getContentResolver().openInputStream((Uri) this.argument);
                case 8:
                    MutableState $this$setValue$iv3 = (MutableState) this.argument;
                    MutableState state = (MutableState) this.target;
                    Boolean bool = Boolean.TRUE;
                    // The same TRUE value goes to both states, the argument first.
                    $this$setValue$iv3.setValue(bool);
                    state.setValue(bool);
                    return Unit.INSTANCE;
                case 9:
                    ((Function1) this.target).invoke(this.argument);
                    return Unit.INSTANCE;
                case 10:
                    ((Function1) this.target).invoke(!((KuruluEklenti) this.argument).getAcik());
                    return Unit.INSTANCE;
                case 11:
                    Function0 $onBack = (Function0) this.target;
                    MutableState $this$setValue$iv4 = (MutableState) this.argument;
                    // The back callback runs before the tab state switches to KATALOG.
                    $onBack.invoke();
                    $this$setValue$iv4.setValue(EklentiSekmesi.KATALOG);
                    return Unit.INSTANCE;
                case 12:
                    Context context = (Context) this.target;
                    ((MutableState) this.argument).setValue(Boolean.FALSE);
                    AppRestartHelper.INSTANCE.restart(context);
                    return Unit.INSTANCE;
                default:
                    ((Function1) this.target).invoke((Channel) this.argument);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes branch 8, where both objects are states set to true.
     */
    public UiAction(MutableState argument, MutableState target) {
        this.branch = 8;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes branch 4; the modifier is not kept.
     */
    public UiAction(Modifier modifier, SoftwareKeyboardController arg1, FocusRequester arg2) {
        this.branch = 4;
        this.target = arg1;
        this.argument = arg2;
    }

    /**
     * General form; the caller must pass objects whose types suit branch i.
     */
    public UiAction(int i, Object obj, Object obj2) {
        this.branch = i;
        this.target = obj;
        this.argument = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
