/*
 * Asks the server, through mApi, to count a view of a book, off the main thread.
 * startIncBookViewService puts the book id into an Intent. IntentService hands each Intent to
 * onHandleIntent on its worker thread, and incBookview then subscribes to mApi.incBookview with
 * that id.
 */
package service.didi.com.offerdunkan.detail.presentation;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

import service.didi.com.offerdunkan.base.App;
import service.didi.com.offerdunkan.network.API;

public class IncBookViewService extends IntentService {
    private static final String BOOK_ID = "service.didi.com.offerdunkan.detail.presentation.bookId";

    @Inject
    @Named("ApiNoAsync")
    API mApi;

    private Disposable mDisposable;

    public IncBookViewService(){
        super(IncBookViewService.class.getSimpleName());
    }

    private void incBookview(String bookId) {
        // Disposing the previous subscription first keeps at most one request tracked in
        // mDisposable, and cancels an earlier one that has not finished.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = mApi.incBookview(bookId)
                .subscribe(result -> {},throwable -> {});
    }

    public static void startIncBookViewService(Context context, String bookId){
        Intent intent = new Intent(context, IncBookViewService.class);
        intent.putExtra(BOOK_ID, bookId);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so mApi is set before any Intent reaches
        // onHandleIntent.
        App.getApp().getAppComponent().inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null)
        mDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String bookId = intent.getStringExtra(BOOK_ID);
            incBookview(bookId);
        }
    }
}
