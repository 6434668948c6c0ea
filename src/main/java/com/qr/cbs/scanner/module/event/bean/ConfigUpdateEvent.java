/*
 * Event that carries a ConfigInfoBean in BaseEvent's bean field.
 */
package com.qr.cbs.scanner.module.event.bean;

import com.qr.cbs.scanner.module.bean.ConfigInfoBean;

public class ConfigUpdateEvent extends BaseEvent<ConfigInfoBean> {

    public ConfigUpdateEvent(ConfigInfoBean bean) {
        super(bean);
    }
}
