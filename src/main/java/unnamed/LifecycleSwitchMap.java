/*
 * Builds a table from lifecycle event ordinals to small case numbers once, at class load, so
 * switches over events can index an int array.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
   // Maps lifecycle events to the case indices of switch statements over them.
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      // Events other than pause, stop and resume keep 0, which matches no case.
      int[] cases = new int[Lifecycle.Event.values().length];
      try {
         cases[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         cases[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         cases[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$LifecycleEvent = cases;
   }
}
