/*
 * Runs one of many small jobs, picked by an integer kind, on whichever thread or executor receives
 * the Runnable. Each instance carries a target and a payload whose real types depend on the kind,
 * and run() casts both and acts on them. The jobs cover media playback state, analytics events,
 * audio track release, database invalidation, dependency providers, futures, transport uploads and
 * a few dialog and callback updates. Nothing is shared between instances except the outside
 * objects they are given, such as the audio-release lock and the holders' own monitors.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.landetia.commons.views.MyTextView
import com.landetia.galleryapp.R
import androidx.media3.common.util.ConditionVariable
import activities.BaseActivity
import app.components.ProviderHolder
import app.components.ProviderSet
import app.concurrent.DelegatingFuture
import app.concurrent.PriorityThreadFactory
import app.core.Logger
import app.core.NetworkMonitor
import app.database.InvalidationClient
import app.database.ObserverWrapper
import app.result.ResultStatus
import app.models.StoredItem
import app.dialogs.FilePickerAction
import app.dialogs.FilePickerDialog
import dialogs.PropertiesDialog
import app.dialogs.SortKeys
import app.events.EventHandler
import app.events.EventSource
import app.extensions.ActivityUtils
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.util.Assertions
import app.futures.ResolvableFuture
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import app.listeners.ChangeListener
import app.loaders.MediaLoader
import analytics.EventCollector
import app.media.analytics.ErrorEvent
import app.media.analytics.StringEvent
import app.media.audio.AudioTrackReleaser
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.common.VideoSize
import app.media.drm.SessionReference
import app.media.events.ListenerEvent
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekMap.Unseekable
import app.media.player.MediaSourceHolder
import app.media.player.PlaybackHolder
import app.media.player.PlaybackUpdate
import app.media.player.PlayerInternal
import app.media.player.PlayerListener
import androidx.media3.exoplayer.PlayerMessage
import app.media.player.PlaylistTimeline
import app.media.source.ProgressivePeriod
import app.media.video.VideoEventDispatcher
import app.network.NetworkListener
import app.picker.FileListAdapter
import com.google.android.datatransport.Priority
import app.registry.HandlerList
import app.sender.PrioritySender
import app.transport.TransportImpl
import com.google.android.datatransport.runtime.TransportRuntime
import app.updates.ListUpdate
import extensions.UiExtensions
import java.util.ArrayList
import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Works as a tagged union: the constructor fixes kind, target and payload, and run() trusts them,
 * so a pair of the wrong type for its kind fails with ClassCastException only when the job runs.
 */
class TaskRunner : Runnable {

    /**
     * Selects the branch in run(); kinds with no branch of their own fall to the media-loader
     * case.
     */
    @JvmField
    val kind: Int

