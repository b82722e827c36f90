package com.qihoo.qihooloannavigation.sdkInterface;

import kotlin.Metadata;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\b\u0010\u0004\u001a\u00020\u0003H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007"},
        d2 = {"Lcom/qihoo/qihooloannavigation/sdkInterface/ISdkConfigs;",
                "",
                "appId",
                "",
                "channel",
                "isDebug",
                "",
                "qihooloannavigation_release"},
        k = 1,
        mv = {1, 1, 15}
)
public interface ISdkConfigs {
        String appId();

        String channel();

        boolean isDebug();

        /**
         * 接口方法的默认返回值
         */
        @Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
        final class DefaultImpls {
                public static String appId(ISdkConfigs configs) {
                        return "";
                }

                public static String channel(ISdkConfigs configs) {
                        return "";
                }

                public static boolean isDebug(ISdkConfigs configs) {
                        return false;
                }
        }
}
