package com.qihoo.qihooloannavigation.sdkInterface;

import kotlin.Metadata;

/**
 * App运行环境信息提供者
 *
 */
@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},
        d2 = {"Lcom/qihoo/qihooloannavigation/sdkInterface/AppHostMethodHolder;",
                "Lcom/qihoo/qihooloannavigation/sdkInterface/VestConfigHolder;",
                "qihooloannavigation_release"},
        k = 1,
        mv = {1, 1, 15}
)
public interface AppHostMethodHolder extends VestConfigHolder {

}
