package service.didi.com.offerdunkan.event.rxbus.eventrx;

import java.util.HashMap;

public class BookPayEvent {

    private HashMap<String, String> bookMap;

    /**
     * Stores the map reference as given; getBookMap returns that same map.
     */
    public BookPayEvent(HashMap<String, String> bookMap) {
        this.bookMap = bookMap;
    }

    public HashMap<String, String> getBookMap() {
        return bookMap;
    }
}
