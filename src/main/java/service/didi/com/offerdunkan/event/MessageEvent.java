package service.didi.com.offerdunkan.event;

/**
 * A push message with a product id, posted sticky on EventBus while the app runs. getId returns
 * the product id.
 */
public class MessageEvent {

    private String body;
    private String title;
    private String productId;

    public MessageEvent(String body, String title, String productId) {
        this.body = body;
        this.title = title;
        this.productId = productId;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return productId;
    }
}
