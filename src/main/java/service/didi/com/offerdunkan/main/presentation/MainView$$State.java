/*
 * Records each MainView call as a command object and forwards it to every attached view, so Moxy
 * can replay the latest state to a view that attaches later, for example after a screen is
 * recreated. Each interface method builds its command and hands it to mViewCommands.beforeApply so
 * it enters the stored queue. It then calls the same method on each view in mViews and finally
 * calls afterApply. Every command here uses AddToEndSingleStrategy, so the queue holds at most the
 * newest command of each kind, placed at the end. Each nested command keeps the call's arguments
 * in final fields and repeats the call in apply.
 */
package service.didi.com.offerdunkan.main.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Iterator;
import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.login.domain.model.ProfileWatch;
import service.didi.com.offerdunkan.main.domain.model.Product;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

/**
 * The base class supplies mViews, the views currently attached, and mViewCommands, the stored
 * command queue that is replayed to a view when it attaches.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {


    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs before any view check, so the call is queued even when no view is
        // attached and reaches the next view that attaches.
        this.mViewCommands.beforeApply(hideProgressCommand);

        // With no view attached the method stops here and afterApply is not called; the queued
        // command waits for replay.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the call directly; the queue only serves views that attach
        // later.
        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.hideProgress();
        }

        // afterApply lets the strategy update the queue once the call has been delivered.
        this.mViewCommands.afterApply(hideProgressCommand);

    }

    @Override
    public void searchCityResult(List<CityEntity> entityList) {
        // The constructor keeps the list reference without copying it, so changes made to that
        // list before a replay show up in the replayed call.
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(entityList);
        this.mViewCommands.beforeApply(searchCityResultCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.searchCityResult(entityList);
        }

        this.mViewCommands.afterApply(searchCityResultCommand);

    }

    @Override
    public void showError(Throwable e) {
        // A replayed error passes the same Throwable object that the first call received.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showError(e);
        }

        this.mViewCommands.afterApply(showErrorCommand);

    }


    @Override
    public void showGetCoupons(Long points) {
        // points is a boxed Long and may be null; it is passed on unchanged both to the views and
        // to the replay.
        ShowGetCouponsCommand showErrorCommand = new ShowGetCouponsCommand(points);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showGetCoupons(points);
        }

        this.mViewCommands.afterApply(showErrorCommand);

    }

    @Override
    public void showNavigationBranchScreen(String screenName, ProfileWatch profileWatch) {
        // Both arguments are stored, and a replay passes the same screen name and profile in the same
        // order.
        ShowNavigationBranchScreenCommand showNavigationBranchScreenCommand = new ShowNavigationBranchScreenCommand(screenName, profileWatch);
        this.mViewCommands.beforeApply(showNavigationBranchScreenCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showNavigationBranchScreen(screenName,profileWatch);
        }

        this.mViewCommands.afterApply(showNavigationBranchScreenCommand);

    }

    @Override
    public void showProducts(List<Product> products) {
        ShowProductsCommand showProductsCommand = new ShowProductsCommand(products);
        this.mViewCommands.beforeApply(showProductsCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showProducts(products);
        }

        this.mViewCommands.afterApply(showProductsCommand);

    }


    @Override
    public void showProductsActivity(boolean isSeller) {

        // isSeller is a primitive, so the replay gets the value exactly as it was at this call.
        ShowProductsActivityCommand showProductsActivityCommand = new ShowProductsActivityCommand(isSeller);
        this.mViewCommands.beforeApply(showProductsActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showProductsActivity(isSeller);
        }

        this.mViewCommands.afterApply(showProductsActivityCommand);

    }

    @Override
    public void showProfileError(Throwable e) {
        // This is a separate command kind from showError, so a profile error and a general error
        // can both be waiting in the queue at once.
        ShowProfileErrorCommand showProductsActivityCommand = new ShowProfileErrorCommand(e);
        this.mViewCommands.beforeApply(showProductsActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showProfileError(e);
        }

        this.mViewCommands.afterApply(showProductsActivityCommand);

    }



    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed) {
        // ProfileAllowed is kept by reference in the command and given to every view that attaches
        // later.
        ShowSellAllowedCommand showProductsActivityCommand = new ShowSellAllowedCommand(profileAllowed);
        this.mViewCommands.beforeApply(showProductsActivityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showSellAllowed(profileAllowed);
        }

        this.mViewCommands.afterApply(showProductsActivityCommand);

    }




    @Override
    public void showProgress() {
        // showProgress and hideProgress are separate kinds, so after show then hide the queue
        // holds [show, hide] and a replay ends hidden; a further show removes the old one and
        // gives [hide, show], ending shown.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.mViewCommands.beforeApply(showProgressCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();
        while (iterator.hasNext()) {
            MainView view = (MainView)iterator.next();
            view.showProgress();
        }

        this.mViewCommands.afterApply(showProgressCommand);

    }

    /**
     * In every command the first constructor argument is the tag the queue stores with it, and the
     * strategy class decides how it joins the queue; apply is what a replay calls on a newly
     * attached view.
     */
    public class ShowProgressCommand extends ViewCommand<MainView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<MainView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.hideProgress();
        }
    }

    public class SearchCityResultCommand extends ViewCommand<MainView> {

        /**
         * Held for replay, so a view that attaches later gets the same list that was passed to
         * searchCityResult.
         */
        public final List<CityEntity> entityList;
        SearchCityResultCommand(List<CityEntity> entityList) {
            super("searchCityResult", AddToEndSingleStrategy.class);
            this.entityList = entityList;
        }

        @Override
        public void apply(MainView view) {
            view.searchCityResult(entityList);
        }
    }

    public class ShowErrorCommand extends ViewCommand<MainView> {

        /**
         * Final fields are set once in the constructor, so each command replays exactly the
         * arguments of its own call.
         */
        public final Throwable e;
        ShowErrorCommand(Throwable e) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(MainView view) {
            view.showError(e);
        }
    }

    public class ShowGetCouponsCommand extends ViewCommand<MainView> {

        public final Long points;
        ShowGetCouponsCommand(Long points) {
            super("showGetCoupons", AddToEndSingleStrategy.class);
            this.points = points;
        }

        @Override
        public void apply(MainView view) {
            view.showGetCoupons(points);
        }
    }


    public class ShowNavigationBranchScreenCommand extends ViewCommand<MainView> {

        public final String screenName;

        public final ProfileWatch profileWatch;
        ShowNavigationBranchScreenCommand(String screenName, ProfileWatch profileWatch) {
            super("showNavigationBranchScreen", AddToEndSingleStrategy.class);
            this.screenName = screenName;
            this.profileWatch = profileWatch;
        }

        @Override
        public void apply(MainView view) {
            view.showNavigationBranchScreen(screenName, profileWatch);
        }
    }





    public class ShowProductsCommand extends ViewCommand<MainView> {

        public final List<Product> products;
        ShowProductsCommand(List<Product> products) {
            super("showProducts", AddToEndSingleStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(MainView view) {
            view.showProducts(products);
        }
    }

    public class ShowProductsActivityCommand extends ViewCommand<MainView> {

        public final boolean isSeller;
        ShowProductsActivityCommand(boolean isSeller) {
            super("showProductsActivity", AddToEndSingleStrategy.class);
            this.isSeller = isSeller;
        }

        @Override
        public void apply(MainView view) {
            view.showProductsActivity(isSeller);
        }
    }


    public class ShowProfileErrorCommand extends ViewCommand<MainView> {

        public final Throwable e;
        ShowProfileErrorCommand(Throwable e) {
            super("showProfileError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(MainView view) {
            view.showProfileError(e);
        }
    }


    public class ShowSellAllowedCommand extends ViewCommand<MainView> {

        public final ProfileAllowed profileAllowed;
        ShowSellAllowedCommand(ProfileAllowed profileAllowed) {
            super("showSellAllowed", AddToEndSingleStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(MainView view) {
            view.showSellAllowed(profileAllowed);
        }
    }

}
