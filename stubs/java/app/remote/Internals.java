package app.remote;

/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the package's internal types that
 * ConfigProvider, TaskAdapter, RemoteListenerProxy and RemoteOptionsBuilder name.
 */

/** Provides a value as a future. */
interface hh1<T> {
    lz1<T> b();
}

/** A settings value. */
final class ig1 {
}

/** Runs a settings task into a future. */
interface mz1 {
    lz1 a(gg1 task);
}

/** The settings cache: runs a task at once. */
class oa0 implements mz1 {
    @Override
    public lz1 a(gg1 task) {
        return ms.g(task);
    }
}

/** A completed future holding its value. */
final class lz1<T> {
    final T value;

    lz1(T value) {
        this.value = value;
    }
}

/** A settings task of a given kind for its owner. */
final class gg1 {
    final Object owner;
    final int kind;

    gg1(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

/** Gives a future. */
interface py1 {
    lz1 e();
}

/** Takes a value. */
interface nk1 {
    void g(Object obj);
}

/** A background task. */
interface ba1 {
}

/** Futures. */
final class ms {
    static <T> lz1<T> g(T value) {
        return new lz1<>(value);
    }
}

/** Takes a click listener. */
interface gq {
    void s2(on listener);
}

/** A click listener. */
interface on {
}

/** A request configuration. */
final class xf2 {
}

/** A remote event. */
final class RemoteEvent {
}

/** Receives remote events. */
interface RemoteEventListener {
    void forwardCallback(RemoteEvent notification);
}

/** A remote listener of events. */
interface RemoteListener {
    void onEvent(RemoteEvent notification) throws android.os.RemoteException;
}

/** Options sent to the remote side. */
final class RemoteOptions {
    static RemoteOptions defaultInstance() {
        return new RemoteOptions();
    }
}

/** Builds a message from a default instance. */
class MessageBuilder<M, B extends MessageBuilder<M, B>> {
    final M instance;

    MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }
}
