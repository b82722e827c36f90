/*
 * Builds one int table indexed by Kind ordinal: Function maps to 1, SuspendFunction to 2, other
 * kinds stay 0.
 */
package app.reflect.functions;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;

// Ordinal-to-case lookup table used by a switch over FunctionClassDescriptor.Kind.
public final class FunctionTypeSwitchMap {
   public static final int[] functionTypeMap;

   static {
      // Sized from values() so every ordinal is a valid index.
      int[] map = new int[FunctionClassDescriptor.Kind.values().length];
      map[FunctionClassDescriptor.Kind.Function.ordinal()] = 1;
      map[FunctionClassDescriptor.Kind.SuspendFunction.ordinal()] = 2;
      functionTypeMap = map;
   }
}
