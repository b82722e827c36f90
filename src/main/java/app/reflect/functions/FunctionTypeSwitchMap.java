package app.reflect.functions;

import app.reflect.functions.FunctionClass.FunctionKind;

// Ordinal-to-case lookup table used by a switch over FunctionKind.
public final class FunctionTypeSwitchMap {
   public static final int[] functionTypeMap;

   static {
      // Kinds other than Function and SuspendFunction keep 0, selecting no numbered case.
      int[] map = new int[FunctionKind.values().length];
      map[FunctionKind.Function.ordinal()] = 1;
      map[FunctionKind.SuspendFunction.ordinal()] = 2;
      functionTypeMap = map;
   }
}
