package service.didi.com.offerdunkan.detail.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The allbooks reply. Starts as an empty list, so a reply without "books" gives no books rather
 * than null.
 */
public class ListBook {

    @SerializedName("books")
    @Expose
    private List<Book> books = new ArrayList<>();

    public List<Book> getBooks() {
        return books;
    }
}
