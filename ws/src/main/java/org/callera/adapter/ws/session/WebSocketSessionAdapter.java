/*
 * Bridges Jetty WebSocket events to the messaging layer. It uses the shared holder for the
 * connection's URL, close listener and push event source.
 */
package org.callera.adapter.ws.session;

import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.callera.osgi.messaging.Message;
import org.callera.osgi.messaging.SimpleMessage;
import org.osgi.util.pushstream.SimplePushEventSource;

/**
 * One adapter serves one holder, and the holder's fields are read on each event.
 */
public class WebSocketSessionAdapter extends WebSocketAdapter {
	
	private final static Logger logger = Logger.getLogger("websocket.adapter");
	private final WebSocketSessionHolder holder;
	
	public WebSocketSessionAdapter(WebSocketSessionHolder holder) {
		super();
		this.holder = holder;
	}
	
	@Override
	public void onWebSocketClose(int statusCode, String reason) {
		super.onWebSocketClose(statusCode, reason);
		// The listener gets the holder's URL rather than the status code or reason, so close
		// causes are not passed on.
		holder.closeListener.onClose(holder.url);
	}
	
	@Override
	public void onWebSocketConnect(Session session) {
		super.onWebSocketConnect(session);
	}
	
	@Override
	public void onWebSocketError(Throwable error) {
		super.onWebSocketError(error);
	}
	
	@Override
	public void onWebSocketText(String message) {
		super.onWebSocketText(message);
		// eventSource is not set by the holder's constructor, so it must be assigned before the
		// first text frame arrives.
		SimplePushEventSource<Message> source = holder.eventSource;
		// Frames that arrive while the source has no connected consumer are dropped rather than
		// buffered.
		if(source.isConnected()) {
			try {
				// The text is encoded with the platform default charset, and the message is keyed
				// by the holder's URL.
				source.publish(new SimpleMessage(holder.url, ByteBuffer.wrap(message.getBytes())));
			} catch (Exception ex) {
				// Publish failures are logged and swallowed so they never propagate back into
				// Jetty's callback.
				logger.log(Level.SEVERE, "Detected error onWebSocketText", ex);
			}
		}
	}

}
