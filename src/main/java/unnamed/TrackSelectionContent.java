/*
 * Fills a lazy list with one of two fixed sequences of items, chosen by the kind that the
 * constructor used sets. Kind 0 builds the track picker: an audio header, then either an
 * empty-audio row or one row per audio track, a subtitle header, a row from the selected subtitle,
 * then either a no-subtitles row or one row per distinct subtitle. Kind 1 builds a fixed column of
 * fourteen items from a view model, context, four actions and a dialog state. Both constructors
 * store their arguments in the same untyped fields and invoke casts them back, so each
 * constructor's field choices must match what its branch reads.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

import com.quavato.plus.data.model.AudioTrackItem;
import com.quavato.plus.data.model.SubtitleItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TrackSelectionContent implements Function1 {
   /**
    * The kind-0 constructor sets 0 and the other sets 1; invoke sends any value other than 1 to
    * the track-picker branch.
    */
   public final int kind;
   /**
    * These fields mean different things per kind: for kind 0 they hold audio tracks, subtitles,
    * focus target, empty-audio callback, selected language, audio callback, selected subtitle and
    * subtitle callback; for kind 1 they hold controls, view model, context, first and second
    * action, third action, dialog state and fourth action.
    */
   public final   Object   source;
   public final   Object   options;
   public final   Object   target;
   public final   Function0   action;
   public final   Object   extra;
   public final   Function   onPrimary;
   public final   Object   selection;
   public final   Function   onSecondary;

   public TrackSelectionContent( State controls,  LocalSyncViewModel viewModel,  Context context,  Function0 action,  Function0 secondAction,  Function0 thirdAction,  Function0 fourthAction,  MutableState dialogState) {
      super();
      this.kind = 1;
      this.source = controls;
      this.options = viewModel;
      this.target = context;
      this.action = action;
      this.extra = secondAction;
      this.onPrimary = thirdAction;
      this.onSecondary = fourthAction;
      this.selection = dialogState;
   }

   public TrackSelectionContent( List audioTracks,  List subtitles,  FocusRequester focusTarget,  Function0 onEmptyAudio,  String selectedLanguage,  Function1 onAudioSelected,  SubtitleItem selectedSubtitle,  Function1 onSubtitleSelected) {
      super();
      this.kind = 0;
      this.source = audioTracks;
      this.options = subtitles;
      this.target = focusTarget;
      this.action = onEmptyAudio;
      this.extra = selectedLanguage;
      this.onPrimary = onAudioSelected;
      this.selection = selectedSubtitle;
      this.onSecondary = onSubtitleSelected;
   }

   @Override
   public Object invoke(Object o) {
      switch(this.kind) {
         default: {
            List audioTracks = (List)this.source;
            List subtitles = (List)this.options;
            FocusRequester focusTarget = (FocusRequester)this.target;
            Function0 onEmptyAudio = this.action;
            String selectedLanguage = (String)this.extra;
            Function1 onAudioSelected = (Function1)this.onPrimary;
            SubtitleItem selectedSubtitle = (SubtitleItem)this.selection;
            Function1 onSubtitleSelected = (Function1)this.onSecondary;
            // Items are appended to this scope in call order, so the order of the calls below is
            // the order of the rows.
            LazyListScope scope = (LazyListScope)o;
            int mask = 3;
            LazyListBuilder.itemDefault(scope, null, ComposableLambdaFactory.audioHeaderItem, mask);
            boolean hasSelectedLanguage = false;
            // An empty audio list gives one placeholder row built from focusTarget and
            // onEmptyAudio instead of track rows.
            if (audioTracks.isEmpty()) {
               ComposeContentLambda5 emptyContent = new ComposeContentLambda5(6, focusTarget, onEmptyAudio);
               LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, -619575389, emptyContent), mask);
            } else {
               if (!audioTracks.isEmpty()) {
                  Iterator iterator = audioTracks.iterator();

                  while(iterator.hasNext()) {
                     // hasSelectedLanguage becomes true when StringsKt.equals (ignoring case) holds for
                     // selectedLanguage and some track's language. The scan stops at the first
                     // hit.
                     if (StringsKt.equals(selectedLanguage, ((AudioTrackItem)iterator.next()).getLanguage(), true)) {
                        hasSelectedLanguage = true;
                        break;
                     }
                  }
               }

               // Each audio row is keyed through IndexedListMapper with TrackKeys.audioTrackKey,
               // and every row receives hasSelectedLanguage; e.g. selectedLanguage "EN" with
               // tracks "fr" and "en" gives true.
               TrackKeys audioKey = TrackKeys.audioTrackKey;
               int count = audioTracks.size();
               IndexedListMapper keys = new IndexedListMapper(audioTracks, 16, audioKey);
               AudioTrackItemsContent content = new AudioTrackItemsContent(audioTracks, selectedLanguage, hasSelectedLanguage, audioTracks, focusTarget, onAudioSelected);
               scope.items(count, null, keys, new ComposableBlock(true, -632812321, content));
            }

            LazyListBuilder.itemDefault(scope, null, ComposableLambdaFactory.subtitleHeaderItem, 3);
            ComposeContentLambda5 subtitleOffContent = new ComposeContentLambda5(7, selectedSubtitle, onSubtitleSelected);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, 1801959014, subtitleOffContent), 3);
            // The subtitle header and the row from selectedSubtitle appear either way; with no
            // subtitles a fixed no-subtitles row follows them.
            if (subtitles.isEmpty()) {
               LazyListBuilder.itemDefault(scope, null, ComposableLambdaFactory.noSubtitlesItem, 3);
            } else {
               // Equal subtitles are dropped before counting and keying, keeping first occurrences
               // in order, so [A, B, A] gives two rows, A then B.
               List distinctSubtitles = CollectionsKt.distinct(subtitles);
               TrackKeys subtitleKey = TrackKeys.subtitleKey;
               int count = distinctSubtitles.size();
               IndexedListMapper keys = new IndexedListMapper(distinctSubtitles, 17, subtitleKey);
               PickerRowContent content = new PickerRowContent(distinctSubtitles, selectedSubtitle, onSubtitleSelected, 4);
               scope.items(count, null, keys, new ComposableBlock(true, -632812321, content));
            }

            return Unit.INSTANCE;
         }
         case 1: {
            State controls = (State)this.source;
            LocalSyncViewModel viewModel = (LocalSyncViewModel)this.options;
            Context context = (Context)this.target;
            Function0 action = this.action;
            Function0 secondAction = (Function0)this.extra;
            Function0 thirdAction = (Function0)this.onPrimary;
            Function0 fourthAction = (Function0)this.onSecondary;
            MutableState dialogState = (MutableState)this.selection;
            LazyListScope scope = (LazyListScope)o;
            int mask = 3;
            // Fourteen items in fixed order: header, plugin content, sync content, first three
            // action sections, divider, settings content, section title, fourth action section,
            // spacer, info, footer, and the dialog content driven by dialogState.
            LazyListBuilder.itemDefault(scope, null, BitmapConfigUtil.headerItem, mask);
            PluginScreenContent pluginContent = new PluginScreenContent(controls, viewModel, context, 5);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, 1099027659, pluginContent), mask);
            // SettingsContentLambda is built twice from the same view model and controls, told
            // apart only by its last argument, 1 here and 0 further down.
            SettingsContentLambda syncContent = new SettingsContentLambda(viewModel, controls, 1);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, 723194188, syncContent), mask);
            // Each section gets its own action and a distinct second argument: 4, 1, 2 and 3 in
            // list order.
            ComposableSection firstSection = new ComposableSection(action, 4);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, 347360717, firstSection), mask);
            ComposableSection secondSection = new ComposableSection(secondAction, 1);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, -28472754, secondSection), mask);
            ComposableSection thirdSection = new ComposableSection(thirdAction, 2);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, -404306225, thirdSection), mask);
            LazyListBuilder.itemDefault(scope, null, BitmapConfigUtil.dividerItem, mask);
            SettingsContentLambda settingsContent = new SettingsContentLambda(viewModel, controls, 0);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, -1155973167, settingsContent), mask);
            LazyListBuilder.itemDefault(scope, null, BitmapConfigUtil.sectionTitleItem, mask);
            ComposableSection fourthSection = new ComposableSection(fourthAction, 3);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, -1907640109, fourthSection), mask);
            LazyListBuilder.itemDefault(scope, null, BitmapConfigUtil.spacerItem, mask);
            LazyListBuilder.itemDefault(scope, null, BitmapConfigUtil.infoItem, mask);
            LazyListBuilder.itemDefault(scope, null, BitmapConfigUtil.footerItem, mask);
            SectionRenderer dialogContent = new SectionRenderer(dialogState, 13);
            LazyListBuilder.itemDefault(scope, null, new ComposableBlock(true, 2106382480, dialogContent), mask);
            return Unit.INSTANCE;
         }
      }
   }
}
