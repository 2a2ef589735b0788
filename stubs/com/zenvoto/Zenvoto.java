// Stand-in for the CRM SDK's entry point (com.zenvoto, an outside SDK under a renamed package). Written from
// NotificationsFragment's call Zenvoto.getMessageInbox().fetchMessages { r -> r.result?.messages; r.errorCause }.
// Its inbox holds only the messages that a run or a test hands it with addInboxMessage.
package com.zenvoto;

import com.zenvoto.inbox.Message;
import com.zenvoto.inbox.MessageInbox;

/** Entry point of the CRM SDK: the message inbox. */
public final class Zenvoto {

    private static final MessageInbox INBOX = new MessageInbox();

    private Zenvoto() {
    }

    public static MessageInbox getMessageInbox() {
        return INBOX;
    }

    /** Puts a message in the inbox (for a run or a test): when it was received (epoch ms) and its text. */
    public static void addInboxMessage(long receivedAt, String body) {
        INBOX.add(new Message(receivedAt, body));
    }

    /** Empties the inbox (for a run or a test). */
    public static void clearInbox() {
        INBOX.clear();
    }
}
