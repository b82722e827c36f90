package com.qihoo.qihooloannavigation.utils.android;

import android.view.View;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J!\u0010\u0002\u001a\u0002H\u0003\"\b\b\0\u0010\u0003*\u00020\u00042\b\b\u0001\u0010\u0005\u001a\u00020\u0006H&\u00a2\u0006\u0002\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/qihoo/qihooloannavigation/utils/android/ViewFetcher;", "", "findViewById", "T", "Landroid/view/View;", "id", "", "(I)Landroid/view/View;", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public abstract interface ViewFetcher {
    
    public abstract <T extends View> T findViewById(int id);
}
