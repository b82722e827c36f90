package app.env;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001:\u0001\u0014J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0005H&J\b\u0010\u0006\u001a\u00020\u0007H&J\b\u0010\b\u001a\u00020\tH&J\b\u0010\n\u001a\u00020\u000bH&J\b\u0010\f\u001a\u00020\rH&J\b\u0010\u000e\u001a\u00020\u000fH&J\b\u0010\u0010\u001a\u00020\u0011H&J\b\u0010\u0012\u001a\u00020\u0013H&\u00a8\u0006\u0015", d2 = {"Lcom/qihoo/qihooloannavigation/appScope/EnvSubComponent;",
        "", "apiPrjService", "Lcom/qihoo/qihooloannavigation/network/service/ApiPrjService;", "commonService",
        "Lcom/qihoo/qihooloannavigation/network/service/CommonService;", "downloadService",
        "Lcom/qihoo/qihooloannavigation/network/service/DownloadService;", "h5RequestDelegate",
        "Lcom/qihoo/qihooloannavigation/webview/js/H5RequestDelegate;", "miaojieConfigs",
        "Lcom/qihoo/qihooloannavigation/appScope/MiaojieConfigs;", "resourceService",
        "Lcom/qihoo/qihooloannavigation/network/service/ResourceService;", "statisticService",
        "Lcom/qihoo/qihooloannavigation/network/service/StatisticService;", "vestService",
        "Lcom/qihoo/qihooloannavigation/network/service/VestService;", "webViewService",
        "Lcom/qihoo/qihooloannavigation/network/service/WebViewService;", "Builder", "qihooloannavigation_release"}, k = 1, mv = {1,
        1, 15})
public interface EnvSubComponent {

    public interface Builder {
        Builder envConfig(EnvConfig envConfig);

        EnvSubComponent build();
    }
}
