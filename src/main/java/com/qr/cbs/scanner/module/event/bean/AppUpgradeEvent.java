/*
 * Event that carries an UpgradeInfoBean in BaseEvent's bean field.
 */
package com.qr.cbs.scanner.module.event.bean;

import com.qr.cbs.scanner.module.bean.UpgradeInfoBean;

public class AppUpgradeEvent extends BaseEvent<UpgradeInfoBean> {

    public AppUpgradeEvent(UpgradeInfoBean bean) {
        super(bean);
    }
}
