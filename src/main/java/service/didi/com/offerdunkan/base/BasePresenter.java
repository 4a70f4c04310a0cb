package service.didi.com.offerdunkan.base;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Collects subscriptions from setDisposable. destroyView detaches the view and disposes them all,
 * and later additions are collected again for the next view.
 */
public abstract class BasePresenter<T extends MvpView> extends MvpPresenter<T> {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void destroyView(T view) {
        super.detachView(view);
        super.destroyView(view);
        compositeDisposable.clear();
    }

    protected void setDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
