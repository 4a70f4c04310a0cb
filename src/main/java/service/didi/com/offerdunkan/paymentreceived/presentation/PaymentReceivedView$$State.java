/*
 * Records every call the presenter makes on the payment-received view as a command object and
 * forwards it to each attached view, so a view that attaches later can be brought up to date by
 * replaying the queued commands. Every interface method follows the same steps. It builds a
 * command holding the arguments and queues it through mViewCommands according to the command's
 * strategy. It returns early when no view is attached; otherwise it calls the same method on every
 * view and then tells the queue. Each nested command class stores the arguments and repeats the
 * call in apply.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;


/**
 * Implementing PaymentReceivedView means providing every BaseViewMenu method too. showList is the
 * only method PaymentReceivedView declares itself; the other five come through that parent type.
 */
public class PaymentReceivedView$$State extends MvpViewState<service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView> implements service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView {





    public PaymentReceivedView$$State()
    {
        super();





    }

    @Override
    public void showList(java.util.List<service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData> list)
    {

        service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.ShowListCommand showListCommand
                = new service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.ShowListCommand(list);
        // Queuing happens before the no-view check, so the list is kept even with nothing attached
        // and is delivered once a view attaches.
        mViewCommands.beforeApply(showListCommand);

        // With no view attached, the method returns before afterApply, and the command stays in
        // the queue for a later replay.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView view : mViews)
        {
            view.showList(list);
        }

        // Lets the command's strategy act on the queue now that the command has reached every
        // attached view.
        mViewCommands.afterApply(showListCommand);

    }

    /**
     * Holds the list reference it was given rather than a copy, so changes made to that list after
     * the call show up when the command is replayed.
     */
    public class ShowListCommand extends ViewCommand<service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView>
    {
        public final java.util.List<service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData> list;

        ShowListCommand(java.util.List<service.didi.com.offerdunkan.paymentmade.domain.model.ProductAdapterData> list)
        {
            // AddToEndStrategy appends every showList call, so a view attaching later receives all
            // earlier lists in order, not only the latest.
            super("showList", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        public void apply(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView mvpView)
        {
            mvpView.showList(list);
        }
    }


    /**
     * Same sequence as showList, carrying a single ProfileAllowed value.
     */
    @Override
    public void showSellAllowed(service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed profileAllowed)
    {

        service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.ShowSellAllowedCommand showSellAllowedCommand
                = new service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.ShowSellAllowedCommand(profileAllowed);
        mViewCommands.beforeApply(showSellAllowedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView view : mViews)
        {
            view.showSellAllowed(profileAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);

    }

    public class ShowSellAllowedCommand extends ViewCommand<service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView>
    {
        public final service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed profileAllowed;

        ShowSellAllowedCommand(service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed profileAllowed)
        {
            // As with showList, every call is kept, and all of them are replayed in order.
            super("showSellAllowed", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        public void apply(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView mvpView)
        {
            mvpView.showSellAllowed(profileAllowed);
        }
    }


    /**
     * Same sequence; the city list reference is stored as given.
     */
    @Override
    public void searchCityResult(java.util.List<service.didi.com.offerdunkan.db.city.CityEntity> cityEntityList)
    {

        service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.SearchCityResultCommand searchCityResultCommand
                = new service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView view : mViews)
        {
            view.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);

    }

    public class SearchCityResultCommand extends ViewCommand<service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView>
    {
        public final java.util.List<service.didi.com.offerdunkan.db.city.CityEntity> cityEntityList;

        SearchCityResultCommand(java.util.List<service.didi.com.offerdunkan.db.city.CityEntity> cityEntityList)
        {
            // Every search result stays queued, so repeated searches pile up and a re-attached
            // view replays each of them in turn.
            super("searchCityResult", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        public void apply(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView mvpView)
        {
            mvpView.searchCityResult(cityEntityList);
        }
    }


    /**
     * Same sequence; the Throwable is stored as given and delivered again on replay.
     */
    @Override
    public void showError(Throwable e)
    {

        service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.ShowErrorCommand showErrorCommand
                = new service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView view : mViews)
        {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);

    }

    public class ShowErrorCommand extends ViewCommand<service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView>
    {
        public final Throwable e;

        ShowErrorCommand(Throwable e)
        {
            // AddToEndSingleStrategy removes any earlier ShowErrorCommand from the queue before
            // adding this one, so a replay shows only the latest error.
            super("showError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.e = e;
        }

        public void apply(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView mvpView)
        {
            mvpView.showError(e);
        }
    }


    /**
     * Takes no arguments, so its command carries no fields.
     */
    @Override
    public void showProgress()
    {

        service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.ShowProgressCommand showProgressCommand
                = new service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView view : mViews)
        {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);

    }

    public class ShowProgressCommand extends ViewCommand<service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView>
    {
        ShowProgressCommand()
        {
            // Keeps only the latest showProgress. A queued hideProgress is a different command
            // class and is not removed, so on replay the two run in the order of their latest
            // calls.
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView mvpView)
        {
            mvpView.showProgress();
        }
    }


    @Override
    public void hideProgress()
    {

        service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.HideProgressCommand hideProgressCommand
                = new service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView$$State.HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView view : mViews)
        {
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);

    }

    public class HideProgressCommand extends ViewCommand<service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView>
    {
        HideProgressCommand()
        {
            // Likewise keeps only the latest hideProgress in the queue.
            super("hideProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(service.didi.com.offerdunkan.paymentreceived.presentation.PaymentReceivedView mvpView)
        {
            mvpView.hideProgress();
        }
    }


}
