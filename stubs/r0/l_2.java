// Stand-in for the minified name of the runnable media3's audio EventDispatcher posts for an audio track config.
package r0;

public final class l_2 implements Runnable {
    public final m_2 dispatcher;
    public final Object config;
    public final int kind;

    public l_2(m_2 dispatcher, Object config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
