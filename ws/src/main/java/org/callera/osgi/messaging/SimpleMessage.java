package org.callera.osgi.messaging;

import java.nio.ByteBuffer;

/**
 * A message holding its topic and payload as given.
 */
public record SimpleMessage(String topic, ByteBuffer payload) implements Message {
}
