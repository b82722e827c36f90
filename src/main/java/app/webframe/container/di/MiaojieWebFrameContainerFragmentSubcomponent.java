package app.webframe.container.di;

import app.web.frame.FrameContainerFragment;

import dagger.android.AndroidInjector;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0003\u00a8\u0006\u0004", d2 = {"Lcom/qihoo/qihooloannavigation/fragment/frameContainer/di/MiaojieWebFrameContainerFragmentSubcomponent;", "Ldagger/android/AndroidInjector;", "Lcom/qihoo/qihooloannavigation/fragment/frameContainer/MiaojieWebFrameContainerFragment;", "Factory", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public abstract interface MiaojieWebFrameContainerFragmentSubcomponent extends AndroidInjector<FrameContainerFragment>
{
  public abstract interface Factory extends AndroidInjector.Factory<FrameContainerFragment> {}
}
