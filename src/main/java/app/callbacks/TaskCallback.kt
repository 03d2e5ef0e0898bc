/*
 * Bundles unrelated callbacks into one class. A caller builds an instance with a kind code and two
 * untyped slots (target and argument), then hands it to an API that expects one of the implemented
 * interfaces. When that API calls back, the interface method branches on kind and casts the slots
 * to the types that branch needs. The branches cover a Play review flow, a sharing-menu refresh,
 * media session and controller updates, CameraX completer setup, and the aggregation of playback
 * analytics into platform playback metrics. The state is set in the constructors and is not
 * reassigned afterwards, so an instance always runs the same branch of whichever method is
 * invoked.
 */
package app.callbacks

import analytics.AnalyticsCollector
import analytics.AnalyticsListener
import analytics.EventTime
import analytics.MediaMetricsListener
import analytics.MetricsBuilders
import analytics.SessionDescriptor
import android.content.Context
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaDescriptionCompat
import android.system.ErrnoException
import android.system.OsConstants
import android.text.TextUtils
import android.util.Pair
import android.util.SparseArray
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.e0_2
import androidx.concurrent.futures.k
import androidx.media3.common.C
import androidx.media3.common.DrmInitData
import androidx.media3.common.ParserException
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.FileDataSource.FileDataSourceException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.audio.AudioSink.InitializationException
import androidx.media3.exoplayer.audio.AudioSink.WriteException
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager.MissingSchemeDataException
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
import camera.RendererConfig
import camera.SafeImageReader
import camera.SurfaceRequest
import com.garreno.app.ui.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.internal.je
import com.pspdfkit.ui.actionmenu.ActionMenuItem.MenuItemType
import com.pspdfkit.utils.PdfLog
import config.SessionConfigBuilder
import executors.HandlerExecutor
import functions.ValueCallback
import futures.CompletedFutures
import futures.FutureChain
import futures.FutureHelpers
import handlers.CompleterCallback
import handlers.ForwardingImageReader
import lifecycle.CameraProvider
import listeners.TaskListener
import metrics.MetricsApi
import picker.PickerItem
import picker.PickerListener
import picker.TransformFunction
import player.BundleList
import player.ErrorInfo
import player.EventFlags
import player.MediaItem
import player.MetadataBundle
import player.Player
import player.PlayerCommands
import player.PlayerListener
import player.PlayerSetting
import player.TimelineWindow
import player.TrackGroup
import player.TrackGroupSelection
import player.TrackSelectionOverride
import player.TrackSelectionParameters
import player.TrackSelectionParametersBuilder
import processing.SurfaceProcessor
import search.LazySearchView
import session.BundlingExclusions
import session.CommandButtons
import session.ControllerInfo
import session.ControllerListenerEvent
import session.ControllerTask
import session.LegacySessionTask
import session.MediaControllerImpl
import session.MediaSessionBinder
import session.MediaSessionImpl
import session.MediaSessionLegacyStub
import session.MediaSessionStub
import session.MediaUtils
import session.PlayerInfo
import session.PlayerWrapper
import session.RemoteSessionTask
import session.SessionCommand
import session.SessionCommands
import session.SessionMediaItemsTask
import session.SessionPlayerTask
import pdf.ui.SessionResult
import session.SessionResultTransform
import session.SessionTask
import share.ShareTarget
import sharing.BaseMenu
import sharing.SharingMenu
import sharing.SharingMenuItem
import source.MediaLoadData
import streams.StreamUpdateCallback
import tracking.PendingFormat
import util.Consumer
import util.Diagnostics
import util.IterationFinishedEvent
import util.ListenerEvent
import androidx.media3.common.util.NetworkTypeObserver
import util.Util
import v4.CameraExecutors
import wrappers.PlayerInfoHolder
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * One callback object for many call sites; [kind] selects which behaviour a shared method runs.
 */
