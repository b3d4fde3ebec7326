/*
 * Looks up, by class, three kinds of object for Moxy: the view state provider of a presenter, the
 * presenter binders of a view host, and the instance of a state strategy. Three static maps are
 * filled once in the static initializer and no method writes to them afterwards. The three public
 * methods only read those maps, so every caller gets the same provider, binder list and strategy
 * objects for a given key. A class that a map does not list yields null rather than an exception.
 * No setup call is needed: the first call to any method triggers class initialization, which
 * builds all three maps before that call goes on.
 */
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
import com.sylanex.mobile.refinst.ui.activity.MainActivity;
import com.sylanex.mobile.refinst.ui.activity.MainActivity$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.AuthorizationFragment;
import com.sylanex.mobile.refinst.ui.fragment.AuthorizationFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.BonusesFragment;
import com.sylanex.mobile.refinst.ui.fragment.BonusesFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.CheckPointFragment;
import com.sylanex.mobile.refinst.ui.fragment.CheckPointFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.InfoPopupFragment;
import com.sylanex.mobile.refinst.ui.fragment.InfoPopupFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment;
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.RateAppFragment;
import com.sylanex.mobile.refinst.ui.fragment.RateAppFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.ReferralSystemFragment;
import com.sylanex.mobile.refinst.ui.fragment.ReferralSystemFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.SettingsFragment;
import com.sylanex.mobile.refinst.ui.fragment.SettingsFragmentPresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.ShareAppFragment;
import com.sylanex.mobile.refinst.ui.fragment.ShareAppFragmentPresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.StatisticFragment;
import com.sylanex.mobile.refinst.ui.fragment.StatisticFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.TaskListFragment;
import com.sylanex.mobile.refinst.ui.fragment.TaskListFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment;
import com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowerShopFragment;
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowerShopFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersOrderFragment;
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersOrderFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersPagerFragment;
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersPagerFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersTasksFragment;
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersTasksFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.intro.IntroSlideFragment;
import com.sylanex.mobile.refinst.ui.fragment.intro.IntroSlideFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.intro.PrivatePolicyFragment;
import com.sylanex.mobile.refinst.ui.fragment.intro.PrivatePolicyFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFragment;
import com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFullSizeFragment;
import com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFullSizeFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesOrderFragment;
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesOrderFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesPagerFragment;
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesPagerFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesShopFragment;
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesShopFragment$$PresentersBinder;
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesTasksFragment;
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesTasksFragment$$PresentersBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry that Moxy's runtime asks for the view state of a presenter, the presenter binders of
 * a host and the instance of a state strategy, written by hand in the form moxy-compiler gives it.
 */
public final class MoxyReflector {

