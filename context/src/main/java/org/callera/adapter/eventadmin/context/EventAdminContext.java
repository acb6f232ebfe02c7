package org.callera.adapter.eventadmin.context;

/**
 * The context that this package exports to other bundles.
 */
public interface EventAdminContext {
}
