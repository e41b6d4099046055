package com.common.common.act.v2.itf;

/**
 * Wraps one call, such as an activity's own super call, that a template runs when it chooses.
 */
public interface NotifyCallListener<T> {
    T onCall();
}
