package app.remote;

/**
 * Serves ig1 values by passing a gg1 built with argument 1 to the settings cache.
 */
public final class ConfigProvider implements hh1<ig1> {
    
    public final mz1 source;
    
    public ConfigProvider(oa0 settingsCache) {
        source = settingsCache;
    }
    
    @Override
    public final lz1<ig1> b() {
        return source.a(new gg1(this, 1));
    }
}
