// Stand-in for the CRM SDK's message inbox (com.zenvoto, an outside SDK under a renamed package). It answers
// fetchMessages from the messages handed to Zenvoto.addInboxMessage, on the main thread.
package com.zenvoto.inbox;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The user's inbox of CRM messages. */
public final class MessageInbox {

    private final List<Message> messages = new ArrayList<>();

    /** Hands the listener a result holding the inbox's messages (oldest added first). */
    public void fetchMessages(final ResultListener<InboxFetch<InboxResult>> listener) {
        final InboxResult result;
        synchronized (messages) {
            result = new InboxResult(new ArrayList<>(messages));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(new InboxFetch<>(result, null)));
    }

    /** Puts a message in the inbox (for a run or a test; see Zenvoto.addInboxMessage). */
    public void add(Message message) {
        synchronized (messages) {
            messages.add(message);
        }
    }

    /** Empties the inbox (for a run or a test; see Zenvoto.clearInbox). */
    public void clear() {
        synchronized (messages) {
            messages.clear();
        }
    }
}
