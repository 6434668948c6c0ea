package app.advert.store;

import com.qr.cbs.scanner.module.bean.LocalInfoBean;

/**
 * Keeps the last local info the server sent.
 */
public final class LocalInfoStore {
    /**
     * Null until something stores a value. There is no synchronization around it.
     */
    public LocalInfoBean info;
}
