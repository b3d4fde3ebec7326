/*
 * Backs a settings list. The entities come once from the interact, and a stream supplies a map of
 * properties keyed by each entity's itemId. The adapter binds rows and routes clicks through the
 * contracts, and clicks are dispatched by itemId string. The map decides which icon a row shows,
 * so a toggle written through setProperty appears only once the stream delivers a new map.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.data.settings.SettingEntity
import com.sylanex.mobile.refinst.data.settings.SettingProperty
import com.sylanex.mobile.refinst.interact.settings.SettingsInteract
import com.sylanex.mobile.refinst.presentation.adapter.SettingsAdapterContracts
import com.sylanex.mobile.refinst.presentation.view.SettingsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

@InjectViewState
class SettingsPresenter(private val settingsInteract: SettingsInteract) :
    BaseMvpPresenter<SettingsView>(),
    SettingsAdapterContracts.AdapterPresenter,
    SettingsAdapterContracts.Presenter{

    private val settingList = ArrayList<SettingEntity>()
    /**
     * Replaced whole on each emission. It stays empty until the first one, so every lookup returns
     * null before then.
     */
    private var settingPropertiesMap : Map<String, Any> = HashMap()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSettingsItems()
    }

    override fun getSettingsItemsCount(): Int {
        return settingList.size
    }

    override fun onBindSettingItemView(view: SettingsAdapterContracts.View, position: Int) {
        val entity = settingList[position]
        val property = settingPropertiesMap[entity.itemId]

        view.setTitle(entity.settingTitle)
        view.setIcon(entity.iconTrue)
        // A row keeps iconTrue unless its property is Boolean false and iconFalse is set. A
        // missing or non-Boolean value also keeps iconTrue.
        if (property is Boolean && !property)
            entity.iconFalse?.also { view.setIcon(it) }

        // With 3 rows, row 0 has no top divider, rows 1 and 2 do, and only row 2 shows a bottom
        // divider.
        view.setTopDividerVisible(position != 0)
        view.setBottomDividerVisible(position == settingList.size - 1)
    }

    override fun onItemClick(position: Int) {
        val itemsCount = settingList.size

        // Out-of-range positions are ignored, and unknown itemIds below do nothing.
        if (position < 0 || itemsCount <= position) return

        val settingItem = settingList[position]

        when(settingItem.itemId) {
            "write_us" -> viewState.navigateToWriteUs()

            "share_app" -> viewState.shareApp(settingsInteract.getReferralCode())

            "logout" -> logout()

            "rate_app" -> viewState.startRateIntent()

            "notifications_sound" ->  switchProperty(position)

            "notifications" ->  switchProperty(position)
        }
    }

    private fun switchProperty(position: Int) {
        val propertyKey = settingList[position].itemId
        val oldProperty = settingPropertiesMap[propertyKey]
        // Missing or non-Boolean values are not toggled. The map itself is not changed here; only
        // the stored property is written.
        if (oldProperty is Boolean) {
            settingsInteract.setProperty(SettingProperty(propertyKey, !oldProperty))
            viewState.notifySettingItemChanged(position)
        }
    }

    private fun loadSettingsItems() {
        settingList.addAll(settingsInteract.getSettingsEntityList())

        settingsInteract.getPropertyMap()
            .subscribe { settingPropertiesMap = it }
            .also { disposables.add(it) }

        viewState.notifySettingItemsChanged()
    }

    private fun logout() {
        viewState.showLoading(true)
        // Success and failure end the same way: the loading indicator is hidden and the user is
        // sent to authorization.
        settingsInteract.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { _ ->
                    viewState.showLoading(false)
                    viewState.navigateToAuthorization()
                },
                onComplete = {
                    viewState.showLoading(false)
                    viewState.navigateToAuthorization()
                }
            )
            .also { disposables.add(it) }
    }
}
