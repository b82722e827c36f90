/*
 * Creates a ServerLogTree for dependency injection and sets its serverLogger from the provider, so
 * the tree can log as soon as it is returned; each call builds a new tree.
 */
package app.logging;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerLogTreeFactory implements Factory {
    public final Provider<ServerLogger> serverLoggerProvider;

    public ServerLogTreeFactory(Provider<ServerLogger> serverLoggerProvider) {
        this.serverLoggerProvider = serverLoggerProvider;
    }

    @Override
    public Object get() {
        ServerLogTree serverLogTree = new ServerLogTree();
        serverLogTree.serverLogger = this.serverLoggerProvider.get();
        return serverLogTree;
    }
}
