/*
 * Serves a Jetty WebSocket endpoint whose connections are handled by EventSocket.
 */
package org.callera.adapter.ws.tests.servlet;

import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

public class EventServlet extends WebSocketServlet {

    @Override
    public void configure(WebSocketServletFactory factory) {
    	// The factory creates a new EventSocket for each upgraded connection.
    	factory.register(EventSocket.class);
    }
}
