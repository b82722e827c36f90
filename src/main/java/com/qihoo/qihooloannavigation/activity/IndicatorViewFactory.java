/*
 * Supplies one of the five page-indicator ImageViews of a MiaojieIntroActivity on demand, serving
 * as the initializer of a Kotlin lazy value. The index fixed at construction picks which view id
 * invoke looks up. The activity is held as Object and cast on every call.
 */
package com.qihoo.qihooloannavigation.activity;

import android.widget.ImageView;

import com.qihoo.qihooloannavigation.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndicatorViewFactory extends Lambda implements Function0 {

   public final int index;
   public final Object activity;

   public IndicatorViewFactory(int index, Object activity) {
      super(0);
      this.index = index;
      this.activity = activity;
   }

   public final Object invoke() {
      ImageView indicator;
      // Indices 0 to 4 map to indicator_0 through indicator_4. Any other index reaches throw null,
      // which throws a NullPointerException instead of returning a view.
      switch(this.index) {
      case 0:
         indicator = (ImageView)((MiaojieIntroActivity)this.activity).findViewById(R.id.indicator_0);
         break;
      case 1:
         indicator = (ImageView)((MiaojieIntroActivity)this.activity).findViewById(R.id.indicator_1);
         break;
      case 2:
         indicator = (ImageView)((MiaojieIntroActivity)this.activity).findViewById(R.id.indicator_2);
         break;
      case 3:
         indicator = (ImageView)((MiaojieIntroActivity)this.activity).findViewById(R.id.indicator_3);
         break;
      case 4:
         indicator = (ImageView)((MiaojieIntroActivity)this.activity).findViewById(R.id.indicator_4);
         break;
      default:
         throw null;
      }

      return indicator;
   }
}
