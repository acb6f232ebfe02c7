package org.callera.adapter.ws.tests.servlet;

import org.eclipse.jetty.websocket.api.WebSocketAdapter;

/**
 * Sends each text it receives back on the same connection.
 */
public class EventSocket extends WebSocketAdapter {

	@Override
	public void onWebSocketText(String message) {
		super.onWebSocketText(message);
		getRemote().sendStringByFuture(message);
	}
}
