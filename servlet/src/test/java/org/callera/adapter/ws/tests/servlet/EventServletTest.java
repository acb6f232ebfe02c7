/*
 * Starts an embedded Jetty server with EventServlet at /events, connects a WebSocket client, sends
 * two texts and checks what reaches one shared queue. The queue is fed both by the push stream
 * over the holder's event source and by the callback passed to the holder, so the test expects
 * each text as a message and then the URL on close.
 */
package org.callera.adapter.ws.tests.servlet;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.callera.adapter.ws.session.WebSocketSessionAdapter;
import org.callera.adapter.ws.session.WebSocketSessionHolder;
import org.callera.osgi.messaging.Message;
import org.callera.osgi.messaging.SimpleMessage;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.junit.Test;
import org.osgi.util.pushstream.PushStreamProvider;

public class EventServletTest {

	@Test
	public void echoedTextsArePublishedAndCloseIsReported() throws Exception {
		Server server = new Server(0);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(EventServlet.class, "/events");
		server.setHandler(context);
		server.start();
		String url = "ws://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/events";
		BlockingQueue<Object> received = new LinkedBlockingQueue<>();
		PushStreamProvider provider = new PushStreamProvider();
		WebSocketSessionHolder holder = new WebSocketSessionHolder(url, received::add);
		holder.eventSource = provider.createSimpleEventSource(Message.class);
		provider.createStream(holder.eventSource).forEach(received::add);
		WebSocketClient client = new WebSocketClient();
		client.start();
		holder.session = client.connect(new WebSocketSessionAdapter(holder), URI.create(url)).get(5, TimeUnit.SECONDS);
		holder.session.getRemote().sendString("first");
		holder.session.getRemote().sendString("second");
		for (String text : new String[] { "first", "second" }) {
			// Order matters, and poll returns null after five seconds, failing the assertion;
			// record equality compares ByteBuffers by remaining bytes.
			assertEquals(new SimpleMessage(url, ByteBuffer.wrap(text.getBytes())), received.poll(5, TimeUnit.SECONDS));
		}
		holder.session.close();
		// After close, the URL itself is expected next in the queue.
		assertEquals(url, received.poll(5, TimeUnit.SECONDS));
		client.stop();
		server.stop();
	}
}
