package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.sylanex.mobile.refinst.presentation.moxy.AddToEndSingleTagStrategy;
import com.sylanex.mobile.refinst.presentation.presenter.AuthorizationPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.AuthorizationPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.BonusesPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.BonusesPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.CheckPointPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.CheckPointPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.InfoPopupPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.InfoPopupPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.MainPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.MainPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.MenuPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.MenuPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.RateAppPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.RateAppPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.ReferralSystemPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.ReferralSystemPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.SettingsPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.SettingsPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.ShareAppPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.ShareAppPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.StatisticsPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.StatisticsPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerShopPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerShopPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerTasksPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerTasksPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersOrderPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersOrderPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersPagerPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersPagerPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersTaskListPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersTaskListPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.intro.IntroSlidePresenter;
import com.sylanex.mobile.refinst.presentation.presenter.intro.IntroSlidePresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.intro.PrivatePolicyPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.intro.PrivatePolicyPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesFullSizePresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesFullSizePresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesOrderPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesOrderPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesPagerPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesPagerPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesShopPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesShopPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTaskListPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTaskListPresenter$$ViewStateProvider;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTasksPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTasksPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry that Moxy's runtime asks for the view state of a presenter, the presenter binders of
 * a host and the instance of a state strategy, written by hand in the form moxy-compiler gives it.
 * Hosts and binders are looked up by name, so a host missing from the build is left out.
 */
public final class MoxyReflector {

    private static Map<Class<?>, Object> sViewStateProviders;
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    private static Map<Class<?>, Object> sStrategies;

    static {
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(AuthorizationPresenter.class, new AuthorizationPresenter$$ViewStateProvider());
        sViewStateProviders.put(BonusesPresenter.class, new BonusesPresenter$$ViewStateProvider());
        sViewStateProviders.put(CheckPointPresenter.class, new CheckPointPresenter$$ViewStateProvider());
        sViewStateProviders.put(InfoPopupPresenter.class, new InfoPopupPresenter$$ViewStateProvider());
        sViewStateProviders.put(MainPresenter.class, new MainPresenter$$ViewStateProvider());
        sViewStateProviders.put(MenuPresenter.class, new MenuPresenter$$ViewStateProvider());
        sViewStateProviders.put(RateAppPresenter.class, new RateAppPresenter$$ViewStateProvider());
        sViewStateProviders.put(ReferralSystemPresenter.class, new ReferralSystemPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingsPresenter.class, new SettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ShareAppPresenter.class, new ShareAppPresenter$$ViewStateProvider());
        sViewStateProviders.put(StatisticsPresenter.class, new StatisticsPresenter$$ViewStateProvider());
        sViewStateProviders.put(WriteUsPresenter.class, new WriteUsPresenter$$ViewStateProvider());
        sViewStateProviders.put(FollowerShopPresenter.class, new FollowerShopPresenter$$ViewStateProvider());
        sViewStateProviders.put(FollowerTasksPresenter.class, new FollowerTasksPresenter$$ViewStateProvider());
        sViewStateProviders.put(FollowersOrderPresenter.class, new FollowersOrderPresenter$$ViewStateProvider());
        sViewStateProviders.put(FollowersPagerPresenter.class, new FollowersPagerPresenter$$ViewStateProvider());
        sViewStateProviders.put(FollowersTaskListPresenter.class, new FollowersTaskListPresenter$$ViewStateProvider());
        sViewStateProviders.put(IntroSlidePresenter.class, new IntroSlidePresenter$$ViewStateProvider());
        sViewStateProviders.put(PrivatePolicyPresenter.class, new PrivatePolicyPresenter$$ViewStateProvider());
        sViewStateProviders.put(GetLikesFullSizePresenter.class, new GetLikesFullSizePresenter$$ViewStateProvider());
        sViewStateProviders.put(GetLikesPresenter.class, new GetLikesPresenter$$ViewStateProvider());
        sViewStateProviders.put(LikesOrderPresenter.class, new LikesOrderPresenter$$ViewStateProvider());
        sViewStateProviders.put(LikesPagerPresenter.class, new LikesPagerPresenter$$ViewStateProvider());
        sViewStateProviders.put(LikesShopPresenter.class, new LikesShopPresenter$$ViewStateProvider());
        sViewStateProviders.put(LikesTaskListPresenter.class, new LikesTaskListPresenter$$ViewStateProvider());
        sViewStateProviders.put(LikesTasksPresenter.class, new LikesTasksPresenter$$ViewStateProvider());

        sPresenterBinders = new HashMap<>();
        addPresenterBinder("com.sylanex.mobile.refinst.ui.activity.MainActivity", "MainActivity$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.AuthorizationFragment", "AuthorizationFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.BonusesFragment", "BonusesFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.CheckPointFragment", "CheckPointFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.InfoPopupFragment", "InfoPopupFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.MenuFragment", "MenuFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.RateAppFragment", "RateAppFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.ReferralSystemFragment", "ReferralSystemFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.SettingsFragment", "SettingsFragmentPresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.ShareAppFragment", "ShareAppFragmentPresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.StatisticFragment", "StatisticFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.TaskListFragment", "TaskListFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment", "WriteUsFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.followers.FollowerShopFragment", "FollowerShopFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.followers.FollowersOrderFragment", "FollowersOrderFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.followers.FollowersPagerFragment", "FollowersPagerFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.followers.FollowersTasksFragment", "FollowersTasksFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.intro.IntroSlideFragment", "IntroSlideFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.intro.PrivatePolicyFragment", "PrivatePolicyFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFragment", "GetLikesFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFullSizeFragment", "GetLikesFullSizeFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.likes.LikesOrderFragment", "LikesOrderFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.likes.LikesPagerFragment", "LikesPagerFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.likes.LikesShopFragment", "LikesShopFragment$$PresentersBinder");
        addPresenterBinder("com.sylanex.mobile.refinst.ui.fragment.likes.LikesTasksFragment", "LikesTasksFragment$$PresentersBinder");

        sStrategies = new HashMap<>();
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
        sStrategies.put(AddToEndSingleTagStrategy.class, new AddToEndSingleTagStrategy());
    }

    /**
     * The binder is named relative to the host's package.
     */
    private static void addPresenterBinder(String delegated, String binder) {
        try {
            String binderName = delegated.substring(0, delegated.lastIndexOf('.') + 1) + binder;
            sPresenterBinders.put(Class.forName(delegated), Arrays.<Object>asList(Class.forName(binderName).newInstance()));
        } catch (ReflectiveOperationException e) {
            // the host is not part of this build
        }
    }

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }

        return viewStateProvider.getViewState();
    }

    /**
     * Null for an unknown class, so Moxy goes on to its superclass.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
