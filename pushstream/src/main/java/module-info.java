/**
 * Required by org.callera.adapter.eventadmin; it exports no package yet.
 */
module org.callera.util.pushstream {
}
