/*
 * Builds two int tables indexed by FunctionClassDescriptor.Kind ordinal so switches can branch on
 * small case numbers; kinds left unset stay 0, the default case.
 */
package app.reflect.functions;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;

// Ordinal-to-case lookup tables used by switches over FunctionClassDescriptor.Kind.
public final class FunctionKindSwitchMaps {
   public static final int[] functionKindMap;
   public static final int[] functionKindSuspendMap;

   static {
      int[] map = new int[FunctionClassDescriptor.Kind.values().length];
      map[FunctionClassDescriptor.Kind.SuspendFunction.ordinal()] = 1;
      map[FunctionClassDescriptor.Kind.KSuspendFunction.ordinal()] = 2;
      functionKindMap = map;
      // A fresh array is needed here, or the second table's entries would overwrite the first;
      // KSuspendFunction is case 2 in both.
      map = new int[FunctionClassDescriptor.Kind.values().length];
      map[FunctionClassDescriptor.Kind.KFunction.ordinal()] = 1;
      map[FunctionClassDescriptor.Kind.KSuspendFunction.ordinal()] = 2;
      functionKindSuspendMap = map;
   }
}
