/*
 * Holds one payload of type T, set at construction; the field is public, so code can read or
 * reassign it without getBean.
 */
package com.qr.cbs.scanner.module.event.bean;

public abstract class BaseEvent<T> {
    public T bean;

    public BaseEvent(T bean) {
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }

    @Override
    public String toString() {
        return "BaseEvent{" +
                "bean=" + bean +
                '}';
    }
}
