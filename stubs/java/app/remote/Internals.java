package app.remote;

/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the package's internal types that
 * ConfigProvider, TaskAdapter, RemoteListenerProxy and RemoteOptionsBuilder name.
 */

/** Provides a value as a future. */
interface FutureProvider<T> {
    CompletedFuture<T> get();
}

/** A settings value. */
final class SettingsValue {
}

/** Runs a settings task into a future. */
interface TaskRunner {
    CompletedFuture run(SettingsTask task);
}

/** The settings cache: runs a task at once. */
class SettingsCache implements TaskRunner {
    @Override
    public CompletedFuture run(SettingsTask task) {
        return Futures.immediate(task);
    }
}

/** A completed future holding its value. */
final class CompletedFuture<T> {
    final T value;

    CompletedFuture(T value) {
        this.value = value;
    }
}

/** A settings task of a given kind for its owner. */
final class SettingsTask {
    final Object owner;
    final int kind;

    SettingsTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

/** Gives a future. */
interface FutureSource {
    CompletedFuture future();
}

/** Takes a value. */
interface ValueConsumer {
    void accept(Object obj);
}

/** A background task. */
interface BackgroundTask {
}

/** Futures. */
final class Futures {
    static <T> CompletedFuture<T> immediate(T value) {
        return new CompletedFuture<>(value);
    }
}

/** Takes a click listener. */
interface ClickListenerHolder {
    void setClickListener(ClickListener listener);
}

/** A click listener. */
interface ClickListener {
}

/** A request configuration. */
final class RequestConfiguration {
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
