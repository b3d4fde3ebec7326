package com.sylanex.mobile.refinst.data.settings;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The setting properties as a stream: each subscriber gets the current map at once, and every
 * change is saved before the new map is emitted.
 */
public class SettingRxProperties {
    private final SettingPropertiesDataStore dataStore;
    private final BehaviorSubject<Map<String, Object>> subject;

    public SettingRxProperties(SettingPropertiesDataStore dataStore) {
        this.dataStore = dataStore;
        this.subject = BehaviorSubject.createDefault(dataStore.load());
    }

    public Observable<Map<String, Object>> getSettingPropertiesObservable() {
        return subject;
    }

    public Map<String, Object> getProperties() {
        return dataStore.load();
    }

    public <T> void setProperty(SettingProperty<T> settingProperty) {
        dataStore.save(settingProperty);
        subject.onNext(dataStore.load());
    }

    public void updateSettingsProperties(Map<String, Object> map) {
        dataStore.save(map);
        subject.onNext(dataStore.load());
    }
}
