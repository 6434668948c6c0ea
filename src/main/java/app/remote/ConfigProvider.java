package app.remote;

/**
 * Serves settings values by passing a settings task of kind 1 to the settings cache.
 */
public final class ConfigProvider implements FutureProvider<SettingsValue> {
    
    public final TaskRunner source;
    
    public ConfigProvider(SettingsCache settingsCache) {
        source = settingsCache;
    }
    
    @Override
    public final CompletedFuture<SettingsValue> get() {
        return source.run(new SettingsTask(this, 1));
    }
}
