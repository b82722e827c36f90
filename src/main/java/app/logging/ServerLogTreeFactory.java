package app.logging;

public final class ServerLogTreeFactory implements n.c.b {
    public final p.a.a_2<ServerLogger> serverLoggerProvider;

    public ServerLogTreeFactory(p.a.a_2<ServerLogger> serverLoggerProvider) {
        this.serverLoggerProvider = serverLoggerProvider;
    }

    /**
     * Each call makes a new tree and sets serverLogger, which ServerLogTree requires to be
     * non-null.
     */
    @Override
    public Object get() {
        ServerLogTree serverLogTree = new ServerLogTree();
        serverLogTree.serverLogger = (ServerLogger) this.serverLoggerProvider.get();
        return serverLogTree;
    }
}
