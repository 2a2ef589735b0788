// Stand-in for the CRM SDK's inbox contents (com.zenvoto, an outside SDK under a renamed package): the app reads
// `messages`.
package com.zenvoto.inbox;

import java.util.Collections;
import java.util.List;

/** The messages of the inbox. */
public final class InboxResult {

    private final List<Message> messages;

    InboxResult(List<Message> messages) {
        this.messages = Collections.unmodifiableList(messages);
    }

    public List<Message> getMessages() {
        return messages;
    }
}
