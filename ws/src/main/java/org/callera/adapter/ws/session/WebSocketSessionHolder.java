/*
 * Mutable per-connection state shared by the WebSocket adapter and its creator. The constructor
 * sets only the URL and close listener, so the other fields start null.
 */
package org.callera.adapter.ws.session;

import org.eclipse.jetty.websocket.api.Session;
import org.callera.adapter.ws.WebSocketCloseListener;
import org.callera.osgi.messaging.Message;
import org.osgi.util.pushstream.SimplePushEventSource;

public class WebSocketSessionHolder {

	public String url;
	/**
	 * Left null by the constructor, along with adapter and eventSource, until the caller assigns
	 * it.
	 */
	public Session session;
	public WebSocketSessionAdapter adapter;
	public WebSocketCloseListener closeListener;
	public SimplePushEventSource<Message> eventSource;
	
	/**
	 * Creates a new instance.
	 */
	public WebSocketSessionHolder(String url, WebSocketCloseListener closeListener) {
		super();
		this.url = url;
		this.closeListener = closeListener;
	}
}
