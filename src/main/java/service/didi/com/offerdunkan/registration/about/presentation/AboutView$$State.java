/*
 * Records every AboutView call as a Moxy ViewCommand so the presenter can drive the view even
 * while no view is attached. Each view method wraps its arguments in a command and hands it to
 * mViewCommands.beforeApply, which queues it by the command's strategy. It then forwards the call
 * to every attached view and finally calls afterApply. When a view attaches later, the queued
 * commands are replayed through their apply methods, so the strategy each command passes to its
 * constructor decides what stays in the queue.
 */
package service.didi.com.offerdunkan.registration.about.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import service.didi.com.offerdunkan.db.city.CityEntity;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class AboutView$$State extends MvpViewState<AboutView> implements AboutView
{

    @Override
    public void hideProgress()
    {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        // With no attached view the command is still queued by beforeApply and will be replayed on
        // attach; afterApply is skipped, since nothing ran.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(AboutView view : mViews)
        {
            view.hideProgress();
        }

        // afterApply runs only after every view has received the call, letting the strategy react;
        // for the two add-to-end strategies used here the command stays queued.
        mViewCommands.afterApply(hideProgressCommand);

    }



    @Override
    public void searchCityResult(List<CityEntity> cityEntityList)
    {
        SearchCityResultCommand searchCityResultCommand = new SearchCityResultCommand(cityEntityList);
        mViewCommands.beforeApply(searchCityResultCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(AboutView view : mViews)
        {
            view.searchCityResult(cityEntityList);
        }

        mViewCommands.afterApply(searchCityResultCommand);

    }



    @Override
    public void showError(Throwable e)
    {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(AboutView view : mViews)
        {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);

    }



    @Override
    public void showProgress()
    {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(AboutView view : mViews)
        {
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);

    }



    @Override
    public void showSellAllowed(ProfileAllowed profileAllowed)
    {
        ShowSellAllowedCommand showSellAllowedCommand = new ShowSellAllowedCommand(profileAllowed);
        mViewCommands.beforeApply(showSellAllowedCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(AboutView view : mViews)
        {
            view.showSellAllowed(profileAllowed);
        }

        mViewCommands.afterApply(showSellAllowedCommand);

    }


    public class HideProgressCommand extends ViewCommand<AboutView>
    {
        HideProgressCommand()
        {
            // AddToEndSingleStrategy first removes any queued command of the same kind, so only
            // the latest hideProgress is kept for replay.
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AboutView view)
        {
            view.hideProgress();
        }
    }


    public class SearchCityResultCommand extends ViewCommand<AboutView>
    {
        public final List<CityEntity> cityEntityList;
        SearchCityResultCommand(List<CityEntity> cityEntityList)
        {
            // AddToEndStrategy only appends, so every search result is kept and replayed in order
            // on reattach, not just the last one.
            super("searchCityResult", AddToEndStrategy.class);
            this.cityEntityList = cityEntityList;
        }

        @Override
        public void apply(AboutView view)
        {
            view.searchCityResult(cityEntityList);
        }
    }


    public class ShowErrorCommand extends ViewCommand<AboutView>
    {
        public final Throwable e;
        ShowErrorCommand(Throwable e)
        {
            // Only the newest error survives in the queue, so a reattached view sees just the last
            // one.
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(AboutView view)
        {
            view.showError(e);
        }
    }


    public class ShowProgressCommand extends ViewCommand<AboutView>
    {
        ShowProgressCommand()
        {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AboutView view)
        {
            view.showProgress();
        }
    }


    public class ShowSellAllowedCommand extends ViewCommand<AboutView>
    {
        public final ProfileAllowed profileAllowed;
        ShowSellAllowedCommand(ProfileAllowed profileAllowed)
        {
            // Appended like search results, so each call is replayed in turn to a view that
            // attaches later.
            super("showSellAllowed", AddToEndStrategy.class);
            this.profileAllowed = profileAllowed;
        }

        @Override
        public void apply(AboutView view)
        {
            view.showSellAllowed(profileAllowed);
        }
    }
}
