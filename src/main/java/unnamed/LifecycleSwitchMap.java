package unnamed;

public abstract class LifecycleSwitchMap {
   // Maps lifecycle events to the case indices of switch statements over them.
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      int[] cases = new int[LifecycleEvent.values().length];
      try {
         cases[LifecycleEvent.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         cases[LifecycleEvent.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         cases[LifecycleEvent.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$LifecycleEvent = cases;
   }
}
