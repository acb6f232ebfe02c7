/**
 * Open module, so all its packages allow reflective access at runtime, while only the context
 * package is exported.
 */
open module org.callera.adapter.eventadmin {
	exports org.callera.adapter.eventadmin.context;
	requires java.logging;
	requires org.callera.util.pushstream;
	requires org.osgi.framework;
	requires org.osgi.service.component;
	requires org.osgi.service.event;
	requires org.osgi.util.converter;
	requires org.osgi.util.pushstream;
}
