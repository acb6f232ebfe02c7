/**
 * Exports the context package to other bundles at package version 1.0.0.
 */
@Version("1.0.0")
@Export
package org.callera.adapter.eventadmin.context;

import org.osgi.annotation.bundle.Export;
import org.osgi.annotation.versioning.Version;
