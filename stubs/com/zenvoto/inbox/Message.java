// Stand-in for the CRM SDK's inbox message (com.zenvoto, an outside SDK under a renamed package): the app reads
// `receivedAt` (epoch ms) and `body` (nullable).
package com.zenvoto.inbox;

/** One inbox message. */
public final class Message {

    private final long receivedAt;
    private final String body;

    public Message(long receivedAt, String body) {
        this.receivedAt = receivedAt;
        this.body = body;
    }

    public long getReceivedAt() {
        return receivedAt;
    }

    /** The text, possibly null. */
    public String getBody() {
        return body;
    }
}
