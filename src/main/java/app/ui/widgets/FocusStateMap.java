/*
 * Fills an int table once at class load, storing 1, 2 and 3 at indices 0, 1 and 2; its length is
 * the number of FocusState constants.
 */
package app.ui.widgets;

// ordinal lookup table for switches over FocusState
public abstract class FocusStateMap {
   public static final int[] $SwitchMap$app$ui$widgets$FocusState;

   static {
      int[] map = new int[FocusState.values().length];
      // Each store is wrapped so that a NoSuchFieldError leaves that entry at 0 instead of failing
      // class initialisation.
      try {
         FocusState state = FocusState.Focused;
         map[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         FocusState state = FocusState.Focused;
         map[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         FocusState state = FocusState.Focused;
         map[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$ui$widgets$FocusState = map;
   }
}
