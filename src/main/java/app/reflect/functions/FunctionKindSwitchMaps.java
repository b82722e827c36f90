package app.reflect.functions;

import app.reflect.functions.FunctionClass.FunctionKind;

// Ordinal-to-case lookup tables used by switches over FunctionKind.
public final class FunctionKindSwitchMaps {
   public static final int[] functionKindMap;
   public static final int[] functionKindSuspendMap;

   static {
      // Sized to all constants so every ordinal is a valid index; kinds left unset keep 0,
      // matching no case.
      int[] map = new int[FunctionKind.values().length];
      map[FunctionKind.SuspendFunction.ordinal()] = 1;
      map[FunctionKind.KSuspendFunction.ordinal()] = 2;
      functionKindMap = map;
      map = new int[FunctionKind.values().length];
      map[FunctionKind.KFunction.ordinal()] = 1;
      map[FunctionKind.KSuspendFunction.ordinal()] = 2;
      functionKindSuspendMap = map;
   }
}
