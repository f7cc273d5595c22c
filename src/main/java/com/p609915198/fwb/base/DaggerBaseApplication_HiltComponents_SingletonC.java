/*
 * Wires the app's dependency graph for Hilt. The root singleton component owns the executor, the
 * Room database and its data access objects, and passes itself to a chain of child components for
 * retained activity state, activities, fragments, views, view models and services. Construction
 * runs Builder, then constructor, then initialize, which installs lazily created providers, so
 * nothing is built until first requested. View models are reached through the activity component's
 * factory, which pairs a set of class-name keys with a builder for a view model component that
 * maps each key to a provider building a fresh repository and model.
 */
package com.p609915198.fwb.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.p609915198.fwb.MainActivity;
import com.p609915198.fwb.MainViewModel;
import com.p609915198.fwb.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.WelcomeActivity;
import com.p609915198.fwb.api.ApiModule;
import com.p609915198.fwb.api.ApiModule_ProvideApiServiceFactory;
import com.p609915198.fwb.api.ApiModule_ProvideBaseUrlFactory;
import com.p609915198.fwb.api.ApiModule_ProvideOkHttpClientFactory;
import com.p609915198.fwb.api.ApiModule_ProvideRetrofitFactory;
import com.p609915198.fwb.api.ApiService;
import com.p609915198.fwb.api.AppExecutors;
import com.p609915198.fwb.api.HiltWrapper_ApiModule;
import com.p609915198.fwb.common.dialog.PermissionsDialog;
import com.p609915198.fwb.common.dialog.PrivacyDialog;
import com.p609915198.fwb.db.AppRoomDataBase;
import com.p609915198.fwb.db.DBModule;
import com.p609915198.fwb.db.DBModule_ProvideDBChapterDaoFactory;
import com.p609915198.fwb.db.DBModule_ProvideDBListenHistoryDaoFactory;
import com.p609915198.fwb.db.DBModule_ProvideDBSearchHistoryDaoFactory;
import com.p609915198.fwb.db.DBModule_ProvideDBSkipTimeDaoFactory;
import com.p609915198.fwb.db.DBModule_ProvideDBTempChapterDaoFactory;
import com.p609915198.fwb.db.DBModule_ProvideDbFactory;
import com.p609915198.fwb.db.dao.DBChapterDao;
import com.p609915198.fwb.db.dao.DBListenHistoryDao;
import com.p609915198.fwb.db.dao.DBSearchHistoryDao;
import com.p609915198.fwb.db.dao.DBSkipTimeDao;
import com.p609915198.fwb.db.dao.DBTempChapterDao;
import com.p609915198.fwb.download.DownLoadService;
import com.p609915198.fwb.download.DownLoadService_MembersInjector;
import com.p609915198.fwb.download.DownloadRepository;
import com.p609915198.fwb.repository.ActivityBookListRepository;
import com.p609915198.fwb.repository.AllCommentsRepository;
import com.p609915198.fwb.repository.BatchBuyChapterRepository;
import com.p609915198.fwb.repository.BatchDownloadRepository;
import com.p609915198.fwb.repository.BatchSelectDownloadRepository;
import com.p609915198.fwb.repository.BindPhoneRepository;
import com.p609915198.fwb.repository.BookChapterListRepository;
import com.p609915198.fwb.repository.BookDetailsRepository;
import com.p609915198.fwb.repository.BuyBookListRepository;
import com.p609915198.fwb.repository.BuyCardRepository;
import com.p609915198.fwb.repository.BuyChapterRepository;
import com.p609915198.fwb.repository.CategoryListRepository;
import com.p609915198.fwb.repository.CategoryRepository;
import com.p609915198.fwb.repository.ChildPageRepository;
import com.p609915198.fwb.repository.CollectBookListRepository;
import com.p609915198.fwb.repository.CommentRepository;
import com.p609915198.fwb.repository.DownloadBookListRepository;
import com.p609915198.fwb.repository.DownloadChapterListRepository;
import com.p609915198.fwb.repository.FeedbackRepository;
import com.p609915198.fwb.repository.FocusHostListRepository;
import com.p609915198.fwb.repository.ForgetPasswordRepository;
import com.p609915198.fwb.repository.GiftRankingRepository;
import com.p609915198.fwb.repository.GiftRepository;
import com.p609915198.fwb.repository.HomeActivityMoreBookListRepository;
import com.p609915198.fwb.repository.HomeRepository;
import com.p609915198.fwb.repository.HostDetailsRepository;
import com.p609915198.fwb.repository.HotHostListRepository;
import com.p609915198.fwb.repository.LoginPhoneCodeRepository;
import com.p609915198.fwb.repository.LoginPhonePasswordRepository;
import com.p609915198.fwb.repository.MainPageRepository;
import com.p609915198.fwb.repository.MainRepository;
import com.p609915198.fwb.repository.MineRepository;
import com.p609915198.fwb.repository.ModifyUserInfoRepository;
import com.p609915198.fwb.repository.MoneyRepository;
import com.p609915198.fwb.repository.MoreReplyListRepository;
import com.p609915198.fwb.repository.MusicRepository;
import com.p609915198.fwb.repository.OrderListRepository;
import com.p609915198.fwb.repository.PlayChapterListRepository;
import com.p609915198.fwb.repository.PlayerRepository;
import com.p609915198.fwb.repository.RechargeListRepository;
import com.p609915198.fwb.repository.RecommendListRepository;
import com.p609915198.fwb.repository.RecordRepository;
import com.p609915198.fwb.repository.SearchRepository;
import com.p609915198.fwb.repository.ShareBookRepository;
import com.p609915198.fwb.repository.SkipTimeRepository;
import com.p609915198.fwb.repository.SpecialBookListRepository;
import com.p609915198.fwb.repository.UserCardListRepository;
import com.p609915198.fwb.repository.UserManagerRepository;
import com.p609915198.fwb.ui.book.BatchBuyChapterActivity;
import com.p609915198.fwb.ui.book.BatchDownloadActivity;
import com.p609915198.fwb.ui.book.BatchSelectDownloadActivity;
import com.p609915198.fwb.ui.book.BookDetailsActivity;
import com.p609915198.fwb.ui.book.HostInfoActivity;
import com.p609915198.fwb.ui.book.dialog.BuyCardDialog;
import com.p609915198.fwb.ui.book.dialog.BuyChapterDialog;
import com.p609915198.fwb.ui.book.dialog.ChapterSelectDialog;
import com.p609915198.fwb.ui.book.dialog.ShareBookDialog;
import com.p609915198.fwb.ui.book.fragment.BookChapterListFragment;
import com.p609915198.fwb.ui.book.fragment.BookDetailsInfoFragment;
import com.p609915198.fwb.ui.book.fragment.RecommendListFragment;
import com.p609915198.fwb.ui.book.model.BatchBuyChapterViewModel;
import com.p609915198.fwb.ui.book.model.BatchBuyChapterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.BatchDownloadViewModel;
import com.p609915198.fwb.ui.book.model.BatchDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.BatchSelectDownloadViewModel;
import com.p609915198.fwb.ui.book.model.BatchSelectDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.BookChapterListViewModel;
import com.p609915198.fwb.ui.book.model.BookChapterListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.BookDetailsInfoViewModel;
import com.p609915198.fwb.ui.book.model.BookDetailsInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.BookDetailsViewModel;
import com.p609915198.fwb.ui.book.model.BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.BuyCardViewModel;
import com.p609915198.fwb.ui.book.model.BuyCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.BuyChapterViewModel;
import com.p609915198.fwb.ui.book.model.BuyChapterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.HostDetailsViewModel;
import com.p609915198.fwb.ui.book.model.HostDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.RecommendListViewModel;
import com.p609915198.fwb.ui.book.model.RecommendListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.book.model.ShareBookViewModel;
import com.p609915198.fwb.ui.book.model.ShareBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.category.CategoryFragment;
import com.p609915198.fwb.ui.category.CategoryListFragment;
import com.p609915198.fwb.ui.category.model.CategoryListViewModel;
import com.p609915198.fwb.ui.category.model.CategoryListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.category.model.CategoryViewModel;
import com.p609915198.fwb.ui.category.model.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.home.ActivityBookListActivity;
import com.p609915198.fwb.ui.home.HomeActivityMoreBookListActivity;
import com.p609915198.fwb.ui.home.HomeFragment;
import com.p609915198.fwb.ui.home.HotHostListActivity;
import com.p609915198.fwb.ui.home.SearchActivity;
import com.p609915198.fwb.ui.home.SpecialBookListActivity;
import com.p609915198.fwb.ui.home.fragment.ChildPageFragment;
import com.p609915198.fwb.ui.home.fragment.MainPageFragment;
import com.p609915198.fwb.ui.home.model.ActivityBookListViewModel;
import com.p609915198.fwb.ui.home.model.ActivityBookListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.home.model.ChildPageViewModel;
import com.p609915198.fwb.ui.home.model.ChildPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.home.model.HomeActivityMoreBookListViewModel;
import com.p609915198.fwb.ui.home.model.HomeActivityMoreBookListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.home.model.HomeViewModel;
import com.p609915198.fwb.ui.home.model.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.home.model.HotHostListViewModel;
import com.p609915198.fwb.ui.home.model.HotHostListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.home.model.MainPageViewModel;
import com.p609915198.fwb.ui.home.model.MainPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.home.model.SearchViewModel;
import com.p609915198.fwb.ui.home.model.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.home.model.SpecialBookListViewModel;
import com.p609915198.fwb.ui.home.model.SpecialBookListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.AboutActivity;
import com.p609915198.fwb.ui.mine.BindPhoneActivity;
import com.p609915198.fwb.ui.mine.ConsumerDetailsActivity;
import com.p609915198.fwb.ui.mine.FeedbackActivity;
import com.p609915198.fwb.ui.mine.FocusHostListActivity;
import com.p609915198.fwb.ui.mine.ForgetPasswordActivity;
import com.p609915198.fwb.ui.mine.LoginActivity;
import com.p609915198.fwb.ui.mine.MineFragment;
import com.p609915198.fwb.ui.mine.ModifyUserNameActivity;
import com.p609915198.fwb.ui.mine.MoneyActivity;
import com.p609915198.fwb.ui.mine.UserCardListActivity;
import com.p609915198.fwb.ui.mine.UserInfoActivity;
import com.p609915198.fwb.ui.mine.UserManagerActivity;
import com.p609915198.fwb.ui.mine.fragment.LoginPhoneCodeFragment;
import com.p609915198.fwb.ui.mine.fragment.LoginPhonePasswordFragment;
import com.p609915198.fwb.ui.mine.fragment.OrderListFragment;
import com.p609915198.fwb.ui.mine.fragment.RechargeListFragment;
import com.p609915198.fwb.ui.mine.model.BindPhoneViewModel;
import com.p609915198.fwb.ui.mine.model.BindPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.FeedbackViewModel;
import com.p609915198.fwb.ui.mine.model.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.FocusHostListViewModel;
import com.p609915198.fwb.ui.mine.model.FocusHostListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.ForgetPasswordViewModel;
import com.p609915198.fwb.ui.mine.model.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.LoginPhoneCodeViewModel;
import com.p609915198.fwb.ui.mine.model.LoginPhoneCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.LoginPhonePasswordViewModel;
import com.p609915198.fwb.ui.mine.model.LoginPhonePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.MineViewModel;
import com.p609915198.fwb.ui.mine.model.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.ModifyUserNameViewModel;
import com.p609915198.fwb.ui.mine.model.ModifyUserNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.MoneyViewModel;
import com.p609915198.fwb.ui.mine.model.MoneyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.OrderListViewModel;
import com.p609915198.fwb.ui.mine.model.OrderListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.RechargeListViewModel;
import com.p609915198.fwb.ui.mine.model.RechargeListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.UserCardListViewModel;
import com.p609915198.fwb.ui.mine.model.UserCardListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.UserInfoViewModel;
import com.p609915198.fwb.ui.mine.model.UserInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.mine.model.UserManagerViewModel;
import com.p609915198.fwb.ui.mine.model.UserManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.player.AllCommentActivity;
import com.p609915198.fwb.ui.player.GiftRankingActivity;
import com.p609915198.fwb.ui.player.MoreReplyActivity;
import com.p609915198.fwb.ui.player.MusicService;
import com.p609915198.fwb.ui.player.MusicService_MembersInjector;
import com.p609915198.fwb.ui.player.PlayerActivity;
import com.p609915198.fwb.ui.player.dialog.CommentDialog;
import com.p609915198.fwb.ui.player.dialog.GiftDialog;
import com.p609915198.fwb.ui.player.dialog.PlayChapterListDialog;
import com.p609915198.fwb.ui.player.dialog.ReplyCommentDialog;
import com.p609915198.fwb.ui.player.dialog.SkipTimeDialog;
import com.p609915198.fwb.ui.player.dialog.SpeedDialog;
import com.p609915198.fwb.ui.player.dialog.TimerDialog;
import com.p609915198.fwb.ui.player.model.AllCommentsViewModel;
import com.p609915198.fwb.ui.player.model.AllCommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.player.model.CommentViewModel;
import com.p609915198.fwb.ui.player.model.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.player.model.GiftRankingViewModel;
import com.p609915198.fwb.ui.player.model.GiftRankingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.player.model.GiftViewModel;
import com.p609915198.fwb.ui.player.model.GiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.player.model.MoreReplyListViewModel;
import com.p609915198.fwb.ui.player.model.MoreReplyListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.player.model.PlayChapterListViewModel;
import com.p609915198.fwb.ui.player.model.PlayChapterListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.player.model.PlayerViewModel;
import com.p609915198.fwb.ui.player.model.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.player.model.SkipTimeViewModel;
import com.p609915198.fwb.ui.player.model.SkipTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.record.BuyBookListActivity;
import com.p609915198.fwb.ui.record.CollectBookListActivity;
import com.p609915198.fwb.ui.record.DownloadBookListActivity;
import com.p609915198.fwb.ui.record.DownloadChapterListActivity;
import com.p609915198.fwb.ui.record.RecordFragment;
import com.p609915198.fwb.ui.record.model.BuyBookListViewModel;
import com.p609915198.fwb.ui.record.model.BuyBookListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.record.model.CollectBookListViewModel;
import com.p609915198.fwb.ui.record.model.CollectBookListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.record.model.DownloadBookListViewModel;
import com.p609915198.fwb.ui.record.model.DownloadBookListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.record.model.DownloadChapterListViewModel;
import com.p609915198.fwb.ui.record.model.DownloadChapterListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.p609915198.fwb.ui.record.model.RecordViewModel;
import com.p609915198.fwb.ui.record.model.RecordViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root of the graph: the nested component classes below are static, so every one of them keeps an
 * explicit reference to this instance and reaches the shared providers and modules through it
 * rather than through an enclosing-instance pointer.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to every SwitchingProvider and child builder so the same name works
   * inside the static nested classes; it always equals this.
   */
  private final DaggerBaseApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Memoized through DoubleCheck in initialize, so the whole graph shares one AppExecutors; every
   * network-backed repository built below receives this same object.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<DBChapterDao> provideDBChapterDaoProvider;

  private Provider<DBListenHistoryDao> provideDBListenHistoryDaoProvider;

  private Provider<DBSearchHistoryDao> provideDBSearchHistoryDaoProvider;

  private Provider<DBSkipTimeDao> provideDBSkipTimeDaoProvider;

  private Provider<DBTempChapterDao> provideDBTempChapterDaoProvider;

  /**
   * Single database instance for the whole graph; each DAO provider reads it at the moment the DAO
   * is first requested, so all five DAOs come from the same database.
   */
  private Provider<AppRoomDataBase> provideDbProvider;

  /**
   * Kept so the database provider and the view model factory can obtain the Application object
   * each time they need it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds the DBModule chosen by the Builder, either the one passed in or a default instance;
   * every DAO and database factory call receives it as its receiver.
   */
  private final DBModule dBModule;

  /**
   * Private so the only way in is Builder.build, which guarantees applicationContextModule is
   * non-null and supplies a DBModule when none was given.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, DBModule dBModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dBModule = dBModuleParam;
    // Fields must be assigned first because initialize only stores providers; the providers read
    // applicationContextModule and dBModule later, when get is first called, and would see null if
    // these assignments came afterwards.
    initialize(applicationContextModuleParam, dBModuleParam);

  }

  /**
   * Entry point for callers; the returned Builder must receive an ApplicationContextModule before
   * build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a Retrofit from an OkHttpClient and a base URL obtained from the API module on each
   * call; nothing in this class caches the client, the URL or the Retrofit object, so every call
   * goes back to the module factories.
   */
  private Retrofit retrofit() {
    return ApiModule_ProvideRetrofitFactory.provideRetrofit(ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(), ApiModule_ProvideBaseUrlFactory.provideBaseUrl());
  }

  /**
   * Not memoized: every repository constructor that asks for an ApiService triggers retrofit()
   * again, so two repositories created one after the other receive separate ApiService objects,
   * each from its own Retrofit.
   */
  private ApiService apiService() {
    return ApiModule_ProvideApiServiceFactory.provideApiService(retrofit());
  }

  /**
   * Installs one DoubleCheck-wrapped SwitchingProvider per singleton binding. DoubleCheck defers
   * creation to the first get and then returns the same object on every later call, including
   * calls from different threads. Ids 0 to 6 select the branch in SwitchingProvider.get; the order
   * of assignment here does not matter because each provider resolves its dependencies only when
   * get runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DBModule dBModuleParam) {
    this.appExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<AppExecutors>(singletonC, 0));
    // Id 2 is the database; it is assigned before the DAO providers, although they only
    // dereference provideDbProvider inside get, so it would still be set in time as long as no get
    // happens during initialize.
    this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<AppRoomDataBase>(singletonC, 2));
    // Ids here do not follow the field order: 1 is the chapter DAO, 3 the temp chapter DAO, 4
    // listen history, 5 skip time, 6 search history, matching the case labels in
    // SwitchingProvider.get.
    this.provideDBChapterDaoProvider = DoubleCheck.provider(new SwitchingProvider<DBChapterDao>(singletonC, 1));
    this.provideDBTempChapterDaoProvider = DoubleCheck.provider(new SwitchingProvider<DBTempChapterDao>(singletonC, 3));
    this.provideDBListenHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<DBListenHistoryDao>(singletonC, 4));
    this.provideDBSkipTimeDaoProvider = DoubleCheck.provider(new SwitchingProvider<DBSkipTimeDao>(singletonC, 5));
    this.provideDBSearchHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<DBSearchHistoryDao>(singletonC, 6));
  }

  /**
   * Returns an empty set, so Hilt sees no contribution asking to disable its fragment context fix
   * and keeps its default behaviour.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Empty because the application class has no injected members in this graph; the call is still
   * made so the component contract is satisfied.
   */
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  /**
   * Each call returns a new builder and therefore, on build, a new ActivityRetainedCImpl with its
   * own lifecycle object; the singleton graph underneath is shared.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a fresh ServiceCBuilder; the caller must set the Service before build or
   * build throws.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Single provider class for all seven singleton bindings, chosen by an integer id instead of one
   * class per binding. It holds no cached value itself; caching comes from the DoubleCheck wrapper
   * applied in initialize.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    /**
     * Branch selector fixed at construction; only the values 0 to 6 assigned in initialize are
     * valid.
     */
    private final int id;

    SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Dispatches on id and builds the requested object. The unchecked cast to T is sound only
     * because initialize pairs each id with the matching field type, for example id 2 with
     * Provider<AppRoomDataBase>; pairing an id with the wrong field would surface as a
     * ClassCastException at the use site, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.p609915198.fwb.api.AppExecutors 
        return (T) new AppExecutors();

        case 1: // com.p609915198.fwb.db.dao.DBChapterDao 
        // Going through provideDbProvider rather than building a database here means the DAO is
        // taken from the one shared database; the first DAO request therefore also creates the
        // database if nothing has requested it yet.
        return (T) DBModule_ProvideDBChapterDaoFactory.provideDBChapterDao(singletonC.dBModule, singletonC.provideDbProvider.get());

        case 2: // com.p609915198.fwb.db.AppRoomDataBase 
        // Creates the Room database from DBModule and the Application context. Because this branch
        // sits behind DoubleCheck, it runs at most once per root component.
        return (T) DBModule_ProvideDbFactory.provideDb(singletonC.dBModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 3: // com.p609915198.fwb.db.dao.DBTempChapterDao 
        return (T) DBModule_ProvideDBTempChapterDaoFactory.provideDBTempChapterDao(singletonC.dBModule, singletonC.provideDbProvider.get());

        case 4: // com.p609915198.fwb.db.dao.DBListenHistoryDao 
        return (T) DBModule_ProvideDBListenHistoryDaoFactory.provideDBListenHistoryDao(singletonC.dBModule, singletonC.provideDbProvider.get());

        case 5: // com.p609915198.fwb.db.dao.DBSkipTimeDao 
        return (T) DBModule_ProvideDBSkipTimeDaoFactory.provideDBSkipTimeDao(singletonC.dBModule, singletonC.provideDbProvider.get());

        case 6: // com.p609915198.fwb.db.dao.DBSearchHistoryDao 
        return (T) DBModule_ProvideDBSearchHistoryDaoFactory.provideDBSearchHistoryDao(singletonC.dBModule, singletonC.provideDbProvider.get());

        // Any id outside 0 to 6 throws AssertionError carrying the id, which can only happen if
        // initialize and this switch fall out of step.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Creates retained-activity components; it needs no input beyond the root, so build never throws
   * for missing state.
   */
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Every build call yields a distinct ActivityRetainedCImpl; builders are not reused to return
     * an earlier instance.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service before building a service component; the Service reference is validated
   * here and passed on.
   */
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    /**
     * Stays null until service() is called; build checks it and throws if it was never set.
     */
    private Service service;

    private ServiceCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Rejects null immediately, so a missing service is caught at the setter rather than deep
     * inside injection.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Verifies the required Service was supplied, then creates a ServiceCImpl bound to the shared
     * root graph.
     */
    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws when service was never set; a second call to service() before build simply replaces
      // the stored value.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component that lives across configuration changes of an activity; it owns one lifecycle object
   * and is the parent for activity and view model components.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Typed as Provider<Object>, so getActivityRetainedLifecycle casts on the way out; DoubleCheck
     * makes the lifecycle object unique per retained component.
     */
    private Provider<Object> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    /**
     * Same lazy pattern as the root: only the provider is stored here and the lifecycle is created
     * on the first getActivityRetainedLifecycle call.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The cast holds because id 0 in the nested SwitchingProvider always returns the lifecycle
     * type named in its case comment; repeated calls return the same memoized instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Provider scoped to the retained component; it carries both parents so bindings at this level
     * could reach either, though the single case uses neither.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is valid: a new lifecycle object from the Hilt lifecycle factory, created once
        // per component because of the DoubleCheck wrapper in initialize.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Unknown ids throw AssertionError, which only happens if initialize uses an id this
          // switch does not handle.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component; it only performs member injection into the two service classes, drawing
   * DAOs and the API service from the root.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Stores only the root reference; each inject call builds its dependencies from the root
     * providers at that moment.
     */
    private ServiceCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC, Service service) {
      this.singletonC = singletonC;
    }

    /**
     * Public entry that delegates to the private injector; keeping the work in a method that
     * returns the instance lets the injection steps be chained.
     */
    @Override
    public void injectDownLoadService(DownLoadService downLoadService) {
      injectDownLoadService2(downLoadService);
    }

    @Override
    public void injectMusicService(MusicService musicService) {
      injectMusicService2(musicService);
    }

    /**
     * Sets the download repository on the service through the members injector, with a repository
     * built for this one call.
     */
    private DownLoadService injectDownLoadService2(DownLoadService instance) {
      DownLoadService_MembersInjector.injectDownloadRepository(instance, downloadRepository());
      return instance;
    }

    /**
     * A new DownloadRepository on each injection, but both DAOs are the shared singletons, so two
     * services injected separately still write through the same database.
     */
    private DownloadRepository downloadRepository() {
      return new DownloadRepository(singletonC.provideDBChapterDaoProvider.get(), singletonC.provideDBTempChapterDaoProvider.get());
    }

    /**
     * Sets the music repository on the service; as with downloads, the repository object is fresh
     * per injection.
     */
    private MusicService injectMusicService2(MusicService instance) {
      MusicService_MembersInjector.injectMusicRepository(instance, musicRepository());
      return instance;
    }

    /**
     * Combines a freshly built ApiService with three shared DAOs: listen history, chapter and skip
     * time, in that constructor order. Swapping arguments of the same DAO type is impossible here,
     * since each parameter has a distinct type.
     */
    private MusicRepository musicRepository() {
      return new MusicRepository(singletonC.apiService(), singletonC.provideDBListenHistoryDaoProvider.get(), singletonC.provideDBChapterDaoProvider.get(), singletonC.provideDBSkipTimeDaoProvider.get());
    }
  }

  /**
   * View model component: one is created per view model request through ViewModelCBuilder. It
   * keeps one provider per view model class and, through getHiltViewModelMap, exposes them keyed
   * by fully qualified class name.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the providers in this block is wrapped in DoubleCheck, so each get builds a new view
     * model and a new repository; any reuse of the model must come from whoever holds the result.
     */
    private Provider<ActivityBookListViewModel> activityBookListViewModelProvider;

    private Provider<AllCommentsViewModel> allCommentsViewModelProvider;

    private Provider<BatchBuyChapterViewModel> batchBuyChapterViewModelProvider;

    private Provider<BatchDownloadViewModel> batchDownloadViewModelProvider;

    private Provider<BatchSelectDownloadViewModel> batchSelectDownloadViewModelProvider;

    private Provider<BindPhoneViewModel> bindPhoneViewModelProvider;

    private Provider<BookChapterListViewModel> bookChapterListViewModelProvider;

    private Provider<BookDetailsInfoViewModel> bookDetailsInfoViewModelProvider;

    private Provider<BookDetailsViewModel> bookDetailsViewModelProvider;

    private Provider<BuyBookListViewModel> buyBookListViewModelProvider;

    private Provider<BuyCardViewModel> buyCardViewModelProvider;

    private Provider<BuyChapterViewModel> buyChapterViewModelProvider;

    private Provider<CategoryListViewModel> categoryListViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<ChildPageViewModel> childPageViewModelProvider;

    private Provider<CollectBookListViewModel> collectBookListViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<DownloadBookListViewModel> downloadBookListViewModelProvider;

    private Provider<DownloadChapterListViewModel> downloadChapterListViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FocusHostListViewModel> focusHostListViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<GiftRankingViewModel> giftRankingViewModelProvider;

    private Provider<GiftViewModel> giftViewModelProvider;

    private Provider<HomeActivityMoreBookListViewModel> homeActivityMoreBookListViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HostDetailsViewModel> hostDetailsViewModelProvider;

    private Provider<HotHostListViewModel> hotHostListViewModelProvider;

    private Provider<LoginPhoneCodeViewModel> loginPhoneCodeViewModelProvider;

    private Provider<LoginPhonePasswordViewModel> loginPhonePasswordViewModelProvider;

    private Provider<MainPageViewModel> mainPageViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<ModifyUserNameViewModel> modifyUserNameViewModelProvider;

    private Provider<MoneyViewModel> moneyViewModelProvider;

    private Provider<MoreReplyListViewModel> moreReplyListViewModelProvider;

    private Provider<OrderListViewModel> orderListViewModelProvider;

    private Provider<PlayChapterListViewModel> playChapterListViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<RechargeListViewModel> rechargeListViewModelProvider;

    private Provider<RecommendListViewModel> recommendListViewModelProvider;

    private Provider<RecordViewModel> recordViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ShareBookViewModel> shareBookViewModelProvider;

    private Provider<SkipTimeViewModel> skipTimeViewModelProvider;

    private Provider<SpecialBookListViewModel> specialBookListViewModelProvider;

    private Provider<UserCardListViewModel> userCardListViewModelProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<UserManagerViewModel> userManagerViewModelProvider;

    /**
     * Requires both parent components; the SavedStateHandle is supplied by the builder, which has
     * already rejected null.
     */
    private ViewModelCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor so the map returned by getHiltViewModelMap never contains null
      // providers.
      initialize(savedStateHandleParam);

    }

    /**
     * Typical network-backed repository: shared AppExecutors plus a newly created ApiService; most
     * repository factories below follow this same two-argument shape.
     */
    private ActivityBookListRepository activityBookListRepository() {
      return new ActivityBookListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private AllCommentsRepository allCommentsRepository() {
      return new AllCommentsRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private BatchBuyChapterRepository batchBuyChapterRepository() {
      return new BatchBuyChapterRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    /**
     * One of four repositories in this class that take only DAOs and no network service; it shares
     * the chapter and temp chapter DAOs with the download service's repository.
     */
    private BatchDownloadRepository batchDownloadRepository() {
      return new BatchDownloadRepository(singletonC.provideDBChapterDaoProvider.get(), singletonC.provideDBTempChapterDaoProvider.get());
    }

    /**
     * Needs both network and local storage: executor and API service first, then the chapter and
     * temp chapter DAOs, matching the constructor's parameter order.
     */
    private BatchSelectDownloadRepository batchSelectDownloadRepository() {
      return new BatchSelectDownloadRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService(), singletonC.provideDBChapterDaoProvider.get(), singletonC.provideDBTempChapterDaoProvider.get());
    }

    private BindPhoneRepository bindPhoneRepository() {
      return new BindPhoneRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    /**
     * Widest repository in this class, taking executor, API service and three DAOs (chapter,
     * listen history, skip time), so chapter listings can combine remote data with locally stored
     * records.
     */
    private BookChapterListRepository bookChapterListRepository() {
      return new BookChapterListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService(), singletonC.provideDBChapterDaoProvider.get(), singletonC.provideDBListenHistoryDaoProvider.get(), singletonC.provideDBSkipTimeDaoProvider.get());
    }

    private BookDetailsRepository bookDetailsRepository() {
      return new BookDetailsRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private BuyBookListRepository buyBookListRepository() {
      return new BuyBookListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private BuyCardRepository buyCardRepository() {
      return new BuyCardRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private BuyChapterRepository buyChapterRepository() {
      return new BuyChapterRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private CategoryListRepository categoryListRepository() {
      return new CategoryListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private CategoryRepository categoryRepository() {
      return new CategoryRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private ChildPageRepository childPageRepository() {
      return new ChildPageRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private CollectBookListRepository collectBookListRepository() {
      return new CollectBookListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private CommentRepository commentRepository() {
      return new CommentRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    /**
     * Backed only by the chapter DAO; no executor or API service is passed, so this repository
     * works purely from the local database.
     */
    private DownloadBookListRepository downloadBookListRepository() {
      return new DownloadBookListRepository(singletonC.provideDBChapterDaoProvider.get());
    }

    /**
     * Like the book list above, reads solely from the shared chapter DAO.
     */
    private DownloadChapterListRepository downloadChapterListRepository() {
      return new DownloadChapterListRepository(singletonC.provideDBChapterDaoProvider.get());
    }

    private FeedbackRepository feedbackRepository() {
      return new FeedbackRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private FocusHostListRepository focusHostListRepository() {
      return new FocusHostListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private ForgetPasswordRepository forgetPasswordRepository() {
      return new ForgetPasswordRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private GiftRankingRepository giftRankingRepository() {
      return new GiftRankingRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private GiftRepository giftRepository() {
      return new GiftRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private HomeActivityMoreBookListRepository homeActivityMoreBookListRepository() {
      return new HomeActivityMoreBookListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private HomeRepository homeRepository() {
      return new HomeRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private HostDetailsRepository hostDetailsRepository() {
      return new HostDetailsRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private HotHostListRepository hotHostListRepository() {
      return new HotHostListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private LoginPhoneCodeRepository loginPhoneCodeRepository() {
      return new LoginPhoneCodeRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private LoginPhonePasswordRepository loginPhonePasswordRepository() {
      return new LoginPhonePasswordRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private MainPageRepository mainPageRepository() {
      return new MainPageRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    /**
     * Used by MainViewModel; beyond the network pair it receives the listen history, chapter and
     * temp chapter DAOs, the same trio of tables the download and music paths also touch.
     */
    private MainRepository mainRepository() {
      return new MainRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService(), singletonC.provideDBListenHistoryDaoProvider.get(), singletonC.provideDBChapterDaoProvider.get(), singletonC.provideDBTempChapterDaoProvider.get());
    }

    private MineRepository mineRepository() {
      return new MineRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private ModifyUserInfoRepository modifyUserInfoRepository() {
      return new ModifyUserInfoRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private MoneyRepository moneyRepository() {
      return new MoneyRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private MoreReplyListRepository moreReplyListRepository() {
      return new MoreReplyListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private OrderListRepository orderListRepository() {
      return new OrderListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    /**
     * Receives listen history before chapter DAO; the order follows the constructor signature,
     * which differs from BookChapterListRepository's order.
     */
    private PlayChapterListRepository playChapterListRepository() {
      return new PlayChapterListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService(), singletonC.provideDBListenHistoryDaoProvider.get(), singletonC.provideDBChapterDaoProvider.get());
    }

    /**
     * Adds only the listen history DAO to the network pair.
     */
    private PlayerRepository playerRepository() {
      return new PlayerRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService(), singletonC.provideDBListenHistoryDaoProvider.get());
    }

    private RechargeListRepository rechargeListRepository() {
      return new RechargeListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private RecommendListRepository recommendListRepository() {
      return new RecommendListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    /**
     * Same shape as PlayerRepository: executor, API service and the listen history DAO.
     */
    private RecordRepository recordRepository() {
      return new RecordRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService(), singletonC.provideDBListenHistoryDaoProvider.get());
    }

    /**
     * The only repository here that receives the search history DAO.
     */
    private SearchRepository searchRepository() {
      return new SearchRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService(), singletonC.provideDBSearchHistoryDaoProvider.get());
    }

    private ShareBookRepository shareBookRepository() {
      return new ShareBookRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    /**
     * DAO-only repository for skip times, sharing the DAO with the music and chapter list
     * repositories.
     */
    private SkipTimeRepository skipTimeRepository() {
      return new SkipTimeRepository(singletonC.provideDBSkipTimeDaoProvider.get());
    }

    private SpecialBookListRepository specialBookListRepository() {
      return new SpecialBookListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private UserCardListRepository userCardListRepository() {
      return new UserCardListRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    private UserManagerRepository userManagerRepository() {
      return new UserManagerRepository(singletonC.appExecutorsProvider.get(), singletonC.apiService());
    }

    /**
     * Creates one SwitchingProvider per view model with ids 0 to 48, in alphabetical order of
     * class name. The SavedStateHandle parameter is accepted but not handed to any provider here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Plain SwitchingProvider, not DoubleCheck: every get on this provider yields a new
      // ActivityBookListViewModel with a new repository.
      this.activityBookListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.allCommentsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.batchBuyChapterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.batchDownloadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.batchSelectDownloadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.bindPhoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.bookChapterListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.bookDetailsInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.bookDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.buyBookListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.buyCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.buyChapterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.categoryListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.childPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.collectBookListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.downloadBookListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.downloadChapterListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.focusHostListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.giftRankingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.giftViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.homeActivityMoreBookListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.hostDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.hotHostListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.loginPhoneCodeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.loginPhonePasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.mainPageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.modifyUserNameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.moneyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.moreReplyListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.orderListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.playChapterListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.rechargeListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.recommendListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.recordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.shareBookViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.skipTimeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.specialBookListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.userCardListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.userInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.userManagerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
    }

    /**
     * Builds a new immutable map on every call, keyed by the fully qualified class name of each
     * view model. Looking up a name that is not present returns null rather than throwing.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Expected size 49 matches the 49 entries. ImmutableMap.Builder.build throws
      // IllegalArgumentException on duplicate keys, so a copied line with the same class name
      // fails fast. The raw Provider casts are needed because Provider<HomeViewModel> is not a
      // subtype of Provider<ViewModel> under Java's invariant generics.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(49)
      .put("com.p609915198.fwb.ui.home.model.ActivityBookListViewModel", ((Provider) activityBookListViewModelProvider))
      .put("com.p609915198.fwb.ui.player.model.AllCommentsViewModel", ((Provider) allCommentsViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.BatchBuyChapterViewModel", ((Provider) batchBuyChapterViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.BatchDownloadViewModel", ((Provider) batchDownloadViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.BatchSelectDownloadViewModel", ((Provider) batchSelectDownloadViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.BindPhoneViewModel", ((Provider) bindPhoneViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.BookChapterListViewModel", ((Provider) bookChapterListViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.BookDetailsInfoViewModel", ((Provider) bookDetailsInfoViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.BookDetailsViewModel", ((Provider) bookDetailsViewModelProvider))
      .put("com.p609915198.fwb.ui.record.model.BuyBookListViewModel", ((Provider) buyBookListViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.BuyCardViewModel", ((Provider) buyCardViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.BuyChapterViewModel", ((Provider) buyChapterViewModelProvider))
      .put("com.p609915198.fwb.ui.category.model.CategoryListViewModel", ((Provider) categoryListViewModelProvider))
      .put("com.p609915198.fwb.ui.category.model.CategoryViewModel", ((Provider) categoryViewModelProvider))
      .put("com.p609915198.fwb.ui.home.model.ChildPageViewModel", ((Provider) childPageViewModelProvider))
      .put("com.p609915198.fwb.ui.record.model.CollectBookListViewModel", ((Provider) collectBookListViewModelProvider))
      .put("com.p609915198.fwb.ui.player.model.CommentViewModel", ((Provider) commentViewModelProvider))
      .put("com.p609915198.fwb.ui.record.model.DownloadBookListViewModel", ((Provider) downloadBookListViewModelProvider))
      .put("com.p609915198.fwb.ui.record.model.DownloadChapterListViewModel", ((Provider) downloadChapterListViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.FeedbackViewModel", ((Provider) feedbackViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.FocusHostListViewModel", ((Provider) focusHostListViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider))
      .put("com.p609915198.fwb.ui.player.model.GiftRankingViewModel", ((Provider) giftRankingViewModelProvider))
      .put("com.p609915198.fwb.ui.player.model.GiftViewModel", ((Provider) giftViewModelProvider))
      .put("com.p609915198.fwb.ui.home.model.HomeActivityMoreBookListViewModel", ((Provider) homeActivityMoreBookListViewModelProvider))
      .put("com.p609915198.fwb.ui.home.model.HomeViewModel", ((Provider) homeViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.HostDetailsViewModel", ((Provider) hostDetailsViewModelProvider))
      .put("com.p609915198.fwb.ui.home.model.HotHostListViewModel", ((Provider) hotHostListViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.LoginPhoneCodeViewModel", ((Provider) loginPhoneCodeViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.LoginPhonePasswordViewModel", ((Provider) loginPhonePasswordViewModelProvider))
      .put("com.p609915198.fwb.ui.home.model.MainPageViewModel", ((Provider) mainPageViewModelProvider))
      .put("com.p609915198.fwb.MainViewModel", ((Provider) mainViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.MineViewModel", ((Provider) mineViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.ModifyUserNameViewModel", ((Provider) modifyUserNameViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.MoneyViewModel", ((Provider) moneyViewModelProvider))
      .put("com.p609915198.fwb.ui.player.model.MoreReplyListViewModel", ((Provider) moreReplyListViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.OrderListViewModel", ((Provider) orderListViewModelProvider))
      .put("com.p609915198.fwb.ui.player.model.PlayChapterListViewModel", ((Provider) playChapterListViewModelProvider))
      .put("com.p609915198.fwb.ui.player.model.PlayerViewModel", ((Provider) playerViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.RechargeListViewModel", ((Provider) rechargeListViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.RecommendListViewModel", ((Provider) recommendListViewModelProvider))
      .put("com.p609915198.fwb.ui.record.model.RecordViewModel", ((Provider) recordViewModelProvider))
      .put("com.p609915198.fwb.ui.home.model.SearchViewModel", ((Provider) searchViewModelProvider))
      .put("com.p609915198.fwb.ui.book.model.ShareBookViewModel", ((Provider) shareBookViewModelProvider))
      .put("com.p609915198.fwb.ui.player.model.SkipTimeViewModel", ((Provider) skipTimeViewModelProvider))
      .put("com.p609915198.fwb.ui.home.model.SpecialBookListViewModel", ((Provider) specialBookListViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.UserCardListViewModel", ((Provider) userCardListViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.UserInfoViewModel", ((Provider) userInfoViewModelProvider))
      .put("com.p609915198.fwb.ui.mine.model.UserManagerViewModel", ((Provider) userManagerViewModelProvider))
      .build();
    }

    /**
     * Per-component dispatcher for all 49 view model bindings; it keeps every parent reference so
     * any case can reach repository factories on the view model component or singletons on the
     * root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds the view model for this id together with its repository. As in the root, the
       * unchecked cast is correct only because initialize pairs each id with the matching provider
       * field.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.p609915198.fwb.ui.home.model.ActivityBookListViewModel 
          return (T) new ActivityBookListViewModel(viewModelCImpl.activityBookListRepository());

          case 1: // com.p609915198.fwb.ui.player.model.AllCommentsViewModel 
          return (T) new AllCommentsViewModel(viewModelCImpl.allCommentsRepository());

          case 2: // com.p609915198.fwb.ui.book.model.BatchBuyChapterViewModel 
          return (T) new BatchBuyChapterViewModel(viewModelCImpl.batchBuyChapterRepository());

          case 3: // com.p609915198.fwb.ui.book.model.BatchDownloadViewModel 
          return (T) new BatchDownloadViewModel(viewModelCImpl.batchDownloadRepository());

          case 4: // com.p609915198.fwb.ui.book.model.BatchSelectDownloadViewModel 
          return (T) new BatchSelectDownloadViewModel(viewModelCImpl.batchSelectDownloadRepository());

          case 5: // com.p609915198.fwb.ui.mine.model.BindPhoneViewModel 
          return (T) new BindPhoneViewModel(viewModelCImpl.bindPhoneRepository());

          case 6: // com.p609915198.fwb.ui.book.model.BookChapterListViewModel 
          // Receives the five-argument chapter list repository, so creating this model also
          // triggers retrofit() and the first-use creation of three DAOs if they do not exist yet.
          return (T) new BookChapterListViewModel(viewModelCImpl.bookChapterListRepository());

          case 7: // com.p609915198.fwb.ui.book.model.BookDetailsInfoViewModel 
          // Shares its repository type with BookDetailsViewModel below, but each get builds its
          // own BookDetailsRepository instance.
          return (T) new BookDetailsInfoViewModel(viewModelCImpl.bookDetailsRepository());

          case 8: // com.p609915198.fwb.ui.book.model.BookDetailsViewModel 
          // Same repository type as case 7; the two models never receive the same repository
          // object.
          return (T) new BookDetailsViewModel(viewModelCImpl.bookDetailsRepository());

          case 9: // com.p609915198.fwb.ui.record.model.BuyBookListViewModel 
          return (T) new BuyBookListViewModel(viewModelCImpl.buyBookListRepository());

          case 10: // com.p609915198.fwb.ui.book.model.BuyCardViewModel 
          return (T) new BuyCardViewModel(viewModelCImpl.buyCardRepository());

          case 11: // com.p609915198.fwb.ui.book.model.BuyChapterViewModel 
          return (T) new BuyChapterViewModel(viewModelCImpl.buyChapterRepository());

          case 12: // com.p609915198.fwb.ui.category.model.CategoryListViewModel 
          return (T) new CategoryListViewModel(viewModelCImpl.categoryListRepository());

          case 13: // com.p609915198.fwb.ui.category.model.CategoryViewModel 
          return (T) new CategoryViewModel(viewModelCImpl.categoryRepository());

          case 14: // com.p609915198.fwb.ui.home.model.ChildPageViewModel 
          return (T) new ChildPageViewModel(viewModelCImpl.childPageRepository());

          case 15: // com.p609915198.fwb.ui.record.model.CollectBookListViewModel 
          return (T) new CollectBookListViewModel(viewModelCImpl.collectBookListRepository());

          case 16: // com.p609915198.fwb.ui.player.model.CommentViewModel 
          return (T) new CommentViewModel(viewModelCImpl.commentRepository());

          case 17: // com.p609915198.fwb.ui.record.model.DownloadBookListViewModel 
          return (T) new DownloadBookListViewModel(viewModelCImpl.downloadBookListRepository());

          case 18: // com.p609915198.fwb.ui.record.model.DownloadChapterListViewModel 
          return (T) new DownloadChapterListViewModel(viewModelCImpl.downloadChapterListRepository());

          case 19: // com.p609915198.fwb.ui.mine.model.FeedbackViewModel 
          return (T) new FeedbackViewModel(viewModelCImpl.feedbackRepository());

          case 20: // com.p609915198.fwb.ui.mine.model.FocusHostListViewModel 
          return (T) new FocusHostListViewModel(viewModelCImpl.focusHostListRepository());

          case 21: // com.p609915198.fwb.ui.mine.model.ForgetPasswordViewModel 
          return (T) new ForgetPasswordViewModel(viewModelCImpl.forgetPasswordRepository());

          case 22: // com.p609915198.fwb.ui.player.model.GiftRankingViewModel 
          return (T) new GiftRankingViewModel(viewModelCImpl.giftRankingRepository());

          case 23: // com.p609915198.fwb.ui.player.model.GiftViewModel 
          return (T) new GiftViewModel(viewModelCImpl.giftRepository());

          case 24: // com.p609915198.fwb.ui.home.model.HomeActivityMoreBookListViewModel 
          return (T) new HomeActivityMoreBookListViewModel(viewModelCImpl.homeActivityMoreBookListRepository());

          case 25: // com.p609915198.fwb.ui.home.model.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.homeRepository());

          case 26: // com.p609915198.fwb.ui.book.model.HostDetailsViewModel 
          return (T) new HostDetailsViewModel(viewModelCImpl.hostDetailsRepository());

          case 27: // com.p609915198.fwb.ui.home.model.HotHostListViewModel 
          return (T) new HotHostListViewModel(viewModelCImpl.hotHostListRepository());

          case 28: // com.p609915198.fwb.ui.mine.model.LoginPhoneCodeViewModel 
          return (T) new LoginPhoneCodeViewModel(viewModelCImpl.loginPhoneCodeRepository());

          case 29: // com.p609915198.fwb.ui.mine.model.LoginPhonePasswordViewModel 
          return (T) new LoginPhonePasswordViewModel(viewModelCImpl.loginPhonePasswordRepository());

          case 30: // com.p609915198.fwb.ui.home.model.MainPageViewModel 
          return (T) new MainPageViewModel(viewModelCImpl.mainPageRepository());

          case 31: // com.p609915198.fwb.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.mainRepository());

          case 32: // com.p609915198.fwb.ui.mine.model.MineViewModel 
          return (T) new MineViewModel(viewModelCImpl.mineRepository());

          case 33: // com.p609915198.fwb.ui.mine.model.ModifyUserNameViewModel 
          // ModifyUserNameViewModel is built from modifyUserInfoRepository, the same repository
          // type that case 47 gives UserInfoViewModel.
          return (T) new ModifyUserNameViewModel(viewModelCImpl.modifyUserInfoRepository());

          case 34: // com.p609915198.fwb.ui.mine.model.MoneyViewModel 
          return (T) new MoneyViewModel(viewModelCImpl.moneyRepository());

          case 35: // com.p609915198.fwb.ui.player.model.MoreReplyListViewModel 
          return (T) new MoreReplyListViewModel(viewModelCImpl.moreReplyListRepository());

          case 36: // com.p609915198.fwb.ui.mine.model.OrderListViewModel 
          return (T) new OrderListViewModel(viewModelCImpl.orderListRepository());

          case 37: // com.p609915198.fwb.ui.player.model.PlayChapterListViewModel 
          return (T) new PlayChapterListViewModel(viewModelCImpl.playChapterListRepository());

          case 38: // com.p609915198.fwb.ui.player.model.PlayerViewModel 
          return (T) new PlayerViewModel(viewModelCImpl.playerRepository());

          case 39: // com.p609915198.fwb.ui.mine.model.RechargeListViewModel 
          return (T) new RechargeListViewModel(viewModelCImpl.rechargeListRepository());

          case 40: // com.p609915198.fwb.ui.book.model.RecommendListViewModel 
          return (T) new RecommendListViewModel(viewModelCImpl.recommendListRepository());

          case 41: // com.p609915198.fwb.ui.record.model.RecordViewModel 
          return (T) new RecordViewModel(viewModelCImpl.recordRepository());

          case 42: // com.p609915198.fwb.ui.home.model.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.searchRepository());

          case 43: // com.p609915198.fwb.ui.book.model.ShareBookViewModel 
          return (T) new ShareBookViewModel(viewModelCImpl.shareBookRepository());

          case 44: // com.p609915198.fwb.ui.player.model.SkipTimeViewModel 
          return (T) new SkipTimeViewModel(viewModelCImpl.skipTimeRepository());

          case 45: // com.p609915198.fwb.ui.home.model.SpecialBookListViewModel 
          return (T) new SpecialBookListViewModel(viewModelCImpl.specialBookListRepository());

          case 46: // com.p609915198.fwb.ui.mine.model.UserCardListViewModel 
          return (T) new UserCardListViewModel(viewModelCImpl.userCardListRepository());

          case 47: // com.p609915198.fwb.ui.mine.model.UserInfoViewModel 
          // Reuses the repository factory from case 33; again a separate instance per view model.
          return (T) new UserInfoViewModel(viewModelCImpl.modifyUserInfoRepository());

          case 48: // com.p609915198.fwb.ui.mine.model.UserManagerViewModel 
          return (T) new UserManagerViewModel(viewModelCImpl.userManagerRepository());

          // Ids outside 0 to 48 throw AssertionError with the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity for an activity component; it is created by the retained component so
   * the new activity component shares that retained parent.
   */
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here, so build's requirement check only catches the case where activity()
     * was never called.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws if no activity was set; otherwise returns a new ActivityCImpl under the same retained
     * and root components.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity component; it injects no members but supplies the view model factory inputs and the
   * builders for fragment and view components.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity parameter is accepted but not stored; nothing at this level depends on it.
     */
    private ActivityCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Assembles the factory Hilt uses to create view models for this activity: the Application,
     * the set of keys for injectable view models, and a new ViewModelCBuilder bound to this
     * activity's retained component. A fresh factory object is returned on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // The ViewModelCBuilder carries activityRetainedCImpl, so every view model component created
      // through this factory hangs off the retained component rather than the activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns the class-name keys of the view models this graph can build; Hilt uses the set to
     * decide which view model classes go through the injected factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Holds 49 keys, one per provider in the view model map. ImmutableSet.of silently drops
      // duplicates, so a repeated key would shrink the set without an error, unlike the map which
      // throws.
      return ImmutableSet.<String>of(ActivityBookListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AllCommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BatchBuyChapterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BatchDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BatchSelectDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BindPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookChapterListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookDetailsInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyBookListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyChapterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChildPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectBookListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadBookListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadChapterListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FocusHostListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftRankingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeActivityMoreBookListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HostDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotHostListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginPhoneCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginPhonePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ModifyUserNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreReplyListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayChapterListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SkipTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpecialBookListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserCardListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Gives Hilt a separate builder for view model components; each call builds a new builder that
     * still needs a SavedStateHandle before build.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment components are children of this activity component and also keep the retained and
     * root references.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views attached directly to the activity get a ViewC built with the same three ancestors.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty like every activity inject method below: none of these activities has injected fields,
     * so the calls only satisfy the component interface; their view models arrive through the
     * factory above.
     */
    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectActivityBookListActivity(ActivityBookListActivity activityBookListActivity) {
    }

    @Override
    public void injectAllCommentActivity(AllCommentActivity allCommentActivity) {
    }

    @Override
    public void injectBatchBuyChapterActivity(BatchBuyChapterActivity batchBuyChapterActivity) {
    }

    @Override
    public void injectBatchDownloadActivity(BatchDownloadActivity batchDownloadActivity) {
    }

    @Override
    public void injectBatchSelectDownloadActivity(
        BatchSelectDownloadActivity batchSelectDownloadActivity) {
    }

    @Override
    public void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity) {
    }

    @Override
    public void injectBookDetailsActivity(BookDetailsActivity bookDetailsActivity) {
    }

    @Override
    public void injectBuyBookListActivity(BuyBookListActivity buyBookListActivity) {
    }

    @Override
    public void injectCollectBookListActivity(CollectBookListActivity collectBookListActivity) {
    }

    @Override
    public void injectConsumerDetailsActivity(ConsumerDetailsActivity consumerDetailsActivity) {
    }

    @Override
    public void injectDownloadBookListActivity(DownloadBookListActivity downloadBookListActivity) {
    }

    @Override
    public void injectDownloadChapterListActivity(
        DownloadChapterListActivity downloadChapterListActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectFocusHostListActivity(FocusHostListActivity focusHostListActivity) {
    }

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
    }

    @Override
    public void injectGiftRankingActivity(GiftRankingActivity giftRankingActivity) {
    }

    @Override
    public void injectHomeActivityMoreBookListActivity(
        HomeActivityMoreBookListActivity homeActivityMoreBookListActivity) {
    }

    @Override
    public void injectHostInfoActivity(HostInfoActivity hostInfoActivity) {
    }

    @Override
    public void injectHotHostListActivity(HotHostListActivity hotHostListActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    /**
     * No members to inject; MainActivity's MainViewModel is served through the view model map
     * under the key for that class name.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectModifyUserNameActivity(ModifyUserNameActivity modifyUserNameActivity) {
    }

    @Override
    public void injectMoneyActivity(MoneyActivity moneyActivity) {
    }

    @Override
    public void injectMoreReplyActivity(MoreReplyActivity moreReplyActivity) {
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSpecialBookListActivity(SpecialBookListActivity specialBookListActivity) {
    }

    @Override
    public void injectUserCardListActivity(UserCardListActivity userCardListActivity) {
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
    }

    @Override
    public void injectUserManagerActivity(UserManagerActivity userManagerActivity) {
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }
  }

  /**
   * Collects the Fragment for a fragment component nested under a specific activity component.
   */
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws when no fragment was set, then builds a FragmentCImpl that keeps the activity
     * component it came from.
     */
    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views that live inside a fragment; it carries the fragment component so the
   * resulting view component sits below it.
   */
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires the View to have been set; the new component holds all four ancestors.
     */
    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views hosted directly by an activity, without a fragment in between.
   */
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds view model components; it needs a SavedStateHandle from the caller, supplied per view
   * model.
   */
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null handles are rejected immediately; calling this again before build replaces the stored
     * handle.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Fails if no handle was set; otherwise returns a new ViewModelCImpl, which immediately
     * installs its 49 providers.
     */
    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View component under an activity; it stores its ancestors but exposes no bindings of its own,
   * and the View argument is not kept.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment component; it reuses the activity's view model factory and creates view-with-fragment
   * components.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity component, so fragment view models use the same key set and
     * the same retained component as the activity's own view models; a new factory object is still
     * created per call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component down so the view component knows its fragment parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty like each fragment and dialog inject method below: none of them has fields to inject,
     * and their view models come from the factory delegated above.
     */
    @Override
    public void injectBookDetailsInfoFragment(BookDetailsInfoFragment bookDetailsInfoFragment) {
    }

    @Override
    public void injectBookChapterListFragment(BookChapterListFragment bookChapterListFragment) {
    }

    @Override
    public void injectRecommendListFragment(RecommendListFragment recommendListFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectMainPageFragment(MainPageFragment mainPageFragment) {
    }

    @Override
    public void injectChildPageFragment(ChildPageFragment childPageFragment) {
    }

    @Override
    public void injectRecordFragment(RecordFragment recordFragment) {
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectLoginPhonePasswordFragment(
        LoginPhonePasswordFragment loginPhonePasswordFragment) {
    }

    @Override
    public void injectLoginPhoneCodeFragment(LoginPhoneCodeFragment loginPhoneCodeFragment) {
    }

    @Override
    public void injectOrderListFragment(OrderListFragment orderListFragment) {
    }

    @Override
    public void injectRechargeListFragment(RechargeListFragment rechargeListFragment) {
    }

    @Override
    public void injectPlayChapterListDialog(PlayChapterListDialog playChapterListDialog) {
    }

    @Override
    public void injectSkipTimeDialog(SkipTimeDialog skipTimeDialog) {
    }

    @Override
    public void injectTimerDialog(TimerDialog timerDialog) {
    }

    @Override
    public void injectSpeedDialog(SpeedDialog speedDialog) {
    }

    @Override
    public void injectGiftDialog(GiftDialog giftDialog) {
    }

    @Override
    public void injectCommentDialog(CommentDialog commentDialog) {
    }

    @Override
    public void injectReplyCommentDialog(ReplyCommentDialog replyCommentDialog) {
    }

    @Override
    public void injectBuyChapterDialog(BuyChapterDialog buyChapterDialog) {
    }

    @Override
    public void injectShareBookDialog(ShareBookDialog shareBookDialog) {
    }

    @Override
    public void injectChapterSelectDialog(ChapterSelectDialog chapterSelectDialog) {
    }

    @Override
    public void injectBuyCardDialog(BuyCardDialog buyCardDialog) {
    }

    @Override
    public void injectPermissionsDialog(PermissionsDialog permissionsDialog) {
    }

    @Override
    public void injectPrivacyDialog(PrivacyDialog privacyDialog) {
    }
  }

  /**
   * View component under a fragment; like ViewCImpl it only records its four ancestors and does
   * not keep the View.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Collects modules for the root component: the application context module is required, the DB
   * module is optional, and the remaining setters accept modules without storing them.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DBModule dBModule;

    private Builder() {
    }

    /**
     * Required input; storing null is rejected here, and build throws if this was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional; when not called, build creates a default DBModule.
     */
    public Builder dBModule(DBModule dBModule) {
      this.dBModule = Preconditions.checkNotNull(dBModule);
      return this;
    }

    /**
     * The argument is checked for null and then discarded, because no binding in this graph needs
     * an instance of this module; the call has no effect on the result.
     */
    @Deprecated
    public Builder hiltWrapper_ApiModule(HiltWrapper_ApiModule hiltWrapper_ApiModule) {
      Preconditions.checkNotNull(hiltWrapper_ApiModule);
      return this;
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Checks the required module, supplies a default DBModule if needed, then runs the
     * constructor, which installs all root providers without creating any of the provided objects
     * yet.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A null dBModule here means dBModule() was never called, since that setter rejects null; a
      // new module is then created so the DAO and database factories always receive a non-null
      // receiver.
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      // Each build call creates an independent root component; two roots built from one Builder
      // share the module objects but hold separate providers, and therefore separate databases and
      // executors.
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule, dBModule);
    }
  }
}
