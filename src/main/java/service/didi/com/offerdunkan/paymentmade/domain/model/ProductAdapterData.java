/*
 * Wraps one row of a mixed list, pairing a viewType such as HEADER_TYPE 0 or ITEM_TYPE 1 with
 * untyped itemData; the constructor accepts any int without checking it.
 */
package service.didi.com.offerdunkan.paymentmade.domain.model;

public class ProductAdapterData {

    public static final int HEADER_TYPE = 0;
    public static final int ITEM_TYPE = 1;
    private int viewType;
    private Object itemData;

    public ProductAdapterData(int viewType, Object itemData) {
        this.viewType = viewType;
        this.itemData = itemData;
    }

    public Object getItemData() {
        return itemData;
    }

    public int getViewType() {
        return viewType;
    }
}
