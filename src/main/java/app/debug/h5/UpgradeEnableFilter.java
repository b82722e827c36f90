/*
 * Stateless singleton predicate that keeps an upgrade info only when it reports upgrades enabled.
 * A rejected item ends DebugHelperImpl's chain with no download.
 */
package app.debug.h5;

import com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo;

public final class UpgradeEnableFilter<T> implements io.reactivex.functions.Predicate {
    public static final UpgradeEnableFilter INSTANCE = new UpgradeEnableFilter<>();

    @Override
    public boolean test(Object value) {
        H5UpgradeInfo info = (H5UpgradeInfo) value;
        return info.isUpgradeEnable();
    }
}
