/*
 * Wraps a list of RoomActiveThread. The getter returns the very list passed in, so changes made by
 * the sender or any receiver are visible to all holders.
 */
package service.didi.com.offerdunkan.event.rxbus.eventrx;

import java.util.List;

import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;

public class RoomChatEvent {

    private List<RoomActiveThread> list;

    public RoomChatEvent(List<RoomActiveThread> list) {
        this.list = list;
    }

    public List<RoomActiveThread> getList() {
        return this.list;
    }
}
