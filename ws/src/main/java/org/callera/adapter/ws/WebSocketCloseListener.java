/*
 * Callback that receives the URL of a WebSocket connection once it has closed.
 */
package org.callera.adapter.ws;

public interface WebSocketCloseListener {

	void onClose(String url);
}
