/*
 * Rebuilds parcelled objects of many types from one Parcelable.Creator class. The kind chosen at
 * construction selects, in both createFromParcel and newArray, which type is read or which array
 * type is made. Most kinds hand the Parcel to that type's own constructor. Kinds 0, 2, 7, 18, 24
 * and 25 read their fields inline, so their read order must match the order in which the values
 * were written. Kind 21 converts a platform MediaDescription into a MediaDescriptionCompat, moving
 * a media URI out of the extras when one is there.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Fixed per instance: 0 to 28 each pick one type, and any other value, negative ones included,
    * picks SavedRequest.
    */
   public final int kind;

   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      Intent intent = null;
      Object result = null;
      switch(this.kind) {
         case 0: {
            // getClass only makes a null parcel fail with NullPointerException before anything is
            // read.
            parcel.getClass();
            // Layout is an int result code, then an int presence flag, then the Intent only when
            // that flag is non-zero; a flag of 0 gives a null intent.
            int resultCode = parcel.readInt();
            if (parcel.readInt() != 0) {
               intent = (Intent)Intent.CREATOR.createFromParcel(parcel);
            }

            return new ActivityResult(intent, resultCode);
         }
         case 1: {
            return new SavedEntry(parcel);
         }
         case 2: {
            // Reads the name string, then the index int; a null name fails at once with
            // NullPointerException.
            String name = parcel.readString();
            name.getClass();
            int index = parcel.readInt();
            // The constructor takes index then name, the reverse of the read order.
            return new NamedPosition(index, name);
         }
         case 3: {
            return new SavedRange(parcel);
         }
         case 4: {
            return new SavedSelection(parcel);
         }
         case 5: {
            return new SavedChoice(parcel);
         }
         case 6: {
            return new SavedDialog(parcel);
         }
         case 7: {
            int value = parcel.readInt();
            return new SavedIndex(value);
         }
         case 8: {
            return new SavedField(parcel);
         }
         case 9: {
            return new SavedFieldGroup(parcel);
         }
         case 10: {
            return new SavedFrame(parcel);
         }
         case 11: {
            return new SavedPage(parcel);
         }
         case 12: {
            return new SavedTab(parcel);
         }
         case 13: {
            return new SavedTabGroup(parcel);
         }
         case 14: {
            return new SavedScroll(parcel);
         }
         case 15: {
            return new SavedScrollGroup(parcel);
         }
         case 16: {
            parcel.getClass();
            return new SavedLayout(parcel);
         }
         case 17: {
            return new SavedView(parcel);
         }
         case 18: {
            // Reads three ints in order: position, offset, then a flag where only exactly 1 sets
            // fromEnd; 0, 2 or -1 all give false.
            SavedPosition state = new SavedPosition();
            int position = parcel.readInt();
            boolean fromEnd = true;
            state.position = position;
            state.offset = parcel.readInt();
            int flag = parcel.readInt();
            if (flag != 1) {
               fromEnd = false;
            }

            state.fromEnd = fromEnd;
            return state;
         }
         case 19: {
            return new SavedMenu(parcel);
         }
         case 20: {
            return new MediaBrowserCompat$MediaItem(parcel);
         }
         case 21: {
            Object created = MediaDescription.CREATOR.createFromParcel(parcel);
            result = null;
            // A null MediaDescription from the platform creator leaves the result null, so no
            // compat object is made.
            if (created != null) {
               MediaDescription description = (MediaDescription)created;
               String mediaId = MediaDescriptionAccess.getMediaId(description);
               CharSequence title = MediaDescriptionAccess.getTitle(description);
               CharSequence subtitle = MediaDescriptionAccess.getSubtitle(description);
               CharSequence text = MediaDescriptionAccess.getDescription(description);
               Bitmap icon = MediaDescriptionAccess.getIconBitmap(description);
               Uri iconUri = MediaDescriptionAccess.getIconUri(description);
               Bundle extras = MediaDescriptionAccess.getExtras(description);
               // Without extras, mediaUri stays null below and the URI is taken from the
               // description instead.
               if (extras != null) {
                  extras = BitmapConfigUtil.copyBundle(extras);
               }

               Uri mediaUri;
               if (extras != null) {
                  // A media URI can travel inside the extras under this key; it is taken out so
                  // the compat object gets it as its own argument.
                  mediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
               } else {
                  mediaUri = null;
               }

               if (mediaUri != null) {
                  boolean hasNullFlag = extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  // Reaching here means the URI key is present, so flag plus size 2 means the
                  // Bundle held only those two markers and becomes null; otherwise both markers
                  // are removed and other keys stay, e.g. {MEDIA_URI, k} becomes {k}.
                  if (hasNullFlag && extras.size() == 2) {
                     extras = null;
                  } else {
                     extras.remove("android.support.v4.media.description.MEDIA_URI");
                     extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  }
               }

               Uri resolvedMediaUri;
               if (mediaUri == null) {
                  // With no URI in the extras, the URI is read from the description itself through
                  // MediaDescriptionUriAccess.
                  resolvedMediaUri = MediaDescriptionUriAccess.getMediaUri(description);
               } else {
                  resolvedMediaUri = mediaUri;
               }

               MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, text, icon, iconUri, extras, resolvedMediaUri);
               compat.r = description;
               result = compat;
            }

            return result;
         }
         case 22: {
            return new MediaMetadataCompat(parcel);
         }
         case 23: {
            return new MediaSessionCompat$QueueItem(parcel);
         }
         case 24: {
            // Reads one nested Parcelable and wraps it as the session token.
            Parcelable token = parcel.readParcelable((ClassLoader)null);
            return new MediaSessionCompat$Token(token);
         }
         case 25: {
            String name = parcel.readString();
            name.getClass();
            // Layout is the name, an int count, then count key and value string pairs; the
            // LinkedHashMap keeps parcel order and a repeated key keeps its later value, while a
            // null name, key or value fails with NullPointerException.
            int count = parcel.readInt();
            // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException.
            Map attributes = new LinkedHashMap(count);

            for(int i = 0; i < count; ++i) {
               String key = parcel.readString();
               key.getClass();
               String value = parcel.readString();
               value.getClass();
               attributes.put(key, value);
            }

            return new NamedAttributes(name, attributes);
         }
         case 26: {
            return new Metadata(parcel);
         }
         case 27: {
            return new SavedNavigation(parcel);
         }
         case 28: {
            return new SavedNavigationEntry(parcel);
         }
         default: {
            return new SavedRequest(parcel);
         }
      }
   }

   /**
    * Returns a null-filled array of the given length whose element type follows the same kind
    * mapping as createFromParcel, so the two switches must stay aligned case for case.
    */
   @Override
   public Object[] newArray(int size) {
      switch(this.kind) {
         case 0: {
            return new ActivityResult[size];
         }
         case 1: {
            return new SavedEntry[size];
         }
         case 2: {
            return new NamedPosition[size];
         }
         case 3: {
            return new SavedRange[size];
         }
         case 4: {
            return new SavedSelection[size];
         }
         case 5: {
            return new SavedChoice[size];
         }
         case 6: {
            return new SavedDialog[size];
         }
         case 7: {
            return new SavedIndex[size];
         }
         case 8: {
            return new SavedField[size];
         }
         case 9: {
            return new SavedFieldGroup[size];
         }
         case 10: {
            return new SavedFrame[size];
         }
         case 11: {
            return new SavedPage[size];
         }
         case 12: {
            return new SavedTab[size];
         }
         case 13: {
            return new SavedTabGroup[size];
         }
         case 14: {
            return new SavedScroll[size];
         }
         case 15: {
            return new SavedScrollGroup[size];
         }
         case 16: {
            return new SavedLayout[size];
         }
         case 17: {
            return new SavedView[size];
         }
         case 18: {
            return new SavedPosition[size];
         }
         case 19: {
            return new SavedMenu[size];
         }
         case 20: {
            return new MediaBrowserCompat$MediaItem[size];
         }
         case 21: {
            return new MediaDescriptionCompat[size];
         }
         case 22: {
            return new MediaMetadataCompat[size];
         }
         case 23: {
            return new MediaSessionCompat$QueueItem[size];
         }
         case 24: {
            return new MediaSessionCompat$Token[size];
         }
         case 25: {
            return new NamedAttributes[size];
         }
         case 26: {
            return new Metadata[size];
         }
         case 27: {
            return new SavedNavigation[size];
         }
         case 28: {
            return new SavedNavigationEntry[size];
         }
         default: {
            return new SavedRequest[size];
         }
      }
   }
}
