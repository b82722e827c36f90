package app.cache.h5;

public interface UpgradeCallback {
}
