/*
 * Holds a wrapped audio session and an identity token, with construction split at API level 31.
 * The no-argument constructor checks that the device runs below 31 and stores no session, while
 * the others wrap a LogSessionId or an AudioSessionWrapper. Each constructor gives the instance a
 * fresh token that equals compares, so two distinct instances are never equal.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import java.util.Objects;

public final class SessionIdHolder {
   public final Object token;
   public final   AudioSessionWrapper session;
   public final String      sessionIdString;


   static {
      if (Util.sdkInt < 31) {
         new SessionIdHolder();
      } else {
         new SessionIdHolder(AudioSessionWrapper.DEFAULT);
      }
   }

   public SessionIdHolder() {
      boolean belowApi31;
      if (Util.sdkInt < 31) {
         belowApi31 = true;
      } else {
         belowApi31 = false;
      }

      // The check gets true only when Util.sdkInt is under 31.
      Assertions.checkState(belowApi31);
      this.sessionIdString = "";
      this.session = null;
      this.token = new Object();
   }

   @Override
   public final boolean equals(final Object o) {
      if (this != o) {
         if (!(o instanceof SessionIdHolder)) {
            return false;
         }

         final SessionIdHolder sessionIdHolder = (SessionIdHolder)o;
         // session is compared by reference, the string and token with Objects.equals.
         if (!Objects.equals(this.sessionIdString, sessionIdHolder.sessionIdString) || this.session != sessionIdHolder.session || !Objects.equals(this.token, sessionIdHolder.token)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      final AudioSessionWrapper session = this.session;
      final Object token = this.token;
      final Object[] array = new Object[3];
      array[0] = this.sessionIdString;
      array[1] = session;
      array[2] = token;
      return Objects.hash(array);
   }

   public SessionIdHolder( final LogSessionId logSessionId) {
      this(new AudioSessionWrapper(logSessionId));
   }

   public SessionIdHolder( final AudioSessionWrapper audioSessionWrapper) {
      super();
      this.session = audioSessionWrapper;
      this.sessionIdString = "";
      this.token = new Object();
   }
}