    /**
     * Keyed by presenter class. Each value is stored as Object and cast back to ViewStateProvider
     * by getViewState. It holds 26 entries with 26 distinct keys, so no put in the static block
     * overwrites another.
     */
    private static Map<Class<?>, Object> sViewStateProviders;
    /**
     * Keyed by the activity or fragment class that hosts presenters. Every value is a list holding
     * exactly one binder for that host. It holds 25 entries, each under a distinct key.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    /**
     * Keyed by strategy class, with one instance of each of the four strategies. getStrategy hands
     * that same instance to every caller, so every view state that asks for a given strategy class
     * shares one object.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // The maps are plain HashMaps with no locking. They are written only here, and the static
        // initializer finishes before any thread can run a static method of this class, so later
        // reads see the completed maps.
        sViewStateProviders = new HashMap<>();
        // One provider object per presenter class is created here and reused for every
        // getViewState call with that class. Whether each call then yields a new view state
        // depends on that provider's own getViewState.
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

        // Keys here are host classes, not presenter classes, so a presenter class passed to
        // getPresenterBinders finds nothing and returns null.
        sPresenterBinders = new HashMap<>();
        // Arrays.asList gives a fixed-size list backed by a one-element array. A caller that adds
        // or removes a binder gets UnsupportedOperationException, while set would replace the
        // element for every later caller, since the same list object is returned each time.
        sPresenterBinders.put(MainActivity.class, Arrays.<Object>asList(new MainActivity$$PresentersBinder()));
        sPresenterBinders.put(AuthorizationFragment.class, Arrays.<Object>asList(new AuthorizationFragment$$PresentersBinder()));
        sPresenterBinders.put(BonusesFragment.class, Arrays.<Object>asList(new BonusesFragment$$PresentersBinder()));
        sPresenterBinders.put(CheckPointFragment.class, Arrays.<Object>asList(new CheckPointFragment$$PresentersBinder()));
        sPresenterBinders.put(InfoPopupFragment.class, Arrays.<Object>asList(new InfoPopupFragment$$PresentersBinder()));
        sPresenterBinders.put(MenuFragment.class, Arrays.<Object>asList(new MenuFragment$$PresentersBinder()));
        sPresenterBinders.put(RateAppFragment.class, Arrays.<Object>asList(new RateAppFragment$$PresentersBinder()));
        sPresenterBinders.put(ReferralSystemFragment.class, Arrays.<Object>asList(new ReferralSystemFragment$$PresentersBinder()));
        sPresenterBinders.put(SettingsFragment.class, Arrays.<Object>asList(new SettingsFragmentPresentersBinder()));
        sPresenterBinders.put(ShareAppFragment.class, Arrays.<Object>asList(new ShareAppFragmentPresentersBinder()));
        sPresenterBinders.put(StatisticFragment.class, Arrays.<Object>asList(new StatisticFragment$$PresentersBinder()));
        sPresenterBinders.put(TaskListFragment.class, Arrays.<Object>asList(new TaskListFragment$$PresentersBinder()));
        sPresenterBinders.put(WriteUsFragment.class, Arrays.<Object>asList(new WriteUsFragment$$PresentersBinder()));
        sPresenterBinders.put(FollowerShopFragment.class, Arrays.<Object>asList(new FollowerShopFragment$$PresentersBinder()));
        sPresenterBinders.put(FollowersOrderFragment.class, Arrays.<Object>asList(new FollowersOrderFragment$$PresentersBinder()));
        sPresenterBinders.put(FollowersPagerFragment.class, Arrays.<Object>asList(new FollowersPagerFragment$$PresentersBinder()));
        sPresenterBinders.put(FollowersTasksFragment.class, Arrays.<Object>asList(new FollowersTasksFragment$$PresentersBinder()));
        sPresenterBinders.put(IntroSlideFragment.class, Arrays.<Object>asList(new IntroSlideFragment$$PresentersBinder()));
        sPresenterBinders.put(PrivatePolicyFragment.class, Arrays.<Object>asList(new PrivatePolicyFragment$$PresentersBinder()));
        sPresenterBinders.put(GetLikesFragment.class, Arrays.<Object>asList(new GetLikesFragment$$PresentersBinder()));
        sPresenterBinders.put(GetLikesFullSizeFragment.class, Arrays.<Object>asList(new GetLikesFullSizeFragment$$PresentersBinder()));
        sPresenterBinders.put(LikesOrderFragment.class, Arrays.<Object>asList(new LikesOrderFragment$$PresentersBinder()));
        sPresenterBinders.put(LikesPagerFragment.class, Arrays.<Object>asList(new LikesPagerFragment$$PresentersBinder()));
        sPresenterBinders.put(LikesShopFragment.class, Arrays.<Object>asList(new LikesShopFragment$$PresentersBinder()));
        sPresenterBinders.put(LikesTasksFragment.class, Arrays.<Object>asList(new LikesTasksFragment$$PresentersBinder()));

        // Only these four strategy classes resolve. getStrategy returns null for any other class,
        // including a strategy class that exists but is not put here.
        sStrategies = new HashMap<>();
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
        // Unlike the three entries above, this strategy comes from the app's own package rather
        // than from Moxy. Its instance is shared like the others.
        sStrategies.put(AddToEndSingleTagStrategy.class, new AddToEndSingleTagStrategy());
    }

    /**
     * Returns what the registered provider's getViewState gives, or null when presenterClass has
     * no entry. The match is on the exact class: a subclass of a listed presenter finds no entry,
     * and neither does a null key, since no null key is stored.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // A missing key gives null, and null casts without error, so the check below is what
        // catches an unknown presenter.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }

        // Example: getViewState(MainPresenter.class) reaches this line with the
        // MainPresenter$$ViewStateProvider built in the static block and returns its result.
        // getViewState(MainActivity.class) stops at the null check above, because MainActivity is
        // a key of the binder map, not of the provider map.
        return viewStateProvider.getViewState();
    }

    /**
     * Null for an unknown class, so Moxy goes on to its superclass.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // The returned list is the stored one, not a copy. For a listed host it holds a single
        // binder; for example, MainActivity.class gives a list containing only the
        // MainActivity$$PresentersBinder created in the static block.
        return sPresenterBinders.get(delegated);
    }

    /**
     * Returns the single stored instance for strategyClass, or null when that class is not one of
     * the four listed. No new object is made per call, so two view states that ask for
     * AddToEndSingleStrategy receive the same instance.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
