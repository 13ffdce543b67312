/*
 * Keeps entities available offline, keyed by a content type derived from the class plus an id.
 * Requesting an entity stores a requested record, fires an event and pulls the sync trigger.
 * Saving stores a serialized payload as synced, and loading reads it back with its last-modified
 * time. A BehaviorSubject serves as the sync trigger: each true pulse checks for records still in
 * the requested state and starts the sync manager if any exist. Per-collection offline settings
 * live in a separate store, and bus events keep an observable of each setting current. Most
 * operations are deferred and turn exceptions into false or an empty entry.
 */
package de.zendenia.tellero.app.service.offline

import de.tellero.api.model.recipe.RecipeScreenResponse
import de.zendenia.tellero.app.event.EventBus
import de.zendenia.tellero.app.service.offline.delete.OfflineTypeDeleter
import de.zendenia.tellero.app.service.offline.delete.RecipeScreenResponseDeleter
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore
import de.zendenia.tellero.app.service.offline.store.OfflineEntity
import de.zendenia.tellero.app.service.offline.store.OfflineSetting
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore
import de.zendenia.tellero.app.service.offline.store.OnEntityOffline
import de.zendenia.tellero.app.service.offline.store.OnOfflineSettingChanged
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncManager
import de.zendenia.tellero.app.util.rx.Predicates
import de.zendenia.tellero.app.util.rx.SubscriberAdapter

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class OfflineService(private val offlineSettingsStore: OfflineSettingsStore,
                     private val offlineDataStore: OfflineDataStore,
                     recipeScreenDeleter: RecipeScreenResponseDeleter,
                     private val offlineSyncManager: OfflineSyncManager,
                     private val eventBus: EventBus
) {

    private val storeSerializer = StoreSerializer()
    /**
     * True asks for a sync check. False is written back during each check so that the next true
     * passes distinctUntilChanged.
     */
    private val syncRequest = BehaviorSubject.create<Boolean>()

    /**
     * Deleters keyed by content type, and only the RecipeScreenResponse deleter is registered.
     */
    private val DELETER_MAP = HashMap<String, OfflineTypeDeleter>()

    init {
        val simpleName = OfflineEntity.asContentType(RecipeScreenResponse::class.java)
        DELETER_MAP[simpleName] = recipeScreenDeleter
        // Subscribes the trigger at construction, and startWith(true) makes it check for pending
        // requests once on the io scheduler even before any request.
        bindSync()
    }

    /**
     * A missing record and any failure, including deserialization, both produce Entry.empty(), so
     * subscribers cannot tell them apart.
     */
    fun <R> load(type: Class<R>, id: String): Observable<Entry<R>> {
        return Observable.defer {
            try {
                val data = offlineDataStore.load(OfflineEntity.asContentType(type), id)
                if (data != null) {
                    val entity = storeSerializer.deserialize(type, data.payload)
                    Observable.just(Entry(entity, data.lastModified))
                } else {
                    Observable.just(Entry.empty())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Observable.just(Entry.empty<R>())
            }
        }
    }

    /**
     * Nothing happens until subscribed. Then it saves a requested record, announces it and
     * triggers a sync check, emitting true, or false if any step throws.
     */
    fun <R> request(type: Class<R>, id: String): Observable<Boolean> {
        return Observable.defer {
            try {
                val contentType = OfflineEntity.asContentType(type)
                val entity = OfflineEntity.createRequest(id, contentType)
                offlineDataStore.save(entity)
                eventBus.fire(OnEntityOffline.Requested(id, contentType))
                requestSync()
                Observable.just(true)
            } catch (e: Exception) {
                e.printStackTrace()
                Observable.just(false)
            }
        }
    }


    /**
     * Unlike request, this subscribes itself on the io scheduler and returns nothing. Every record
     * is saved before a single sync trigger, even for an empty list. An exception midway keeps the
     * ids already saved and skips the trigger.
     */
    fun <R> requestAll(type: Class<R>, ids: List<String>) {
        Observable
            .defer {
                try {
                    val contentType = OfflineEntity.asContentType(type)
                    for (id in ids) {

                        val entity = OfflineEntity.createRequest(id, contentType)
                        offlineDataStore.save(entity)
                        eventBus.fire(OnEntityOffline.Requested(id, contentType))
                    }
                    requestSync()

                    Observable.just(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Observable.just(false)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(SubscriberAdapter.ignore())
    }

    /**
     * Only a record in the synced state counts, so one that is merely requested yields false.
     * Store exceptions are not caught here and reach the subscriber as errors.
     */
    fun <R> isOfflineAvailableJust(type: Class<R>, id: String): Observable<Boolean> {
        return Observable.defer {
            Observable.just(
                offlineDataStore.exists(OfflineEntity.asContentType(type), id, OfflineEntity.STATE_SYNCED)
            )
        }
    }

    /**
     * Writes only when a record already exists for the value's runtime class and id, then
     * delegates to save, which stores it as synced. Otherwise it emits false.
     */
    fun <R : Any> update(value: R, id: String): Observable<Boolean> {
        return Observable.defer {
            try {
                val data = offlineDataStore.load(OfflineEntity.asContentType(value.javaClass), id)
                if (data != null) {
                    save(value, id)
                } else {
                    Observable.just(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Observable.just(false)
            }
        }
    }

    /**
     * The content type comes from the runtime class of value. Emits false if serialization or
     * saving throws.
     */
    fun <R : Any> save(value: R, id: String): Observable<Boolean> {
        return Observable.defer {
            try {
                val data = storeSerializer.serialize(value)
                val contentType = OfflineEntity.asContentType(value.javaClass)
                val offlineEntity = OfflineEntity.createSynced(id, contentType, data)
                offlineDataStore.save(offlineEntity)
                eventBus.fire(OnEntityOffline.Available(id, contentType))
                Observable.just(true)
            } catch (e: Exception) {
                e.printStackTrace()
                Observable.just(false)
            }
        }
    }

    /**
     * Looks the deleter up by simpleName. Types without a deleter are ignored, and the deletion
     * result is discarded.
     */
    fun <R> deleteAll(type: Class<R>, ids: List<String>) {
        DELETER_MAP[type.simpleName]?.deleteAll(ids)?.subscribeOn(Schedulers.io())?.subscribe(
            SubscriberAdapter.ignore()
        )
    }

    /**
     * Emits true only when the stored setting actually changes. For example, stored false and
     * called with true stores "on", fires OnOfflineSettingChanged and emits true. Calling again
     * with true emits false and fires nothing.
     */
    fun updateCollectionSetting(id: String, isOfflineAvailable: Boolean): Observable<Boolean> {
        return Observable.defer {
            try {
                val currentSetting: Boolean = offlineSettingsStore.isOfflineAvailable(id)
                if (currentSetting == isOfflineAvailable) {
                    Observable.just(false)
                } else {
                    offlineSettingsStore.update(
                        if (isOfflineAvailable)
                            OfflineSetting.on(id)
                        else
                            OfflineSetting.off(id)
                    )
                    eventBus.fire(OnOfflineSettingChanged.from(id, isOfflineAvailable))
                    Observable.just(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Observable.just(false)
            }
        }
    }

    /**
     * Emits a single value and completes, taken from the live stream below.
     */
    fun isCollectionOfflineAvailableJust(id: String): Observable<Boolean> {
        return Observable.defer {
            isCollectionOfflineAvailable(id).first()
        }
    }

    /**
     * Seeds the stream with the stored setting. For every bus event that passes the id filter, it
     * re-reads the store instead of using the event's value, and store failures read as false.
     */
    fun isCollectionOfflineAvailable(id: String): Observable<Boolean> {
        return eventBus
            .observe(OnOfflineSettingChanged::class.java)
            .subscribeOn(Schedulers.io())
            .startWith(getOfflineSettingsChanges(id))
            .filter(OnOfflineSettingChanged.filter(id))
            .flatMap {
                Observable.defer {
                    Observable.just(getIsOfflineAvailable(id))
                }
            }
    }

    /**
     * Wraps the stored setting in the same event type so it can seed the bus stream.
     */
    private fun getOfflineSettingsChanges(id: String): Observable<OnOfflineSettingChanged> {
        return Observable.defer {
            Observable.just(
                OnOfflineSettingChanged.from(id, getIsOfflineAvailable(id))
            ).subscribeOn(Schedulers.io())
        }
    }

    /**
     * Any store exception reads as not offline-available.
     */
    internal fun getIsOfflineAvailable(id: String): Boolean {
        return try {
            offlineSettingsStore.isOfflineAvailable(id)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    private fun bindSync() {
        syncRequest
            .serialize()
            .distinctUntilChanged()
            .startWith(true)
            .subscribeOn(Schedulers.io())
            .filter(Predicates.isTrue())
            .flatMap {
                // Resetting to false makes the next true from requestSync count as a change.
                // Without it, distinctUntilChanged would drop every later request.
                syncRequest.onNext(false)
                // state 0: requested, not yet synced
                Observable.just(offlineDataStore.exists(OfflineEntity.STATE_REQUESTED))
            }
            .filter(Predicates.isTrue())
            .subscribe(object : SubscriberAdapter<Boolean>() {
                override fun onNext(shouldSync: Boolean) {
                    // Reached only when requested records exist, so shouldSync is always true
                    // here.
                    offlineSyncManager.start()
                }
            })
    }

    private fun requestSync() {
        // Several calls before a check collapse into one check, because repeated trues are
        // suppressed until the reset.
        syncRequest.onNext(true)
    }
}
