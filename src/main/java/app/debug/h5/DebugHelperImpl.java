/*
 * Keeps a debug-only mapping that rewrites front-end request URLs from a set of hosts to one
 * target host, and runs a download-and-unzip upgrade of H5 resources. The host set loads lazily
 * from preferences on first use. Both the set and the target host are written back whenever
 * delegateFrontRequestHost changes them, and clearFrontRequestDelegate wipes them from memory and
 * storage. upgradeH5Resource builds an RxJava chain from the helper classes in this package, which
 * reach back into this object's dialog, navigator, environment and resource-manager fields.
 */
package app.debug.h5;

import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;
import app.json.JsonExtractor;
import app.res.LayoutIds;
import app.util.DialogHelper;
import app.util.PrefHelper;

import android.app.Activity;

import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;
import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;

import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "", d2 = {"Lcom/qihoo/qihooloannavigation/debug/DebugHelperImpl;", "Lcom/qihoo/qihooloannavigation/debug/DebugHelper;", "()V", "envManager", "Lcom/qihoo/qihooloannavigation/appScope/EnvManager;", "getEnvManager", "()Lcom/qihoo/qihooloannavigation/appScope/EnvManager;", "setEnvManager", "(Lcom/qihoo/qihooloannavigation/appScope/EnvManager;)V", "frontDelegateTargetHost", "", "h5DownloadProgressDialogHelper", "Lcom/qihoo/qihooloannavigation/utils/CustomDialogHelper;", "h5ResManager", "Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;", "", "()Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;", "", "(Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;)V", "navigator", "Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;", "getNavigator", "()Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;", "setNavigator", "(Lcom/qihoo/qihooloannavigation/appScope/MiaojieWebNavigator;)V", "prefHelper", "Lcom/qihoo/qihooloannavigation/utils/PrefHelper;", "getPrefHelper", "()Lcom/qihoo/qihooloannavigation/utils/PrefHelper;", "setPrefHelper", "(Lcom/qihoo/qihooloannavigation/utils/PrefHelper;)V", "toDelegateFrontRequestHosts", "", "getToDelegateFrontRequestHosts", "()Ljava/util/Set;", "toDelegateFrontRequestHosts$delegate", "Lkotlin/Lazy;", "clearFrontRequestDelegate", "", "delegateFrontRequestHost", "hosts", "", "toHost", "", "Lio/reactivex/Observable;", "", "activity", "Landroid/app/Activity;", "url", "getFrontDelegateHostsFromLocal", "", "getFrontDelegateTargetHost", "getFrontDelegateTargetHostFromLocal", "getFrontDelegateUrl", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class DebugHelperImpl implements DebugHelper {
    public static final KProperty[] delegatedProperties = {Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DebugHelperImpl.class), "toDelegateFrontRequestHosts", "getToDelegateFrontRequestHosts()Ljava/util/Set;"))};
    public PrefHelper prefHelper;
    // Cached copy of the stored target host; null means not yet read, so the next
    // getFrontDelegateTargetHost call reloads it from preferences.
    public String frontDelegateTargetHost;
    public MiaojieWebNavigator navigator;
    public H5ResManager h5ResManager;
    public EnvManager envManager;
    // Created on each upgrade call and shared with the chain's consumers, which show it, update
    // its progress bar, dismiss it and finally clear this field.
    public DialogHelper h5DownloadProgressDialogHelper;
    // Backs the host set. The loader runs on the first getToDelegateFrontRequestHosts call rather
    // than in the constructor, because the factory assigns prefHelper only after construction.
    public final Lazy toDelegateFrontRequestHosts$delegate;

    // Calls the getter first so the lazy set exists before it is cleared. Hosts and target host
    // live in two different preference files, so each key is removed from its own file.
    public void clearFrontRequestDelegate() {
        this.getToDelegateFrontRequestHosts().clear();
        frontDelegateTargetHost = null;
        this.prefHelper.removeString("pref_key_front_delegate_hosts", "pref_name_debug_helper");
        this.prefHelper.removeString("pref_key_front_delegate_target_host", "com.loan.miaojie.default.pref.name");
    }

    public String getFrontDelegateTargetHost() {
        // A stored empty value is cached as the empty string, so the preference is read at most
        // once until clearFrontRequestDelegate resets the field to null.
        if (frontDelegateTargetHost == null) {
            frontDelegateTargetHost = this.prefHelper.getString("pref_key_front_delegate_target_host", "", "com.loan.miaojie.default.pref.name");
        }

        return this.frontDelegateTargetHost;
    }

    // Adds to the existing host set rather than replacing it, and duplicates collapse because it
    // is a set. Example: existing {a.com}, hosts [" b.com ", "a.com"] and toHost " x.com" give the
    // set {a.com, b.com} and the target x.com, and both are then persisted.
    public void delegateFrontRequestHost(List<String> hosts, String toHost) {
        // A blank target such as "  " turns delegation off entirely instead of being stored.
        if (kotlin.text.StringsKt.isBlank(toHost)) {
            this.clearFrontRequestDelegate();
            return;
        }

        Iterator<String> iterator = hosts.iterator();
        List<String> trimmedHosts = new java.util.ArrayList<>();
        while (iterator.hasNext()) {
            trimmedHosts.add(kotlin.text.StringsKt.trim((CharSequence) iterator.next()).toString());
        }
        this.getToDelegateFrontRequestHosts().addAll(trimmedHosts);
        this.frontDelegateTargetHost = kotlin.text.StringsKt.trim((CharSequence) toHost).toString();
        JsonExtractor extractor = JsonExtractor.INSTANCE;
        Set<String> delegateHosts = this.getToDelegateFrontRequestHosts();
        String json = "";

        // If serialization throws, the empty string is stored; the lazy loader turns text it
        // cannot parse into an empty set.
        try {
            json = extractor.getMoshi().adapter(Set.class).lenient().nullSafe().toJson(delegateHosts);
        } catch (Exception e) {
        }
        if (json == null) {
            json = "";
        }

        this.prefHelper.putString("pref_key_front_delegate_hosts", json, "pref_name_debug_helper");
        String targetHost = this.frontDelegateTargetHost;
        this.prefHelper.putString("pref_key_front_delegate_target_host", targetHost == null ? "" : targetHost, "com.loan.miaojie.default.pref.name");
    }

    // Only the dialog helper is created during this call; the download, unzip and UI steps run
    // once the caller subscribes. An info that reports upgrades disabled ends the chain with no
    // items, so no tip, download or reload happens. The cache clear runs on the emitting thread,
    // then observeOn moves the dismiss-and-reload step to the main thread. doOnError shows the
    // toast without swallowing the error.
    public io.reactivex.Observable<Boolean> upgradeH5Resource(Activity activity, String url) {
        // the second upgrade info argument comes from a group of the url's regex match
        kotlin.text.MatchResult match = new kotlin.text.Regex("").find(url, 0);
        kotlin.text.MatchGroupCollection groups;
        kotlin.text.MatchGroup group;
        String version;
        // firstOrNull takes group 0, which is the whole matched text; with no match the version is
        // empty.
        if (match == null || (groups = match.getGroups()) == null || (group = kotlin.collections.CollectionsKt.firstOrNull(groups)) == null || (version = group.getValue()) == null) {
            version = "";
        }

        H5UpgradeInfo upgradeInfo = new H5UpgradeInfo(url, version);
        // Assigned before the chain is built, so the loading, progress and error steps all find
        // the same dialog.
        h5DownloadProgressDialogHelper = DialogHelper.Companion.create(activity, LayoutIds.h5_download_progress_tip);
        io.reactivex.Observable upgrade = io.reactivex.Observable.just(upgradeInfo).filter(UpgradeEnableFilter.INSTANCE).doOnNext(new ShowLoadingTipConsumer(this, activity)).flatMap(new UpgradeDownloadMapper(this, activity)).flatMap(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object value) {
                kotlin.Pair pair = (kotlin.Pair) value;
                String zipVersion = (String) pair.getFirst();
                File zipFile = (File) pair.getSecond();
                // The zip is deleted only after unZip emits, so an extraction that fails leaves it
                // on disk.
                return DebugHelperImpl.this.getH5ResManager().unZip(zipFile, zipVersion).doOnNext(new FileDeleteConsumer(zipFile));
            }
        }).doOnNext(new DelegateResultConsumer(0, this)).doOnError(new ErrorToastConsumer(this, activity)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new DelegateResultConsumer(1, this));

        return upgrade;
    }

    public String getFrontDelegateUrl(String url) {
        String targetHost = this.getFrontDelegateTargetHost();
        // Without a target host there is nothing to rewrite, even when hosts are stored.
        if (targetHost == null || kotlin.text.StringsKt.isBlank(targetHost)) {
            return url;
        }

        for (String host : this.getToDelegateFrontRequestHosts()) {
            if (kotlin.text.StringsKt.contains(url, host, false)) {
                String newHost = this.frontDelegateTargetHost == null ? host : this.frontDelegateTargetHost;
                // replace the first occurrence of the host
                int start = kotlin.text.StringsKt.indexOf(url, host, 0, false);
                if (start >= 0) {
                    int end = host.length() + start;
                    if (end < start) {
                        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                    }
                    // Joins the text before the match, the new host, and the text after the match.
                    url = new StringBuilder().append(url, 0, start).append(newHost).append(url, end, url.length()).toString();
                }
                return url;
            }
        }
        return url;
    }

    public DebugHelperImpl() {
        // Reads the stored JSON array, drops duplicates through a HashSet and returns a mutable
        // copy so delegateFrontRequestHost can add to it. A missing, empty or unparsable
        // preference yields an empty set.
        final class DelegateHostsLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                Object parsed = null;
                String string = DebugHelperImpl.this.prefHelper.getString("pref_key_front_delegate_hosts", "", "pref_name_debug_helper");
                JsonExtractor extractor = JsonExtractor.INSTANCE;
                try {
                    parsed = extractor.getMoshiAlt().adapter(List.class).lenient().nullSafe().fromJson(string);
                } catch (Exception e) {
                }
                List hosts = (List) parsed;
                HashSet set = new HashSet<>();
                set.addAll(hosts == null ? kotlin.collections.CollectionsKt.emptyList() : hosts);
                return kotlin.collections.CollectionsKt.toMutableSet(set);
            }

            public DelegateHostsLoader() {
                super(0);
            }
        }

        this.toDelegateFrontRequestHosts$delegate = kotlin.LazyKt.lazy(new DelegateHostsLoader());
    }

    public final H5ResManager getH5ResManager() {
        return h5ResManager;
    }

    // The first call runs the loader, and later calls return the same mutable set, so changes made
    // through it are what getFrontDelegateUrl sees.
    public final Set<String> getToDelegateFrontRequestHosts() {
        Lazy lazy = this.toDelegateFrontRequestHosts$delegate;
        return (Set) lazy.getValue();
    }
}
