package com.qihoo.qihooloannavigation.sdkInterface;

import app.res.LayoutIds;

import kotlin.Metadata;
import kotlin.collections.EmptyList;

import java.util.List;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0017J\b\u0010\u0004\u001a\u00020\u0003H\u0017J\b\u0010\u0005\u001a\u00020\u0003H'J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007H\u0016J\b\u0010\b\u001a\u00020\u0003H'J\b\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b"},
        d2 = {"Lcom/qihoo/qihooloannavigation/sdkInterface/IVestConfigs;",
                "",
                "getApkUpgradeOptionDialogLayoutRes",
                "",
                "getApkUpgradeProgressDialogLayoutRes",
                "getAppIconRes",
                "getIntroDrawableResList",
                "",
                "splashDefaultDrawable",
                "uaAppendix",
                "",
                "qihooloannavigation_release"},
        k = 1,
        mv = {1, 1, 15}
)
public interface IVestConfigs {
    /**
     * 升级选项对话框的布局文件
     */
    int getApkUpgradeOptionDialogLayoutRes();

    /**
     * 进度提示框的布局文件
     */
    int getApkUpgradeProgressDialogLayoutRes();

    /**
     * AppIcon资源文件
     */
    int getAppIconRes();

    /**
     * 默认的欢迎页drawable
     */
    int splashDefaultDrawable();

    /**
     * 传递引导页文件
     */
    List<Integer> getIntroDrawableResList();


    /**
     * UA 添加App标记信息
     */
    String uaAppendix();

    /**
     * 接口方法的默认返回值
     */
    @Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
    final class DefaultImpls {
        public static int getApkUpgradeOptionDialogLayoutRes(IVestConfigs configs) {
            return app.R.layout.layout_dialog_apk_upgrade;
        }

        public static int getApkUpgradeProgressDialogLayoutRes(IVestConfigs configs) {
            return app.R.layout.layout_apk_download_progress;
        }

        public static List<Integer> getIntroDrawableResList(IVestConfigs configs) {
            return (List) EmptyList.INSTANCE;
        }

        public static String uaAppendix(IVestConfigs configs) {
            return "";
        }
    }
}
