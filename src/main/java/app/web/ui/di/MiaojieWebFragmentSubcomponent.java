package app.web.ui.di;

import app.progress.WebFrameFragment;

import dagger.android.AndroidInjector;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\ba\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0003\u00a8\u0006\u0004", d2 = {"Lcom/qihoo/qihooloannavigation/fragment/webFrame/di/MiaojieWebFragmentSubcomponent;",
        "Ldagger/android/AndroidInjector;", "Lcom/qihoo/qihooloannavigation/fragment/webFrame/MiaojieWebFragment;",
        "Factory", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public interface MiaojieWebFragmentSubcomponent extends AndroidInjector<WebFrameFragment> {

    interface Factory extends AndroidInjector.Factory<WebFrameFragment> {
    }

}
