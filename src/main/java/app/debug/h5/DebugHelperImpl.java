package app.debug.h5;

import app.cache.h5.AppComponent;
import app.cache.h5.UpgradeCallback;
import app.json.JsonExtractor;
import app.res.LayoutIds;
import app.util.DialogHelper;
import app.util.PrefHelper;
import app.util.SharedPrefsStore;

import android.app.Activity;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;

import i.z.c.t_2;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

@i.h(bv = {1, 0, 3}, d1 = "", d2 = {"Lcom/qihoo/qihooloannavigation/debug/DebugHelperImpl;", "Lcom/qihoo/qihooloannavigation/debug/DebugHelper;", "()V", "envManager", "Lcom/qihoo/qihooloannavigation/appScope/EnvManager;", "getEnvManager", "()Lcom/qihoo/qihooloannavigation/appScope/EnvManager;", "setEnvManager", "(Lcom/qihoo/qihooloannavigation/appScope/EnvManager;)V", "frontDelegateTargetHost", "", "h5DownloadProgressDialogHelper", "Lcom/qihoo/qihooloannavigation/utils/CustomDialogHelper;", "h5ResManager", "Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;", "", "()Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;", "", "(Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;)V", "navigator", "Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;", "getNavigator", "()Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;", "setNavigator", "(Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;)V", "prefHelper", "Lcom/qihoo/qihooloannavigation/utils/PrefHelper;", "getPrefHelper", "()Lcom/qihoo/qihooloannavigation/utils/PrefHelper;", "setPrefHelper", "(Lcom/qihoo/qihooloannavigation/utils/PrefHelper;)V", "toDelegateFrontRequestHosts", "", "getToDelegateFrontRequestHosts", "()Ljava/util/Set;", "toDelegateFrontRequestHosts$delegate", "Lkotlin/Lazy;", "clearFrontRequestDelegate", "", "delegateFrontRequestHost", "hosts", "", "toHost", "", "Lio/reactivex/Observable;", "", "activity", "Landroid/app/Activity;", "url", "getFrontDelegateHostsFromLocal", "", "getFrontDelegateTargetHost", "getFrontDelegateTargetHostFromLocal", "getFrontDelegateUrl", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class DebugHelperImpl implements DebugHelper {
    public static final KProperty[] delegatedProperties = {t_2.a(new i.z.c.q_2(t_2.a(DebugHelperImpl.class), "toDelegateFrontRequestHosts", "getToDelegateFrontRequestHosts()Ljava/util/Set;"))};
    public PrefHelper prefHelper;
    public String frontDelegateTargetHost;
    public MiaojieWebNavigator navigator;
    public UpgradeCallback h5ResManager;
    public EnvManager envManager;
    public DialogHelper h5DownloadProgressDialogHelper;
    public final Lazy toDelegateFrontRequestHosts$delegate;

    public void clearFrontRequestDelegate() {
        this.getToDelegateFrontRequestHosts().clear();
        frontDelegateTargetHost = null;
        ((SharedPrefsStore) this.prefHelper).removeString("pref_key_front_delegate_hosts", "pref_name_debug_helper");
        ((SharedPrefsStore) this.prefHelper).removeString("pref_key_front_delegate_target_host", "com.loan.miaojie.default.pref.name");
    }

    public String getFrontDelegateTargetHost() {
        if (frontDelegateTargetHost == null) {
            frontDelegateTargetHost = ((SharedPrefsStore) this.prefHelper).getString2("pref_key_front_delegate_target_host", "", "com.loan.miaojie.default.pref.name");
        }

        return this.frontDelegateTargetHost;
    }

    public void delegateFrontRequestHost(List<String> hosts, String toHost) {
        if (i.e0.n_2.c(toHost)) {
            this.clearFrontRequestDelegate();
        }

        Iterator<String> iterator = hosts.iterator();
        while (iterator.hasNext()) {
            i.e0.n_2.a(iterator.next(), new char[]{});
        }
        this.getToDelegateFrontRequestHosts().addAll(hosts);
        this.frontDelegateTargetHost = i.e0.n_2.a(toHost, new char[]{});
        JsonExtractor helper = JsonExtractor.INSTANCE;
        Set<String> delegateHosts = this.getToDelegateFrontRequestHosts();
        String json = "";

        try {
            json = helper.getMoshi().a(Set.class).c().d().a(delegateHosts);
        } catch (Exception e) {
        }
        if (json == null) {
            json = "";
        }

        ((SharedPrefsStore) this.prefHelper).putString2("pref_key_front_delegate_hosts", json, "pref_name_debug_helper");
        String targetHost = this.frontDelegateTargetHost;
        ((SharedPrefsStore) this.prefHelper).putString2("pref_key_front_delegate_target_host", targetHost == null ? "" : targetHost, "com.loan.miaojie.default.pref.name");
    }

    public o.c.h<Boolean> upgradeH5Resource(Activity activity, String url) {
        // the second upgrade info argument comes from a group of the url's regex match
        i.e0.f match = i.e0.i_2.a(new i.e0.i_2(""), url, 0, 2);
        i.e0.d groups;
        i.e0.c group;
        String version;
        if (match == null || (groups = ((i.e0.h) match).a) == null || (group = i.v.m_2.c(groups)) == null || (version = group.a_5) == null) {
            version = "";
        }

        H5UpgradeInfo upgradeInfo = new H5UpgradeInfo(url, version);
        h5DownloadProgressDialogHelper = DialogHelper.Companion.create(activity, LayoutIds.h5_download_progress_tip);
        o.c.h upgrade = o.c.h.a(upgradeInfo).a(UpgradeEnableFilter.INSTANCE).b(new ShowLoadingTipConsumer(this, activity)).a(new UpgradeDownloadMapper(this, activity)).a(new o.c.t.d() {
            @Override
            public Object apply(Object value) {
                i.k pair = (i.k) value;
                String zipVersion = (String) pair.c;
                File zipFile = (File) pair.d;
                return ((AppComponent) DebugHelperImpl.this.getH5ResManager()).install(zipFile, zipVersion).b(new FileDeleteConsumer(zipFile));
            }
        }).b(new DelegateResultConsumer(0, this)).a(new ErrorToastConsumer(this, activity)).a(o.c.q.a.a_2.a()).b(new DelegateResultConsumer(1, this));

        return upgrade;
    }

    public String getFrontDelegateUrl(String url) {
        String targetHost = this.getFrontDelegateTargetHost();
        if (targetHost == null || i.e0.n_2.c(targetHost)) {
            return url;
        }

        for (String host : this.getToDelegateFrontRequestHosts()) {
            if (i.e0.n_2.a((CharSequence) url, (CharSequence) host, false, 2)) {
                String newHost = this.frontDelegateTargetHost == null ? host : this.frontDelegateTargetHost;
                // replace the first occurrence of the host
                int start = i.e0.n_2.a(url, host, 0, false, 2);
                if (start >= 0) {
                    int end = host.length() + start;
                    if (end < start) {
                        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                    }
                    url = new StringBuilder().append(url, 0, start).append((CharSequence) newHost).append(url, end, url.length()).toString();
                }
                return url;
            }
        }
        return url;
    }

    public DebugHelperImpl() {
        final class DelegateHostsLoader extends i.z.c.i_2 implements i.z.b.a_2 {
            @Override
            public Object f() {
                Object parsed = null;
                String string = ((SharedPrefsStore) DebugHelperImpl.this.prefHelper).getString2("pref_key_front_delegate_hosts", "", "pref_name_debug_helper");
                JsonExtractor extractor = JsonExtractor.INSTANCE;
                try {
                    parsed = extractor.getMoshiForParsing().a(List.class).c().d().a(string);
                } catch (Exception e) {
                }
                List hosts = (List) parsed;
                HashSet set = new HashSet<>();
                set.addAll(hosts == null ? i.v.r_2.c : hosts);
                return i.v.m_2.k(set);
            }

            public DelegateHostsLoader() {
                super(0);
            }
        }

        this.toDelegateFrontRequestHosts$delegate = a.e.a.c.e.o.r_2.a(new DelegateHostsLoader());
    }

    public final UpgradeCallback getH5ResManager() {
        return h5ResManager;
    }

    public final Set<String> getToDelegateFrontRequestHosts() {
        Lazy lazy = this.toDelegateFrontRequestHosts$delegate;
        KProperty property = delegatedProperties[0];
        return (Set) lazy.getValue();
    }
}