    /**
     * Argument of the job, such as a command, a listener, an update or a list; its type is fixed
     * by kind.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val target: Any?

    constructor(executor: SerialExecutor, command: Runnable) {
        // Fixes kind 15, so the job runs the command and then lets the serial executor start its
        // next queued command.
        this.kind = 15
        this.payload = command
        this.target = executor
    }

    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Releases the audio track and shuts the shared release executor down once no release is pending.
     */
    private fun releaseAudioTrack() {
        // Target and payload are expected as the track and the condition that a waiting thread
        // blocks on.
        val audioTrack = this.target as AudioTrack
        val condition = this.payload as ConditionVariable
        // The finally block opens the condition and updates the counter even if flush or release
        // throws, so no waiter stays blocked and the count stays balanced.
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            condition.open()
            // The counter is shared with AudioTrackReleaser under its lock; when the last pending
            // release ends, its executor is shut down and cleared.
            synchronized(AudioTrackReleaser.lock) {
                AudioTrackReleaser.count--
                if (AudioTrackReleaser.count == 0) {
                    AudioTrackReleaser.executor!!.shutdown()
                    AudioTrackReleaser.executor = null
                }
            }
        }
    }

    private fun notifyTablesChanged() {
        val client = this.target as InvalidationClient
        val tables = this.payload as Array<String>
        val tracker = client.tracker
        // Observers are handed a fresh copy, not the payload array itself.
        val changed = Arrays.copyOf(tables, tables.size)
        synchronized(tracker.observers) {
            // Tells every registered observer, under the map's lock, which of its tables changed.
            for (entry in tracker.observers) {
                (entry.value as ObserverWrapper).notifyByTableNames(changed)
            }
        }
    }

    private fun deliverProvider() {
        val holder = this.target as ProviderHolder
        val provider = this.payload as Provider<Any?>
        // provide() may succeed only once; any state other than EMPTY means a provider was already
        // delivered.
        if (holder.state !== ProviderHolder.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val waiter: Deferred.DeferredHandler<Any?>?
        synchronized(holder) {
            waiter = holder.waiter
            holder.waiter = null
            holder.state = provider
        }
        // The waiter is called after the lock is released, so its handler does not run while
        // holding the holder's monitor.
        waiter!!.handle(provider)
    }

    override fun run() {
        when (this.kind) {
            // Runs the command, and the finally block hands control to the executor's next command
            // even if this one throws.
            0 -> {
                val executor = this.target as SerialExecutor
                val command = this.payload as Runnable
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            1 -> {
                val source = this.target as EventSource
                val handler = this.payload as EventHandler
                val dispatcher = source.dispatcher
                // The handler list is created on first use, then the handler is appended.
                if (dispatcher.handlers == null) {
                    dispatcher.handlers = HandlerList()
                }
                dispatcher.handlers!!.add(handler)
            }
            2 -> {
                (this.target as ResourcesCompat.FontCallback).onFontRetrieved(this.payload as Typeface)
            }
            3 -> {
                val monitor = this.target as NetworkMonitor
                (this.payload as NetworkListener).onNetworkTypeChanged(monitor.getState())
            }
            4 -> {
                val player = this.target as PlaybackHolder
                val update = this.payload as PlaybackUpdate
                // Each update pays back its acknowledged operations; the new playback info is
                // applied only once none are outstanding. With 3 pending and an update carrying 2,
                // 1 remains and only the discontinuity and reason flags are recorded.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                // Discontinuity and play-when-ready reasons are kept across updates, so a later
                // update with zero remaining acks can still report them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                if (remainingAcks == 0) {
                    val timeline = update.playbackInfo.timeline
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val timelines = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        // Each child timeline belongs to the holder at the same index; if the
                        // counts differ, checkState throws IllegalStateException.
                        Assertions.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (i in 0 until timelines.size) {
                            (player.mediaSourceHolders[i] as MediaSourceHolder).timeline = timelines[i]
                        }
                    }
                    var positionDiscontinuity = true
                    var discontinuityPositionUs = TIME_UNSET
                    if (player.pendingDiscontinuity) {
                        // Same period and a requested position equal to the current one means no
                        // position jump is reported.
                        if (update.playbackInfo.periodId == player.playbackInfo.periodId &&
                            update.playbackInfo.requestedContentPositionUs == player.playbackInfo.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For content in a non-empty timeline the position is made relative to
                            // the window: getPeriodByUid fills player.period, so a requested
                            // position of 2,000,000 us in a period starting 500,000 us into the
                            // window gives 2,500,000 us.
                            discontinuityPositionUs =
                                if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                    val info = update.playbackInfo
                                    val period = player.period
                                    timeline.getPeriodByUid(info.periodId.periodUid, period)
                                    info.requestedContentPositionUs + period.positionInWindowUs
                                } else {
                                    update.playbackInfo.requestedContentPositionUs
                                }
                        }
                    } else {
                        // Without a pending discontinuity, no jump is reported and the position
                        // stays unset.
                        discontinuityPositionUs = TIME_UNSET
                        positionDiscontinuity = false
                    }
                    // The flag is cleared before the update is applied, so the next batch starts
                    // fresh.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1
                    )
                }
            }
            5 -> {
                val message = this.payload as PlayerMessage
                try {
                    // Delivers the message on the calling thread; the checked playback exception
                    // is logged and rethrown unchecked so it reaches that thread.
                    PlayerInternal.deliverMessage(message)
                } catch (e: ExoPlaybackException) {
                    Logger.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            6 -> {
                val wrapper = this.target as AudioListenerHolder
                val name = this.payload as String
                val listener = wrapper.listener as PlayerListener
                val collector = listener.player.analyticsCollector as EventCollector
                // One event time is read and used both for sending the event and inside the event
                // object.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, AnalyticsListener.EVENT_AUDIO_DECODER_RELEASED, StringEvent(eventTime, name, 0))
            }
            7 -> {
                // Kind 7 releases an audio track.
                releaseAudioTrack()
            }
            8 -> {
                val reference = this.target as SessionReference
                val format = this.payload as Format
                val manager = reference.manager
                // A session is acquired only while the manager is prepared and the reference has
                // not been released; the reference is then tracked by the manager.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper = manager.looper!!
                    reference.session = manager.acquireSession(looper, reference.dispatcher, format, false)
                    manager.references.add(reference)
                }
            }
            9 -> {
                val period = this.target as ProgressivePeriod
                val holder = this.payload as SeekMap
                period.timelineHolder =
                    if (period.metadataHeaders == null) holder else Unseekable(TIME_UNSET)
                period.durationUs = holder.getDurationUs()
                // Live means the length is not known and the seek map reports no duration.
                val isLive = !period.lengthKnown && holder.getDurationUs() == TIME_UNSET
                period.isLive = isLive
                period.dataType = if (isLive) C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE else C.DATA_TYPE_MEDIA
                // The listener hears about the new duration, seekability and liveness before
                // preparation is finished.
                period.listener.onSourceInfoRefreshed(period.durationUs, holder.isSeekable(), period.isLive)
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            10 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val error = this.payload as Exception
                // Builds a codec-error analytics event, using one event time for both the send and
                // the event.
                val collector = (dispatcher.listener as PlayerListener).player.analyticsCollector as EventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, AnalyticsListener.EVENT_VIDEO_CODEC_ERROR, ErrorEvent(eventTime, error, 0))
            }
            11 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val size = this.payload as VideoSize
                val player = (dispatcher.listener as PlayerListener).player
                // Sends the new size straight to the player's listeners, not through the analytics
                // collector.
                player.listeners.sendEvent(Player.EVENT_VIDEO_SIZE_CHANGED, ListenerEvent(8, size))
            }
            12 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val name = this.payload as String
                val collector = (dispatcher.listener as PlayerListener).player.analyticsCollector as EventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, AnalyticsListener.EVENT_VIDEO_DECODER_RELEASED, StringEvent(eventTime, name, 1))
            }
            13 -> {
                val context = this.payload as Context
                // From API 28 the handler is asynchronous, so its messages are not held back by
                // sync barriers on the main looper.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) yields 0 to 999, so the task runs 5000 to 5999 ms later; a draw of
                // 420 gives 5420 ms.
                val delay = Random().nextInt(max(1000, 1))
                handler.postDelayed(ContextTask(context, 1), (delay + 5000).toLong())
            }
            14 -> {
                // Kind 14 notifies observers of changed tables.
                notifyTablesChanged()
            }
            15 -> {
                val command = this.payload as Runnable
                val executor = this.target as SerialExecutor
                // Same as kind 0: the next command is scheduled even if this one throws.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            16 -> {
                val service = this.target as JobInfoSchedulerService
                val params = this.payload as JobParameters
                // The job is reported as finished with no reschedule requested.
                service.jobFinished(params, false)
            }
            17 -> {
                // Kind 17 hands a provider to its holder and waiter.
                deliverProvider()
            }
            18 -> {
                val set = this.target as ProviderSet
                val provider = this.payload as Provider<*>
                // Under the set's monitor: before values exist the provider is queued in pending,
                // afterwards its value is fetched and added at once.
                synchronized(set) {
                    val values = set.values
                    if (values == null) {
                        set.pending.add(provider)
                    } else {
                        values.add(provider.get())
                    }
                }
            }
            20 -> {
                val factory = this.target as PriorityThreadFactory
                val command = this.payload as Runnable
                // Priority and StrictMode policy apply to the thread that runs this job, before
                // its command starts; a null policy leaves the thread's policy unchanged.
                android.os.Process.setThreadPriority(factory.priority)
                val policy: StrictMode.ThreadPolicy? = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                command.run()
            }
            21 -> {
                val callable = this.target as Callable<*>
                val completer = this.payload as FutureCompleter
                try {
                    val result = callable.call()
                    val future = completer.future as DelegatingFuture
                    // A null result is swapped for a sentinel, because null in the future's value
                    // slot means not yet completed.
                    val value = result ?: ResolvableFuture.nullValue
                    // Only the first value set from null completes the future; if another result
                    // got there first, nothing changes.
                    if (ResolvableFuture.atomicHelper.compareAndSetValue(future, null, value)) {
                        ResolvableFuture.complete(future)
                    }
                } catch (e: Exception) {
                    // A failing callable completes the future exceptionally instead of throwing on
                    // this thread.
                    completer.setException(e)
                }
            }
            22 -> {
                val sender = this.target as PrioritySender
                val latch = this.payload as CountDownLatch
                try {
                    val transport = sender.transport
                    // The transport context is raised to the highest priority before the upload is
                    // triggered.
                    val priority = Priority.HIGHEST
                    if (transport is TransportImpl) {
                        val context = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.logAndUpdateState(context, 1)
                    } else {
                        // A transport of any other type is only reported, and only when WARN
                        // logging is enabled for the tag.
                        val tag = ActivityUtils.logTag("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                    // Upload errors are ignored; the latch is still released.
                }
                // Reached after any upload error too, so anyone waiting on the latch is released.
                latch.countDown()
            }
            23 -> {
                val callback = this.target as ((Boolean) -> Unit)?
                val wasSuccess = this.payload as Ref.BooleanRef
                // The flag is read when the job runs, so a value set after posting is seen; a null
                // callback is skipped.
                callback?.invoke(wasSuccess.element)
            }
            24 -> {
                val activity = this.target as BaseActivity
                val callback = this.payload as ((Boolean, ResultStatus) -> Unit)?
                ActivityUtils.showToast(R.string.unknown_error_occurred, 0, activity)
                callback?.invoke(false, ResultStatus.NONE)
            }
            25 -> {
                val dialog = this.target as FilePickerDialog
                val items = this.payload as ArrayList<StoredItem>
                val binding = dialog.binding
                UiExtensions.hideView(binding.placeholder)
                // Without any directory in the listing the current path is picked directly.
                if (items.none { it.isDirectory } && !dialog.firstLoad && !dialog.pickFile && !dialog.forceSelection) {
                    dialog.finishPicking()
                    return
                }
                val sorted = items.sortedWith(compareBy(SortKeys.primary, SortKeys.secondary))
                val recycler = binding.list
                val adapter = FileListAdapter(dialog.activity, sorted, recycler, FilePickerAction(dialog, 5))
                val manager = recycler.layoutManager as LinearLayoutManager
                val positions = dialog.positions
                // Saves the scroll state of the folder being left, keyed by its path with trailing
                // slashes removed, so /sdcard/DCIM/ and /sdcard/DCIM share one entry.
                positions[dialog.lastPath.trimEnd('/')] = manager.onSaveInstanceState()
                recycler.adapter = adapter
                // An empty listing shows the placeholder instead of a blank list.
                if (sorted.isEmpty()) binding.placeholder.visibility = View.VISIBLE
                binding.breadcrumbs.text = dialog.currentPath
                val context = binding.root.context
                if (ActivityUtils.shouldAnimate(context)) {
                    recycler.scheduleLayoutAnimation()
                }
                // Restores the scroll state saved for the folder now shown; a folder not yet
                // visited has no entry.
                manager.onRestoreInstanceState(positions[dialog.currentPath.trimEnd('/')])
                // Later listings of a folder with no subdirectories may close the picker by the
                // check above.
                dialog.firstLoad = false
                dialog.lastPath = dialog.currentPath
            }
            26 -> {
                val dialog = this.target as PropertiesDialog
                val coordinates = this.payload as FloatArray
                // Shows the first two values joined by a comma, so 48.1 and 11.5 become "48.1,
                // 11.5".
                dialog.addProperty(R.string.gps_coordinates, 0, "${coordinates[0]}, ${coordinates[1]}")
            }
            27 -> {
                val md5 = this.target as String?
                val dialog = this.payload as PropertiesDialog
                val holder = dialog.binding.propertiesHolder as LinearLayout
                // A known MD5 is written into its row; with none, the row is hidden.
                if (md5 != null) {
                    holder.findViewById<LinearLayout>(R.id.properties_md5)
                        .findViewById<MyTextView>(R.id.property_value).text = md5
                } else {
                    UiExtensions.hideView(holder.findViewById<View>(R.id.properties_md5))
                }
            }
            28 -> {
                val listener = this.target as ChangeListener
                val items = this.payload as ArrayList<*>
                // Wraps the items in a list update for the listener's owner and dispatches it.
                listener.dispatch(ListUpdate.create(listener.owner, items))
            }
            else -> {
                // Any kind not matched above delivers the media list to the loader.
                val loader = this.target as MediaLoader
                val media = this.payload as ArrayList<*>
                MediaLoader.deliverMedia(loader, media)
            }
        }
    }

    private companion object {
        /** Marker for a time value that is not set. */
        const val TIME_UNSET = -9223372036854775807L
    }
}
