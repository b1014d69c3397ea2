/*
 * Gathers one-line static wrappers around platform calls: bitmap creation with a color space,
 * audio focus request builders, abandoning audio focus, and marking a view as important for
 * autofill. Callers reach these APIs through one class.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class PlatformHelper {

      public static SessionHelper createHelper() {
         return new SessionHelper();
      }

      public static Bitmap createBitmap(int width, int height, Bitmap.Config config,
                                 boolean hasAlpha, ColorSpace colorSpace) {
         return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
      }

      public static AudioFocusRequest.Builder newFocusRequestBuilder(int focusGain) {
         return new AudioFocusRequest.Builder(focusGain);
      }

      /**
       * Starts a builder from an existing request, so its settings can be changed without starting
       * again from a focus gain.
       */
      public static AudioFocusRequest.Builder newFocusRequestBuilderFrom(AudioFocusRequest request) {
         return new AudioFocusRequest.Builder(request);
      }

      public static void doNothing() {
      }

      public static void enableAutofill(AutofillView view) {
         view.setImportantForAutofill(1);
      }

      public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
         manager.abandonAudioFocusRequest(request);
      }
}
