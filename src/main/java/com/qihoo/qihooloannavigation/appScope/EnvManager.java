package com.qihoo.qihooloannavigation.appScope;

import app.devinfo.H5RequestSender;
import app.env.MiaojieConfigsImpl;
import app.network.api.AppConfigService;
import app.network.api.GenericApi;
import app.network.api.PushEventService;
import app.network.api.ServerLogService;
import app.network.api.UpgradeService;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0005H&J\b\u0010\u0006\u001a\u00020\u0007H&J\b\u0010\b\u001a\u00020\tH&J\b\u0010\n\u001a\u00020\u000bH&J\b\u0010\f\u001a\u00020\rH&J\b\u0010\u000e\u001a\u00020\u000fH&J\b\u0010\u0010\u001a\u00020\u0011H&J\u0010\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u0014H&J\b\u0010\u0015\u001a\u00020\u0011H&J\b\u0010\u0016\u001a\u00020\u0017H&J\b\u0010\u0018\u001a\u00020\u0019H&\u00a8\u0006\u001a", d2 = {"Lcom/qihoo/qihooloannavigation/appScope/EnvManager;", "", "apiPrjService", "Lcom/qihoo/qihooloannavigation/network/service/ApiPrjService;", "commonService", "Lcom/qihoo/qihooloannavigation/network/service/CommonService;", "downloadService", "Lcom/qihoo/qihooloannavigation/network/service/DownloadService;", "h5RequestDelegate", "Lcom/qihoo/qihooloannavigation/webview/js/H5RequestDelegate;", "miaojieConfigs", "Lcom/qihoo/qihooloannavigation/appScope/MiaojieConfigs;", "resourceService", "Lcom/qihoo/qihooloannavigation/network/service/ResourceService;", "statisticService", "Lcom/qihoo/qihooloannavigation/network/service/StatisticService;", "switch2Debug", "", "switch2Delegate", "url", "", "switch2Release", "vestService", "Lcom/qihoo/qihooloannavigation/network/service/VestService;", "webViewService", "Lcom/qihoo/qihooloannavigation/network/service/WebViewService;", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public interface EnvManager {
    void switch2Debug();

    void setUrl(String url);

    AppConfigService getApiPrjService();

    H5RequestSender getCommonService();

    UpgradeService getDownloadService();

    void switch2Release();

    GenericApi getStatisticService();

    ServerLogService getResourceService();

    MiaojieConfigsImpl getMiaojieConfigs();

    PushEventService getVestService();
}
