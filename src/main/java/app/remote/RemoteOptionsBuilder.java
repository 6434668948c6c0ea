package app.remote;

public final class RemoteOptionsBuilder extends MessageBuilder<RemoteOptions, RemoteOptionsBuilder> {

    /**
     * Every builder starts from the default instance.
     */
    public RemoteOptionsBuilder() { super(RemoteOptions.defaultInstance()); }

    // The argument is ignored; both constructors start from the default instance.
    public RemoteOptionsBuilder(int i) { super(RemoteOptions.defaultInstance()); }
}
