package org.callera.osgi.messaging;

import java.nio.ByteBuffer;

/**
 * A payload published under a topic.
 */
public interface Message {

	String topic();

	ByteBuffer payload();
}
