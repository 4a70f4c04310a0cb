/*
 * Wraps a string-to-string map. The getter returns the same map object given to the constructor,
 * not a copy.
 */
package service.didi.com.offerdunkan.event.rxbus.eventrx;

import java.util.HashMap;

public class ChatOpenEvent {

    private HashMap<String,String> chatMap;

    public ChatOpenEvent(HashMap<String,String> map) {
        this.chatMap = map;
    }

    public HashMap<String,String> getChatMap() {
        return chatMap;
    }

}
