// Stand-in for the Sobot customer-service SDK (com.sobot.chat): not served by any registry here, and its chat
// service can't run here. Opening chat or the leave-message form does nothing; unread replies are always none.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class SobotLeaveReplyModel implements Serializable {
    public String ticketTitle;
    public String replyContent;

    public String getTicketTitle() {
        return ticketTitle;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
