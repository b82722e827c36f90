/*
 * Maps each incoming dev id to a Kotlin Pair of the key captured at construction and that dev id.
 */
package app.devinfo;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the stored key with the incoming dev id.
 */
public final class DevIdPairMapper<T, R> implements Function<T, R> {
   public final String $key;

   @Override
   public Object apply(Object value) {
      String devId = (String) value;
      // A null dev id throws here, so no pair is ever built around null.
      Intrinsics.checkParameterIsNotNull(devId, "devId");
      return new Pair<>(this.$key, devId);
   }

   public DevIdPairMapper(String key) {
      this.$key = key;
   }
}