class TaskCallback : OnCompleteListener<ReviewInfo>, k, M_2, ValueCallback, ListenerEvent, IterationFinishedEvent,
    com.pspdfkit.internal.views.picker.a_2.a_3, ControllerTask, RemoteSessionTask, LegacySessionTask, Consumer,
    SessionTask, je.a_2
{
    // Picks the branch inside each multi-branch method. Values not handled explicitly fall into
    // that method's else branch. There the casts of target and argument throw ClassCastException
    // if the instance was built for another purpose.
    val kind: Int

    // Untyped inputs whose meaning depends on kind and on the method called. command is set only
    // by the second constructor and read only by the kind 20 branch of runForController.
    val target: Any?
    val argument: Any?
    private var command: SessionCommand? = null

    // General-purpose constructor; it leaves command null, so kind 20 instances meant for custom
    // commands must come from the other constructor.
    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    // Fixes kind to 20 so runForController takes the custom-command branch. argument may be null
    // and is replaced by Bundle.EMPTY there.
    constructor(target: MediaSessionLegacyStub, command: SessionCommand, argument: Bundle?) {
        this.kind = 20
        this.target = target
        this.argument = argument
        this.command = command
    }

    // Forwards the picked position to the listener held in argument, together with the item held
    // in target rather than anything read from the picker.
    override fun a(picker: com.pspdfkit.internal.views.picker.a_2, position: Int) {
        val item: PickerItem = this.target as PickerItem
        (argument as PickerListener).onItemPicked(item, position)
    }

    // Kind 20 dispatches a custom session command for the controller. Any other kind removes a
    // queue item by media ID, using a MediaDescriptionCompat in argument.
    override fun runForController(s0: ControllerInfo) {
        when (kind) {
            20 -> {
                // A null bundle becomes Bundle.EMPTY, so handleCustomCommand never receives null
                // arguments.
                val args: Bundle = this.argument as Bundle? ?: Bundle.EMPTY

                val stub: MediaSessionLegacyStub = this.target as MediaSessionLegacyStub
                stub.sessionImpl.handleCustomCommand(s0, command, args)
            }

            else -> {
                val stub: MediaSessionLegacyStub = this.target as MediaSessionLegacyStub
                val mediaId = (this.argument as MediaDescriptionCompat).mediaId

                // TextUtils.isEmpty is true for both null and "", so either one only logs a
                // warning and nothing is removed.
                if (TextUtils.isEmpty(mediaId)) {
                    Diagnostics.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn\'t be null")
                } else {
                    val playerWrapper: PlayerWrapper = stub.sessionImpl.playerWrapper
                    // Command 17 must be available before the timeline is read; the warning at the
                    // end of this branch names it COMMAND_GET_TIMELINE.
                    if (playerWrapper.isCommandAvailable(17)) {
                        val timeline = playerWrapper.getCurrentTimeline()
                        val window = TimelineWindow()

                        // Linear scan over the timeline windows that removes the first window
                        // whose media ID matches and then returns. For window IDs [a, b, a] and
                        // mediaId a, only index 0 is removed.
                        var i: Int = 0
                        while (i < timeline.getWindowCount()) {
                            if (TextUtils.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                                playerWrapper.removeMediaItem(i)
                                return
                            } else
                                ++i
                        }
                        // No window matched. The method returns without removing anything and
                        // without logging.
                        return
                    }
                    // Reached only when command 17 is unavailable, because both the match and
                    // no-match paths above return.
                    Diagnostics.warn("MediaSessionLegacyStub", "Can\'t remove item by id without availabe COMMAND_GET_TIMELINE")
                }
            }
        }

    }


    // target holds the ReviewManager and argument the activity. A failed ReviewInfo request does
    // nothing. A successful one launches the review flow with the obtained ReviewInfo and attaches
    // failure and completion listeners built with kinds 3 and 4.
    override fun onComplete(task: Task<ReviewInfo>) {
        val manager: ReviewManager = this.target as ReviewManager
        val activity: MainActivity = this.argument as MainActivity
        if (task.isSuccessful) {
            val flow: Task<Void> = manager.launchReviewFlow(
                (activity),
                (task.result)
            )
            flow.addOnFailureListener(TaskListener(3)).addOnCompleteListener(
                TaskListener(
                    4
                )
            )
        }
    }

    // Kind 5 refreshes sharing targets, 22 applies track selection parameters, and 23 connects a
    // controller. Any other kind resets a search view.
    override fun accept(o: Any?) {
        when (this.kind) {
            5 -> {
                // A null list is allowed; the menu then ends up with its STANDARD items removed
                // and none added. Non-null lists are cast element-wise to ShareTarget.
                val shareTargets = o as List<*>?
                val menu: BaseMenu = this.target as SharingMenu
                // Existing STANDARD-type items are removed before the new targets are appended to
                // menuItems.
                menu.removeItems(MenuItemType.STANDARD)
                val items = ArrayList<SharingMenuItem>(shareTargets?.size ?: 0)
                if (shareTargets != null) {
                    for (shareTarget in shareTargets as List<ShareTarget>) {
                        items.add(SharingMenuItem(shareTarget, shareTarget.icon, shareTarget.label))
                    }
                }
                menu.menuItems.addAll(items)
                val menuView = menu.menuView
                // When no menu view exists, only the item list is updated; the view receives the
                // full menuItems list when present.
                menuView?.a(menu.menuItems)
                // The optional end action runs after the menu has been updated. Any exception it
                // throws is logged under the sharing-menu tag and not rethrown, so accept still
                // returns normally.
                val endAction = this.argument as Callable<*>?
                if (endAction != null) {
                    try {
                        endAction.call()
                    } catch (e: Exception) {
                        PdfLog.e("PSPDFKit.SharingMenu", e, "Error in endAction while refreshing sharing targets.")
                    }
                }
            }

            // Rewrites each override so that it refers to the track group known on the player
            // side. The override's group id is looked up in the inverse of trackGroupIdMap. If a
            // group is found with the same track count, the override is rebuilt on it with the
            // same indices; otherwise the original override is kept.
            22 -> {
                val i: PlayerWrapper = o as PlayerWrapper
                val sessionStub: MediaSessionStub = target as MediaSessionStub

                var parameters: TrackSelectionParameters = this.argument as TrackSelectionParameters
                // With no overrides, the parameters are passed to the player unchanged and no
                // builder is created.
                if (!parameters.overrides.isEmpty()) {
                    // clearOverrides first, so that each override is re-added exactly once, either
                    // remapped or as it was. For example, an override with 3 tracks whose mapped
                    // group also has 3 tracks is remapped; if the mapped group has 2 tracks, the
                    // original is kept.
                    val builder: TrackSelectionParametersBuilder = parameters.buildUpon().clearOverrides()
                    val trackGroups = parameters.overrides.values.iterator()

                    while (trackGroups.hasNext()) {
                        val next: TrackSelectionOverride = trackGroups.next() as TrackSelectionOverride
                        val trackGroup: TrackGroup = next.trackGroup
                        val oldTrackGroup: TrackGroup? =
                            sessionStub.trackGroupIdMap.inverse().get(trackGroup.id) as TrackGroup?
                        if (oldTrackGroup != null && next.trackGroup.length == oldTrackGroup.length) {
                            builder.addOverride(TrackSelectionOverride(oldTrackGroup, next.trackIndices))
                            continue
                        }
                        builder.addOverride(next)
                    }
                    parameters = builder.build()
                }
                i.setTrackSelectionParameters(parameters)
            }

            // The session is reached through sessionImplRef.get(), which can return null. The
            // connect call is skipped when it is null or already released.
            23 -> {
                val sessionImpl = (target as MediaSessionStub).sessionImplRef.get() as MediaSessionImpl?
                if (sessionImpl != null && !sessionImpl.isReleased()) {
                    sessionImpl.connect(argument as ControllerInfo)
                }
            }

            else -> {
                // Ensures field o holds an empty list, creating one when null and clearing it
                // otherwise. It then calls i() and passes argument, as a nullable String, to
                // onSearchStarted on listener n if n is set.
                val searchView: com.pspdfkit.ui.search.b_2 = this.target as com.pspdfkit.ui.search.b_2
                if (searchView.o == null) {
                    searchView.o = ArrayList()
                } else {
                    searchView.o?.clear()
                }
                searchView.i()
                val listener = searchView.n
                listener?.onSearchStarted(this.argument as String?)
            }
        }
    }


    // o must be a LazySearchView. The document comes from target and the configuration from
    // argument, and either may be null.
    override fun apply_2(o: Any?) {
        val searchView: com.pspdfkit.ui.k = o as LazySearchView
        searchView.setDocument(
            (target as com.pspdfkit.document.g_2?),
            (argument as PdfConfiguration?)
        )
    }

    // Kind 3 treats target as a SafeImageReader and every other kind treats it as a
    // ForwardingImageReader. In both cases the reader is handed to b on the M_2 held in argument.
    override fun b(n: N_2) {
        when (kind) {
            3 -> {
                val reader: SafeImageReader = target as SafeImageReader
                (argument as M_2).b(reader)
            }

            else -> {
                val reader: ForwardingImageReader = this.target as ForwardingImageReader
                (argument as M_2).b(reader)
            }

        }
    }

    // Kind 18 applies a new PlayerInfo from the session; other kinds apply new session and player
    // command sets. Both do nothing while the controller is disconnected.
    override fun runOnController(v: MediaControllerImpl) {
        when (this.kind) {
            18 -> {
                if (v.isConnected()) {
                    val pendingPlayerInfo: PlayerInfo? = v.pendingPlayerInfo
                    var newPlayerInfo: PlayerInfo = this.target as PlayerInfo
                    var newBundlingExclusions: BundlingExclusions = this.argument as BundlingExclusions
                    // A parked PlayerInfo is merged with the incoming one first, and only when
                    // both pending info and pending exclusions exist. The merged result becomes
                    // the new candidate.
                    if (pendingPlayerInfo != null) {
                        val pendingBundlingExclusions: BundlingExclusions? = v.pendingBundlingExclusions
                        if (pendingBundlingExclusions != null) {
                            val resultInfo: Pair<*, *> = MediaUtils.mergePlayerInfo(
                                pendingPlayerInfo, pendingBundlingExclusions, newPlayerInfo, newBundlingExclusions,
                                v.intersectedPlayerCommands
                            )
                            newPlayerInfo = resultInfo.first as PlayerInfo
                            newBundlingExclusions = resultInfo.second as BundlingExclusions
                        }
                    }

                    // The pending slots are always emptied here. They are refilled just below when
                    // masking futures are still outstanding, so the next update merges with this
                    // one again.
                    v.pendingPlayerInfo = null
                    v.pendingBundlingExclusions = null
                    if (!v.pendingMaskingFutures.isEmpty()) {
                        v.pendingPlayerInfo = newPlayerInfo
                        v.pendingBundlingExclusions = newBundlingExclusions
                    } else {
                        // The candidate is merged onto the current info with
                        // BundlingExclusions.NONE for the old side, and only the PlayerInfo half
                        // of the result is kept.
                        val oldPlayerInfo: PlayerInfo = v.playerInfo
                        val mergedPlayerInfo: PlayerInfo = MediaUtils.mergePlayerInfo(
                            oldPlayerInfo,
                            BundlingExclusions.NONE,
                            newPlayerInfo,
                            newBundlingExclusions,
                            v.intersectedPlayerCommands
                        ).first as PlayerInfo
                        v.playerInfo = mergedPlayerInfo
                        // The discontinuity reason is reported only when either position info
                        // differs between the old info and the incoming info (not the merged one);
                        // otherwise it is null.
                        val positionDiscontinuityReason: Int? =
                            if (oldPlayerInfo.oldPositionInfo == newPlayerInfo.oldPositionInfo &&
                                oldPlayerInfo.newPositionInfo == newPlayerInfo.newPositionInfo
                            ) null else mergedPlayerInfo.discontinuityReason

                        // Util.areEqual handles null items. A transition reason is passed only
                        // when the current media item actually changed.
                        val mediaItemTransitionReason: Int? =
                            if (!Util.areEqual(oldPlayerInfo.getCurrentMediaItem(), mergedPlayerInfo.getCurrentMediaItem()))
                                mergedPlayerInfo.mediaItemTransitionReason
                            else null

                        // The timeline and playWhenReady reasons follow the same rule: null when
                        // that aspect is unchanged, so updatePlayerInfo can tell which aspects
                        // changed.
                        v.updatePlayerInfo(
                            oldPlayerInfo, mergedPlayerInfo,
                            if (oldPlayerInfo.timeline != mergedPlayerInfo.timeline) mergedPlayerInfo.timelineChangeReason else null,
                            if (oldPlayerInfo.playWhenReady != mergedPlayerInfo.playWhenReady) mergedPlayerInfo.playWhenReadyChangeReason else null,
                            positionDiscontinuityReason, mediaItemTransitionReason
                        )
                    }
                }
            }

            else -> {
                // Both incoming command sets are compared with the stored ones. When neither
                // differs, no state changes and no listener is notified.
                if (v.isConnected()) {
                    val newPlayerCommands: PlayerCommands = argument as PlayerCommands
                    val playerCommandsChanged: Boolean =
                        !Util.areEqual(v.playerCommandsFromSession, newPlayerCommands)
                    val newSessionCommands: SessionCommands = target as SessionCommands
                    val sessionCommandsChanged: Boolean =
                        !Util.areEqual(v.sessionCommands, newSessionCommands)

                    if (playerCommandsChanged || sessionCommandsChanged) {
                        var intersectedCommandsChanged = false
                        if (playerCommandsChanged) {
                            v.playerCommandsFromSession = newPlayerCommands
                            val oldIntersectedCommands: PlayerCommands = v.intersectedPlayerCommands
                            // The intersection of the session's and the player's commands is
                            // recomputed. Its change flag compares the new intersection with the
                            // old one, not the raw session commands.
                            v.intersectedPlayerCommands =
                                MediaControllerImpl.createIntersectedCommands(newPlayerCommands, v.playerCommandsFromPlayer)
                            intersectedCommandsChanged = v.intersectedPlayerCommands != oldIntersectedCommands
                        }

                        var customLayoutChanged = false
                        if (sessionCommandsChanged) {
                            v.sessionCommands = newSessionCommands
                            // The custom layout is filtered with v.intersectedPlayerCommands. When
                            // player commands changed in the same call, the block above has
                            // already updated it, so this order makes the filter use the new
                            // intersection.
                            val oldCustomLayout: ImmutableList<*> = v.customLayout
                            v.customLayout =
                                CommandButtons.filterAvailable(oldCustomLayout, newSessionCommands, v.intersectedPlayerCommands)
                            customLayoutChanged = v.customLayout != oldCustomLayout
                        }

                        // The listener event with code 13 is sent only when the intersected
                        // commands really changed, not just when the session's player commands
                        // did.
                        if (intersectedCommandsChanged) {
                            val event = ControllerListenerEvent(v, 1)
                            v.listeners.sendEvent(13, event)
                        }

                        val controller = v.controller
                        if (sessionCommandsChanged) {
                            // Diagnostics.checkState asserts that the current thread's looper is
                            // the controller's application looper before the listener is called.
                            // The same check guards the layout callback below.
                            Diagnostics.checkState(Looper.myLooper() == controller.applicationHandler.getLooper())
                            controller.listener.onSessionCommandsChanged()
                        }

                        if (customLayoutChanged) {
                            Diagnostics.checkState(Looper.myLooper() == controller.applicationHandler.getLooper())
                            controller.listener.onCustomLayoutChanged()
                        }
                    }

                }
            }
        }
    }

    // Serialises argument into a Bundle and sends it through the binder. Each call carries the
    // controller stub from target and the given index. Kind 12 sends a player setting, 13 track
    // selection parameters, 14 metadata, and any other kind a list of media items.
    @Throws(RemoteException::class)
    override fun runRemote(n: MediaSessionBinder, index: Int) {

        when (kind) {
            12 -> {
                val i: MediaControllerImpl = target as MediaControllerImpl

                val bundle =
                    ((argument as PlayerSetting).toBundle())

                n.sendPlayerSetting(i.controllerStub, index, bundle)
            }

            13 -> n.sendTrackSelectionParameters(
                ((target as MediaControllerImpl).controllerStub),
                index,
                ((argument as TrackSelectionParameters).toBundle())
            )

            14 -> {
                val i = (target as MediaControllerImpl)
                val bundle = ((argument as MetadataBundle).toBundle())


                n.sendMetadata(
                    i.controllerStub,
                    index,
                    (bundle)
                )
            }

            else -> {
                val i = target as MediaControllerImpl

                val bundleablesBuilder: ImmutableList.Builder<Bundle> =
                    ImmutableList.builder<Bundle>()
                // Each element must be a MediaItem and is converted with toBundle(true). An empty
                // list still sends an empty BundleList.
                val mediaItems = argument as List<*>
                for (position in mediaItems.indices) {
                    val item = mediaItems[position] as MediaItem
                    bundleablesBuilder.add(item.toBundle(true))
                }
                val bundleables: ImmutableList<Bundle> =
                    bundleablesBuilder.build()
                val bundleList = BundleList(bundleables)
                n.sendMediaItems(i.controllerStub, index, bundleList)
            }
        }
    }

    // Stores or forwards the completer so that later code can finish it, and returns a descriptive
    // label string for it. Kinds 2, 4, 7 and 11 each have a branch; any other kind sets up a video
    // stream update.
    override fun attachCompleter(completer: androidx.concurrent.futures.j_2): Any? {
        when (kind) {
            2 -> {
                val cameraX: androidx.camera.core.b_2 =
                    this.target as androidx.camera.core.b_2
                val executor: Executor = cameraX.d
                // The timestamp is taken before the work is queued, so the runnable receives the
                // time it was scheduled rather than the time it starts running.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                    androidx.camera.core.a_2(
                        cameraX,
                        (this.argument as Context),
                        executor,
                        completer,
                        elapsedRealtime
                    )
                )
                return "CameraX initInternal"
            }

            4 -> {
                val i: SurfaceRequest = target as SurfaceRequest

                // The completer is published through the AtomicReference in argument. The label
                // includes the request's hashCode so that different requests are told apart.
                with(this.argument as AtomicReference<Any?>) {
                    set(completer)
                }
                return "SurfaceRequest-surface-recreation(${i.hashCode()})"
            }

            7 -> {
                val i: SurfaceProcessor = (target as SurfaceProcessor)
                // The renderer setup runs through executeSafely as a kind 4 CallbackRunnable. That
                // runnable carries the processor, the optional RendererConfig from argument and
                // the completer.
                i.executeSafely(
                    CallbackRunnable(
                        i, 4, (argument as RendererConfig?),
                        completer
                    ), com.facebook.appevents.b_2(
                        18
                    )
                )
                return "Init GlRenderer"
            }

            11 -> {
                val i: CameraProvider = (target as CameraProvider)
                val cameraX: androidx.camera.core.b_2 =
                    this.argument as androidx.camera.core.b_2
                // Runs under the provider's lock. It starts from an already-completed null future,
                // applies TransformFunction kind 3 on the main thread, and finishes the completer
                // through CompleterCallback kind 10 on the main thread as well.
                synchronized(i.lock) {
                    val attachToScope: FutureChain =
                        FutureChain.from(CompletedFutures.NULL_FUTURE)
                    val transform: TransformFunction =
                        TransformFunction(cameraX, 3)
                    val executorService: HandlerExecutor =
                        CameraExecutors.mainThreadExecutor()
                    FutureHelpers.addCallback(
                        FutureHelpers.transformAsync(
                            attachToScope,
                            transform,
                            executorService
                        ),
                        CompleterCallback(
                            10,
                            completer,
                            cameraX
                        ), CameraExecutors.mainThreadExecutor()
                    )
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }

            else -> {
                // The completer's hashCode is stored in the session config's tag bundle under the
                // streamUpdate key. The returned label uses the same hash, so a hash of 0x1a2b
                // gives the label androidx.camera.video.VideoCapture.streamUpdate[0x1a2b].
                val propertiesVideoCapture: Int = completer.hashCode()
                val surfaceRequest: e0_2 =
                    (this.argument as e0_2)
                (((surfaceRequest.b) as SessionConfigBuilder).tagBundle as U_2).a.put(
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    propertiesVideoCapture
                )
                // The cancelled flag is shared by the StreamUpdateCallback and the kind 15
                // CallbackRunnable. That runnable is given to completer.a with the main-thread
                // executor, and the callback is also registered on the session config builder.
                val cancelled: AtomicBoolean = AtomicBoolean(false)
                val surfaceReleaseFuture =
                    StreamUpdateCallback(cancelled, completer, surfaceRequest)
                completer.a(
                    CallbackRunnable(
                        cancelled, 15,
                        surfaceRequest, surfaceReleaseFuture
                    ), CameraExecutors.mainThreadExecutor()
                )
                ((surfaceRequest.b) as SessionConfigBuilder).addCallback(surfaceReleaseFuture)

                return String.format(
                    "%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                    completer.hashCode()
                )
            }
        }
    }

    // A released session yields an immediate SessionResult(-100) without running the wrapped task.
    // Otherwise the SessionTask in target runs first and its future is chained through
    // SessionResultTransform.
    override fun runInSession(
        sessionImpl: MediaSessionImpl,
        controller: ControllerInfo,
        index: Int
    ): Any? {
        when (kind) {
            // Kind 24 passes argument as a SessionPlayerTask with mode 0. The else branch is
            // identical except that it casts argument to SessionMediaItemsTask and uses mode 1.
            24 -> {
                val frameLoadFuture: Any =
                    if (sessionImpl.isReleased())
                        Futures.immediateFuture(SessionResult(-100))
                    else
                        Util.transformFutureAsync(
                            ((target as SessionTask).runInSession(sessionImpl, controller, index)) as ListenableFuture<*>,
                            SessionResultTransform(sessionImpl, controller, argument as SessionPlayerTask?, 0)
                        )
                return frameLoadFuture
            }

            else -> {
                val frameLoadFuture: Any =
                    if (sessionImpl.isReleased())
                        Futures.immediateFuture(SessionResult(-100))
                    else
                        Util.transformFutureAsync(
                            ((target as SessionTask).runInSession(sessionImpl, controller, index)) as ListenableFuture<*>,
                            SessionResultTransform(sessionImpl, controller, argument as SessionMediaItemsTask?, 1)
                        )
                return frameLoadFuture
            }
        }
    }

    // Kind 9 records a pending format for the metrics listener. Kind 15 reports a media item
    // transition with a fixed item from target. Other kinds read the current item from a
    // PlayerInfoHolder when invoked.
    override fun invoke(o: Any?) {
        when (this.kind) {
            9 -> {
                val listener: MediaMetricsListener = o as MediaMetricsListener

                val eventTime: EventTime =
                    target as EventTime
                // Events without a media period are ignored, because the session lookup needs a
                // media period id.
                if (eventTime.mediaPeriodId != null) {
                    val loadData: MediaLoadData =
                        (this.argument as MediaLoadData)
                    // The non-null assertion requires every load event reaching this branch to
                    // carry a format.
                    val format: androidx.media3.common.b_2 = loadData.format!!
                    val mediaPeriodId = eventTime.mediaPeriodId!!
                    val timeline = eventTime.timeline
                    val sessionId: String? = listener.sessionManager.getSessionForMediaPeriodId(timeline, mediaPeriodId)
                    val pendingFormat =
                        PendingFormat(
                            format,
                            loadData.selectionReason,
                            sessionId
                        )
                    // Track types 0 and 2 both fill the video slot, 1 fills audio and 3 fills
                    // text; any other type is dropped. These are only parked here and are applied
                    // in onIterationFinished.
                    when (loadData.trackType) {
                        0, 2 -> {
                            listener.pendingVideoFormat = pendingFormat
                            return
                        }

                        1 -> {
                            listener.pendingAudioFormat = pendingFormat
                            return
                        }

                        3 -> {
                            listener.pendingTextFormat = pendingFormat
                            return
                        }

                    }
                }

                return
            }

            15 -> (o as PlayerListener).onMediaItemTransition((argument as Int?), (target as MediaItem?))
            else -> {
                // The item is read from the holder's current value when the listener is invoked,
                // not when this callback was created.
                val listener: PlayerListener = o as PlayerListener
                val item: MediaItem? =
                    (((target as PlayerInfoHolder).value) as PlayerInfo).getCurrentMediaItem()
                listener.onMediaItemTransition((argument as Int?), item)
            }
        }

    }

    // Runs once per batch of analytics events and updates the metrics listener in a fixed order.
    // The order is: sessions, timeline metrics, DRM type, underruns, error report, removed tracks,
    // pending formats, network type, playback state, and finally session shutdown.
    override fun onIterationFinished(o: Any?, events: EventFlags) {
        val collector: AnalyticsCollector = this.target as AnalyticsCollector
        val player: Player = this.argument as Player
        val analyticsListener: AnalyticsListener = o as AnalyticsListener
        val eventTimes = collector.eventTimes
        // Every flagged event type must have an EventTime in the collector, since the non-null
        // cast fails on a missing entry. The lookups are copied into eventTimeArray for the loops
        // below.
        val eventTimeArray = SparseArray<EventTime>(events.flags.size())
        for (i in 0 until events.flags.size()) {
            val eventType = events.eventAt(i)
            val eventTime = eventTimes.get(eventType) as EventTime
            eventTimeArray.append(eventType, eventTime)
        }
        val listener: MediaMetricsListener = analyticsListener as MediaMetricsListener
        // An empty batch returns before any session or metrics work is done.
        if (events.flags.size() == 0) {
            return
        }
        for (i in 0 until events.flags.size()) {
            val eventType = events.eventAt(i)
            val eventTime: EventTime = eventTimeArray.get(eventType)!!
            // Event type 0 re-resolves every session against the new timeline, type 11 updates
            // sessions with the listener's discontinuity reason, and every other type calls
            // updateSessions.
            if (eventType == 0) {
                val sessionManager = listener.sessionManager
                // The manager is locked while its sessions are pruned. The listener!! check fails
                // fast if no session listener was set.
                synchronized(sessionManager) {
                    sessionManager.listener!!
                    val previousTimeline = sessionManager.currentTimeline
                    sessionManager.currentTimeline = eventTime.timeline
                    val iterator = sessionManager.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as SessionDescriptor
                        // A session survives only if it resolves into the new timeline and is not
                        // finished at this event. iterator.remove drops the others without
                        // disturbing the loop.
                        if (session.resolveTimeline(previousTimeline, sessionManager.currentTimeline) &&
                            !session.isFinishedAt(eventTime)
                        ) {
                            continue
                        }
                        iterator.remove()
                        // Only created sessions are reported finished. If the removed session was
                        // the current one, the current session is cleared first.
                        if (session.isCreated) {
                            if (session.sessionId == sessionManager.currentSessionId) {
                                sessionManager.clearCurrentSession(session)
                            }
                            val sessionListener = sessionManager.listener
                            val sessionId = session.sessionId
                            (sessionListener as MediaMetricsListener).onSessionFinished(eventTime, sessionId)
                        }
                    }
                    // The current session is recomputed after pruning, so it is chosen from the
                    // surviving sessions.
                    sessionManager.updateCurrentSession(eventTime)
                }
            } else if (eventType == 11) {
                listener.sessionManager.updateSessionsWithDiscontinuity(eventTime, listener.discontinuityReason)
            } else {
                listener.sessionManager.updateSessions(eventTime)
            }
        }
        // One timestamp is shared by every report in this call, so their times since creation are
        // consistent with each other.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (events.flags.get(0)) {
            val eventTime: EventTime = eventTimeArray.get(0)!!
            if (listener.metricsBuilder != null) {
                listener.maybeUpdateTimelineMetrics(eventTime.timeline, eventTime.mediaPeriodId)
            }
        }
        // Scans tracks for the first selected track whose format's p is non-null. The labelled
        // break leaves both loops at once. The scan runs only when flag 2 is set and a metrics
        // builder exists.
        if (events.flags.get(2) && listener.metricsBuilder != null) {
            // First DRM data of a selected track, if any.
            val groups = player.getCurrentTracks().groups.iterator()
            var drmInitData: DrmInitData? = null
            search@ while (groups.hasNext()) {
                val group = groups.next() as TrackGroupSelection
                for (trackIndex in 0 until group.length) {
                    if (group.trackSelected[trackIndex]) {
                        drmInitData = group.trackGroup.formats[trackIndex].p
                        if (drmInitData != null) {
                            break@search
                        }
                    }
                }
            }
            if (drmInitData != null) {
                val builder = listener.metricsBuilder as PlaybackMetrics.Builder
                // The first scheme whose UUID is Widevine, PlayReady or ClearKey decides the type,
                // and 1 is kept if none matches. For schemes [other, PlayReady, Widevine], the
                // loop stops at index 1 with drmType 2.
                var schemeIndex = 0
                var drmType = 1
                while (schemeIndex < drmInitData.schemeDataCount) {
                    val uuid: UUID = drmInitData.get(schemeIndex).uuid
                    if (uuid == C.WIDEVINE_UUID) {
                        drmType = 3
                        break
                    }
                    if (uuid == C.PLAYREADY_UUID) {
                        drmType = 2
                        break
                    }
                    if (uuid == C.CLEARKEY_UUID) {
                        drmType = 6
                        break
                    }
                    schemeIndex++
                }
                MetricsApi.setDrmType(builder, drmType)
            }
        }
        if (events.flags.get(1011)) {
            // Each batch with flag 1011 adds exactly one to audioUnderruns, whatever the number of
            // underruns it contains.
            listener.audioUnderruns++
        }
        // A pending player error is turned into an error code and a sub-code pair, reported once,
        // and then cleared, so it is not reported again by later batches.
        val error: PlaybackException? = listener.pendingPlayerError
        if (error != null) {
            val isManifestError = listener.ioErrorType == 4
            val errorCode = error.errorCode
            val errorInfo: ErrorInfo
            // Error code 1001 is mapped directly, without looking at the cause, so only there may
            // the cause be null.
            if (errorCode == 1001) {
                errorInfo = ErrorInfo(20, 0)
            } else {
                val isRendererError: Boolean
                val rendererFormatSupport: Int
                if (error is ExoPlaybackException) {
                    isRendererError = error.type == 1
                    rendererFormatSupport = error.rendererFormatSupport
                } else {
                    rendererFormatSupport = 0
                    isRendererError = false
                }
                // The non-null cause is required for every other error code. drmErrorCode keeps 27
                // unless a DRM code mapping below yields 6002 to 6005.
                val cause: Throwable = error.cause!!
                var drmErrorCode = 27
                // For I/O causes, an invalid response code reports the HTTP response code as the
                // sub-code. Content-type and parser errors choose 10 or 11 depending on whether
                // ioErrorType is 4. HTTP and UDP data source errors go to the network branch, and
                // everything else to the file and DRM checks.
                if (cause is IOException) {
                    if (cause is InvalidResponseCodeException) {
                        errorInfo = ErrorInfo(5, cause.responseCode)
                    } else if (cause !is InvalidContentTypeException && cause !is ParserException) {
                        val isHttpError = cause is HttpDataSourceException
                        if (!isHttpError && cause !is UdpDataSourceException) {
                            // Error code 1002 is checked before the DRM and file cause types, so
                            // it wins even when the cause is one of them.
                            if (errorCode == 1002) {
                                errorInfo = ErrorInfo(21, 0)
                            } else if (cause is DrmSessionException) {
                                val drmCause: Throwable = cause.cause!!
                                val sdkInt = Util.SDK_INT
                                // The diagnostic info is parsed into the sub-code and also mapped
                                // to the main code. For example, a mapping result of 6003 reports
                                // (28, diagnosticCode), and an unmapped result reports (27,
                                // diagnosticCode).
                                if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
                                    val diagnosticCode = Util.parseErrorCode(drmCause.diagnosticInfo)
                                    when (Util.mapDrmErrorCode(diagnosticCode)) {
                                        6002 -> drmErrorCode = 24
                                        6003 -> drmErrorCode = 28
                                        6004 -> drmErrorCode = 25
                                        6005 -> drmErrorCode = 26
                                    }
                                    errorInfo = ErrorInfo(drmErrorCode, diagnosticCode)
                                } else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
                                    errorInfo = ErrorInfo(27, 0)
                                } else if (sdkInt >= 18 && drmCause is NotProvisionedException) {
                                    errorInfo = ErrorInfo(24, 0)
                                } else if (sdkInt >= 18 && drmCause is DeniedByServerException) {
                                    errorInfo = ErrorInfo(29, 0)
                                } else if (drmCause is UnsupportedDrmException) {
                                    errorInfo = ErrorInfo(23, 0)
                                } else if (drmCause is MissingSchemeDataException) {
                                    errorInfo = ErrorInfo(28, 0)
                                } else {
                                    errorInfo = ErrorInfo(30, 0)
                                }
                            } else if (cause is FileDataSourceException && cause.cause is FileNotFoundException) {
                                // A file-not-found whose inner cause is an ErrnoException with
                                // EACCES (on SDK 21 and above) reports 32; any other
                                // file-not-found reports 31.
                                val fileCause: Throwable = cause.cause!!
                                val errnoCause = fileCause.cause
                                if (Util.SDK_INT >= 21 && errnoCause is ErrnoException &&
                                    errnoCause.errno == OsConstants.EACCES
                                ) {
                                    errorInfo = ErrorInfo(32, 0)
                                } else {
                                    errorInfo = ErrorInfo(31, 0)
                                }
                            } else {
                                errorInfo = ErrorInfo(9, 0)
                            }
                        } else if (NetworkTypeObserver.getInstance(listener.context).getNetworkType() == 1) {
                            errorInfo = ErrorInfo(3, 0)
                        } else {
                            val networkCause = cause.cause
                            if (networkCause is UnknownHostException) {
                                errorInfo = ErrorInfo(6, 0)
                            } else if (networkCause is SocketTimeoutException) {
                                errorInfo = ErrorInfo(7, 0)
                            } else if (isHttpError && (cause as HttpDataSourceException).type == 1) {
                                errorInfo = ErrorInfo(4, 0)
                            } else {
                                errorInfo = ErrorInfo(8, 0)
                            }
                        }
                    } else {
                        errorInfo = ErrorInfo(if (isManifestError) 10 else 11, 0)
                    }
                } else if (isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                    errorInfo = ErrorInfo(35, 0)
                } else if (isRendererError && rendererFormatSupport == 3) {
                    errorInfo = ErrorInfo(15, 0)
                } else if (isRendererError && rendererFormatSupport == 2) {
                    errorInfo = ErrorInfo(23, 0)
                } else if (cause is DecoderInitializationException) {
                    val diagnosticCode = Util.parseErrorCode(cause.diagnosticInfo)
                    errorInfo = ErrorInfo(13, diagnosticCode)
                } else if (cause is MediaCodecDecoderException) {
                    val diagnosticCode = Util.parseErrorCode(cause.diagnosticInfo)
                    errorInfo = ErrorInfo(14, diagnosticCode)
                } else if (cause is OutOfMemoryError) {
                    // Out-of-memory shares main code 14 with decoder failures but has no
                    // diagnostic sub-code.
                    errorInfo = ErrorInfo(14, 0)
                } else if (cause is InitializationException) {
                    errorInfo = ErrorInfo(17, cause.audioTrackState)
                } else if (cause is WriteException) {
                    errorInfo = ErrorInfo(18, cause.errorCode)
                } else if (Util.SDK_INT >= 16 && cause is MediaCodec.CryptoException) {
                    val cryptoErrorCode = cause.errorCode
                    when (Util.mapDrmErrorCode(cryptoErrorCode)) {
                        6002 -> drmErrorCode = 24
                        6003 -> drmErrorCode = 28
                        6004 -> drmErrorCode = 25
                        6005 -> drmErrorCode = 26
                    }
                    errorInfo = ErrorInfo(drmErrorCode, cryptoErrorCode)
                } else {
                    errorInfo = ErrorInfo(22, 0)
                }
            }
            // The time since creation is now minus startTimeMs; for example, a start at 1000 and
            // now at 4500 give 3500 ms.
            listener.playbackSession.reportPlaybackErrorEvent(
                MetricsBuilders.playbackErrorEventBuilder()
                    .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                    .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode)
                    .setException(error).build()
            )
            listener.hasPendingReport = true
            listener.pendingPlayerError = null
        }
        // Stays 10 when buffering while playback is suppressed.
        var newPlaybackState = 10
        // When at least one video, audio or text track is present, each of those three types that
        // is missing has its current format cleared and reported with a null format. If none of
        // the three is present, nothing is cleared.
        if (events.flags.get(2)) {
            val tracks = player.getCurrentTracks()
            val hasVideo = tracks.containsType(2)
            val hasAudio = tracks.containsType(1)
            val hasText = tracks.containsType(3)
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !Util.areEqual(listener.currentVideoFormat, null)) {
                    // The guard above has already ensured the current format is non-null, so this
                    // trigger evaluates to 0. The audio and text blocks behave the same way.
                    val trigger = if (listener.currentVideoFormat == null) 1 else 0
                    listener.currentVideoFormat = null
                    listener.reportTrackChange(1, elapsedRealtime, null, trigger)
                }
                if (!hasAudio && !Util.areEqual(listener.currentAudioFormat, null)) {
                    val trigger = if (listener.currentAudioFormat == null) 1 else 0
                    listener.currentAudioFormat = null
                    listener.reportTrackChange(0, elapsedRealtime, null, trigger)
                }
                if (!hasText && !Util.areEqual(listener.currentTextFormat, null)) {
                    val trigger = if (listener.currentTextFormat == null) 1 else 0
                    listener.currentTextFormat = null
                    listener.reportTrackChange(2, elapsedRealtime, null, trigger)
                }
            }
        }
        // While the pending video format's s is -1, it stays pending and is retried on a later
        // batch. Audio and text have no such gate.
        if (listener.isPendingFormatValid(listener.pendingVideoFormat)) {
            val pendingVideoFormat = listener.pendingVideoFormat
            val format = pendingVideoFormat.format as androidx.media3.common.b_2
            if (format.s != -1) {
                val selectionReason = pendingVideoFormat.selectionReason
                if (!Util.areEqual(listener.currentVideoFormat, format)) {
                    // A first format (no current one) with selection reason 0 is reported with
                    // trigger 1; otherwise the selection reason is used as is. For example, no
                    // current format and reason 0 give 1, while an existing format and reason 3
                    // give 3.
                    val trigger =
                        if (listener.currentVideoFormat == null && selectionReason == 0) 1 else selectionReason
                    listener.currentVideoFormat = format
                    listener.reportTrackChange(1, elapsedRealtime, format, trigger)
                }
                // The pending slot is cleared even when the format equals the current one, in
                // which case nothing is reported.
                listener.pendingVideoFormat = null
            }
        }
        if (listener.isPendingFormatValid(listener.pendingAudioFormat)) {
            val pendingAudioFormat = listener.pendingAudioFormat
            val format = pendingAudioFormat.format as androidx.media3.common.b_2
            val selectionReason = pendingAudioFormat.selectionReason
            if (!Util.areEqual(listener.currentAudioFormat, format)) {
                val trigger =
                    if (listener.currentAudioFormat == null && selectionReason == 0) 1 else selectionReason
                listener.currentAudioFormat = format
                listener.reportTrackChange(0, elapsedRealtime, format, trigger)
            }
            listener.pendingAudioFormat = null
        }
        if (listener.isPendingFormatValid(listener.pendingTextFormat)) {
            val pendingTextFormat = listener.pendingTextFormat
            val format = pendingTextFormat.format as androidx.media3.common.b_2
            val selectionReason = pendingTextFormat.selectionReason
            if (!Util.areEqual(listener.currentTextFormat, format)) {
                val trigger =
                    if (listener.currentTextFormat == null && selectionReason == 0) 1 else selectionReason
                listener.currentTextFormat = format
                listener.reportTrackChange(2, elapsedRealtime, format, trigger)
            }
            listener.pendingTextFormat = null
        }
        // Maps the observer's network type to the metrics value, and any unlisted value, such as 6
        // or 8, becomes 1.
        val networkType = when (NetworkTypeObserver.getInstance(listener.context).getNetworkType()) {
            0 -> 0
            1 -> 9
            2 -> 2
            3 -> 4
            4 -> 5
            5 -> 6
            7 -> 3
            9 -> 8
            10 -> 7
            else -> 1
        }
        // A network event is reported only when the mapped value differs from the last one
        // reported.
        if (networkType != listener.currentNetworkType) {
            listener.currentNetworkType = networkType
            listener.playbackSession.reportNetworkEvent(
                MetricsBuilders.networkEventBuilder().setNetworkType(networkType)
                    .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build()
            )
        }
        // isSeeking stays set only while the player is in state 2; any other state clears it.
        if (player.getPlaybackState() != 2) {
            listener.isSeeking = false
        }
        // Without a player error the fatal flag is cleared. With an error it is set only in a
        // batch that carries flag 10, and otherwise the previous value is kept.
        if (player.getPlayerError() == null) {
            listener.hasFatalError = false
        } else if (events.flags.get(10)) {
            listener.hasFatalError = true
        }
        // The priority is: seeking gives 5, a fatal error gives 13, state 4 gives 11, and then the
        // state 2, other-state and state 3 rules below apply.
        val playbackState = player.getPlaybackState()
        if (listener.isSeeking) {
            newPlaybackState = 5
        } else if (listener.hasFatalError) {
            newPlaybackState = 13
        } else if (playbackState == 4) {
            newPlaybackState = 11
        } else if (playbackState == 2) {
            // In state 2, coming from 0 or 2 gives 2. Otherwise it gives 7 when not playing when
            // ready, 6 when nothing suppresses playback, and keeps 10 in the remaining case. For
            // example, previous state 3, playWhenReady true and no suppression give 6.
            val previousState = listener.currentPlaybackState
            if (previousState != 0 && previousState != 2) {
                if (!player.getPlayWhenReady()) {
                    newPlaybackState = 7
                } else if (player.getPlaybackSuppressionReason() == 0) {
                    newPlaybackState = 6
                }
            } else {
                newPlaybackState = 2
            }
        } else if (playbackState != 3) {
            // State 1 gives 12 unless the previous state is 0. Other unlisted states keep the
            // previous value, so no change is reported for them.
            if (playbackState == 1 && listener.currentPlaybackState != 0) {
                newPlaybackState = 12
            } else {
                newPlaybackState = listener.currentPlaybackState
            }
        } else if (!player.getPlayWhenReady()) {
            // In state 3, the result is 4 when paused, 9 when playback is suppressed and 3 when
            // playing.
            newPlaybackState = 4
        } else if (player.getPlaybackSuppressionReason() != 0) {
            newPlaybackState = 9
        } else {
            newPlaybackState = 3
        }
        // A state event is reported only when the computed state differs from the stored one, and
        // hasPendingReport is set at the same time.
        if (listener.currentPlaybackState != newPlaybackState) {
            listener.currentPlaybackState = newPlaybackState
            listener.hasPendingReport = true
            listener.playbackSession.reportPlaybackStateEvent(
                MetricsApi.playbackStateEventBuilder().setState(listener.currentPlaybackState)
                    .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build()
            )
        }
        // Flag 1028 finishes all sessions with that event's time. This runs last, after the other
        // reports in this batch have used the sessions, and it requires an EventTime for 1028.
        if (events.flags.get(1028)) {
            val sessionManager = listener.sessionManager
            val eventTime: EventTime = eventTimeArray.get(1028)!!
            sessionManager.finishAllSessions(eventTime)
        }
    }
}
