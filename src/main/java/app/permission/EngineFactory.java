package app.permission;

import android.content.Context;

public final class EngineFactory implements n.c.b {
    public final p.a.a_2<Context> contextProvider;

    public EngineFactory(p.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new helper on every call; nothing here caches it.
     */
    @Override
    public Object get() {
        return new PermissionHelperImpl(this.contextProvider.get());
    }
}
