package com.common.common;

/**
 * Marks the SDK's public helper classes.
 */
public interface PubInterface {
}
